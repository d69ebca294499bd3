/*
 * Holds one row of employee_consume_rights_info: an employee id, an item name, a validity window
 * given by two Dates, a granted count and a used count, plus a status, a type and four spare
 * strings. The accessors validate nothing, so callers must keep the window's order, the relation
 * between the two counts and the coded status and type values. deepClone starts from the base
 * class copy and then gives the copy its own Date objects, so mutating a date on one instance
 * leaves the other unchanged.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EmployeeConsumeRightsInfo extends BaseDbEntity {

	@Override
	public String getTableName() {
		return "employee_consume_rights_info";
	}

	private Date created_at;
	private Date modified_at;
	/**
	 * An int, so an unset instance holds 0 rather than null, and this class cannot tell "not set"
	 * apart from id 0.
	 */
	private int employee_id;
	private String consume_item_name;
	/**
	 * No check that begin comes before end; either one may be null.
	 */
	private Date consume_rights_begin;
	private Date consume_rights_end;
	/**
	 * consume_rights_num and used_num are set independently, and nothing here keeps used_num at or
	 * below consume_rights_num or at or above zero.
	 */
	private int consume_rights_num;
	private int used_num;
	/**
	 * A new instance starts at 0, the value the comment marks as deleted, so a live row must set
	 * this field explicitly.
	 */
	private int consume_item_status;//是否删除中间表status=0为删除状态
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	/**
	 * The default 0 is neither of the two listed types.
	 */
	private int consume_type;//项目类型  1套餐 2项目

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

	public String getConsume_item_name() {
		return consume_item_name;
	}

	public void setConsume_item_name(String consume_item_name) {
		this.consume_item_name = consume_item_name;
	}


	/**
	 * Returns the stored Date itself rather than a copy; only deepClone makes separate Date
	 * objects.
	 */
	public Date getConsume_rights_begin() {
		return consume_rights_begin;
	}

	public void setConsume_rights_begin(Date consume_rights_begin) {
		this.consume_rights_begin = consume_rights_begin;
	}

	public Date getConsume_rights_end() {
		return consume_rights_end;
	}

	public void setConsume_rights_end(Date consume_rights_end) {
		this.consume_rights_end = consume_rights_end;
	}

	public int getConsume_rights_num() {
		return consume_rights_num;
	}

	public void setConsume_rights_num(int consume_rights_num) {
		this.consume_rights_num = consume_rights_num;
	}

	public int getUsed_num() {
		return used_num;
	}

	public void setUsed_num(int used_num) {
		this.used_num = used_num;
	}

	public int getConsume_item_status() {
		return consume_item_status;
	}

	public void setConsume_item_status(int consume_item_status) {
		this.consume_item_status = consume_item_status;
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
	
	public int getConsume_type() {
		return consume_type;
	}

	public void setConsume_type(int consume_type) {
		this.consume_type = consume_type;
	}

	@Override
	public EmployeeConsumeRightsInfo deepClone() {
		// The cast assumes the base deepClone returns an instance of the runtime class and throws
		// ClassCastException if it does not. The covariant return type saves callers from casting.
		EmployeeConsumeRightsInfo inst = (EmployeeConsumeRightsInfo) super.deepClone();
		// Date is mutable, so each of the four Date fields is replaced with its own clone, and
		// null stays null. ints are copied by value and Strings cannot change, so the other fields
		// need no extra step.
		inst.created_at = created_at == null ? null : (Date) created_at.clone();
		inst.modified_at = modified_at == null ? null : (Date) modified_at.clone();
		inst.consume_rights_begin = consume_rights_begin == null ? null : (Date) consume_rights_begin.clone();
		inst.consume_rights_end = consume_rights_end == null ? null : (Date) consume_rights_end.clone();
		return inst;
	}
	
}
