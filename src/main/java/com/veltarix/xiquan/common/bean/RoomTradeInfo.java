/*
 * Holds one published room trade listing as a BaseDbEntity whose getTableName returns
 * room_trade_info. It records the owner, the site and its contact details, the minimum cost and
 * commission rate, a reservation window, room counts and status, the publish time and a coordinate
 * pair. Fields are private behind plain getters and setters that store values unchecked.
 * getLoadInitCondition orders listings by publish_time newest first, and deepClone gives copies
 * their own instances of all five Date fields.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class RoomTradeInfo extends BaseDbEntity {

	@Override
	public String getTableName() {
		return "room_trade_info";
	}
	
	private Date created_at;
	private Date modified_at;
	private int site_id;  // 桑拿地址id
	private int room_owner_id;  // 洗浴用户id
	/**
	 * The owner's name and the site name, short name, address and reception phone are text stored
	 * beside site_id and room_owner_id; nothing here keeps them matched to those ids.
	 */
	private String room_owner_real_name; // 洗浴用户的真实姓名
	private String site_name;
	private String site_short_name;
	private String site_address;
	private String site_reception_mobile;  // 服务地点的前台接待电话
	/**
	 * room_cost_min and commission_rate are doubles stored as given; this class computes no
	 * commission or total from them.
	 */
	private double room_cost_min;   // 洗浴费用
	/**
	 * reserve_time_begin and reserve_time_end bound the reservation window; no check makes begin
	 * precede end, and both are cloned in deepClone.
	 */
	private Date reserve_time_begin;   // 预定时间段 起始
	private Date reserve_time_end;   // 预定时间段 结束
	private double commission_rate;  // 房租提成比例
	/**
	 * Held as a String, unlike the int room counts, so a numeric comparison has to parse it first
	 * and cope with null or non-numeric text.
	 */
	private String people_num_max;  // 人数上限
	private String description;
	/**
	 * An int code with no values defined in this class; a new bean holds 0.
	 */
	private int room_status;   // 房间状态，是否已被找到
	/**
	 * room_total_num and room_used_num are separate ints with no check tying them together;
	 * nothing stops used exceeding total, and free rooms, e.g. total 5 and used 3 giving 2, are
	 * never computed here.
	 */
	private int room_total_num; // 总房号数量
	private int room_used_num; // 已用房号数量
	/**
	 * publish_time is the column getLoadInitCondition sorts by; it stays null until set.
	 */
	private Date publish_time;  // 房源发布时间
	/**
	 * Stored as a double exactly as set, with no bound or rounding applied.
	 */
	private double frozen_points; 
	/**
	 * coordinate_x and coordinate_y are a double pair stored as set; this class fixes no units or
	 * range for them.
	 */
	private double coordinate_x;
	private double coordinate_y;
	/**
	 * Four free-text extension slots with no meaning assigned in this class.
	 */
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
		 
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
	
	public int getRoom_owner_id() {
		return room_owner_id;
	}
	public void setRoom_owner_id(int room_owner_id) {
		this.room_owner_id = room_owner_id;
	}
	
	public String getRoom_owner_real_name() {
		return room_owner_real_name;
	}
	public void setRoom_owner_real_name(String room_owner_real_name) {
		this.room_owner_real_name = room_owner_real_name;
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
	
	public String getSite_address() {
		return site_address;
	}
	public void setSite_address(String site_address) {
		this.site_address = site_address;
	}
	public String getSite_reception_mobile() {
		return site_reception_mobile;
	}
	public void setSite_reception_mobile(String site_reception_mobile) {
		this.site_reception_mobile = site_reception_mobile;
	}
	
	public double getRoom_cost_min() {
		return room_cost_min;
	}
	public void setRoom_cost_min(double room_cost_min) {
		this.room_cost_min = room_cost_min;
	}
	
	public Date getReserve_time_begin() {
		return reserve_time_begin;
	}
	public void setReserve_time_begin(Date reserve_time_begin) {
		this.reserve_time_begin = reserve_time_begin;
	}
	
	public Date getReserve_time_end() {
		return reserve_time_end;
	}
	public void setReserve_time_end(Date reserve_time_end) {
		this.reserve_time_end = reserve_time_end;
	}
	public double getCommission_rate() {
		return commission_rate;
	}
	public void setCommission_rate(double commission_rate) {
		this.commission_rate = commission_rate;
	}
	public String getPeople_num_max() {
		return people_num_max;
	}
	public void setPeople_num_max(String people_num_max) {
		this.people_num_max = people_num_max;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getRoom_status() {
		return room_status;
	}
	public void setRoom_status(int room_status) {
		this.room_status = room_status;
	}
	
	public int getRoom_total_num() {
		return room_total_num;
	}
	public void setRoom_total_num(int room_total_num) {
		this.room_total_num = room_total_num;
	}
	
	public int getRoom_used_num() {
		return room_used_num;
	}
	public void setRoom_used_num(int room_used_num) {
		this.room_used_num = room_used_num;
	}
	
	
	public Date getPublish_time() {
		return publish_time;
	}
	public void setPublish_time(Date publish_time) {
		this.publish_time = publish_time;
	}
	
	public double getFrozen_points() {
		return frozen_points;
	}
	public void setFrozen_points(double frozen_points) {
		this.frozen_points = frozen_points;
	}

	public double getCoordinate_x() {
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
	
	/**
	 * Returns an SQL ORDER BY fragment on publish_time descending, so a listing published later is
	 * listed before an earlier one; the surrounding spaces keep it apart from adjacent SQL text.
	 */
	@Override
	public String getLoadInitCondition() {
		return " ORDER BY publish_time DESC ";
	}
	
	/**
	 * Casts super.deepClone(), then replaces each of the five Date fields with a Date.clone()
	 * copy, null staying null, so changing a date on the copy never reaches the original through a
	 * shared Date.
	 */
	@Override
	public RoomTradeInfo deepClone() {
		RoomTradeInfo newBean = (RoomTradeInfo) super.deepClone();
		newBean.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
		newBean.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
		newBean.reserve_time_begin = this.reserve_time_begin == null ? null : (Date) this.reserve_time_begin.clone();
		newBean.reserve_time_end = this.reserve_time_end == null ? null : (Date) this.reserve_time_end.clone();
		newBean.publish_time = this.publish_time == null ? null : (Date) this.publish_time.clone();
		return newBean;
	}
}
