/*
 * Holds one business-log report from a site as a flat record: who reported it and when, the
 * working period, staffing and room figures, equipment and inspection statuses, and free extension
 * text. getTableName ties every instance to one fixed table. The other members are plain getters
 * and setters with no checks, so any value, including null or 0, is stored as given. Counts and
 * rates such as open_room_num and open_room_rate are held as Strings, so a caller that needs
 * arithmetic must parse them and handle blank or non-numeric text itself.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 网点业务数字模型
 * 
 *
 */
public class SiteBussinessLog extends BaseDbEntity {
	
	/**
	 * Overrides the base entity's table-name hook with a constant, so every instance reports the
	 * same table; a rename of that table in the schema has to be mirrored in this literal.
	 */
	@Override
	public String getTableName() {
		return "site_bussiness_log";
	}

	/** 创建时间 */
	private Date created_at;
	/** 修改时间 */
	private Date modified_at;
	/** 网点id */
	private int site_id;
	/** 报告人 */
	private int reporter_id;
	/** 报告人 */
	private String reporter_real_name;
	/** 上报时间 */
	private Date report_time;
	/** 日志标题 */
	private String business_log_title;
	/** 上班时间 */
	private Date business_begin;
	/** 下班时间 */
	private Date business_end;
	/** 上班人数 */
	private String on_duty_num;
	/** 下班人数 */
	private String off_duty_num;
	/** 开房数 */
	private String open_room_num;
	/** 开房率 */
	private String open_room_rate;
	/** 总人数 */
	private String head_count;
	/** 总房数 */
	private String cust_num;
	/** 工作日志详情 */
	private String business_log_desc;
	/** 安全设备状况*/
	private String sercurity_equ_status;
	/** 联网设备状况*/
	private String monitor_equ_status;
	/** 安全检查状况*/
	private String sercurity_inspect_status;
	/** 消防演练（看代码）/dic/QIANDAO*/
	private String firefighting_practice; 
	/** 法律教育（看代码）/dic/QIANDAO*/
	private String legal_education; 
	
	/*额外说明第一个*/
	private String extend1;
	/*额外说明第二个*/
	private String extend2;
	/*额外说明第三个*/
	private String extend3;
	/*额外说明第四个*/
	private String extend4;
	/**网点名称  @@**/
	private String site_name;
	/**所属地区code @@**/
	private String popedom_code;
	
	/** 创建时间 */
	public Date getCreated_at() {
		// Returns the stored Date object itself, not a copy, so a caller that mutates it also
		// changes this record's creation time.
		return created_at;
	}
	/** 创建时间 */
	public void setCreated_at(Date created_at) {
		// Keeps the caller's reference, so later changes the caller makes to that Date show
		// through here.
		this.created_at = created_at;
	}
	/** 修改时间 */
	public Date getModified_at() {
		return modified_at;
	}
	/** 修改时间 */
	public void setModified_at(Date modified_at) {
		this.modified_at = modified_at;
	}
	/** 网点id */
	public int getSite_id() {
		// The field is a primitive int, so a site id that was never set reads as 0 and cannot be
		// told apart from a real id of 0.
		return site_id;
	}
	/** 网点id */
	public void setSite_id(int site_id) {
		this.site_id = site_id;
	}
	public int getReporter_id() {
		// Also defaults to 0 when unset; the reporter's name is held separately in
		// reporter_real_name, and nothing here keeps the two in step.
		return reporter_id;
	}
	public void setReporter_id(int reporter_id) {
		this.reporter_id = reporter_id;
	}
	public String getReporter_real_name() {
		return reporter_real_name;
	}
	public void setReporter_real_name(String reporter_real_name) {
		this.reporter_real_name = reporter_real_name;
	}
	public Date getReport_time() {
		// Hands back the stored Date reference, as the other Date getters do.
		return report_time;
	}
	public void setReport_time(Date report_time) {
		this.report_time = report_time;
	}
	/** 日志标题 */
	public String getBusiness_log_title() {
		return business_log_title;
	}
	/** 日志标题 */
	public void setBusiness_log_title(String business_log_title) {
		this.business_log_title = business_log_title;
	}
	public Date getBusiness_begin() {
		// business_begin and business_end are set independently; no check here keeps the begin
		// time before the end time.
		return business_begin;
	}
	public void setBusiness_begin(Date business_begin) {
		this.business_begin = business_begin;
	}
	public Date getBusiness_end() {
		return business_end;
	}
	public void setBusiness_end(Date business_end) {
		this.business_end = business_end;
	}
	public String getOn_duty_num() {
		// Staff counts are Strings, so "12", a blank string and null are all accepted; parse them
		// before comparing with off_duty_num.
		return on_duty_num;
	}
	public void setOn_duty_num(String on_duty_num) {
		this.on_duty_num = on_duty_num;
	}
	public String getOff_duty_num() {
		return off_duty_num;
	}
	public void setOff_duty_num(String off_duty_num) {
		this.off_duty_num = off_duty_num;
	}
	public String getOpen_room_num() {
		return open_room_num;
	}
	public void setOpen_room_num(String open_room_num) {
		this.open_room_num = open_room_num;
	}
	public String getOpen_room_rate() {
		// The rate is stored as the given text, not worked out from open_room_num or cust_num, and
		// nothing here keeps it consistent with them.
		return open_room_rate;
	}
	public void setOpen_room_rate(String open_room_rate) {
		this.open_room_rate = open_room_rate;
	}
	public String getHead_count() {
		return head_count;
	}
	public void setHead_count(String head_count) {
		this.head_count = head_count;
	}
	public String getCust_num() {
		return cust_num;
	}
	public void setCust_num(String cust_num) {
		this.cust_num = cust_num;
	}
	public String getSercurity_equ_status() {
		return sercurity_equ_status;
	}
	public void setSercurity_equ_status(String sercurity_equ_status) {
		this.sercurity_equ_status = sercurity_equ_status;
	}
	public String getMonitor_equ_status() {
		return monitor_equ_status;
	}
	public void setMonitor_equ_status(String monitor_equ_status) {
		this.monitor_equ_status = monitor_equ_status;
	}
	public String getSercurity_inspect_status() {
		return sercurity_inspect_status;
	}
	public void setSercurity_inspect_status(String sercurity_inspect_status) {
		this.sercurity_inspect_status = sercurity_inspect_status;
	}
	public String getFirefighting_practice() {
		// Holds a coded value as text; the setter does not check it against any code list.
		return firefighting_practice;
	}
	public void setFirefighting_practice(String firefighting_practice) {
		this.firefighting_practice = firefighting_practice;
	}
	public String getLegal_education() {
		return legal_education;
	}
	public void setLegal_education(String legal_education) {
		this.legal_education = legal_education;
	}
	public String getBusiness_log_desc() {
		return business_log_desc;
	}
	public void setBusiness_log_desc(String business_log_desc) {
		this.business_log_desc = business_log_desc;
	}
	public String getExtend1() {
		// Free text with no meaning fixed by this class; extend2 to extend4 behave the same way.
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
	public String getSite_name() {
		// SiteInfo also has site_name, but this class keeps its own value and nothing here
		// refreshes it when the site's record changes.
		return site_name;
	}
	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}
	public String getPopedom_code() {
		// Stored as given with no format check; the same field name appears on the site and
		// statistics classes.
		return popedom_code;
	}
	public void setPopedom_code(String popedom_code) {
		this.popedom_code = popedom_code;
	}
	

}
