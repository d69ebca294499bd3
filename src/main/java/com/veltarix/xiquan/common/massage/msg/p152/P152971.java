/*
 * Carries an employee ID and an alert ID as message 152971, written and read as two ints in that
 * order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 服务方处理安保、夜莺预警，审批完成，不再给员工入单
 *
 */
public class P152971 extends BaseJjhField {

	private static final long serialVersionUID = -3994987500819362738L;
	
	private int employeeId;
	private int warningId;

	@Override
	protected void decodeBody() {
		this.employeeId = readInt();
		this.warningId = readInt();
	}

	@Override
	protected void encodeBody() {
		writeInt(this.employeeId);
		writeInt(this.warningId);
	}

	@Override
	public int id() {
		return 152971;
	}

	@Override
	public Object getCollisionObj() {
		// The collision key is the employee ID, boxed to Integer, so messages for one employee
		// compare equal.
		return this.employeeId;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public int getWarningId() {
		return warningId;
	}

	public void setWarningId(int warningId) {
		this.warningId = warningId;
	}

}
