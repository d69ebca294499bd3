/*
 * Holds the answer to a WeChat Pay order query, with fields named after the API's XML elements,
 * plus rtnCode and logInfo, which a caller sets. Only rtnCode, return_code, result_code,
 * trade_state and total_fee have getters; the other fields are set and then show up only in
 * toString.
 */
package com.veltarix.xiquan.common.pay.wechatpay;

/**
 * 微信支付订单查询返回结果, rtnCode为按查询结果得出的订单状态或错误码
 */
public class WechatPayRtn {

	/**
	 * Not an API element; it stays 0 until setRtnCode is called.
	 */
	private int rtnCode;
	private String logInfo;
	/**
	 * In WeChat Pay v2, return_code reports whether the call itself went through (SUCCESS or
	 * FAIL), while result_code reports the business result and is sent only when return_code is
	 * SUCCESS.
	 */
	private String return_code;
	private String return_msg;
	private String appid;
	private String mch_id;
	private String nonce_str;
	private String sign;
	private String result_code;
	private String err_code;
	private String err_code_des;
	private String trade_type;
	private String openid;
	/**
	 * In the API, trade_state is the order's payment state, such as SUCCESS, NOTPAY or CLOSED, and
	 * trade_state_desc is its text.
	 */
	private String trade_state;
	private String bank_type;
	/**
	 * The API gives total_fee and cash_fee as whole amounts in fen; they are kept as String here,
	 * so arithmetic needs a parse first, for example "100" is 1.00 yuan.
	 */
	private String total_fee;
	private String cash_fee;
	private String transaction_id;
	private String out_trade_no;
	private String time_end;
	private String trade_state_desc;

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public void setLogInfo(String logInfo) {
		this.logInfo = logInfo;
	}

	public String getReturn_code() {
		return return_code;
	}

	public void setReturn_code(String return_code) {
		this.return_code = return_code;
	}

	public void setReturn_msg(String return_msg) {
		this.return_msg = return_msg;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setMch_id(String mch_id) {
		this.mch_id = mch_id;
	}

	public void setNonce_str(String nonce_str) {
		this.nonce_str = nonce_str;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getResult_code() {
		return result_code;
	}

	public void setResult_code(String result_code) {
		this.result_code = result_code;
	}

	public void setErr_code(String err_code) {
		this.err_code = err_code;
	}

	public void setErr_code_des(String err_code_des) {
		this.err_code_des = err_code_des;
	}

	public void setTrade_type(String trade_type) {
		this.trade_type = trade_type;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getTrade_state() {
		return trade_state;
	}

	public void setTrade_state(String trade_state) {
		this.trade_state = trade_state;
	}

	public void setBank_type(String bank_type) {
		this.bank_type = bank_type;
	}

	public String getTotal_fee() {
		return total_fee;
	}

	public void setTotal_fee(String total_fee) {
		this.total_fee = total_fee;
	}

	public void setCash_fee(String cash_fee) {
		this.cash_fee = cash_fee;
	}

	public void setTransaction_id(String transaction_id) {
		this.transaction_id = transaction_id;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public void setTime_end(String time_end) {
		this.time_end = time_end;
	}

	public void setTrade_state_desc(String trade_state_desc) {
		this.trade_state_desc = trade_state_desc;
	}

	@Override
	public String toString() {
		// Lists every field, including sign and the fields without getters, so it is the one way
		// to see those.
		return "WechatPayRtn [rtnCode=" + rtnCode + ", logInfo=" + logInfo + ", return_code=" + return_code + ", return_msg=" + return_msg + ", appid=" + appid + ", mch_id=" + mch_id + ", nonce_str=" + nonce_str + ", sign=" + sign + ", result_code=" + result_code + ", err_code=" + err_code + ", err_code_des=" + err_code_des + ", trade_type=" + trade_type + ", openid=" + openid + ", trade_state=" + trade_state + ", bank_type=" + bank_type + ", total_fee=" + total_fee + ", cash_fee=" + cash_fee + ", transaction_id=" + transaction_id + ", out_trade_no=" + out_trade_no + ", time_end=" + time_end + ", trade_state_desc=" + trade_state_desc + "]";
	}
}
