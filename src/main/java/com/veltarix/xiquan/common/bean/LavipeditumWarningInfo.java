package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class LavipeditumWarningInfo extends BaseDbEntity {
	
	/** 记录创建时间 */
	private Date created_at;
	
	/** 记录修改时间 */
	private Date modified_at;
	
	/** 服务人员所在机构 */
	private int site_id;
	
	/** 服务人员所在机构简称 */
	private String site_short_name;
	
	/** 报警级别 */
	private int warning_level;
	
	/** 报警的标题 */
	private String warning_title;
	
	/** 报警的详细描述 */
	private String warning_desc;
	
	/** 报警上报时间 */
	private Date report_time;
	
	/** 巡检人员编号 */
	private int inspecter_id;
	
	/** 巡检人员的名称 */
	private String inspecter_name;
	
	/** 扩展字段 */
	private String extend1;
	
	/** 扩展字段 */
	private String extend2;
	
	/** 扩展字段 */
	private String extend3;
	
	/** 扩展字段 */
	private String extend4;
	
	/** 报警所属于的巡检服务 */
	private int service_cycle_id;
	
	/** 报警中记录的房号 */
	private String room_no;
	
	/** 报警类型 */
	private int warning_type;
	
	/** 操作类型，不入库 */
	@NjTransient
	private int operType;
	
	/** 业主列表，不入库 */
	@NjTransient
	private String custList;
	
	/** 报警类型的字符串表示 */
	@NjTransient
	private String warningTypeStr;
	
	/** 报警级别的字符串表示 */
	@NjTransient
	private String warningLevelStr;
	
	/** 巡检周期开始时间 */
	private Date service_cycle_begin;
	
	/** 安防设备状态 */
	private int sercurity_equ_status;
	
	/** 监控设备状态 */
	private int monitor_equ_status;
	
	/** 巡检状态 */
	private int sercurity_inspect_status;
	
	/** 安防设备的状态的字符串表示 */
	@NjTransient
	private String sercurityEquStatusStr;

	/** 监控设备状态的字符串表示 */
	@NjTransient
	private String monitorEquStatusStr;
	
	/** 巡检状态的字符串表示 */
	@NjTransient
	private String sercurityInspectStatusStr;

	/**
	 * Returns a fixed literal, so the table name never depends on field values.
	 */
	@Override
	public String getTableName() {
		return "lavipeditum_warning_info";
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

	public int getWarning_level() {
		return warning_level;
	}

	/**
	 * Only the number is stored. warningLevelStr keeps its earlier text until setWarningLevelStr
	 * is called as well.
	 */
	public void setWarning_level(int warning_level) {
		this.warning_level = warning_level;
	}

	public String getWarning_title() {
		return warning_title;
	}

	public void setWarning_title(String warning_title) {
		this.warning_title = warning_title;
	}

	public String getWarning_desc() {
		return warning_desc;
	}

	public void setWarning_desc(String warning_desc) {
		this.warning_desc = warning_desc;
	}

	public Date getReport_time() {
		return report_time;
	}

	public void setReport_time(Date report_time) {
		this.report_time = report_time;
	}

	public int getInspecter_id() {
		return inspecter_id;
	}

	public void setInspecter_id(int inspecter_id) {
		this.inspecter_id = inspecter_id;
	}

	public String getInspecter_name() {
		return inspecter_name;
	}

	public void setInspecter_name(String inspecter_name) {
		this.inspecter_name = inspecter_name;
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

	public String getRoom_no() {
		return room_no;
	}

	public void setRoom_no(String room_no) {
		this.room_no = room_no;
	}

	public int getWarning_type() {
		return warning_type;
	}

	/**
	 * Changing the code does not touch warningTypeStr, so after this call the string form can
	 * still describe the old type.
	 */
	public void setWarning_type(int warning_type) {
		this.warning_type = warning_type;
	}

	public int getOperType() {
		return operType;
	}

	public void setOperType(int operType) {
		this.operType = operType;
	}

	public String getCustList() {
		return custList;
	}

	/**
	 * The whole customer list is held as one String. This class never splits, parses or checks it.
	 */
	public void setCustList(String custList) {
		this.custList = custList;
	}

	public String getWarningTypeStr() {
		return warningTypeStr;
	}

	public void setWarningTypeStr(String warningTypeStr) {
		this.warningTypeStr = warningTypeStr;
	}

	public String getWarningLevelStr() {
		return warningLevelStr;
	}

	public void setWarningLevelStr(String warningLevelStr) {
		this.warningLevelStr = warningLevelStr;
	}
	
	@Override
	public LavipeditumWarningInfo deepClone() {
		// The cast needs super.deepClone to return this class; any other result throws
		// ClassCastException.
		LavipeditumWarningInfo info = (LavipeditumWarningInfo)super.deepClone();
		
		// All four Date fields are cloned, so setTime on the copy's dates leaves this object's
		// dates unchanged. A null field stays null instead of throwing on clone().
		info.created_at = (created_at==null)?null:(Date)created_at.clone();
		info.modified_at = (modified_at==null)?null:(Date)modified_at.clone();
		info.report_time = (report_time==null)?null:(Date)report_time.clone();
		// service_cycle_begin is declared after the transient fields but is still one of the Date
		// fields cloned here. Its != test with swapped branches gives the same result as the lines
		// above.
		info.service_cycle_begin = (service_cycle_begin!=null)?(Date)service_cycle_begin.clone():null;
		
		return info;
	}

	/**
	 * This accessor sits after deepClone, but its position has no effect on how it behaves or how
	 * the copy is made.
	 */
	public Date getService_cycle_begin() {
		return service_cycle_begin;
	}

	public void setService_cycle_begin(Date service_cycle_begin) {
		this.service_cycle_begin = service_cycle_begin;
	}

	public int getSercurity_equ_status() {
		return sercurity_equ_status;
	}

	/**
	 * Stores only the int. sercurityEquStatusStr has to be updated separately to match.
	 */
	public void setSercurity_equ_status(int sercurity_equ_status) {
		this.sercurity_equ_status = sercurity_equ_status;
	}

	public int getMonitor_equ_status() {
		return monitor_equ_status;
	}

	/**
	 * Stores only the int. monitorEquStatusStr is left as it was.
	 */
	public void setMonitor_equ_status(int monitor_equ_status) {
		this.monitor_equ_status = monitor_equ_status;
	}

	public int getSercurity_inspect_status() {
		return sercurity_inspect_status;
	}

	/**
	 * Stores only the int. sercurityInspectStatusStr is not derived from it and can go stale.
	 */
	public void setSercurity_inspect_status(int sercurity_inspect_status) {
		this.sercurity_inspect_status = sercurity_inspect_status;
	}

	public String getSercurityEquStatusStr() {
		return sercurityEquStatusStr;
	}

	/**
	 * Accepts any String, including null. Nothing checks that it matches sercurity_equ_status.
	 */
	public void setSercurityEquStatusStr(String sercurityEquStatusStr) {
		this.sercurityEquStatusStr = sercurityEquStatusStr;
	}

	public String getMonitorEquStatusStr() {
		return monitorEquStatusStr;
	}

	public void setMonitorEquStatusStr(String monitorEquStatusStr) {
		this.monitorEquStatusStr = monitorEquStatusStr;
	}

	public String getSercurityInspectStatusStr() {
		return sercurityInspectStatusStr;
	}

	public void setSercurityInspectStatusStr(String sercurityInspectStatusStr) {
		this.sercurityInspectStatusStr = sercurityInspectStatusStr;
	}

}
