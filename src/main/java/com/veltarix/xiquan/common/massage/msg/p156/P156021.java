/*
 * Request for message 156021 naming a position by ID plus a spare text value, written and read in
 * that order.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P156021 extends BaseJjhField {

	private static final long serialVersionUID = -4082421602531209645L;

	private int positionId;
	private String extend1;

	@Override
	public int id() {
		return 156021;
	}

	@Override
	protected void decodeBody() {
		positionId = readInt();
		// Each read must use the same kind as its write in encodeBody, here text for the spare
		// field.
		extend1 = readText();
	}

	@Override
	protected void encodeBody() {
		writeInt(positionId);
		writeText(extend1);
	}

	public int getPositionId() {
		return positionId;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}
}
