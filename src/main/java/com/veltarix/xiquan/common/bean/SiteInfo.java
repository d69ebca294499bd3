/*
 * Describes one site: its code, name, type, short name, score and grade, address and contact
 * phones, legal and managing persons, area code, map coordinates, clock-in time windows, status
 * code and logo, plus four free extension texts. getTableName binds the class to a fixed table.
 * The accessors store and return values as given, with no checks. deepClone gives a copy its own
 * creation and modification Date objects. The clock times are Strings, not Dates, so their format
 * is whatever the writer chose, and they compare as text unless the caller parses them.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 网点信息
 */
public class SiteInfo extends BaseDbEntity {
	/**
	 * Constant table name used by every instance; a schema rename has to be mirrored here.
	 */
	@Override
	public String getTableName() {
		return "site_info";
	}

	/** 创建时间 */
	private Date created_at;
	/** 修改时间 */
	private Date modified_at;
	/** 网点编码 */
	private String site_code;
	/** 网点名称 */
	private String site_name;

	/** 网点类型 */
	private int site_type;

	/** 网点简称 */
	private String site_short_name;
	/** 网点评分 */
	private double site_score;
	/** 网点等级 */
	private String site_grade;
	/** 网点地址 */
	private String address;
	/** 值班经理电话 */
	private String director_mobile;
	/** 前台电话 */
	private String reception_mobile;
	/** 网点描述 */
	private String description;

	/** 网点法人 */
	private String corporation_name;
	/** 网点经理 */
	private String director_name;
	/**网点所属地区*/
	private String popedom_code;
	
	private double coordinate_x; /** 网点位置-坐标X -》经度*/
	private double coordinate_y; /** 网点位置-坐标Y -》维度*/
	private String clock_on_duty_begin; /** 上班时间-签到开始时间 */
	private String clock_on_duty_end;/** 上班时间-签到结束时间 */
	private String clock_off_duty;    /** 下班时间-签到时间 */
	
	/** 网点状态（code标识+-安全 1=关，2=开、3=维） DIC*/
	private int site_status; 
	/** 网点图片链接，辨别网点类型*/
	private String site_logo;
	
	
	
	
	
	
	
	public String getPopedom_code() {
		// The same popedom_code field name appears in the log and statistics classes; this setter
		// applies no format check.
		return popedom_code;
	}

	public void setPopedom_code(String popedom_code) {
		this.popedom_code = popedom_code;
	}
	
	/** 额外说明一 */
	private String extend1;
	/** 额外说明二 */
	private String extend2;
	/** 额外说明三 */
	private String extend3;
	/** 额外说明四 */
	private String extend4;

	/** 创建时间 */
	public Date getCreated_at() {
		// Returns the stored Date itself, so mutating it changes this site's creation time.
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

	public String getSite_code() {
		// Nothing here enforces a format or uniqueness, so two instances can hold the same code.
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

	public int getSite_type() {
		// Primitive int, so a type that was never set reads as 0.
		return site_type;
	}

	public void setSite_type(int site_type) {
		this.site_type = site_type;
	}

	public String getSite_short_name() {
		return site_short_name;
	}

	public void setSite_short_name(String site_short_name) {
		this.site_short_name = site_short_name;
	}

	public double getSite_score() {
		// A score that was never set reads as 0.0, the same as a real score of zero.
		return site_score;
	}

	public void setSite_score(double site_score) {
		this.site_score = site_score;
	}

	public String getSite_grade() {
		return site_grade;
	}

	public void setSite_grade(String site_grade) {
		this.site_grade = site_grade;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDirector_mobile() {
		return director_mobile;
	}

	public void setDirector_mobile(String director_mobile) {
		this.director_mobile = director_mobile;
	}

	public String getReception_mobile() {
		return reception_mobile;
	}

	public void setReception_mobile(String reception_mobile) {
		this.reception_mobile = reception_mobile;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCorporation_name() {
		return corporation_name;
	}

	public void setCorporation_name(String corporation_name) {
		this.corporation_name = corporation_name;
	}

	public String getDirector_name() {
		return director_name;
	}

	public void setDirector_name(String director_name) {
		this.director_name = director_name;
	}

	public double getCoordinate_x() {
		// A site that was never given a position reads as 0.0, 0.0, which is itself a valid point,
		// so 0 cannot stand for an unknown location.
		return coordinate_x;
	}

	public void setCoordinate_x(double coordinate_x) {
		this.coordinate_x = coordinate_x;
	}

	public double getCoordinate_y() {
		return coordinate_y;
	}

	public void setCoordinate_y(double coordinate_y) {
		this.coordinate_y = coordinate_y;
	}

	public String getClock_on_duty_begin() {
		// Held as text, so values compare as strings: "08:30" sorts before "8:30" even though both
		// show the same time, which makes a single format important.
		return clock_on_duty_begin;
	}

	public void setClock_on_duty_begin(String clock_on_duty_begin) {
		this.clock_on_duty_begin = clock_on_duty_begin;
	}

	public String getClock_on_duty_end() {
		return clock_on_duty_end;
	}

	public void setClock_on_duty_end(String clock_on_duty_end) {
		this.clock_on_duty_end = clock_on_duty_end;
	}

	public String getClock_off_duty() {
		return clock_off_duty;
	}

	public void setClock_off_duty(String clock_off_duty) {
		this.clock_off_duty = clock_off_duty;
	}

	public int getSite_status() {
		// The setter accepts any int, including 0, which is also the value when the status was
		// never set.
		return site_status;
	}

	public void setSite_status(int site_status) {
		this.site_status = site_status;
	}

	public String getSite_logo() {
		// Stored as given; nothing here checks that it points to a real image.
		return site_logo;
	}

	public void setSite_logo(String site_logo) {
		this.site_logo = site_logo;
	}

	public String getExtend1() {
		// Free text with no meaning fixed by this class.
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
	 * 深度复制本对象
	 */
	@Override
	public SiteInfo deepClone() {
		// Throws ClassCastException unless the base deepClone returns a SiteInfo.
		SiteInfo other = (SiteInfo) super.deepClone();
		// Gives the copy its own Date objects for the two timestamps, so changing one on either
		// object leaves the other alone; nulls stay null.
		other.created_at = this.created_at != null ? (Date)this.created_at.clone() : null;
		other.modified_at = this.modified_at != null ? (Date)this.modified_at.clone() : null;
		return other;
	}

	

}
