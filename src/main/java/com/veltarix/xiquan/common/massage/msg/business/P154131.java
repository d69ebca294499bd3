/*
 * Carries an employee ID and a business-log ID for module 154131. k() fills the two fields from
 * successive c() calls, and l() passes them to a() in the same order, employee first.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <p>快钟请求注册 </p>快钟请求注册
 * 消息基本信息：
 * 模块信息：154131
 *
 */
public class P154131 extends BaseJjhField {

	private static final long serialVersionUID = 5181392212740013045L;

	/** 员工ID */
	private int employeeId;
	/** 营业日志ID */
	private int bussinessLogId;

	
	@Override
	public int id() {
		return 154131;
	}
	
	@Override
	protected void k() {
		this.employeeId = c();
		this.bussinessLogId = c();
	}
	
	@Override
	protected void l() {
		a(this.employeeId);
		a(this.bussinessLogId);
	}

	
	/**
	 * Returns only the employee ID, boxed as an Integer, so the business-log ID has no effect on
	 * this value.
	 */
	@Override
	public Object getCollisionObj() {
		return this.employeeId;
	}
	
	public int getBussinessLogId() {
		return bussinessLogId;
	}

	public void setBussinessLogId(int bussinessLogId) {
		this.bussinessLogId = bussinessLogId;
	}
	
	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}
}
