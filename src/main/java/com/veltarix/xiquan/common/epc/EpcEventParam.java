package com.veltarix.xiquan.common.epc;

import com.braronex.phoenix.cornu.field.DataField;
import com.nujiang.common.adc.BaseParam;

/**
 * Event parameters built from a received message: its first field is the
 * request.
 */
public class EpcEventParam extends BaseParam {

	protected DataField bField;

	public void setFields(DataField[] fields) {
		bField = fields != null && fields.length > 0 ? fields[0] : null;
	}

	/** @return the first field of the message, or null */
	public DataField getDataField() {
		return bField;
	}
}
