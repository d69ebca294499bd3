/*
 * Extends RecruitmentPositionInfo with the current user's status on the position (delivered,
 * favorited position, favorited company), text forms of salary, experience, education and position
 * type, and resume counts. All extra fields are set separately by callers, and nothing here
 * derives one from another. toString joins these fields with most inherited getter values for
 * logging.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.RecruitmentPositionInfo;

public class RecruitmentPositionDto extends RecruitmentPositionInfo {
	/**
	 * These flags are ints, not booleans, and read 0 until set.
	 */
	private int isUserDelivered;
	private int isUserPostionFavorite;
	/**
	 * Package-private, unlike its siblings, so classes in this package can write it without the
	 * setter.
	 */
	int isUserCompanyFavorite;

	private String salaryStr;// 工资描述
	private String experienceStr;// 工作经验描述
	private String educationStr;// 学历描述，学历限制
	private String positionTypeStr;// 职务分类

	/**
	 * recrtedNum, deliverNum and unReadResumeNum are set independently. Nothing keeps unread at or
	 * below either count.
	 */
	private int recrtedNum; // 该职位已收简历数量
	private int deliverNum; // 该职位已投简历数量
	private int unReadResumeNum;

	public int getIsUserDelivered() {
		return isUserDelivered;
	}

	public void setIsUserDelivered(int isUserDelivered) {
		this.isUserDelivered = isUserDelivered;
	}

	public int getIsUserPostionFavorite() {
		return isUserPostionFavorite;
	}

	public void setIsUserPostionFavorite(int isUserPostionFavorite) {
		this.isUserPostionFavorite = isUserPostionFavorite;
	}

	public int getIsUserCompanyFavorite() {
		return isUserCompanyFavorite;
	}

	public void setIsUserCompanyFavorite(int isUserCompanyFavorite) {
		this.isUserCompanyFavorite = isUserCompanyFavorite;
	}

	public String getSalaryStr() {
		return salaryStr;
	}

	public String getExperienceStr() {
		return experienceStr;
	}

	public String getEducationStr() {
		return educationStr;
	}

	public void setSalaryStr(String salaryStr) {
		this.salaryStr = salaryStr;
	}

	public void setExperienceStr(String experienceStr) {
		this.experienceStr = experienceStr;
	}

	public void setEducationStr(String educationStr) {
		this.educationStr = educationStr;
	}

	public int getRecrtedNum() {
		return recrtedNum;
	}

	public void setRecrtedNum(int recrtedNum) {
		this.recrtedNum = recrtedNum;
	}

	public int getDeliverNum() {
		return deliverNum;
	}

	public void setDeliverNum(int deliverNum) {
		this.deliverNum = deliverNum;
	}

	/**
	 * Calls every listed inherited getter, so a null inherited value prints as "null".
	 * positionTypeStr and unReadResumeNum are left out of this string.
	 */
	@Override
	public String toString() {
		return "RecruitmentPositionDto [isUserDelivered=" + isUserDelivered + ", isUserPostionFavorite="
				+ isUserPostionFavorite + ", isUserCompanyFavorite=" + isUserCompanyFavorite + ", salaryStr="
				+ salaryStr + ", experienceStr=" + experienceStr + ", educationStr=" + educationStr + ", recrtedNum="
				+ recrtedNum + ", deliverNum=" + deliverNum + ", getPosition_name()=" + getPosition_name()
				+ ", getPublish_time()=" + getPublish_time() + ", getPopedom_code()=" + getPopedom_code()
				+ ", getSite_name()=" + getSite_name() + ", getSite_id()=" + getSite_id() + ", getWork_address()="
				+ getWork_address() + ", getRecruitment_num()=" + getRecruitment_num() + ", getSalary_type()="
				+ getSalary_type() + ", getPosition_description()=" + getPosition_description()
				+ ", getService_year_require()=" + getService_year_require() + ", getEducation_min()="
				+ getEducation_min() + ", getRecruitment_age_max()=" + getRecruitment_age_max()
				+ ", getRecruitment_age_min()=" + getRecruitment_age_min() + ", getPosition_require_description()="
				+ getPosition_require_description() + ", getSite_description()=" + getSite_description()
				+ ", getPosition_top_flag()=" + getPosition_top_flag() + ", getPosition_status()="
				+ getPosition_status() + ", getSite_logo()=" + getSite_logo() + ", getSalary_max()=" + getSalary_max()
				+ ", getSalary_min()=" + getSalary_min() + ", getWork_percent()=" + getWork_percent()
				+ ", getEarnest_money()=" + getEarnest_money() + ", getPosition_type()=" + getPosition_type()
				+ ", getEmployee_id()=" + getEmployee_id() + ", getReceive_resume_limit()=" + getReceive_resume_limit()
				+ ", getId()=" + getId() + "]";
	}

	public String getPositionTypeStr() {
		return positionTypeStr;
	}

	public void setPositionTypeStr(String positionTypeStr) {
		this.positionTypeStr = positionTypeStr;
	}

	public int getUnReadResumeNum() {
		return unReadResumeNum;
	}

	public void setUnReadResumeNum(int unReadResumeNum) {
		this.unReadResumeNum = unReadResumeNum;
	}

}
