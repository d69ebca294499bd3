/*
 * Holds one live record tying a user's interest in a recruitment position to a resume and the
 * position publisher, as a BaseDbEntity whose getTableName returns recruitment_relation_info.
 * getKey builds a composite string identity from recruitment type, position id and employee id.
 * getKeyString names those three columns in the same order, so one user's interest in one position
 * of one type maps to a single key. Other fields pass through plain unchecked getters and setters,
 * and deepClone gives copies their own Date objects.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class RecruitmentRelationInfo extends BaseDbEntity {

	@Override
	public String getTableName() {
		return "recruitment_relation_info";
	}

	private Date created_at;
	private Date modified_at;
	private int recruitment_type;
	private int site_id;
	private int employee_id;  // 职位意向提交用户employee_id
	private int recruitment_resume_id;  // 简历id
	/**
	 * send_flag and resume_read_flag are plain ints with no range check here; a new bean holds 0
	 * in each.
	 */
	private int send_flag; // 简历是否已发送（接收简历用户已确认提交）
	private String extend1;
	private String extend2;
	private String extend3;
	/**
	 * Free-text extension slots with no meaning assigned in this class.
	 */
	private String extend4;
	
	private int recruitment_position_id; //招聘职位id
	
	private Date resume_deliver_time; //简历投递时间
	
	private int publish_employee_id; //职位发布方用户employee_id
	private int resume_read_flag; //简历是否已阅
	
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
	public int getRecruitment_type() {
		return recruitment_type;
	}
	public void setRecruitment_type(int recruitment_type) {
		this.recruitment_type = recruitment_type;
	}
	public int getSite_id() {
		return site_id;
	}
	public void setSite_id(int site_id) {
		this.site_id = site_id;
	}
	public int getEmployee_id() {
		return employee_id;
	}
	public void setEmployee_id(int employee_id) {
		this.employee_id = employee_id;
	}
	public int getRecruitment_resume_id() {
		return recruitment_resume_id;
	}
	public void setRecruitment_resume_id(int recruitment_resume_id) {
		this.recruitment_resume_id = recruitment_resume_id;
	}
	public int getSend_flag() {
		return send_flag;
	}
	public void setSend_flag(int send_flag) {
		this.send_flag = send_flag;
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
	public int getRecruitment_position_id() {
		return recruitment_position_id;
	}
	public void setRecruitment_position_id(int recruitment_position_id) {
		this.recruitment_position_id = recruitment_position_id;
	}
	
	/**
	 * Joins the three ints with colons, e.g. type 2, position 15, employee 7 gives "2:15:7"; each
	 * part is a decimal int, so two different triples never give the same string, and an unset
	 * bean gives "0:0:0". Fields outside the key, such as recruitment_resume_id, do not affect it,
	 * so beans differing only there share a key.
	 */
	@Override
	public Object getKey() {
		return this.recruitment_type + ":" + this.recruitment_position_id + ":" + this.employee_id;
	}
	/**
	 * Lists the same columns in the same order as the parts getKey joins; changing one without the
	 * other makes the key and its description disagree.
	 */
	@Override
	public String getKeyString() {
		return "recruitment_type:recruitment_position_id:employee_id";
	}
	public Date getResume_deliver_time() {
		return resume_deliver_time;
	}
	public void setResume_deliver_time(Date resume_deliver_time) {
		this.resume_deliver_time = resume_deliver_time;
	}
	/**
	 * Casts super.deepClone(), then replaces the three Date fields with clones, null staying null,
	 * so editing a date on the copy leaves the original's dates alone.
	 */
	@Override
	public RecruitmentRelationInfo deepClone() {
		RecruitmentRelationInfo newBean = (RecruitmentRelationInfo) super.deepClone();
		newBean.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
		newBean.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
		newBean.resume_deliver_time = this.resume_deliver_time == null ? null : (Date) this.resume_deliver_time.clone();
		return newBean;
	}
	public int getPublish_employee_id() {
		return publish_employee_id;
	}
	public void setPublish_employee_id(int publish_employee_id) {
		this.publish_employee_id = publish_employee_id;
	}
	public int getResume_read_flag() {
		return resume_read_flag;
	}
	public void setResume_read_flag(int resume_read_flag) {
		this.resume_read_flag = resume_read_flag;
	}
}
