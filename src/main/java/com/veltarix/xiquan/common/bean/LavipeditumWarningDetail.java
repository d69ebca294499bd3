package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * Until set, inspect_warning_id, employee_id and service_cycle_id read 0 and object fields read
 * null. Unlike the other service records, this one has no site fields.
 */
public class LavipeditumWarningDetail extends BaseDbEntity {
	
	/** 记录创建时间 */
	private Date created_at;
	
	/** 记录修改时间 */
	private Date modified_at;
	
	/** 所属报警信息的编号 */
	private int inspect_warning_id;
	
	/** 报警记录中的房号 */
	private String room_no;
	
	/** 服务人员编号 */
	private int employee_id;
	
	/** 服务人员的属性 */
	private String stage_name;
	
	/** 服务开始时间 */
	private Date service_begin;
	
	/** 服务详细描述 */
	private String service_desc;
	
	/** 扩展字段 */
	private String extend1;
	
	/** 扩展字段 */
	private String extend2;
	
	/** 扩展字段 */
	private String extend3;
	
	/** 扩展字段 */
	private String extend4;
	
	/** 该记录所属于的巡检服务 */
	private int service_cycle_id;

	/**
	 * Returns a constant table name for every instance.
	 */
	@Override
	public String getTableName() {
		return "lavipeditum_warning_detail";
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

	public int getInspect_warning_id() {
		return inspect_warning_id;
	}

	/**
	 * Stores any int. The default 0 is kept like any other value and is not rejected here.
	 */
	public void setInspect_warning_id(int inspect_warning_id) {
		this.inspect_warning_id = inspect_warning_id;
	}

	public String getRoom_no() {
		return room_no;
	}

	public void setRoom_no(String room_no) {
		this.room_no = room_no;
	}

	public int getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(int employee_id) {
		this.employee_id = employee_id;
	}

	public String getStage_name() {
		return stage_name;
	}

	public void setStage_name(String stage_name) {
		this.stage_name = stage_name;
	}

	public Date getService_begin() {
		return service_begin;
	}

	public void setService_begin(Date service_begin) {
		this.service_begin = service_begin;
	}

	public String getService_desc() {
		return service_desc;
	}

	public void setService_desc(String service_desc) {
		this.service_desc = service_desc;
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

	public void setService_cycle_id(int service_cycle_id) {
		this.service_cycle_id = service_cycle_id;
	}
	
	@Override
	public LavipeditumWarningDetail deepClone() {
		// The cast relies on super.deepClone returning this class; any other type throws
		// ClassCastException.
		LavipeditumWarningDetail detail = (LavipeditumWarningDetail)super.deepClone();
		
		// The three Date fields (created_at, modified_at, service_begin) are each cloned, so later
		// setTime calls on one object do not reach the other. Null is carried over as null.
		detail.created_at = (created_at==null)?null:(Date)created_at.clone();
		detail.modified_at = (modified_at==null)?null:(Date)modified_at.clone();
		detail.service_begin = (service_begin!=null)?(Date)service_begin.clone():null;
		
		return detail;
	}

}
