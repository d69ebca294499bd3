/*
 * Carries a return code, a mission key, an integer point count and two extension strings, encoded
 * and decoded as int, string, int, string, string in that order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 员工端执行任务响应数据包
 */
public class P152722 extends BaseJjhField {

	private static final long serialVersionUID = 239111067406439777L;

	@Override
	public int id() {
		return 152722;
	}
	
	private int returnCode;
	private String missionKey;
	private int missionPoints;
	private String extend1;
	private String extend2;
	

	@Override
	protected void decodeBody() {
		// P152723 inserts an openId string between the mission key and the points, so the two
		// bodies differ from the third value on.
		this.returnCode = readInt();
		this.missionKey = readString();
		// The point count travels as an int here, while point values in the flow record messages
		// travel as doubles.
		this.missionPoints = readInt();
		this.extend1 = readString();
		this.extend2 = readString();
	}
	
	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		writeString(this.missionKey);
		writeInt(this.missionPoints);
		writeString(this.extend1);
		writeString(this.extend2);

	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public String getMissionKey() {
		return missionKey;
	}

	public int getMissionPoints() {
		return missionPoints;
	}

	public void setMissionKey(String missionKey) {
		this.missionKey = missionKey;
	}

	public void setMissionPoints(int missionPoints) {
		this.missionPoints = missionPoints;
	}	
	
}
