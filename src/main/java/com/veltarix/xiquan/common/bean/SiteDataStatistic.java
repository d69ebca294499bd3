/*
 * Holds one per-site row of daily and cumulative figures: member registrations and verifications,
 * pass-code counts, clock-in and room rates, check-ins, and business, enforcement, security and
 * report log counts, along with the site's area and name. The class does no arithmetic. Every
 * figure, rates included, is set from outside and returned as stored. Counts are primitive ints
 * and rates are primitive doubles, so a figure that was never set reads as 0 or 0.0, not null.
 * deepClone gives the copy its own Date objects for the three timestamp fields, so editing a date
 * on the clone leaves the source intact.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 网点数据统计--数字化管理中间表模型
 * 
 *
 */
public class SiteDataStatistic extends BaseDbEntity {

	/**
	 * Constant table name shared by every instance; it must track the schema if that table is
	 * renamed.
	 */
	@Override
	public String getTableName() {
		return "site_data_statistic";
	}
	/** 创建时间 */
	private Date created_at;
	/** 修改时间 */
	private Date modified_at;
	/** 区域编码 */
	private String popedom_code;
	/** 区域名称 */
	private String popedom_name;
	/** 网点ID */
	private int site_id;
	/** 网点名称 */
	private String site_name;
	/** 网点类型 */
	
	private int site_type;

	/** 注册会员总数 */
	private int site_total_num;
	/** 用户-今日注册数 */
	private int register_num_today;
	/** 批处理-注册会员人数跟新時间*/
	private Date site_create_time;
	/** 用户-已认证总数 */
	private int identify_total_num;
	/** 用户-今日认证数 */
	private int identify_num_today;
	/** 用户-推广-通过码总数 */
	private int pass_series_total_num;
	/** 用户-推广-今日新增通过码数 */
	private int pass_series_num_today;
	/** 上下班-打卡率（今日） */
	private double clock_rate_today;
	/** 运营-开房维护-开房率（今日） */
	private double open_room_rate_today;
	/** 用户-入住-今日入住人数 */
	private int cust_num_today;
	/** 营业日志-日志总数（今日）*/
	private int biz_log_total_today;
	/** 营业日志-营业正常数（今日）日志正常率=营业日志正常数/营业日志总数*/
	private int biz_log_normal_today;
	/** 营业日志-营业警告数（今日）*/
	private int biz_log_warning_today;
	/** 执法-日志总数（今日）*/
	private int law_enforce_num_today;
	/** 安全设备日志总数*/
	private int sercurity_log_total_today;
	/** 安全设备日志正常数*/
	private int sercurity_log_normal_today;
	/** 安全设备日志警告数*/
	private int sercurity_log_warning_today;
	
	/** 举报-日志总数（今日）*/
	private int report_num_today; 
	/** 报警总数（今日）*/
	private int report_police_num_today;
	/*额外说明第一个*/
	private String extend1;
	/*额外说明第二个*/
	private String extend2;
	/*额外说明第三个*/
	private String extend3;
	/*额外说明第四个*/
	private String extend4;
	
	@Override
	public SiteDataStatistic deepClone() {
		// The cast needs the base deepClone to return an object of this runtime class; otherwise
		// it throws ClassCastException.
		SiteDataStatistic other = (SiteDataStatistic) super.deepClone();
		// Replaces the result's Date references with fresh copies, so a change to a date on either
		// object does not reach the other. A null source stays null and is not cloned.
		other.created_at = this.created_at != null ? (Date)this.created_at.clone() : null;
		other.modified_at = this.modified_at != null ? (Date)this.modified_at.clone() : null;
		// site_create_time is the third Date field and gets the same treatment; a Date field added
		// later would need its own line here to be copied the same way.
		other.site_create_time= this.site_create_time != null ? (Date)this.site_create_time.clone() : null;
		return other;
	}
	/** 创建时间 */
	public Date getCreated_at() {
		// Returns the stored Date reference, so a caller that mutates it changes this object.
		return created_at;
	}
	/** 创建时间 */
	public void setCreated_at(Date created_at) {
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
	public String getPopedom_code() {
		return popedom_code;
	}
	public void setPopedom_code(String popedom_code) {
		this.popedom_code = popedom_code;
	}
	public String getPopedom_name() {
		return popedom_name;
	}
	public void setPopedom_name(String popedom_name) {
		this.popedom_name = popedom_name;
	}
	public int getSite_id() {
		// Primitive int, so a site id that was never set reads as 0.
		return site_id;
	}
	public void setSite_id(int site_id) {
		this.site_id = site_id;
	}
	public String getSite_name() {
		return site_name;
	}
	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}
	public int getSite_type() {
		// Any int is accepted; no check here ties the type to a known set of codes.
		return site_type;
	}
	public void setSite_type(int site_type) {
		this.site_type = site_type;
	}
	public int getSite_total_num() {
		// Cumulative and daily counts are separate fields; nothing here adds the day's
		// registrations into the total.
		return site_total_num;
	}
	public void setSite_total_num(int site_total_num) {
		this.site_total_num = site_total_num;
	}
	public int getRegister_num_today() {
		return register_num_today;
	}
	public void setRegister_num_today(int register_num_today) {
		this.register_num_today = register_num_today;
	}
	public int getIdentify_total_num() {
		return identify_total_num;
	}
	public void setIdentify_total_num(int identify_total_num) {
		this.identify_total_num = identify_total_num;
	}
	public int getIdentify_num_today() {
		return identify_num_today;
	}
	public void setIdentify_num_today(int identify_num_today) {
		this.identify_num_today = identify_num_today;
	}
	public int getPass_series_total_num() {
		return pass_series_total_num;
	}
	public void setPass_series_total_num(int pass_series_total_num) {
		this.pass_series_total_num = pass_series_total_num;
	}
	public int getPass_series_num_today() {
		return pass_series_num_today;
	}
	public void setPass_series_num_today(int pass_series_num_today) {
		this.pass_series_num_today = pass_series_num_today;
	}
	public double getClock_rate_today() {
		// Whatever scale the writer uses, for example 0.8 or 80, comes back unchanged, so readers
		// must use the same scale.
		return clock_rate_today;
	}
	public void setClock_rate_today(double clock_rate_today) {
		this.clock_rate_today = clock_rate_today;
	}
	public double getOpen_room_rate_today() {
		// Held as a double here, while the business-log class keeps its open-room rate as a
		// String, so values passed between them need conversion.
		return open_room_rate_today;
	}
	public void setOpen_room_rate_today(double open_room_rate_today) {
		this.open_room_rate_today = open_room_rate_today;
	}
	public int getCust_num_today() {
		// Daily check-in count, set from outside like every other figure.
		return cust_num_today;
	}
	public void setCust_num_today(int cust_num_today) {
		this.cust_num_today = cust_num_today;
	}
	public int getSercurity_log_total_today() {
		// Total, normal and warning counts are separate fields; nothing here checks that normal
		// plus warning equals the total.
		return sercurity_log_total_today;
	}
	public void setSercurity_log_total_today(int sercurity_log_total_today) {
		this.sercurity_log_total_today = sercurity_log_total_today;
	}
	public int getSercurity_log_normal_today() {
		return sercurity_log_normal_today;
	}
	public void setSercurity_log_normal_today(int sercurity_log_normal_today) {
		this.sercurity_log_normal_today = sercurity_log_normal_today;
	}
	public int getSercurity_log_warning_today() {
		return sercurity_log_warning_today;
	}
	public void setSercurity_log_warning_today(int sercurity_log_warning_today) {
		this.sercurity_log_warning_today = sercurity_log_warning_today;
	}
	public int getBiz_log_total_today() {
		// The normal rate named in the field comment is not stored. Divide as double: with a total
		// of 10 and a normal count of 8, (double) 8 / 10 = 0.8, while int division gives 0. With a
		// total of 0, int division throws ArithmeticException and double division gives NaN.
		return biz_log_total_today;
	}
	public void setBiz_log_total_today(int biz_log_total_today) {
		this.biz_log_total_today = biz_log_total_today;
	}
	public int getBiz_log_normal_today() {
		return biz_log_normal_today;
	}
	public void setBiz_log_normal_today(int biz_log_normal_today) {
		this.biz_log_normal_today = biz_log_normal_today;
	}
	public int getBiz_log_warning_today() {
		return biz_log_warning_today;
	}
	public void setBiz_log_warning_today(int biz_log_warning_today) {
		this.biz_log_warning_today = biz_log_warning_today;
	}
	public int getLaw_enforce_num_today() {
		// Enforcement count for the day; it is independent of the business and security log
		// counts.
		return law_enforce_num_today;
	}
	public void setLaw_enforce_num_today(int law_enforce_num_today) {
		this.law_enforce_num_today = law_enforce_num_today;
	}
	public int getReport_num_today() {
		// General reports and police reports are counted in two separate fields and are not summed
		// anywhere here.
		return report_num_today;
	}
	public void setReport_num_today(int report_num_today) {
		this.report_num_today = report_num_today;
	}
	public int getReport_police_num_today() {
		return report_police_num_today;
	}
	public void setReport_police_num_today(int report_police_num_today) {
		this.report_police_num_today = report_police_num_today;
	}
	public String getExtend1() {
		// Free text with no meaning fixed by this class, as with the other three extension fields.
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
	public Date getSite_create_time() {
		// Returns the stored Date reference; deepClone is the only place in this class that copies
		// this field.
		return site_create_time;
	}
	public void setSite_create_time(Date site_create_time) {
		this.site_create_time = site_create_time;
	}
	
	
	
}
