package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.Storeable;
import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 
 * 类功能说明<br>
 * 详细描述: 微信支付结果bean<br>
 */
public class PayWechatSerialRecord extends BaseDbEntity {
	/**
	 * Each field maps onto a column of pay_wechat_serial_record. The layout matches the Alipay
	 * record, plus separate return, result and error code/message fields and nonce_str. Unset ints
	 * (bussiness_type, employee_id, pay_status) read as 0, the same as a stored 0.
	 */
	private Date created_at;
	private Date modified_at;
	private String trade_no;
	/**
	 * All amount fields are doubles, so values carry binary rounding: 0.1 + 0.2 comes out as
	 * 0.30000000000000004. An exact == between total_amount and pay_wx_total_amount is affected by
	 * that.
	 */
	private double total_amount;
	private String pay_wx_trade_no;
	private String pay_wx_trade_status;
	private double pay_wx_total_amount;
	private double pay_wx_buyer_pay_amount;
	private String pay_wx_return_code;
	private String pay_wx_return_msg;
	private String pay_wx_result_code;
	private String pay_wx_err_code;
	private String pay_wx_err_msg;
	private String client_pay_result;
	private String pay_wx_asyn_result;
	private String cserver_search_result;
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	private String nonce_str;
	private int bussiness_type;
	private int employee_id;
	private int pay_status;
	
	@Override
	public String getTableName() {
		return "pay_wechat_serial_record";
	}

	/**
	 * @return the created_at
	 */
	public Date getCreated_at() {
		return created_at;
	}

	/**
	 * @param created_at the created_at to set
	 */
	public void setCreated_at(Date created_at) {
		this.created_at = created_at;
	}

	/**
	 * @return the modified_at
	 */
	public Date getModified_at() {
		return modified_at;
	}

	/**
	 * @param modified_at the modified_at to set
	 */
	public void setModified_at(Date modified_at) {
		this.modified_at = modified_at;
	}

	/**
	 * @return the trade_no
	 */
	public String getTrade_no() {
		return trade_no;
	}

	/**
	 * @param trade_no the trade_no to set
	 */
	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}
	
	/**
	 * @return the total_amount
	 */
	public double getTotal_amount() {
		return total_amount;
	}

	/**
	 * @param total_amount the total_amount to set
	 */
	public void setTotal_amount(double total_amount) {
		this.total_amount = total_amount;
	}
	

	/**
	 * @return the pay_wx_trade_no
	 */
	public String getPay_wx_trade_no() {
		return pay_wx_trade_no;
	}

	/**
	 * @param pay_wx_trade_no the pay_wx_trade_no to set
	 */
	public void setPay_wx_trade_no(String pay_wx_trade_no) {
		this.pay_wx_trade_no = pay_wx_trade_no;
	}

	/**
	 * @return the pay_wx_trade_status
	 */
	public String getPay_wx_trade_status() {
		return pay_wx_trade_status;
	}

	/**
	 * @param pay_wx_trade_status the pay_wx_trade_status to set
	 */
	public void setPay_wx_trade_status(String pay_wx_trade_status) {
		this.pay_wx_trade_status = pay_wx_trade_status;
	}

	/**
	 * @return the pay_wx_total_amount
	 */
	public double getPay_wx_total_amount() {
		return pay_wx_total_amount;
	}

	/**
	 * @param pay_wx_total_amount the pay_wx_total_amount to set
	 */
	public void setPay_wx_total_amount(double pay_wx_total_amount) {
		this.pay_wx_total_amount = pay_wx_total_amount;
	}

	/**
	 * @return the pay_wx_buyer_pay_amount
	 */
	public double getPay_wx_buyer_pay_amount() {
		return pay_wx_buyer_pay_amount;
	}

	/**
	 * @param pay_wx_buyer_pay_amount the pay_wx_buyer_pay_amount to set
	 */
	public void setPay_wx_buyer_pay_amount(double pay_wx_buyer_pay_amount) {
		this.pay_wx_buyer_pay_amount = pay_wx_buyer_pay_amount;
	}
	

	/**
	 * @return the pay_wx_return_code
	 */
	public String getPay_wx_return_code() {
		return pay_wx_return_code;
	}

	/**
	 * @param pay_wx_return_code the pay_wx_return_code to set
	 */
	public void setPay_wx_return_code(String pay_wx_return_code) {
		this.pay_wx_return_code = pay_wx_return_code;
	}

	/**
	 * @return the pay_wx_return_msg
	 */
	public String getPay_wx_return_msg() {
		return pay_wx_return_msg;
	}

	/**
	 * @param pay_wx_return_msg the pay_wx_return_msg to set
	 */
	public void setPay_wx_return_msg(String pay_wx_return_msg) {
		this.pay_wx_return_msg = pay_wx_return_msg;
	}

	/**
	 * @return the pay_wx_result_code
	 */
	public String getPay_wx_result_code() {
		return pay_wx_result_code;
	}

	/**
	 * @param pay_wx_result_code the pay_wx_result_code to set
	 */
	public void setPay_wx_result_code(String pay_wx_result_code) {
		this.pay_wx_result_code = pay_wx_result_code;
	}

	/**
	 * @return the pay_wx_err_code
	 */
	public String getPay_wx_err_code() {
		return pay_wx_err_code;
	}

	/**
	 * @param pay_wx_err_code the pay_wx_err_code to set
	 */
	public void setPay_wx_err_code(String pay_wx_err_code) {
		this.pay_wx_err_code = pay_wx_err_code;
	}

	/**
	 * @return the pay_wx_err_msg
	 */
	public String getPay_wx_err_msg() {
		return pay_wx_err_msg;
	}

	/**
	 * @param pay_wx_err_msg the pay_wx_err_msg to set
	 */
	public void setPay_wx_err_msg(String pay_wx_err_msg) {
		this.pay_wx_err_msg = pay_wx_err_msg;
	}
	

	/**
	 * @return the client_pay_result
	 */
	public String getClient_pay_result() {
		return client_pay_result;
	}

	/**
	 * @param client_pay_result the client_pay_result to set
	 */
	public void setClient_pay_result(String client_pay_result) {
		this.client_pay_result = client_pay_result;
	}

	/**
	 * @return the pay_wx_asyn_result
	 */
	public String getPay_wx_asyn_result() {
		return pay_wx_asyn_result;
	}

	/**
	 * @param pay_wx_asyn_result the pay_wx_asyn_result to set
	 */
	public void setPay_wx_asyn_result(String pay_wx_asyn_result) {
		this.pay_wx_asyn_result = pay_wx_asyn_result;
	}
	

	/**
	 * @return the cserver_search_result
	 */
	public String getCserver_search_result() {
		return cserver_search_result;
	}

	/**
	 * @param cserver_search_result the cserver_search_result to set
	 */
	public void setCserver_search_result(String cserver_search_result) {
		this.cserver_search_result = cserver_search_result;
	}

	/**
	 * @return the extend1
	 */
	public String getExtend1() {
		return extend1;
	}

	/**
	 * @param extend1 the extend1 to set
	 */
	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	/**
	 * @return the extend2
	 */
	public String getExtend2() {
		return extend2;
	}

	/**
	 * @param extend2 the extend2 to set
	 */
	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	/**
	 * @return the extend3
	 */
	public String getExtend3() {
		return extend3;
	}

	/**
	 * @param extend3 the extend3 to set
	 */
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
	 * @return the nonce_str
	 */
	public String getNonce_str() {
		return nonce_str;
	}

	/**
	 * @param nonce_str the nonce_str to set
	 */
	public void setNonce_str(String nonce_str) {
		this.nonce_str = nonce_str;
	}

	/**
	 * @return the bussiness_type
	 */
	public int getBussiness_type() {
		return bussiness_type;
	}

	/**
	 * @param bussiness_type the bussiness_type to set
	 */
	public void setBussiness_type(int bussiness_type) {
		this.bussiness_type = bussiness_type;
	}

	/**
	 * @return the employee_id
	 */
	public int getEmployee_id() {
		return employee_id;
	}

	/**
	 * @param employee_id the employee_id to set
	 */
	public void setEmployee_id(int employee_id) {
		this.employee_id = employee_id;
	}

	/**
	 * @return the pay_status
	 */
	public int getPay_status() {
		return pay_status;
	}

	/**
	 * @param pay_status the pay_status to set
	 */
	public void setPay_status(int pay_status) {
		this.pay_status = pay_status;
	}
	/**
	 * created_at and modified_at are the only Date fields, and both are cloned so the copy can
	 * change them independently. Every other field is a primitive or an immutable String. The
	 * declared return type is Storeable, so callers cast back to PayWechatSerialRecord.
	 */
	@Override
	public Storeable deepClone() {
		PayWechatSerialRecord record = (PayWechatSerialRecord)super.deepClone();
		record.created_at = this.created_at==null ? null : (Date)this.created_at.clone();
		record.modified_at = this.modified_at==null ? null : (Date)this.modified_at.clone();
		return record;
	}
	/**
	 * Records are keyed by trade_no rather than id, as in PayAlipaySerialRecord. Records sharing a
	 * trade_no collide on one key, and a null trade_no yields a null key, so it has to be set
	 * before the record is keyed. getKey and getKeyString must return the same value.
	 */
	@Override
	public Object getKey() {
		return this.trade_no;
	}
	@Override
	public String getKeyString() {
		return this.trade_no;
	}
	
	
	
}
