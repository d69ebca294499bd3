/*
 * Carries an employee ID, an application date range and two extension strings as message 152891.
 * decodeBody reads the fields in exactly the order encodeBody writes them: employeeId, start date,
 * end date, extend1, extend2.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.Date;

public class P152891 extends BaseJjhField{

	private static final long serialVersionUID = 2905135620878759357L;
	
	int employeeId;
	/**
	 * 申请开始日期
	 */
	Date startTime;
	/**
	 * 申请结束日期
	 */
	Date endTime;
	//拓展字段
	String extend1;
	String extend2;

	@Override
	protected void decodeBody() {
		// Each read must match encodeBody's write in position and method (readInt, readDate,
		// readText). Moving or adding a field on only one side shifts every later field.
		this.employeeId = readInt();
		
		startTime = readDate();
		endTime = readDate();
		this.extend1 = readText();
		this.extend2 = readText();
	}

	@Override
	protected void encodeBody() {
		writeInt(this.employeeId);
		
		writeDate(this.startTime);
		writeDate(this.endTime);
		writeText(this.extend1);
		writeText(this.extend2);
	}

	@Override
	public int id() {
		return 152891;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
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
