/*
 * Describes one item inside a consumer package as a mutable row: owning package id and name, item
 * id and name, a count, a display unit and an amount. Callers fill it through setter pairs, and
 * getTableName supplies the fixed table name. deepClone returns a copy whose two Date fields are
 * separate instances.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class ConsumePackagesItemInfo extends BaseDbEntity {
	private Date created_at;

	private Date modified_at;
	// 所属用户套餐ID
	private int consume_packages_id;
	// 所属用户套餐Name
	private String consume_packages_name;
	// 项目ID
	private int consume_item_id;
	// 项目Name
	private String consume_item_name;
	// 项目数量
	private int consume_num;
	// 消费套餐单位
	private String consume_show_unit;
	// 每个用户从这个项只优惠多少金额
	private double consume_item_amount;

	/**
	 * Spare string columns with no meaning assigned in this class; nothing here reads them.
	 */
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	@Override
	public String getTableName() {
		return "consume_packages_item_info";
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

	
	public int getConsume_packages_id() {
		return consume_packages_id;
	}

	/**
	 * Links the item to a package by the same id that purchase rows carry; nothing here checks
	 * that such a package exists.
	 */
	public void setConsume_packages_id(int consume_packages_id) {
		this.consume_packages_id = consume_packages_id;
	}

	

	public String getConsume_packages_name() {
		return consume_packages_name;
	}

	/**
	 * A copy of the package name held in this row; nothing here keeps it equal to
	 * ConsumePackagesInfo's own name.
	 */
	public void setConsume_packages_name(String consume_packages_name) {
		this.consume_packages_name = consume_packages_name;
	}

	public int getConsume_item_id() {
		return consume_item_id;
	}

	public void setConsume_item_id(int consume_item_id) {
		this.consume_item_id = consume_item_id;
	}

	public String getConsume_item_name() {
		return consume_item_name;
	}

	public void setConsume_item_name(String consume_item_name) {
		this.consume_item_name = consume_item_name;
	}

	public int getConsume_num() {
		return consume_num;
	}

	/**
	 * Stored as given with no lower bound; a new object holds 0.
	 */
	public void setConsume_num(int consume_num) {
		this.consume_num = consume_num;
	}

	public String getConsume_show_unit() {
		return consume_show_unit;
	}

	public void setConsume_show_unit(String consume_show_unit) {
		this.consume_show_unit = consume_show_unit;
	}

	public double getConsume_item_amount() {
		return consume_item_amount;
	}

	/**
	 * Stored as given; nothing here multiplies it by consume_num or sums it into the package's
	 * amount.
	 */
	public void setConsume_item_amount(double consume_item_amount) {
		this.consume_item_amount = consume_item_amount;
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
	public ConsumePackagesItemInfo deepClone() {
		// Only created_at and modified_at are Date fields here, so only those two are cloned, with
		// null left as null. The cast needs super.deepClone to return this runtime class.
		ConsumePackagesItemInfo info = (ConsumePackagesItemInfo) super.deepClone();
		info.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
		info.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
		return info;
	}

}
