/*
 * Holds one per-site snapshot of member figures: total, verified and unverified counts,
 * recent-login, online and active counts, and a verified share, tagged with area, site identity
 * and a stats time. Every figure is set from outside and the class computes none of them, so
 * person_dk_percent keeps whatever the writer put there even if the counts change. deepClone gives
 * the copy its own creation and modification dates. toString prints every field in a fixed
 * bracketed list.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 网点统计
 */
public class SiteStatisticsInfo extends BaseDbEntity {
	/**
	 * Constant table name shared by all instances.
	 */
	@Override
	public String getTableName() {
		return "site_statistics_info";
	}

	/** 所属区域编码 */
	private String popedom_code;
	/** 所属区域名称 */
	private String popedom_name;
	/** 网点编码 */
	private String site_code;
	/** 网点名称 */
	private String site_name;

	/** 网点简称 */
	private String site_short_name;

	/** 注册会员总数 */
	private int person_all_num;
	/** 已认证会员总数*/
	private int person_dk_num;
	/** 24小时内登陆过的会员总数 */
	private int person_login_num;
	/** 网点当前在线用户数-》20mins内有登陆更新的会员总数(主要用于在微信端动态显示给用户看) */
	private int person_online_num;
	/** 未定侣人数*/
	private int person_undk_num;
	/** 已定侣占比 */
	private double person_dk_percent;
	/** 最后更新时间 */
	private Date stats_time;
	/** 创建时间 */
	private Date created_at;
	/** 修改时间 */
	private Date modified_at;
	/** 额外说明一 */
	private String extend1;
	/** 额外说明二 */
	private String extend2;
	/** 额外说明三 */
	private String extend3;
	/** 额外说明四 */
	private String extend4;
	/** 网点id */
	private int site_id;
	/** 活跃用户数：在一段时间内进行过一次有效操作的会员*/
	private int person_active_num;
	
	
	public String getPopedom_code() {
		// Stored as given, with no format check.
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

	public String getSite_code() {
		return site_code;
	}

	public void setSite_code(String site_code) {
		this.site_code = site_code;
	}

	public String getSite_name() {
		return site_name;
	}

	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}

	public String getSite_short_name() {
		return site_short_name;
	}

	public void setSite_short_name(String site_short_name) {
		this.site_short_name = site_short_name;
	}

	public int getPerson_all_num() {
		// Primitive int, so a total that was never set reads as 0.
		return person_all_num;
	}

	public void setPerson_all_num(int person_all_num) {
		this.person_all_num = person_all_num;
	}

	public int getPerson_dk_num() {
		// Verified and unverified counts are separate fields; nothing here checks that they add up
		// to person_all_num.
		return person_dk_num;
	}

	public void setPerson_dk_num(int person_dk_num) {
		this.person_dk_num = person_dk_num;
	}

	public int getPerson_login_num() {
		return person_login_num;
	}

	public void setPerson_login_num(int person_login_num) {
		this.person_login_num = person_login_num;
	}

	public int getPerson_online_num() {
		// The online and login counts cover different windows, per the field comments, and each is
		// set on its own.
		return person_online_num;
	}

	public void setPerson_online_num(int person_online_num) {
		this.person_online_num = person_online_num;
	}

	public int getPerson_undk_num() {
		return person_undk_num;
	}

	public void setPerson_undk_num(int person_undk_num) {
		this.person_undk_num = person_undk_num;
	}

	public double getPerson_dk_percent() {
		// Not derived here. If a writer takes verified over total, 30 of 120 gives 0.25 on a 0 to
		// 1 scale or 25.0 on a 0 to 100 scale, and a total of 0 needs a guard before dividing.
		return person_dk_percent;
	}

	public void setPerson_dk_percent(double person_dk_percent) {
		this.person_dk_percent = person_dk_percent;
	}

	public Date getStats_time() {
		// Returns the stored Date reference, not a copy.
		return stats_time;
	}

	public void setStats_time(Date stats_time) {
		this.stats_time = stats_time;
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
	/** 网点id */
	public int getSite_id() {
		// Primitive int, so a site id that was never set reads as 0.
		return site_id;
	}
	/** 网点id */
	public void setSite_id(int site_id) {
		this.site_id = site_id;
	}
	
	public int getPerson_active_num() {
		// Set from outside like every other count, with no link to the login or online figures.
		return person_active_num;
	}

	public void setPerson_active_num(int person_active_num) {
		this.person_active_num = person_active_num;
	}
	

	/** 深度复制本对象 */
	@Override
	public SiteStatisticsInfo deepClone() {
		// Throws ClassCastException unless the base deepClone returns a SiteStatisticsInfo.
		SiteStatisticsInfo other = (SiteStatisticsInfo) super.deepClone();
		// Gives the copy a fresh creation Date, so the two objects do not share it; a null source
		// stays null.
		other.created_at = this.created_at != null ? (Date) this.created_at
				.clone() : null;
		other.modified_at = this.modified_at != null ? (Date) this.modified_at
				.clone() : null;
		return other;
	}

	/**
	 * 描述
	 */
	@Override
	public String toString() {
		// String concatenation prints null fields as "null", and Dates print through Date.toString
		// in the JVM's default time zone. The list is written out by hand, so a new field shows up
		// only if it is added here.
		return "SiteStatisticsInfo [popedom_code=" + popedom_code
				+ ", popedom_name=" + popedom_name + ", site_code=" + site_code
				+ ", site_name=" + site_name + ", site_short_name="
				+ site_short_name + ", person_all_num=" + person_all_num
				+ ", person_dk_num=" + person_dk_num + ", person_login_num="
				+ person_login_num + ", person_online_num="
				+ person_online_num + ", person_undk_num=" + person_undk_num
				+ ", person_dk_percent=" + person_dk_percent + ", stats_time="
				+ stats_time + ", created_at=" + created_at + ", modified_at="
				+ modified_at + ", extend1=" + extend1 + ", extend2=" + extend2
				+ ", extend3=" + extend3 + ", extend4=" + extend4
				+ ", site_id=" + site_id + ", person_active_num="
				+ person_active_num + "]";
	}
}
