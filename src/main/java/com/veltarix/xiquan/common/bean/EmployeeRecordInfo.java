/*
 * Records an employee's time at a site as one employee_record_info row: an entry date, a dimission
 * date, and the name and mobile recorded at the entry audit. deepClone clones all four Date
 * fields. toString prints every field, including entry_audit_mobile, unlike EmployeeInfoXq, whose
 * toString prints only three. The entry and dimission dates are not checked against each other in
 * this class.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EmployeeRecordInfo extends BaseDbEntity {
	@Override
	public String getTableName() {

		// A constant name, the same for every instance.
		return "employee_record_info";
	}

	private Date created_at;
	private Date modified_at;
	private int site_id;
	private int employee_id;
	/**
	 * Either date may be null as far as this class goes; deepClone keeps null as null and toString
	 * prints it as the text null.
	 */
	private Date entry_time;
	private Date dimission_time;
	private String entry_audit_name;
	private String entry_audit_mobile;
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;

	public Date getCreated_at() {
		return created_at;
	}

	public void setCreated_at(Date createdAt) {
		this.created_at = createdAt;
	}

	public Date getModified_at() {
		return modified_at;
	}

	public void setModified_at(Date modifiedAt) {
		this.modified_at = modifiedAt;
	}

	public int getSite_id() {
		return site_id;
	}

	public void setSite_id(int siteId) {
		this.site_id = siteId;
	}

	public int getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(int employeeId) {
		this.employee_id = employeeId;
	}

	public Date getEntry_time() {
		return entry_time;
	}

	public void setEntry_time(Date entryTime) {
		this.entry_time = entryTime;
	}

	public Date getDimission_time() {
		return dimission_time;
	}

	public void setDimission_time(Date dimissionTime) {
		this.dimission_time = dimissionTime;
	}

	public String getEntry_audit_name() {
		return entry_audit_name;
	}

	public void setEntry_audit_name(String entry_audit_name) {
		this.entry_audit_name = entry_audit_name;
	}

	public String getEntry_audit_mobile() {
		return entry_audit_mobile;
	}

	public void setEntry_audit_mobile(String entry_audit_mobile) {
		this.entry_audit_mobile = entry_audit_mobile;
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

	/**
	 * Copies the base object and then clones each of the four Date fields, so editing the copy's
	 * entry or dimission date with setTime leaves the original untouched. The cast requires
	 * super.deepClone() to return this class.
	 */
	@Override
	public EmployeeRecordInfo deepClone() {
		EmployeeRecordInfo newObj = (EmployeeRecordInfo)super.deepClone();
		newObj.created_at = this.created_at == null ? null : (Date)this.created_at.clone();
		newObj.modified_at = this.modified_at == null ? null : (Date)this.modified_at.clone();
		newObj.entry_time = this.entry_time == null ? null : (Date)this.entry_time.clone();
		newObj.dimission_time = this.dimission_time == null ? null : (Date)this.dimission_time.clone();
		return newObj;
	}

	/**
	 * Dates are joined through Date.toString, so they appear in the JVM's default time zone, and
	 * null fields print as the text null. Because entry_audit_mobile is included, any log line
	 * built from this string also carries that number.
	 */
	@Override
	public String toString() {
		return "EmployeeRecordInfo [ id=" + id + ",created_at=" + created_at + ", modified_at=" + modified_at + ", site_id=" + site_id
				+ ", employee_id=" + employee_id + ", entry_time=" + entry_time + ", dimission_time=" + dimission_time
				+ ", entry_audit_name=" + entry_audit_name + ", entry_audit_mobile=" + entry_audit_mobile + ", extend1=" + extend1 + ", extend2=" + extend2
				+ ", extend3=" + extend3 + ", extend4=" + extend4 + "]";
	}

}
