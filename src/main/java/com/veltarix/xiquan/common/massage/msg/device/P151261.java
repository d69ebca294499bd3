/*
 * Holds an id, an employee id and two extension strings, filled by k() and passed back by l() in
 * the same order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P151261 extends BaseJjhField {

	private static final long serialVersionUID = -570587391421498827L;
	
    private int id;
    private int employeeId;
    private String extend1;
    private String extend2;
    
	@Override
	protected void k() { 
		id = c();
		employeeId = c();
		extend1 = f();
		extend2 = f();
	}

	@Override
	protected void l() {
		a(id);
		a(employeeId);
		a(extend1);
		a(extend2);
	}

	@Override
	public int id() {
		return 151261;
	}

	public int getId() {
		return id;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	/**
	 * Overrides the base hook to return the employee id, boxed as an Integer, instead of id or any
	 * other field.
	 */
	@Override
	public Object getCollisionObj() { 
		return employeeId;
	}

}
