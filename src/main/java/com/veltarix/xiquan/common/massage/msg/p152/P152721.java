/*
 * Carries an employee id, a mission key and two extension strings, with no return code. The body
 * is an int followed by three strings, decoded in exactly the order encodeBody writes them.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 员工端执行任务数据包
 */
public class P152721 extends BaseJjhField {

	private static final long serialVersionUID = -3575088798624521977L;

	@Override
	public int id() {
		// Message identifier, one below that of P152722.
		return 152721;
	}
	
	private int employeeId;
	
	private String missionKey;
	private String extend1;
	private String extend2;
	

	@Override
	protected void decodeBody() {
		// The employee id is the first value of the body, so it must be read and written before
		// the mission key.
		this.employeeId = readInt();
		this.missionKey = readString();
		this.extend1 = readString();
		this.extend2 = readString();
	}
	
	@Override
	protected void encodeBody() {
		writeInt(this.employeeId);
		writeString(this.missionKey);
		writeString(this.extend1);
		writeString(this.extend2);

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

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public String getMissionKey() {
		return missionKey;
	}

	public void setMissionKey(String missionKey) {
		this.missionKey = missionKey;
	}	
	
}
