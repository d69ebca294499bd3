/*
 * Message 151012 carries two ints, returnCode then returnId, written and read in that order. Its
 * toString shows both values.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

//移动设备初始化 返回
public class P151012 extends BaseJjhField{
	private static final long serialVersionUID = -4658621302028400093L;
	/**
	 *返回代码
	 */
	private int returnCode;
	/**
	 * 返回ID
	 */
	private int returnId;
	/**
	 * Swapping these two reads would exchange the values without any error, since both are ints
	 * and nothing in the body marks which is which.
	 */
	@Override
	protected void decodeBody() {
		returnCode=readInt();
		returnId=readInt();
	}
	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		writeInt(returnId);
	}
	@Override
	public int id() {
		return 151012;
	}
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
	public String toString() {
		return "P151012 [returnCode=" + returnCode + ", returnId=" + returnId
				+ "]";
	}
	
	
}
