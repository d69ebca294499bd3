/*
 * Extends RecruitmentResumeInfo with candidate details, an expected salary range, permission code
 * and name, start type and status. Six accessors carry @Override: getExtend1, getExtend2,
 * setExtend1, setExtend2, getPhoto_openness and setPhoto_openness. Through any reference type,
 * those calls use this class's own extend1, extend2 and photo_openness fields. The other accessors
 * have no @Override and just read or write the fields declared here.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.RecruitmentResumeInfo;

public class RecruitmentResumeDto extends RecruitmentResumeInfo {
	private int rectrId; // 人才简历id
	private int employeeId; // 员工id
	private String rectrName; // 该简历名称

	private String candidateName; // 姓名
	private String householdAddress; // 户籍地址
	/**
	 * Birthday, height and weight are free strings. Nothing here parses them or checks their
	 * format.
	 */
	private String birthday; // 出生年月
	private String currentAddress; // 现居住地址
	private String height; // 身高
	private String weight; // 体重
	/**
	 * openness has plain accessors, while photo_openness's are overrides of the superclass.
	 */
	private int openness;
	private int photo_openness;

	private int expSalary_type; // 期望工资类型，比如月薪，日薪
	/**
	 * Two independent doubles. Nothing checks that min is at most max, and both read 0.0 when
	 * unset.
	 */
	private double expSalary_max; // 最大期望工资
	private double expSalary_min; // 最小期望工资
	private String selfEvaluation; // 自我评估
	private String popedomCode; // 权限代码
	private String popedomName; // 权限名称
	private int beginWorkType; // 到岗类型，时间、天数、月份
	private int status;
	private String extend1;
	private String extend2;

	public int getRectrId() {
		return rectrId;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public String getRectrName() {
		return rectrName;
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

	public int getOpenness() {
		return openness;
	}

	public int getExpSalary_type() {
		return expSalary_type;
	}

	public String getSelfEvaluation() {
		return selfEvaluation;
	}

	public String getPopedomCode() {
		return popedomCode;
	}

	public String getPopedomName() {
		return popedomName;
	}

	public int getBeginWorkType() {
		return beginWorkType;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Returns this class's field, so callers holding a RecruitmentResumeInfo reference also get
	 * this value.
	 */
	@Override
	public String getExtend1() {
		return extend1;
	}

	@Override
	public String getExtend2() {
		return extend2;
	}

	public void setRectrId(int rectrId) {
		this.rectrId = rectrId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public void setRectrName(String rectrName) {
		this.rectrName = rectrName;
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

	public void setOpenness(int openness) {
		this.openness = openness;
	}

	public void setExpSalary_type(int expSalary_type) {
		this.expSalary_type = expSalary_type;
	}

	public void setSelfEvaluation(String selfEvaluation) {
		this.selfEvaluation = selfEvaluation;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}

	public void setPopedomName(String popedomName) {
		this.popedomName = popedomName;
	}

	public void setBeginWorkType(int beginWorkType) {
		this.beginWorkType = beginWorkType;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	@Override
	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	/**
	 * Overrides the superclass accessor pair, so photo_openness lives only in this class's field.
	 */
	@Override
	public int getPhoto_openness() {
		return photo_openness;
	}

	@Override
	public void setPhoto_openness(int photo_openness) {
		this.photo_openness = photo_openness;
	}

	public double getExpSalary_max() {
		return expSalary_max;
	}

	public void setExpSalary_max(double expSalary_max) {
		this.expSalary_max = expSalary_max;
	}

	public double getExpSalary_min() {
		return expSalary_min;
	}

	public void setExpSalary_min(double expSalary_min) {
		this.expSalary_min = expSalary_min;
	}

}
