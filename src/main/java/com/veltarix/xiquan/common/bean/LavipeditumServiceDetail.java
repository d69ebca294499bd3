package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class LavipeditumServiceDetail extends BaseDbEntity {
	
	/** 记录创建时间 */
	private Date created_at;
	
	/** 记录修改时间 */
	private Date modified_at;
	
	/** 服务人员所在机构*/
	private int site_id;
	
	/** 服务人员所在机构简称 */
	private String site_short_name;
	
	/** 服务人员编号 */
	private int employee_id;
	
	/** 服务人员的真实姓名 */
	private String real_name;
	
	/** 服务人员的属性 */
	private String stage_name;
	
	/** 所负责业主的房号 */
	private String room_no;
	
	/** 上报方式 */
	private int report_type;
	
	/** 服务描述 */
	private String service_desc;
	
	/** 上报时间 */
	private Date report_time;
	
	/** 服务时长 */
	private int service_duration;
	
	/** 服务到期时间 */
	private Date service_expire;
	
	/** 扩展字段 */
	private String extend1;
	
	/** 扩展字段 */
	private String extend2;
	
	/** 扩展字段 */
	private String extend3;
	
	/** 扩展字段 */
	private String extend4;
	
	/** 该上报记录所属于的巡检服务 */
	private int service_cycle_id;
	
	/** 服务人员的个人编号 */
	private String personal_serial_num;

	/**
	 * Returns a constant, so every instance maps to the same table regardless of field values.
	 */
	@Override
	public String getTableName() {
		return "lavipeditum_service_detail";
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

	public int getSite_id() {
		return site_id;
	}

	public void setSite_id(int site_id) {
		this.site_id = site_id;
	}

	public String getSite_short_name() {
		return site_short_name;
	}

	public void setSite_short_name(String site_short_name) {
		this.site_short_name = site_short_name;
	}

	public int getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(int employee_id) {
		this.employee_id = employee_id;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getStage_name() {
		return stage_name;
	}

	public void setStage_name(String stage_name) {
		this.stage_name = stage_name;
	}

	public String getRoom_no() {
		return room_no;
	}

	public void setRoom_no(String room_no) {
		this.room_no = room_no;
	}

	public int getReport_type() {
		return report_type;
	}

	public void setReport_type(int report_type) {
		this.report_type = report_type;
	}

	public String getService_desc() {
		return service_desc;
	}

	public void setService_desc(String service_desc) {
		this.service_desc = service_desc;
	}

	/**
	 * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
	 * entity's report_time.
	 */
	public Date getReport_time() {
		return report_time;
	}

	public void setReport_time(Date report_time) {
		this.report_time = report_time;
	}

	public int getService_duration() {
		return service_duration;
	}

	/**
	 * Stores the int as given, without any range check, so zero or a negative duration is kept
	 * unchanged.
	 */
	public void setService_duration(int service_duration) {
		this.service_duration = service_duration;
	}

	public Date getService_expire() {
		return service_expire;
	}

	public void setService_expire(Date service_expire) {
		this.service_expire = service_expire;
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

	public int getService_cycle_id() {
		return service_cycle_id;
	}

	/**
	 * Accepts any int. A value of 0, the default when this is never called, is stored like any
	 * other and is not treated as "no cycle" here.
	 */
	public void setService_cycle_id(int service_cycle_id) {
		this.service_cycle_id = service_cycle_id;
	}

	public String getPersonal_serial_num() {
		return personal_serial_num;
	}

	public void setPersonal_serial_num(String personal_serial_num) {
		this.personal_serial_num = personal_serial_num;
	}

	@Override
	public LavipeditumServiceDetail deepClone() {
		// The cast requires super.deepClone to return this class; otherwise it throws
		// ClassCastException before any field is copied.
		LavipeditumServiceDetail detail = (LavipeditumServiceDetail)super.deepClone();
		
		// All four Date fields (created_at, modified_at, report_time and service_expire) are
		// cloned, so later setTime calls on either object do not reach the other. Null stays null
		// rather than throwing on clone().
		detail.created_at = (created_at==null)?null:(Date)created_at.clone();
		detail.modified_at = (modified_at==null)?null:(Date)modified_at.clone();
		detail.report_time = (report_time==null)?null:(Date)report_time.clone();
		// Uses != with the branches swapped, but it maps null to null and anything else to a
		// clone, just like the lines above.
		detail.service_expire = (service_expire!=null)?((Date)service_expire.clone()):null;
		
		return detail;
	}
}
