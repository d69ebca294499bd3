/*
 * Carries a contract termination action for an employee as message 152901: an employee ID, a
 * resignation record ID, an action type and two extension strings. encodeBody writes the three
 * ints and two texts in field order, and decodeBody reads them back in that same order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 社会人服务方解约
 * 
 */
public class P152901 extends BaseJjhField {

	private static final long serialVersionUID = -2910726740208083392L;

	//employee_cust_info的id
	private int employeeId;
	//self_demission的ID
	private int demissonEmId;
	
	/*
	 * 1-提出解约申请
	 * 2-审批解约的不同意
	 * 3-审批解约的同意
	 * 4-取消解约的申请 
	 */
	private int actionType;
	private String extend1;
	private String extend2;
	
	@Override
	protected void decodeBody() {
		// The order must mirror encodeBody exactly. The three values are all ints, so swapping two
		// reads would silently swap their values.
		this.employeeId = readInt();
		this.demissonEmId = readInt();
		this.actionType = readInt();
		this.extend1 = readText();
		this.extend2 = readText();
	}

	@Override
	protected void encodeBody() {
		writeInt(this.employeeId);
		writeInt(this.demissonEmId);
		writeInt(this.actionType);
		writeText(this.extend1);
		writeText(this.extend2);
	}

	@Override
	public int id() {
		return 152901;
	}

	@Override
	public Object getCollisionObj() {
		// The int is autoboxed to Integer, so two messages for the same employee give equal
		// collision objects.
		return this.employeeId;
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public int getDemissonEmId() {
		return demissonEmId;
	}

	public void setDemissonEmId(int demissonEmId) {
		this.demissonEmId = demissonEmId;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}
	
}
