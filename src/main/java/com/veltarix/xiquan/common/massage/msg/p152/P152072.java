/*
 * Message 152072 carries a single return code, assigned by k from one call to c and passed by l to
 * a.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 员工结束服务
 *
 */
public class P152072 extends BaseJjhField {

	private static final long serialVersionUID = 2556515468816840736L;
	
	private int returnCode;

	
	@Override
	protected void k() {
		
		returnCode = c();
	}

	@Override
	protected void l() {
		a(returnCode);
	}

	@Override
	public int id() {
		return 152072;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	
}
