/*
 * Serializable holder for one employee. It carries identity and contact details, job and site,
 * online and work status, a position, the last clock time, a training status and eight extend
 * strings. Every method is a plain getter or setter without checks, so the class keeps no rule
 * between fields and callers decide what each code means.
 */
package com.veltarix.xiquan.common.massage.bean;

import java.io.Serializable;

/**
 * 员工信息
 */
public class EmployeeInfoDto implements Serializable {

	/**
	 * A fixed serialVersionUID of 1 lets serialized copies still load after fields are added, with
	 * the new fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * id, parentId and siteId are primitive ints, so an unset reference reads 0; any caller that
	 * treats 0 as "no parent" or "no site" relies on that default.
	 */
	private int id;
	private String realName;
	private String employJob;
	/**
	 * onlineStatus, workStatus, employType, sex and empTrainingStatus are bare int codes, and this
	 * class defines none of their values.
	 */
	private int onlineStatus;
	private int parentId;
	/**
	 * The coordinates are doubles with no range check, and an employee with no position reads 0.0,
	 * 0.0.
	 */
	private double coordinateX;
	private double coordinateY;
	private String stageName;
	private String mobile;
	/**
	 * weight, height and measurements are Strings, so units and format are whatever the sender
	 * wrote, and nothing converts them.
	 */
	private String weight;
	private String height;
	private String measurements;
	private int workStatus;
	private String description;
	private String cqIndicator;
	private String wxAccount;
	private String wxNickName;
	/**
	 * siteName and siteShortName are text stored beside siteId, and nothing here keeps them in
	 * step with that id.
	 */
	private String siteName;
	private String siteShortName;
	private String headPortrait;
	private int employType;
	private int sex;
	/**
	 * The identity card code and the mobile number are kept as plain text exactly as set, and
	 * nothing here parses them.
	 */
	private String identityCardCode;
	private int siteId;
	/**
	 * unusual_flag, history_flag and current_address keep underscores in their accessor names
	 * (getUnusual_flag), unlike the camelCase fields around them, so their bean property names
	 * take a different form.
	 */
	private int unusual_flag;
	private int history_flag;
	private String current_address;
	private String extend1;
	private String extend2;
	/**
	 * lastClockTime is a long rather than a Date; it reads 0 until set.
	 */
	private long lastClockTime;
	private String extend3;
	private String extend4;
	private int empTrainingStatus;
	/**
	 * extend1 to extend8 are untyped text fields with no meaning given here, so their use must be
	 * agreed between the code that fills them and the code that reads them.
	 */
	private String extend5;
	private String extend6;
	private String extend7;
	private String extend8;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getEmployJob() {
		return employJob;
	}

	public void setEmployJob(String employJob) {
		this.employJob = employJob;
	}

	public int getOnlineStatus() {
		return onlineStatus;
	}

	public void setOnlineStatus(int onlineStatus) {
		this.onlineStatus = onlineStatus;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public double getCoordinateX() {
		return coordinateX;
	}

	public void setCoordinateX(double coordinateX) {
		this.coordinateX = coordinateX;
	}

	public double getCoordinateY() {
		return coordinateY;
	}

	public void setCoordinateY(double coordinateY) {
		this.coordinateY = coordinateY;
	}

	public String getStageName() {
		return stageName;
	}

	public void setStageName(String stageName) {
		this.stageName = stageName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getMeasurements() {
		return measurements;
	}

	public void setMeasurements(String measurements) {
		this.measurements = measurements;
	}

	public int getWorkStatus() {
		return workStatus;
	}

	public void setWorkStatus(int workStatus) {
		this.workStatus = workStatus;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCqIndicator() {
		return cqIndicator;
	}

	public void setCqIndicator(String cqIndicator) {
		this.cqIndicator = cqIndicator;
	}

	public String getWxAccount() {
		return wxAccount;
	}

	public void setWxAccount(String wxAccount) {
		this.wxAccount = wxAccount;
	}

	public String getWxNickName() {
		return wxNickName;
	}

	public void setWxNickName(String wxNickName) {
		this.wxNickName = wxNickName;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getSiteShortName() {
		return siteShortName;
	}

	public void setSiteShortName(String siteShortName) {
		this.siteShortName = siteShortName;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	public int getEmployType() {
		return employType;
	}

	public void setEmployType(int employType) {
		this.employType = employType;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getIdentityCardCode() {
		return identityCardCode;
	}

	public void setIdentityCardCode(String identityCardCode) {
		this.identityCardCode = identityCardCode;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public int getUnusual_flag() {
		return unusual_flag;
	}

	public void setUnusual_flag(int unusual_flag) {
		this.unusual_flag = unusual_flag;
	}

	public int getHistory_flag() {
		return history_flag;
	}

	public void setHistory_flag(int history_flag) {
		this.history_flag = history_flag;
	}

	public String getCurrent_address() {
		return current_address;
	}

	public void setCurrent_address(String current_address) {
		this.current_address = current_address;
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

	/**
	 * Returns the raw long as stored, with no conversion to a date.
	 */
	public long getLastClockTime() {
		return lastClockTime;
	}

	public void setLastClockTime(long lastClockTime) {
		this.lastClockTime = lastClockTime;
	}

	public String getExtend3() {
		return extend3;
	}

	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}

	public String getExtend4() {
		return extend4;
	}

	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}

	public int getEmpTrainingStatus() {
		return empTrainingStatus;
	}

	public void setEmpTrainingStatus(int empTrainingStatus) {
		this.empTrainingStatus = empTrainingStatus;
	}

	public String getExtend5() {
		return extend5;
	}

	public void setExtend5(String extend5) {
		this.extend5 = extend5;
	}

	public String getExtend6() {
		return extend6;
	}

	public void setExtend6(String extend6) {
		this.extend6 = extend6;
	}

	public String getExtend7() {
		return extend7;
	}

	public void setExtend7(String extend7) {
		this.extend7 = extend7;
	}

	public String getExtend8() {
		return extend8;
	}

	public void setExtend8(String extend8) {
		this.extend8 = extend8;
	}
}
