/*
 * Describes one mission definition from employee_mission_config: its title and description, a
 * cycle type with a count per cycle, begin and end dates, reward type, bounds and limits, an order
 * index, a condition string and a status. Unlike the other beans in this package's shown files, it
 * overrides getKey and getKeyString to return mission_key, so callers that key entities through
 * those methods see that string. deepClone copies all four Date fields, so a cloned config's
 * schedule can be edited on its own.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EmployeeMissionConfig extends BaseDbEntity {
	private Date created_at;
	private Date modified_at;
	private int vip_level;
	private String mission_key;
	private String mission_title;
	private String mission_desc;
	private int mission_cycle_type;
	private int num_in_cycle;
	/**
	 * The begin and end dates are independent; the class neither checks that begin comes before
	 * end nor rejects null.
	 */
	private Date mission_begin;
	private Date mission_end;
	private int reward_type;
	/**
	 * Nothing here checks that single_reward_min is at most single_reward_max or that either is
	 * non-negative, so any such range rule must be kept by the code that writes them.
	 */
	private int single_reward_max;
	private int single_reward_min;
	private int reward_limit_count_type;
	private int reward_limit_max;
	private int mission_index;
	/**
	 * The condition is stored as an opaque String; this class never parses or checks it.
	 */
	private String mission_condition;
	private int mission_status;
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	private int market_channel_id;
	
	
	
	/**
	 * A constant name, the same for every instance.
	 */
	@Override
	public String getTableName() {
		return "employee_mission_config";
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
	public int getVip_level() {
		return vip_level;
	}
	public void setVip_level(int vip_level) {
		this.vip_level = vip_level;
	}
	public String getMission_key() {
		return mission_key;
	}
	public void setMission_key(String mission_key) {
		this.mission_key = mission_key;
	}
	public String getMission_title() {
		return mission_title;
	}
	public void setMission_title(String mission_title) {
		this.mission_title = mission_title;
	}
	public String getMission_desc() {
		return mission_desc;
	}
	public void setMission_desc(String mission_desc) {
		this.mission_desc = mission_desc;
	}
	public int getMission_cycle_type() {
		return mission_cycle_type;
	}
	public void setMission_cycle_type(int mission_cycle_type) {
		this.mission_cycle_type = mission_cycle_type;
	}
	public int getNum_in_cycle() {
		return num_in_cycle;
	}
	public void setNum_in_cycle(int num_in_cycle) {
		this.num_in_cycle = num_in_cycle;
	}
	public Date getMission_begin() {
		return mission_begin;
	}
	public void setMission_begin(Date mission_begin) {
		this.mission_begin = mission_begin;
	}
	public Date getMission_end() {
		return mission_end;
	}
	public void setMission_end(Date mission_end) {
		this.mission_end = mission_end;
	}
	public int getReward_type() {
		return reward_type;
	}
	public void setReward_type(int reward_type) {
		this.reward_type = reward_type;
	}
	public int getSingle_reward_max() {
		return single_reward_max;
	}
	public void setSingle_reward_max(int single_reward_max) {
		this.single_reward_max = single_reward_max;
	}
	public int getSingle_reward_min() {
		return single_reward_min;
	}
	public void setSingle_reward_min(int single_reward_min) {
		this.single_reward_min = single_reward_min;
	}
	public int getReward_limit_count_type() {
		return reward_limit_count_type;
	}
	public void setReward_limit_count_type(int reward_limit_count_type) {
		this.reward_limit_count_type = reward_limit_count_type;
	}
	public int getReward_limit_max() {
		return reward_limit_max;
	}
	public void setReward_limit_max(int reward_limit_max) {
		this.reward_limit_max = reward_limit_max;
	}
	
	public int getMission_index() {
		return mission_index;
	}
	public void setMission_index(int mission_index) {
		this.mission_index = mission_index;
	}
	
	public String getMission_condition() {
		return mission_condition;
	}
	public void setMission_condition(String mission_condition) {
		this.mission_condition = mission_condition;
	}
	public int getMission_status() {
		return mission_status;
	}
	public void setMission_status(int mission_status) {
		this.mission_status = mission_status;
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

	public int getMarket_channel_id() {
		return market_channel_id;
	}

	public void setMarket_channel_id(int marketChannelId) {
		this.market_channel_id = marketChannelId;
	}
	
	/**
	 * The String mission_key is returned as the key object, so two configs with the same
	 * mission_key yield equal keys, and a null mission_key gives a null key.
	 */
	@Override
	public Object getKey() {
		
		return this.mission_key;
	}
	
	/**
	 * Returns the same string as getKey, so both key methods always agree, including on null.
	 */
	@Override
	public String getKeyString() {
		
		return this.mission_key;
	}
	
	/**
	 * Copies the base object, then replaces each Date reference with its own clone. Without this
	 * step the clone and the original would share Date objects, and a mutation on one would show
	 * in both. The cast needs super.deepClone() to return this class.
	 */
	@Override
	public EmployeeMissionConfig deepClone() {
		EmployeeMissionConfig newObj = (EmployeeMissionConfig)super.deepClone();
		newObj.created_at = this.created_at == null ? null : (Date)this.created_at.clone();
		newObj.modified_at = this.modified_at == null ? null : (Date)this.modified_at.clone();
		// The mission window dates are cloned as well as the timestamps, so shifting the copy's
		// window with setTime leaves the original's window unchanged.
		newObj.mission_begin = this.mission_begin == null ? null : (Date)this.mission_begin.clone();
		newObj.mission_end = this.mission_end == null ? null : (Date)this.mission_end.clone();
		return newObj;
	}
}
