/*
 * Contract for one message field: a 6-byte header carrying its id and length, then its encoded
 * data.
 */
package com.braronex.phoenix.cornu.field;

import org.apache.mina.core.buffer.IoBuffer;

public interface DataField extends Cloneable {
	
	public static final short FIELD_HEADER_LEN = 6;
	
	int id();
	
	void decode(IoBuffer buffer);
	
	IoBuffer encode();
	
	IoBuffer forceEncode();
	
	Object getCollisionObj();

	public int dataLength();
}
