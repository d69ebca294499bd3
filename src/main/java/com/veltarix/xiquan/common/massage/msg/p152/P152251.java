package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.Date;

/**
 * <p>Description: 员工轨迹查询</p>
 */
public class P152251 extends BaseJjhField {

	private static final long serialVersionUID = 7828784833432895387L;
	
	/**员工id */
	int employeeId;
	
	/** 查询开始时间 */
	Date startTime;
	
	/** 查询结束时间 */
	Date endTime;

	/**
	 * Body is the employee id followed by the start and end times, and encodeBody writes the same
	 * three fields in the same order. The times are passed through as given, with no check here
	 * that start precedes end.
	 */
	@Override
	protected void decodeBody() {
		this.employeeId = readInt();
		this.startTime = readDate();
		this.endTime = readDate();
	}

	@Override
	protected void encodeBody() {
		writeInt(this.employeeId);
		writeDate(this.startTime);
		writeDate(this.endTime);
	}

	@Override
	public int id() {
		return 152251;
	}

	/**
	 * @return the startTime
	 */
	public Date getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the endTime
	 */
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the employeeId
	 */
	public int getEmployeeId() {
		return employeeId;
	}

	/**
	 * @param employeeId the employeeId to set
	 */
	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}


}
