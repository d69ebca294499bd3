/*
 * Encodes an employee id, QR code text and two extension strings as an int followed by three
 * strings, with readFields and writeFields keeping the same order so one side can decode what the
 * other wrote.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P152581 extends BaseJjhField  {

	private static final long serialVersionUID = 1323290864720424742L;
	
	private int employeeId;
	private String qrcodeInfo;
	private String extend1;
	private String extend2;
	
	@Override
	public int id() {
		return 152581;
	}


	@Override
	protected void readFields() {
		employeeId = readInt();
		qrcodeInfo = readString();
		extend1 = readString();
		extend2 = readString();
	}


	@Override
	protected void writeFields() {
		writeInt(employeeId);
		writeString(qrcodeInfo);
		writeString(extend1);
		writeString(extend2);
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public String getQrcodeInfo() {
		return qrcodeInfo;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}
	
	public void setQrcodeInfo(String qrcodeInfo) {
		this.qrcodeInfo = qrcodeInfo;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}
	
	/**
	 * Overrides the base hook with the employee id, autoboxed to an Integer, rather than with the
	 * QR code or extension values.
	 */
	@Override
	public Object getCollisionObj() {
		return employeeId;
	}

}
