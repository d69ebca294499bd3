/*
 * Carries a single employee ID, followed by two unused string slots that are written as null and
 * skipped on read.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 查询技师执行信息分包
 *
 */
public class P152481 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;

	private int employeeId;
	
	
	@Override
	protected void decodeBody() {
		employeeId = readInt();
		// These reads must stay so the whole body is consumed, matching the two null strings in
		// encodeBody.
		readString();
		readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(employeeId);
		writeString((String)null);
		writeString((String)null);
		
	}

	@Override
	public int id() {
		return 152481;
	}


	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}
	
}
