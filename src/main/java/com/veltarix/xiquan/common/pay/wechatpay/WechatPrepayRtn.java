/*
 * Holds the answer to a WeChat Pay unified order (prepay) call, with fields named after the API's
 * XML elements; only returnCode, result_code and prepay_id have getters, and the rest are readable
 * through toString.
 */
package com.veltarix.xiquan.common.pay.wechatpay;

/**
 * 微信支付统一下单(预支付)返回结果
 */
public class WechatPrepayRtn {

	/**
	 * These two use camel case, so unlike the other fields they don't carry the element names
	 * return_code and return_msg.
	 */
	private String returnCode;
	private String returnMsg;
	private String appid;
	private String mch_id;
	private String nonce_str;
	private String sign;
	private String result_code;
	private String err_code;
	private String err_code_des;
	/**
	 * In the API, prepay_id is sent only when return_code and result_code are both SUCCESS; the
	 * client uses it to start the payment.
	 */
	private String prepay_id;
	private String trade_type;

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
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

	public String getPrepay_id() {
		return prepay_id;
	}

	public void setPrepay_id(String prepay_id) {
		this.prepay_id = prepay_id;
	}

	public void setTrade_type(String trade_type) {
		this.trade_type = trade_type;
	}

	@Override
	public String toString() {
		return "WechatPrepayRtn [returnCode=" + returnCode + ", returnMsg=" + returnMsg + ", appid=" + appid + ", mch_id=" + mch_id + ", nonce_str=" + nonce_str + ", sign=" + sign + ", result_code=" + result_code + ", err_code=" + err_code + ", err_code_des=" + err_code_des + ", prepay_id=" + prepay_id + ", trade_type=" + trade_type + "]";
	}
}
