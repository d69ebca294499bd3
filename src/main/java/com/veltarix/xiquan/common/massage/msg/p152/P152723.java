/*
 * Carries a return code, a mission key, an open id, an integer point count and two extension
 * strings. Decoding and encoding both use the order int, string, string, int, string, string.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 员工端执行任务响应数据包
 */
public class P152723 extends BaseJjhField {

	private static final long serialVersionUID = -5020071294916715296L;

	@Override
	public int id() {
		return 152723;
	}
	
	private int returnCode;
	private String missionKey;
	private String openId;
	private int missionPoints;
	private String extend1;
	private String extend2;
	

	@Override
	protected void decodeBody() {
		this.returnCode = readInt();
		this.missionKey = readString();
		// The open id sits between the mission key and the points. decodeBody and encodeBody must
		// keep it in that slot, or the point count would be read from the wrong bytes.
		this.openId = readString();
		
		this.missionPoints = readInt();
		this.extend1 = readString();
		this.extend2 = readString();
	}
	
	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		writeString(this.missionKey);
		writeString(this.openId);
		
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

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	@Override
	public String toString() {
		// Builds a one-line text with every body field in declaration order; null strings show as
		// "null" through string concatenation.
		return "P152723 [returnCode=" + returnCode + ", missionKey="
				+ missionKey + ", openId=" + openId + ", missionPoints="
				+ missionPoints + ", extend1=" + extend1 + ", extend2="
				+ extend2 + "]";
	}
	
}
