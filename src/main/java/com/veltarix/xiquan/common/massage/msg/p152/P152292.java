/*
 * Carries only an int return code, which decodeBody reads and encodeBody writes as the whole
 * message body; toString shows that code.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P152292 extends BaseJjhField{

	private static final long serialVersionUID = -6435108556938719000L;
	
	private int returnCode;

	@Override
	protected void decodeBody() {
		this.returnCode = readInt();
	}

	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
	}

	@Override
	public int id() {
		return 152292;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	@Override
	public String toString() {
		return "P152292 [returnCode=" + returnCode + "]";
	}

}
