/*
 * Carries three ints in the wire order returnCode, positionId, positionStatus, which differs from
 * the order the fields are declared in. readBody and writeBody both follow the wire order, so a
 * change to one must be copied to the other.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P156222 extends BaseJjhField {
	
	private static final long serialVersionUID = 7470896990985911788L;
	
	private int positionId;
	
	private int positionStatus;
	
	private int returnCode;

	@Override
	public int id() {
		return 156222;
	}

	@Override
	protected void readBody() {
		this.returnCode = readInt();
		this.positionId = readInt();
		this.positionStatus = readInt();
	}

	@Override
	protected void writeBody() {
		writeInt(this.returnCode);
		writeInt(this.positionId);
		writeInt(this.positionStatus);
	}

	public int getPositionId() {
		return positionId;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getPositionStatus() {
		return positionStatus;
	}

	public void setPositionStatus(int positionStatus) {
		this.positionStatus = positionStatus;
	}

}
