/*
 * Holds one warning record: site id, short name and code, room number, warning type, level, title
 * and description, report time, inspector id and name, service cycle id, three status codes and a
 * permission code. It has no superclass and no logic. Every accessor reads or writes its field
 * directly with no checks. Unset ints read 0, and unset strings and the Date read null. The code
 * therefore cannot tell a status or id that was never set from one explicitly set to 0.
 */
package com.veltarix.xiquan.common.massage.bean;

import java.util.Date;

public class LaviWarningSearchDto {
	private int site_id;// 场所Id
	private String site_short_name;// 场所简称
	private String room_no;// 房间号
	/**
	 * Type and level are raw ints, and any value passes through unchecked.
	 */
	private int warning_type;// 警报种类
	private int warning_level;// 警报等级
	private String warning_title;// 警报标题
	private String warning_desc;// 警报描述
	private Date report_time;// 上报时间
	private int  inspecter_id; //安全巡查人员Id
	private String inspecter_name;// 安全巡查人员姓名
	private int service_cycle_id;// 服务周期Id
	/**
	 * The three status fields are independent ints, and nothing here ties them to each other or to
	 * warning_level.
	 */
	private int sercurity_equ_status;// 安防设备状态
	private int monitor_equ_status;// 视频监控设备状态
	private int sercurity_inspect_status;// 安全巡查状态
    private String popedom_code; //权限代码
	private String site_code;// 场所代码
	
	
	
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
	public int getWarning_type() {
		return warning_type;
	}
	public void setWarning_type(int warning_type) {
		this.warning_type = warning_type;
	}
	public int getWarning_level() {
		return warning_level;
	}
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
	/**
	 * Stores the caller's Date object, so later changes to that Date show through getReport_time.
	 * The getter likewise hands out the same mutable instance.
	 */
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
	public int getService_cycle_id() {
		return service_cycle_id;
	}
	public void setService_cycle_id(int service_cycle_id) {
		this.service_cycle_id = service_cycle_id;
	}
	public int getSercurity_equ_status() {
		return sercurity_equ_status;
	}
	public void setSercurity_equ_status(int sercurity_equ_status) {
		this.sercurity_equ_status = sercurity_equ_status;
	}
	public int getMonitor_equ_status() {
		return monitor_equ_status;
	}
	public void setMonitor_equ_status(int monitor_equ_status) {
		this.monitor_equ_status = monitor_equ_status;
	}
	public int getSercurity_inspect_status() {
		return sercurity_inspect_status;
	}
	public void setSercurity_inspect_status(int sercurity_inspect_status) {
		this.sercurity_inspect_status = sercurity_inspect_status;
	}
	public String getPopedom_code() {
		return popedom_code;
	}
	public void setPopedom_code(String popedom_code) {
		this.popedom_code = popedom_code;
	}
	public String getSite_code() {
		return site_code;
	}
	public void setSite_code(String site_code) {
		this.site_code = site_code;
	}
	
	
}
