/*
 * Holds one room order as a BaseDbEntity whose getTableName returns room_order_info. It records
 * the booker, room owner, room and site, the expected time window, fees and commission, and a
 * timestamp for each step from booking through number sending, arrival, admission and cost entry
 * to balance return or cancellation. Every field is private behind a plain getter and setter that
 * stores the value unchecked, so no timestamp order, status transition or money arithmetic is
 * enforced here. getLoadInitCondition supplies a modified_at ordering, and deepClone copies all
 * fifteen Date fields so a clone's dates are independent.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class RoomOrderInfo extends BaseDbEntity {

	@Override
	public String getTableName() {
		return "room_order_info";
	}

	private Date created_at;
	private Date modified_at;
	/**
	 * eta_begin and eta_end form the expected arrival window; nothing here checks that begin comes
	 * before end, and both are cloned in deepClone.
	 */
	private Date eta_begin;
	private Date eta_end;
	/**
	 * Stored as given; no lower or upper bound is applied.
	 */
	private int estimated_people_num;
	/**
	 * booker_id and room_owner_id name the two parties to the order; both start at 0 until set.
	 */
	private int booker_id;
	private String room_number;	
	/**
	 * order_status and the two complaint fields are plain int codes; this class defines no values
	 * or transitions for them, and a new bean holds 0 in each.
	 */
	private int order_status;
	private int complaint_status;
	private int complaint_handle_status;
	
	/**
	 * Names, short name and reception phone are text kept beside the ids; nothing in this class
	 * keeps them matched to booker_id or the site.
	 */
	private String booker_name;
	private String site_name;
	private String site_short_name;
	/**
	 * room_trade_id refers to a room trade record by id; RoomTradeInfo has fields named
	 * room_cost_min, commission_rate and site_reception_mobile too, but this class holds its own
	 * values and never reads them from there.
	 */
	private int room_trade_id;  // 洗浴房号交易id
	/**
	 * The rate and the two costs are doubles stored as set; nothing here derives room_owner_pay,
	 * booker_income or platform_fee_booker from them, so changing one leaves the others as they
	 * were.
	 */
	private double commission_rate; // 佣金提成比例
	private double room_cost_min;  // 洗浴房租的最低费用
	private double room_cost_actual;  // 洗浴房租产生的实际费用
	private String site_reception_mobile; // 洗浴地点前台电话
	/**
	 * Each step timestamp is set on its own, and most steps pair a booker-side time with an owner
	 * confirmation time (arrival_time with comfirm_arrival_time, admission_time with
	 * comfirm_admission_time, input_cost_time with comfirm_cost_time); nothing here orders them,
	 * and unset ones stay null.
	 */
	private Date choose_time;   // 洗浴预定成功
	private Date send_num_time;   // 洗浴号码发送时间
	private Date arrival_time;   // 洗浴到达时间
	private Date comfirm_arrival_time; // 房主确认洗友到达时间
	private Date admission_time;  // 洗友接受到洗浴号时间（即入围时间）
	private Date comfirm_admission_time; // 房主确认洗友已入场时间
	private Date input_cost_time; // 洗友确认入账时间
	private Date comfirm_cost_time; // 房主确认入账时间
	private Date order_balance_time; // 订单余额返还时间
	/**
	 * An int code for the balance return, paired with order_balance_time; 0 until set.
	 */
	private int order_balance_status; // 订单余额返还状况
	private double platform_fee_booker; // 洗友在洗浴预约成功时扣除的平台费用
	/**
	 * memo and the four extension slots are free text with no meaning assigned in this class.
	 */
	private String memo; 
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
		
	private String booker_cq_indicator;	
	private int room_owner_id;
	/**
	 * Owner confirmation of the booking, the counterpart of choose_time; cloned in deepClone like
	 * the other step times.
	 */
	private Date comfirm_choose_time;   // 房主确认洗浴预定成功
	private double room_owner_pay;  // 房主手续费
	private double booker_income;    // 洗友实际收益
	/**
	 * default_party_flag is an int with no values defined here; order_cancle_time stays null
	 * unless set.
	 */
	private int default_party_flag;   // 违约方
	private Date order_cancle_time;  // 订单取消时间
	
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
	public Date getEta_begin() {
		return eta_begin;
	}
	public void setEta_begin(Date eta_begin) {
		this.eta_begin = eta_begin;
	}
	public Date getEta_end() {
		return eta_end;
	}
	public void setEta_end(Date eta_end) {
		this.eta_end = eta_end;
	}
	public int getEstimated_people_num() {
		return estimated_people_num;
	}
	public void setEstimated_people_num(int estimated_people_num) {
		this.estimated_people_num = estimated_people_num;
	}
	public int getBooker_id() {
		return booker_id;
	}
	public void setBooker_id(int booker_id) {
		this.booker_id = booker_id;
	}
	public String getRoom_number() {
		return room_number;
	}
	public void setRoom_number(String room_number) {
		this.room_number = room_number;
	}
	public int getOrder_status() {
		return order_status;
	}
	public void setOrder_status(int order_status) {
		this.order_status = order_status;
	}
	public int getComplaint_status() {
		return complaint_status;
	}
	public void setComplaint_status(int complaint_status) {
		this.complaint_status = complaint_status;
	}
	public int getComplaint_handle_status() {
		return complaint_handle_status;
	}
	public void setComplaint_handle_status(int complaint_handle_status) {
		this.complaint_handle_status = complaint_handle_status;
	}
	
	public String getBooker_name() {
		return booker_name;
	}
	public void setBooker_name(String booker_name) {
		this.booker_name = booker_name;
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
	public int getRoom_trade_id() {
		return room_trade_id;
	}
	public void setRoom_trade_id(int room_trade_id) {
		this.room_trade_id = room_trade_id;
	}
	
	public double getCommission_rate() {
		return commission_rate;
	}
	public void setCommission_rate(double commission_rate) {
		this.commission_rate = commission_rate;
	}
	public double getRoom_cost_min() {
		return room_cost_min;
	}
	public void setRoom_cost_min(double room_cost_min) {
		this.room_cost_min = room_cost_min;
	}
	
	public double getRoom_cost_actual() {
		return room_cost_actual;
	}
	public void setRoom_cost_actual(double room_cost_actual) {
		this.room_cost_actual = room_cost_actual;
	}
	public String getSite_reception_mobile() {
		return site_reception_mobile;
	}
	public void setSite_reception_mobile(String site_reception_mobile) {
		this.site_reception_mobile = site_reception_mobile;
	}
	public Date getChoose_time() {
		return choose_time;
	}
	public void setChoose_time(Date choose_time) {
		this.choose_time = choose_time;
	}
	public Date getSend_num_time() {
		return send_num_time;
	}
	public void setSend_num_time(Date send_num_time) {
		this.send_num_time = send_num_time;
	}
	public Date getArrival_time() {
		return arrival_time;
	}
	public void setArrival_time(Date arrival_time) {
		this.arrival_time = arrival_time;
	}
	public Date getComfirm_arrival_time() {
		return comfirm_arrival_time;
	}
	public void setComfirm_arrival_time(Date comfirm_arrival_time) {
		this.comfirm_arrival_time = comfirm_arrival_time;
	}
	public Date getAdmission_time() {
		return admission_time;
	}
	public void setAdmission_time(Date admission_time) {
		this.admission_time = admission_time;
	}
	public Date getComfirm_admission_time() {
		return comfirm_admission_time;
	}
	public void setComfirm_admission_time(Date comfirm_admission_time) {
		this.comfirm_admission_time = comfirm_admission_time;
	}

	public Date getInput_cost_time() {
		return input_cost_time;
	}
	public void setInput_cost_time(Date input_cost_time) {
		this.input_cost_time = input_cost_time;
	}
	
	public Date getComfirm_cost_time() {
		return comfirm_cost_time;
	}
	public void setComfirm_cost_time(Date comfirm_cost_time) {
		this.comfirm_cost_time = comfirm_cost_time;
	}
	
	public Date getOrder_balance_time() {
		return order_balance_time;
	}
	public void setOrder_balance_time(Date order_balance_time) {
		this.order_balance_time = order_balance_time;
	}
	public int getOrder_balance_status() {
		return order_balance_status;
	}
	public void setOrder_balance_status(int order_balance_status) {
		this.order_balance_status = order_balance_status;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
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
	
	public String getBooker_cq_indicator() {
		return booker_cq_indicator;
	}
	public void setBooker_cq_indicator(String booker_cq_indicator) {
		this.booker_cq_indicator = booker_cq_indicator;
	}
	
	public int getRoom_owner_id() {
		return room_owner_id;
	}
	public void setRoom_owner_id(int room_owner_id) {
		this.room_owner_id = room_owner_id;
	}
	public Date getComfirm_choose_time() {
		return comfirm_choose_time;
	}
	public void setComfirm_choose_time(Date comfirm_choose_time) {
		this.comfirm_choose_time = comfirm_choose_time;
	}
	
	public double getRoom_owner_pay() {
		return room_owner_pay;
	}
	public void setRoom_owner_pay(double room_owner_pay) {
		this.room_owner_pay = room_owner_pay;
	}
	
	public double getBooker_income() {
		return booker_income;
	}
	public void setBooker_income(double booker_income) {
		this.booker_income = booker_income;
	}
	
	public double getPlatform_fee_booker() {
		return platform_fee_booker;
	}
	public void setPlatform_fee_booker(double platform_fee_booker) {
		this.platform_fee_booker = platform_fee_booker;
	}
	public int getDefault_party_flag() {
		return default_party_flag;
	}
	public void setDefault_party_flag(int default_party_flag) {
		this.default_party_flag = default_party_flag;
	}
	public Date getOrder_cancle_time() {
		return order_cancle_time;
	}
	public void setOrder_cancle_time(Date order_cancle_time) {
		this.order_cancle_time = order_cancle_time;
	}
	/**
	 * Gives the base class an SQL ORDER BY fragment sorting by modified_at newest first, so a row
	 * modified later is listed before one modified earlier; the leading and trailing spaces keep
	 * it apart from any SQL text joined before or after it.
	 */
	@Override
	public String getLoadInitCondition() {
		return " ORDER BY modified_at DESC ";
	}
	/**
	 * Casts super.deepClone(), then replaces all fifteen Date fields with Date.clone() copies,
	 * null staying null; a Date field added to this class needs its own line here, or the copy and
	 * the original could share it, and setTime on one would change the other.
	 */
	@Override
	public RoomOrderInfo deepClone() {
		RoomOrderInfo newBean = (RoomOrderInfo) super.deepClone();
		newBean.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
		newBean.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
		newBean.eta_begin = this.eta_begin == null ? null : (Date) this.eta_begin.clone();
		newBean.eta_end = this.eta_end == null ? null : (Date) this.eta_end.clone();
		newBean.choose_time = this.choose_time == null ? null : (Date) this.choose_time.clone();
		newBean.comfirm_choose_time = this.comfirm_choose_time == null ? null : (Date) this.comfirm_choose_time.clone();
		newBean.send_num_time = this.send_num_time == null ? null : (Date) this.send_num_time.clone();
		newBean.arrival_time = this.arrival_time == null ? null : (Date) this.arrival_time.clone();
		newBean.comfirm_arrival_time = this.comfirm_arrival_time == null ? null : (Date) this.comfirm_arrival_time.clone();
		newBean.admission_time = this.admission_time == null ? null : (Date) this.admission_time.clone();
		newBean.comfirm_admission_time = this.comfirm_admission_time == null ? null : (Date) this.comfirm_admission_time.clone();
		newBean.input_cost_time = this.input_cost_time == null ? null : (Date) this.input_cost_time.clone();
		newBean.comfirm_cost_time = this.comfirm_cost_time == null ? null : (Date) this.comfirm_cost_time.clone();
		newBean.order_balance_time = this.order_balance_time == null ? null : (Date) this.order_balance_time.clone();
		newBean.order_cancle_time = this.order_cancle_time == null ? null : (Date) this.order_cancle_time.clone();
		return newBean;
	}
	
}
