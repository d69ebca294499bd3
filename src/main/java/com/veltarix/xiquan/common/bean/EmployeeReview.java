/*
 * Holds one employee review record as a plain mutable bean of seventeen private fields, each read
 * and written only through its own getter and setter, with no checks on the values passed in. It
 * overrides getTableName and deepClone from BaseDbEntity, and it also overrides toString.
 * deepClone builds on whatever the base copy returns, and toString lists every field.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EmployeeReview extends BaseDbEntity {
	/**
	 * Creation and modification times are the only mutable objects this class holds, which is why
	 * deepClone copies exactly these two.
	 */
	private Date created_at ;
	private Date modified_at ;
	private String employee_real_name ;//用户真实姓名
	private String identity_card_code ;//身份证号码
	private String mobile ;//手机号码
	/**
	 * This is a primitive int, so a new instance reads 0 here until setEmploy_type is called.
	 * Nothing ties this number to employ_type_name, so a caller has to set both to keep them in
	 * step.
	 */
	private int employ_type ;//员工类型，0代表不合格，1代表实习生，2代表师傅，3代表师傅领队
	private String employ_type_name ;//员工类型名称，0代表不合格，1代表实习生，2代表师傅，3代表师傅领队
	private String employ_job ;//申请职业
	private String parent_real_name ;//推荐人用户真实姓名
	private String parent_identity_card_code ;//推荐人身份证号码
	/**
	 * Also an int, so it reads 0 when never set.
	 */
	private int site_id ;//工站id
	private String current_address ;//详细住址，包括县，区，街道门牌号
	private String stage_name ;//实习生昵称
	private String extend1 ;//拓展字段1
	private String extend2 ;//拓展字段2
	private String extend3 ;//拓展字段3
	private String extend4 ;//拓展字段4
	@Override
	public String getTableName() {
		// Every EmployeeReview answers with this one literal, whatever its field values.
		return "employee_review";
	}
	public Date getCreated_at() {
		return created_at;
	}
	public void setCreated_at(Date created_at) {
		this.created_at = created_at;
	}
	public Date getModified_at() {
		return modified_at;
	}
	public void setModified_at(Date modified_at) {
		this.modified_at = modified_at;
	}
	public String getEmployee_real_name() {
		return employee_real_name;
	}
	public void setEmployee_real_name(String employee_real_name) {
		this.employee_real_name = employee_real_name;
	}
	public String getIdentity_card_code() {
		return identity_card_code;
	}
	public void setIdentity_card_code(String identity_card_code) {
		this.identity_card_code = identity_card_code;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public int getEmploy_type() {
		return employ_type;
	}
	public void setEmploy_type(int employ_type) {
		this.employ_type = employ_type;
	}
	public String getEmploy_type_name() {
		return employ_type_name;
	}
	public void setEmploy_type_name(String employ_type_name) {
		this.employ_type_name = employ_type_name;
	}
	public String getEmploy_job() {
		return employ_job;
	}
	public void setEmploy_job(String employ_job) {
		this.employ_job = employ_job;
	}
	public String getParent_real_name() {
		return parent_real_name;
	}
	public void setParent_real_name(String parent_real_name) {
		this.parent_real_name = parent_real_name;
	}
	public String getParent_identity_card_code() {
		return parent_identity_card_code;
	}
	public void setParent_identity_card_code(String parent_identity_card_code) {
		this.parent_identity_card_code = parent_identity_card_code;
	}
	public int getSite_id() {
		return site_id;
	}
	public void setSite_id(int site_id) {
		this.site_id = site_id;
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
	public String getStage_name() {
		return stage_name;
	}
	public void setStage_name(String stage_name) {
		this.stage_name = stage_name;
	}
	@Override
	public EmployeeReview deepClone() {
		EmployeeReview _clone = (EmployeeReview)super.deepClone();
		// Each date is replaced with its own Date.clone copy, so calling setTime on the clone's
		// date leaves this object's date unchanged. A null date stays null instead of throwing
		// NullPointerException. Strings and ints need no such step, because they cannot be changed
		// in place.
		_clone.created_at = this.created_at==null?null:(Date)this.created_at.clone();
		_clone.modified_at = this.modified_at==null?null:(Date)this.modified_at.clone();
		return _clone;
	}
	@Override
	public String toString() {
		// Joins every field as name=value in declaration order. Null fields print as the word null
		// and dates print through Date.toString, so the text carries the identity card codes and
		// mobile number exactly as stored.
		return "EmployeeReview [created_at=" + created_at + ", modified_at="
				+ modified_at + ", employee_real_name=" + employee_real_name
				+ ", identity_card_code=" + identity_card_code + ", mobile="
				+ mobile + ", employ_type=" + employ_type
				+ ", employ_type_name=" + employ_type_name + ", employ_job="
				+ employ_job + ", parent_real_name=" + parent_real_name
				+ ", parent_identity_card_code=" + parent_identity_card_code
				+ ", site_id=" + site_id + ", current_address="
				+ current_address + ", stage_name=" + stage_name
				+ ", extend1=" + extend1 + ", extend2=" + extend2
				+ ", extend3=" + extend3 + ", extend4=" + extend4 + "]";
	}
}
