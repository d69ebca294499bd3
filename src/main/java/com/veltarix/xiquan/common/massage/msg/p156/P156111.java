/*
 * Message body with a candidate's personal details as seven strings: name, registered residence,
 * birthday, current address, height, weight and a spare field. decodeBody and encodeBody process
 * them in the same fixed order. Every field is a string, so a reordering in one method would still
 * parse but would put values in the wrong fields.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 
 * 描述 求职个人基本资料 156111
 */

public class P156111 extends BaseJjhField {

	private static final long serialVersionUID = -8757316543451236730L;
	/**
	 * 姓名
	 */
	private String candidateName;
	/**
	 * 户口所在地
	 */
	private String householdAddress;
	/**
	 * 生日
	 */
	private String birthday;
	/**
	 * 居住地址
	 */
	private String currentAddress;
	/**
	 * 身高
	 */
	private String height;
	/**
	 * 体重
	 */
	private String weight;
	/**
	 * 备用字段1
	 */
	private String extend1;

	@Override
	public int id() {
		return 156111;
	}

	@Override
	protected void decodeBody() {
		candidateName = readString();
		householdAddress = readString();
		// Birthday, height and weight are carried as strings rather than as date or numeric types,
		// so no format is enforced at this layer.
		birthday = readString();
		currentAddress = readString();
		height = readString();
		weight = readString();
		extend1 = readString();
	}

	@Override
	protected void encodeBody() {
		// Same order as decodeBody; the stream has no field tags.
		writeString(candidateName);
		writeString(householdAddress);
		writeString(birthday);
		writeString(currentAddress);
		writeString(height);
		writeString(weight);
		writeString(extend1);
	}

	public String getCandidateName() {
		return candidateName;
	}

	public String getHouseholdAddress() {
		return householdAddress;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getCurrentAddress() {
		return currentAddress;
	}

	public String getHeight() {
		return height;
	}

	public String getWeight() {
		return weight;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setCandidateName(String candidateName) {
		this.candidateName = candidateName;
	}

	public void setHouseholdAddress(String householdAddress) {
		this.householdAddress = householdAddress;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setCurrentAddress(String currentAddress) {
		this.currentAddress = currentAddress;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

}
