/*
 * Holds one row of employee_mission_execute_statistic. The row links employee_id with mission_id
 * and mission_key and carries the counters execute_sum and reward_sum. Beside them it keeps its
 * own copies of the cycle type and reward limit fields that EmployeeMissionConfig also defines.
 * The class only stores values: it does not increment counters, compare reward_sum with
 * reward_limit_max or reset anything when a cycle changes, so those rules belong to its callers.
 * deepClone clones all four Date fields.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EmployeeMissionExecuteStatistic extends BaseDbEntity {
	private Date created_at;
	private Date modified_at;
	private int employee_id;
	private int vip_level;
	private int mission_id;
	/**
	 * Both mission_id and mission_key are stored, and nothing here keeps them consistent. Unlike
	 * EmployeeMissionConfig, this class does not override getKey with mission_key.
	 */
	private String mission_key;
	private int mission_cycle_type;
	/**
	 * The counters are plain int with unchecked setters, so adding 1 to Integer.MAX_VALUE
	 * (2147483647) before calling setExecute_sum stores -2147483648.
	 */
	private int execute_sum;
	private Date mission_begin;
	private int reward_sum;
	/**
	 * The limit fields are separate copies; changing the matching values on a config row does not
	 * change values already stored here.
	 */
	private int reward_limit_count_type;
	private int reward_limit_max;
	/**
	 * Like the other Date fields, this is null until set and is shared with callers by reference
	 * through its getter and setter.
	 */
	private Date last_execute_time;
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	
	@Override
	public String getTableName() {
		return "employee_mission_execute_statistic";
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

	public int getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(int employee_id) {
		this.employee_id = employee_id;
	}

	public int getVip_level() {
		return vip_level;
	}

	public void setVip_level(int vip_level) {
		this.vip_level = vip_level;
	}

	public int getMission_id() {
		return mission_id;
	}

	public void setMission_id(int mission_id) {
		this.mission_id = mission_id;
	}

	public String getMission_key() {
		return mission_key;
	}

	public void setMission_key(String mission_key) {
		this.mission_key = mission_key;
	}

	public int getMission_cycle_type() {
		return mission_cycle_type;
	}

	public void setMission_cycle_type(int mission_cycle_type) {
		this.mission_cycle_type = mission_cycle_type;
	}

	public int getExecute_sum() {
		return execute_sum;
	}

	public void setExecute_sum(int execute_sum) {
		this.execute_sum = execute_sum;
	}

	public Date getMission_begin() {
		return mission_begin;
	}

	public void setMission_begin(Date mission_begin) {
		this.mission_begin = mission_begin;
	}

	public int getReward_sum() {
		return reward_sum;
	}

	public void setReward_sum(int reward_sum) {
		this.reward_sum = reward_sum;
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

	public Date getLast_execute_time() {
		return last_execute_time;
	}

	public void setLast_execute_time(Date last_execute_time) {
		this.last_execute_time = last_execute_time;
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
	 * Starts from the base copy and swaps each Date reference for a clone, so a timestamp on the
	 * copy can be changed without affecting the original. A null field stays null. The cast
	 * requires super.deepClone() to return this class.
	 */
	@Override
	public EmployeeMissionExecuteStatistic deepClone() {
		EmployeeMissionExecuteStatistic newObj = (EmployeeMissionExecuteStatistic)super.deepClone();
		newObj.created_at = this.created_at == null ? null : (Date)this.created_at.clone();
		newObj.modified_at = this.modified_at == null ? null : (Date)this.modified_at.clone();
		newObj.mission_begin = this.mission_begin == null ? null : (Date)this.mission_begin.clone();
		// last_execute_time is cloned too, so updating it on a working copy with setTime does not
		// show through on the source object.
		newObj.last_execute_time = this.last_execute_time == null ? null : (Date)this.last_execute_time.clone();
		return newObj;
	}
}
