/*
 * Holds one row of the pay_alipay_serial_record table, with plain getters and setters for its
 * columns. getKey and getKeyString both return trade_no, so the record is keyed by that string.
 * deepClone starts from the parent's copy and then gives the copy its own created_at and
 * modified_at Date objects.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.Storeable;
import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 类功能说明<br>
 * 详细描述: 支付宝支付结果bean<br>
 */
public class PayAlipaySerialRecord extends BaseDbEntity {
	private Date created_at;
	private Date modified_at;
	/**
	 * Both getKey and getKeyString return this field. Changing it changes the record's key, and a
	 * null value gives a null key.
	 */
	private String trade_no;
	/**
	 * The amount fields are held as double, so decimal values are binary approximations. For
	 * example, 0.1 + 0.2 gives 0.30000000000000004, so exact equality checks between amounts can
	 * fail.
	 */
	private double total_amount;
	private String alipay_trade_no;
	private String alipay_trade_status;
	private double alipay_total_amount;
	private double alipay_buyer_pay_amount;
	private String alipay_code;
	private String alipay_msg;
	private String client_pay_result;
	private String alipay_asyn_result;
	private String cserver_search_result;
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	/**
	 * bussiness_type, employee_id and pay_status are plain ints that default to 0 until set.
	 */
	private int bussiness_type;
	private int employee_id;
	private int pay_status;
	@Override
	public String getTableName() {
		return "pay_alipay_serial_record";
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
	public String getTrade_no() {
		return trade_no;
	}
	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}
	public double getTotal_amount() {
		return total_amount;
	}
	public void setTotal_amount(double total_amount) {
		this.total_amount = total_amount;
	}
	public String getAlipay_trade_no() {
		return alipay_trade_no;
	}
	public void setAlipay_trade_no(String alipay_trade_no) {
		this.alipay_trade_no = alipay_trade_no;
	}
	public String getAlipay_trade_status() {
		return alipay_trade_status;
	}
	public void setAlipay_trade_status(String alipay_trade_status) {
		this.alipay_trade_status = alipay_trade_status;
	}
	public double getAlipay_total_amount() {
		return alipay_total_amount;
	}
	public void setAlipay_total_amount(double alipay_total_amount) {
		this.alipay_total_amount = alipay_total_amount;
	}
	public double getAlipay_buyer_pay_amount() {
		return alipay_buyer_pay_amount;
	}
	public void setAlipay_buyer_pay_amount(double alipay_buyer_pay_amount) {
		this.alipay_buyer_pay_amount = alipay_buyer_pay_amount;
	}
	public String getAlipay_code() {
		return alipay_code;
	}
	public void setAlipay_code(String alipay_code) {
		this.alipay_code = alipay_code;
	}
	public String getAlipay_msg() {
		return alipay_msg;
	}
	public void setAlipay_msg(String alipay_msg) {
		this.alipay_msg = alipay_msg;
	}
	public String getClient_pay_result() {
		return client_pay_result;
	}
	public void setClient_pay_result(String client_pay_result) {
		this.client_pay_result = client_pay_result;
	}
	public String getAlipay_asyn_result() {
		return alipay_asyn_result;
	}
	public void setAlipay_asyn_result(String alipay_asyn_result) {
		this.alipay_asyn_result = alipay_asyn_result;
	}
	public String getCserver_search_result() {
		return cserver_search_result;
	}
	public void setCserver_search_result(String cserver_search_result) {
		this.cserver_search_result = cserver_search_result;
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
	public int getBussiness_type() {
		return bussiness_type;
	}
	public void setBussiness_type(int bussiness_type) {
		this.bussiness_type = bussiness_type;
	}
	public int getEmployee_id() {
		return employee_id;
	}
	public void setEmployee_id(int employee_id) {
		this.employee_id = employee_id;
	}
	public int getPay_status() {
		return pay_status;
	}
	public void setPay_status(int pay_status) {
		this.pay_status = pay_status;
	}
	@Override
	public Storeable deepClone() {
		// The return type is Storeable, so callers must cast to reach this class's getters. The
		// two Date fields are the only mutable members declared here, and they are replaced after
		// the parent copy. Null dates stay null.
		PayAlipaySerialRecord record = (PayAlipaySerialRecord)super.deepClone();
		record.created_at = this.created_at==null ? null : (Date)this.created_at.clone();
		record.modified_at = this.modified_at==null ? null : (Date)this.modified_at.clone();
		return record;
	}
	@Override
	public Object getKey() {
		// Both key methods read trade_no directly and return the same reference with no
		// conversion, so they always agree.
		return this.trade_no;
	}
	@Override
	public String getKeyString() {
		return this.trade_no;
	}
	
}
