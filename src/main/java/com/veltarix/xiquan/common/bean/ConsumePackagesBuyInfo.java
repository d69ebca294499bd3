/*
 * Holds one purchase of a consumer package as a mutable row object: buyer group and id, package
 * id, count, purchase and frozen times, state, and three money figures. Callers fill it through
 * the setter pairs, and getTableName names the row's table. deepClone gives a copy whose four Date
 * fields no longer share instances with the original. No method derives one field from another, so
 * the caller keeps the fields consistent with each other.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class ConsumePackagesBuyInfo extends BaseDbEntity {
	
	/**
	 * Set by the caller like every other field; nothing in this class stamps creation or
	 * modification times.
	 */
	private Date created_at;

	private Date modified_at;
	// 用户组别
	private int consumer_groups;
	// 用户ID
	private int consumer_id;
	// 用户套餐ID
	private int consume_packages_id;
	// 购买用户套餐时间
	private Date buy_time;
	// 冻结用户套餐的时间
	/** 变成已使用状态时间 */
	private Date frozen_time;
	// 购买用户套餐的个数
	private int buy_packages_num;
	// 购买套餐当前状态值；1:退回用户余额，2：冻结用户套餐，3：已使用用户套餐
	private int buy_status;
	// 套餐原价(用户套餐金额)
	private double consume_packages_amount;
	// 套餐折扣
	private double consume_discount;
	// 实际金额
	private double actual_amount;
	/**
	 * Spare string columns with no meaning assigned in this class; nothing here reads or checks
	 * them.
	 */
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	
	@Override
	public String getTableName() {
		// Fixed name returned through the overridden base-class hook; a change to the table's name
		// needs this string changed to match.
		return "consume_packages_buy_info";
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

	
	public int getConsumer_groups() {
		return consumer_groups;
	}

	public void setConsumer_groups(int consumer_groups) {
		this.consumer_groups = consumer_groups;
	}

	public int getConsumer_id() {
		return consumer_id;
	}

	public void setConsumer_id(int consumer_id) {
		this.consumer_id = consumer_id;
	}

	public int getConsume_packages_id() {
		return consume_packages_id;
	}

	public void setConsume_packages_id(int consume_packages_id) {
		this.consume_packages_id = consume_packages_id;
	}

	public Date getBuy_time() {
		return buy_time;
	}

	/**
	 * Keeps the caller's Date instance, not a copy, so a later setTime on that object also changes
	 * this row; only deepClone separates them.
	 */
	public void setBuy_time(Date buy_time) {
		this.buy_time = buy_time;
	}

	public Date getFrozen_time() {
		return frozen_time;
	}

	public void setFrozen_time(Date frozen_time) {
		this.frozen_time = frozen_time;
	}

	public int getBuy_packages_num() {
		return buy_packages_num;
	}

	public void setBuy_packages_num(int buy_packages_num) {
		this.buy_packages_num = buy_packages_num;
	}

	public int getBuy_status() {
		return buy_status;
	}

	/**
	 * Accepts any int with no range check. A new object holds 0 here until this runs, and 0 is not
	 * one of the three states listed for buy_status.
	 */
	public void setBuy_status(int buy_status) {
		this.buy_status = buy_status;
	}

	public double getConsume_packages_amount() {
		return consume_packages_amount;
	}

	public void setConsume_packages_amount(double consume_packages_amount) {
		this.consume_packages_amount = consume_packages_amount;
	}

	public double getConsume_discount() {
		return consume_discount;
	}

	public void setConsume_discount(double consume_discount) {
		this.consume_discount = consume_discount;
	}

	public double getActual_amount() {
		return actual_amount;
	}

	/**
	 * Stored exactly as given; no method here computes it from the original price, the discount or
	 * buy_packages_num.
	 */
	public void setActual_amount(double actual_amount) {
		this.actual_amount = actual_amount;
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

	

	@Override
	public ConsumePackagesBuyInfo deepClone() {
		// The cast holds only while super.deepClone returns an instance of this runtime class.
		// Each non-null Date is then replaced by its own clone and null stays null, so changing
		// buy_time or frozen_time on the copy leaves the original untouched.
		ConsumePackagesBuyInfo info = (ConsumePackagesBuyInfo) super.deepClone();
		info.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
		info.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
		info.buy_time = this.buy_time == null ? null : (Date) this.buy_time.clone();
		info.frozen_time = this.frozen_time == null ? null : (Date) this.frozen_time.clone();
		return info;
	}

}
