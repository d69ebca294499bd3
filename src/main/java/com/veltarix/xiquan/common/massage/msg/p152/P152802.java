/*
 * Reply carrying two ints, a return code and a returned id, which are written and read in that
 * order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <b>服务端报警信息上报返回</b>
 */

public class P152802 extends BaseJjhField {

	private static final long serialVersionUID = -6434443373882619627L;

	/** 返回码 */
	private int returnCode;
	
	/** id */
	private int returnId;

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getReturnId() {
		return returnId;
	}

	public void setReturnId(int returnId) {
		this.returnId = returnId;
	}

	@Override
	protected void readFields() {
		// 返回码
		returnCode = readInt();
		// 返回的ID
		returnId = readInt();
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);
		writeInt(returnId);
	}


	@Override
	public int id() {
		return 152802;
	}

	/**
	 * Lists both fields; for example, code 0 and id 12 print as P152802 [returnCode=0,
	 * returnId=12].
	 */
	@Override
	public String toString() {
		return "P152802 [returnCode=" + returnCode + ", returnId=" + returnId + "]";
	}

}
