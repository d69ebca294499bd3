/*
 * Message 152062 carries only a return code and a current status, both ints. k assigns them from
 * two calls to c, and l passes them to a in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 出勤员工上班
 *
 */
public class P152062 extends BaseJjhField {

	private static final long serialVersionUID = 4309996639223512948L;
	
	private int returnCode;
	
	//当前状态
	private int currStatus;

	
	@Override
	protected void k() {
		
		returnCode = c();
		currStatus = c();
	}

	@Override
	protected void l() {
		a(returnCode);
		a(currStatus);
	}

	@Override
	public int id() {
		return 152062;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getCurrStatus() {
		return currStatus;
	}

	public void setCurrStatus(int currStatus) {
		this.currStatus = currStatus;
	}

	
	
	
	
}
