/*
 * Holds one employee's status flags for a marketing channel, each kept as an int code, along with
 * an identity time. It extends BaseDbEntity and overrides getTableName with a fixed name. Its key
 * is built from employee_id and marketing_channel_id. deepClone replaces the three Date fields
 * with copies, so a clone does not share them with its source.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EmployeeStatusInfoXq extends BaseDbEntity {
	private Date created_at ;
	private Date modified_at ;
	private int marketing_channel_id ;//营销渠道id
	/**
	 * Together with marketing_channel_id this forms the key string, so both should be set before
	 * the object's key is used.
	 */
	private int employee_id ;//属于的员工id
	private int clock_status ;//（当前是否打卡）
	/**
	 * Stored as a bare int. Neither this setter nor its getter looks at clock_status, so any
	 * dependency between the two is up to the callers.
	 */
	private int online_status ;//上下班状态（当前是否上班，当clock_status为1的时候才有用）
	private int active_flag ;//活跃状态（0代表不活跃，1代表活跃）
	private int today_clock_status ;//当日打卡状态（当日是否曾经打卡过）
	private int identity_status ;//人脸识别认证状态（0代表没实名制认证 1代表实名制认证）
	private int emp_training_status ;//对应员工出仓状态状态值，（员工进行培训时处于可见状态，其他时候不可见）
	private int srrz_pay_status ;//实名制入仓认证缴费状态 0代表未交费 1代表已缴费 2代表抢单后公司派单
	private String extend1 ;//拓展字段1
	private String extend2 ;//拓展字段2
	private String extend3 ;//拓展字段3
	private String extend4 ;//拓展字段4
	
	/**
	 * Declared apart from the other fields, but deepClone still copies it just like the two
	 * timestamps.
	 */
	private Date identity_time;//认证时间
	
	public Date getIdentity_time() {
		return identity_time;
	}
	public void setIdentity_time(Date identity_time) {
		this.identity_time = identity_time;
	}
	@Override
	public String getTableName() {
		return "employee_status_info_xq";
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
	public int getMarketing_channel_id() {
		return marketing_channel_id;
	}
	public void setMarketing_channel_id(int marketing_channel_id) {
		this.marketing_channel_id = marketing_channel_id;
	}
	public int getEmployee_id() {
		return employee_id;
	}
	public void setEmployee_id(int employee_id) {
		this.employee_id = employee_id;
	}
	public int getClock_status() {
		return clock_status;
	}
	public void setClock_status(int clock_status) {
		this.clock_status = clock_status;
	}
	public int getOnline_status() {
		return online_status;
	}
	public void setOnline_status(int online_status) {
		this.online_status = online_status;
	}
	public int getActive_flag() {
		return active_flag;
	}
	public void setActive_flag(int active_flag) {
		this.active_flag = active_flag;
	}
	public int getToday_clock_status() {
		return today_clock_status;
	}
	public void setToday_clock_status(int today_clock_status) {
		this.today_clock_status = today_clock_status;
	}
	public int getIdentity_status() {
		return identity_status;
	}
	public void setIdentity_status(int identity_status) {
		this.identity_status = identity_status;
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
	public int getSrrz_pay_status() {
		return srrz_pay_status;
	}
	public void setSrrz_pay_status(int srrz_pay_status) {
		this.srrz_pay_status = srrz_pay_status;
	}
	//==============拓展接口--------------
	/**
	 * 重新key获取方法
	 */
	@Override
	public Object getKey() {
		// Joins employee_id and marketing_channel_id with a colon: employee 7 on channel 3 gives
		// "7:3". A new instance with neither field set yields "0:0". The string is rebuilt on each
		// call, so it follows later setter calls.
		return this.employee_id+":"+marketing_channel_id;
	}
	@Override
	public EmployeeStatusInfoXq deepClone() {
		// The cast requires the base deepClone to return an EmployeeStatusInfoXq. After that, each
		// of the three dates is swapped for its own Date.clone copy, and null stays null.
		EmployeeStatusInfoXq _clone = (EmployeeStatusInfoXq)super.deepClone();
		_clone.created_at = this.created_at==null?null:(Date)this.created_at.clone();
		_clone.modified_at =this.modified_at==null?null:(Date)this.modified_at.clone();
		_clone.identity_time=this.identity_time==null?null:(Date)this.identity_time.clone();
		return _clone;
	}
	public int getEmp_training_status() {
		return emp_training_status;
	}
	public void setEmp_training_status(int emp_training_status) {
		this.emp_training_status = emp_training_status;
	}
}
