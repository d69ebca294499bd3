/*
 * Request for message 156061 naming an employee by ID plus a spare text value, written and read in
 * that order.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P156061 extends BaseJjhField {

	private static final long serialVersionUID = -3629525469270542187L;

	private int employeeId;
	private String extend1;

	@Override
	public int id() {
		return 156061;
	}

	@Override
	protected void decodeBody() {
		employeeId = readInt();
		// Read as text to pair with writeText in encodeBody.
		extend1 = readText();
	}

	@Override
	protected void encodeBody() {
		writeInt(employeeId);
		writeText(extend1);
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

}
