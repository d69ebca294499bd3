/*
 * Carries one warning ID, followed by two unused string slots that are sent as null and skipped on
 * read.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 操作预警信息
 *
 */

public class P152531 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;
	
	private int warningId;

	
	@Override
	protected void decodeBody() {
		warningId = readInt();
		// Read only to move past the two slots that encodeBody fills with null.
		readString();
		readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(warningId);
		writeString((String)null);
		writeString((String)null);
	}

	@Override
	public int id() {
		return 152531;
	}

	public int getWarningId() {
		return warningId;
	}

	public void setWarningId(int warningId) {
		this.warningId = warningId;
	}


	
	
}
