/*
 * Creates the DataField that decodes a given field id.
 */
package com.braronex.phoenix.cornu;

import com.braronex.phoenix.cornu.field.DataField;

public interface CornuFieldFactory {
	DataField create(int fieldId) throws IllegalAccessException, InstantiationException;
}
