/*
 * Holds one row of the service-cycle table as a plain entity built on BaseDbEntity. getTableName
 * supplies the table name, paired getters and setters read and write each field, and deepClone
 * returns a copy whose Date values are separate objects. Getters return the stored reference and
 * setters keep the caller's reference, so a Date stays shared with whoever passed it in or read it
 * out until deepClone is used.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class LavipeditumServiceCycle extends BaseDbEntity {
	
	/** 记录创建时间 */
	private Date created_at;
	
	/** 记录修改时间 */
	private Date modified_at;
	
	/** 服务人员所在机构*/
	private int site_id;
	
	/** 服务人员所在机构简称 */
	private String site_short_name;
	
	/** 所负责业主的房号 */
	private String room_no;
	
	/** 巡检人员编号 */
	private int inspecter_id;
	
	/** 服务开始时间 */
	private Date service_begin;
	
	/** 服务结束时间 */
	private Date service_end;
	
	/** 巡检状态 */
	private int inspect_status;
	
	/** 扩展字段 */
	private String extend1;
	
	/** 扩展字段 */
	private String extend2;
	
	/** 扩展字段 */
	private String extend3;
	
	/** 扩展字段 */
	private String extend4;
	
	/** 前一次巡检时间 */
	private Date last_inspecter_time;
	
	/** 该巡检人员服务业主的总数，不入库 */
	@NjTransient
	private int custNum;

	
	/**
	 * Returns a fixed string, so every instance names the same table whatever its field values.
	 */
	@Override
	public String getTableName() {
		return "lavipeditum_service_cycle";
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

	public String getRoom_no() {
		return room_no;
	}

	public void setRoom_no(String room_no) {
		this.room_no = room_no;
	}

	public int getInspecter_id() {
		return inspecter_id;
	}

	public void setInspecter_id(int inspecter_id) {
		this.inspecter_id = inspecter_id;
	}

	public Date getService_begin() {
		return service_begin;
	}

	public void setService_begin(Date service_begin) {
		this.service_begin = service_begin;
	}

	public Date getService_end() {
		return service_end;
	}

	public void setService_end(Date service_end) {
		this.service_end = service_end;
	}

	public int getInspect_status() {
		return inspect_status;
	}

	public void setInspect_status(int inspect_status) {
		this.inspect_status = inspect_status;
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

	public Date getLast_inspecter_time() {
		return last_inspecter_time;
	}

	public void setLast_inspecter_time(Date last_inspecter_time) {
		this.last_inspecter_time = last_inspecter_time;
	}

	public int getCustNum() {
		return custNum;
	}

	public void setCustNum(int custNum) {
		this.custNum = custNum;
	}

	@Override
	public LavipeditumServiceCycle deepClone() {
		// The cast assumes super.deepClone returns an instance of this class; any other type
		// throws ClassCastException here.
		LavipeditumServiceCycle cycle = (LavipeditumServiceCycle)super.deepClone();
		
		// Date is mutable, so each Date field is replaced by its own clone, and calling setTime on
		// the copy's date leaves this object's date unchanged. A null field stays null instead of
		// failing on clone().
		cycle.created_at = (created_at==null)?null:(Date)created_at.clone();
		cycle.modified_at = (modified_at==null)?null:(Date)modified_at.clone();
		cycle.service_begin = (service_begin==null)?null:(Date)service_begin.clone();
		cycle.service_end = (service_end==null)?null:(Date)service_end.clone();
		// This line tests != with the branches swapped, but the result is the same as the lines
		// above: null gives null, anything else gives a clone.
		cycle.last_inspecter_time = (last_inspecter_time!=null)?((Date)last_inspecter_time.clone()):null;
		
		return cycle;
	}
}
