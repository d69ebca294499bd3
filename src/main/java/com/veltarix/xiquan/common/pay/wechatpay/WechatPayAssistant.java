/*
 * Builds signed XML requests for the WeChat Pay unified-order and order-query endpoints, posts
 * them and turns the XML replies into WechatPrepayRtn or WechatPayRtn objects. Each public method
 * passes its inputs to a private builder, which puts the fields in a TreeMap, signs them with
 * WechatPayUtil.generateSignature, adds the signature and serialises the map with mapToXml. The
 * reply bytes are decoded with CHARSET and parsed by xmlToMap into the matching result object. The
 * query path also turns the parsed reply into an order status code by checking the trade state and
 * comparing amounts. The URL and charset fields are static and not final, so a change to them
 * affects later calls.
 */
package com.veltarix.xiquan.common.pay.wechatpay;

import com.veltarix.xiquan.common.bean.PromotionGoodsOrderInfo;
import com.veltarix.xiquan.common.constant.XqEnumConstant;
import com.veltarix.xiquan.common.pay.wechatpay.util.WechatPayUtil;
import com.veltarix.xiquan.common.util.XqDateUtil;
import com.veltarix.xiquan.common.util.XqDoubleUtil;
import com.veltarix.xiquan.common.util.XqLoginUtil;
import com.veltarix.xiquan.common.util.XqStringUtil;
import com.veltarix.xiquan.common.util.XqUuidUtil;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WechatPayAssistant {

	private static final Log LOG = LogFactory.getLog(WechatPayAssistant.class);

	// 微信支付链接
	public static String PREPAY_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";
	/**
	 * These endpoint and charset fields can be reassigned at runtime, and each request reads them
	 * at call time.
	 */
	public static String ORDER_QUERY_URL = "https://api.mch.weixin.qq.com/pay/orderquery";
	public static String RETURN_URL = ""; // 支付成功返回地址
	public static String CHARSET = "utf-8"; // 字符集
	public static final String RTN_SUCCESS = "SUCCESS"; // 微信成功返回标志
	/**
	 * Sent as the "body" field of every unified order.
	 */
	public static final String PAY_BODY = "Cquan Wechat Pay"; // 微信支付商品描述

	/**
	 * 获取微信APP支付订单信息
	 * 
	 * @param pgOrderInfo
	 * @param spbillCreateIp
	 * @param expireMinutes
	 * @return
	 */
	public static WechatPrepayRtn getWechatPayOrderInfo(PromotionGoodsOrderInfo pgOrderInfo,
			String spbillCreateIp, int expireMinutes, String deviceInfo, String appid, String mchId, String notifyUrl,
			String tradeType, String key) {
		// Uses the order's trade number and receipts amount; the amount is in main currency units
		// and is scaled by 100 further on.
		return getWechatPayOrderInfo(pgOrderInfo.getTrade_no(), pgOrderInfo.getReceipts_amount(), spbillCreateIp,
				expireMinutes, deviceInfo, appid, mchId, notifyUrl, tradeType, key);
	}

	/**
	 * 获取微信APP支付订单信息
	 * 
	 * @param tradeNo
	 * @param totalFee
	 * @param spbillCreateIp
	 * @param expireMinutes
	 * @return
	 */
	public static WechatPrepayRtn getWechatPayOrderInfo(String tradeNo, double totalFee, String spbillCreateIp,
			int expireMinutes, String deviceInfo, String appid, String mchId, String notifyUrl, String tradeType,
			String key) {
		// Stays null when the request could not be built or the reply could not be parsed, so
		// callers must check for null.
		WechatPrepayRtn rtn = null;

		String requestStr = getPrepayEntity(tradeNo, totalFee, spbillCreateIp, expireMinutes, deviceInfo, appid, mchId,
				notifyUrl, tradeType, key);
		if (XqStringUtil.isBlank(requestStr)) {
			LOG.error("生成请求参数为空！！！");
		} else {// 生成用于参数设置成功
			byte[] b = WechatPayUtil.httpPost(PREPAY_URL, requestStr);
			String wechatRtnStr = null;
			try {
				wechatRtnStr = new String(b, CHARSET);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			rtn = WechatPayAssistant.setPrepayRtnByXmlStr(wechatRtnStr);
		}
		return rtn;
	}

	/**
	 * 获取微信APP支付订单查询结果
	 * 
	 * @param outTradeNo
	 * @param nonceStr
	 * @param amount
	 * @return
	 */
	public static WechatPayRtn queryWechatPayOrder(String outTradeNo, String nonceStr, double amount, String appid,
			String mchId, String key) {
		// Unlike the prepay path, this method never returns null: a build failure, a parse failure
		// or an unsuccessful reply all set code 25724.
		WechatPayRtn rtn = null;
		String requestStr = getPayOrderQueryEntity(outTradeNo, nonceStr, appid, mchId, key);
		if (XqStringUtil.isBlank(requestStr)) {
			LOG.error("生成请求参数为空！！！");
			rtn = new WechatPayRtn();
			rtn.setRtnCode(25724);
		} else {// 生成用于参数设置成功
			byte[] b = WechatPayUtil.httpPost(ORDER_QUERY_URL, requestStr);
			String wechatRtnStr = null;
			try {
				wechatRtnStr = new String(b, CHARSET);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// A parse failure returns null and is replaced by an empty result; its return_code is
			// null, so it falls into the failure branch below and gets 25724.
			rtn = WechatPayAssistant.setPayRtnByXmlStr(wechatRtnStr);
			if (rtn == null) {
				rtn = new WechatPayRtn();
			}
			rtn.setRtnCode(0);
			StringBuffer logInfo = new StringBuffer("获取微信APP支付订单结果查询: ");
			// Both return_code and result_code must be SUCCESS; the status then defaults to
			// confirmed and is raised only when trade_state is SUCCESS.
			if (rtn != null && WechatPayAssistant.RTN_SUCCESS.equals(rtn.getReturn_code())
					&& WechatPayAssistant.RTN_SUCCESS.equals(rtn.getResult_code())) {
				logInfo.append("订单[" + outTradeNo + "]结果查询成功返回: " + (rtn != null ? rtn.toString() : null));
				rtn.setRtnCode(XqEnumConstant.XqPromotionGoodsOrderStatus.ORDER_STATUS_CONFIRM.getValue());
				String trade_state = rtn.getTrade_state();
				if (XqEnumConstant.XqPayWechatTradeStatus.SUCCESS.getRtnStr().equals(trade_state)) {
					// The local amount is scaled to WeChat's integer units before comparing; for
					// example, 12.34 becomes 1234.0 and must equal total_fee "1234" parsed as
					// 1234.0. A mismatch gives the amount-invalid status.
					if (XqDoubleUtil.equals(XqDoubleUtil.multiply(amount, 100.0),
							Double.parseDouble(rtn.getTotal_fee()))) {
						rtn.setRtnCode(XqEnumConstant.XqPromotionGoodsOrderStatus.ORDER_TO_DELIVERY.getValue());
					} else {
						rtn.setRtnCode(XqEnumConstant.XqPromotionGoodsOrderStatus.ORDER_STATUS_AMOUNT_INVALID
								.getValue());
					}
				}
			} else {
				if (LOG.isDebugEnabled()) {
					LOG.debug("获取微信APP支付订单[" + outTradeNo + "]结果失败返回结果: " + (rtn == null ? null : rtn.toString()));
				}
				logInfo.append("订单[" + outTradeNo + "]结果查询失败返回: " + (rtn != null ? rtn.toString() : null));
				rtn.setRtnCode(25724);
			}
			// The summary is attached to the result, so the caller can log the outcome with the
			// order number.
			rtn.setLogInfo(logInfo.toString());
		}

		return rtn;
	}

	/**
	 * 生成微信支付统一下单post请求字符串
	 * 
	 * @param outTradeNo
	 * @param totalFee
	 * @param spbillCreateIp
	 * @param expireMinutes
	 * @return
	 */
	private static String getPrepayEntity(String outTradeNo, double totalFee, String spbillCreateIp,
			int expireMinutes, String deviceInfo, String appid, String mchId, String notifyUrl, String tradeType,
			String key) {
		String requestStr = null;
		// A TreeMap keeps the keys in ascending order, so the fields are signed and written to XML
		// in sorted order.
		Map<String, String> params = new TreeMap<String, String>();

		params.put("appid", appid);
		params.put("body", WechatPayAssistant.PAY_BODY);
		params.put("device_info", deviceInfo);
		params.put("mch_id", mchId);
		// A fresh 32-character nonce is made for every unified order.
		params.put("nonce_str", XqUuidUtil.getUuid32());
		params.put("notify_url", notifyUrl);
		params.put("out_trade_no", outTradeNo);
		params.put("spbill_create_ip", spbillCreateIp);
		// Formatting with zero decimals gives an integer string; for example, 0.01 becomes 1.0 and
		// then "1".
		params.put("total_fee", XqDoubleUtil.format(XqDoubleUtil.multiply(totalFee, 100.0), 0));
		params.put("trade_type", tradeType);
		params.put("time_expire", getTimeExpireStr(expireMinutes));

		String sign = null;
		try {
			sign = WechatPayUtil.generateSignature(params, key); // 签名不包括sign
		} catch (Exception e1) {
			LOG.error("generateSignature异常！！！" + e1.getMessage());
			// A signing exception makes the whole request null, which the caller reports as a
			// blank request.
			return requestStr;
		}
		if (XqStringUtil.isBlank(sign)) {
			LOG.error("生成sign为空！！！");
			requestStr = null;
		} else {
			// The sign is added only after signing, so it must stay after the generateSignature
			// call.
			params.put("sign", sign);
			try {
				requestStr = WechatPayUtil.mapToXml(params);
			} catch (Exception e) {
				LOG.error("mapToXml异常!!!" + e.getMessage());
				return requestStr;
			}
		}

		return requestStr;
	}

	/**
	 * Joins each entry as k=v with "&" in map order, skipping values that are blank after
	 * trimming. It then adds "&key=" and the key and hashes the result with MD5. For example,
	 * {a:"1", b:" "} with key K gives "a=1&key=K".
	 */
	private static String createSign(Map<String, String> packageParams, String key) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : packageParams.entrySet()) {
			String k = entry.getKey();
			String v = entry.getValue().trim();
			if (XqStringUtil.isNotBlank(v)) {
				sb.append("&").append(k).append("=").append(v);
			}
		}

		// replaceFirst drops the "&" that the loop puts before the first pair.
		String packageSign = sb.toString().replaceFirst("&", "") + "&key=" + key;
		String sign = null;
		try {
			// If the encoding is unsupported, the error is logged and null is returned.
			sign = XqLoginUtil.md5(packageSign);
		} catch (UnsupportedEncodingException e) {
			LOG.error("MD5异常!!!" + e.getMessage());
		}
		return sign;
	}

	/**
	 * 生成微信支付订单查询post请求字符串
	 * 
	 * @param outTradeNo
	 * @param nonceStr
	 * @return
	 */
	private static String getPayOrderQueryEntity(String outTradeNo, String nonceStr, String appid, String mchId,
			String key) {
		String requestStr = null;

		Map<String, String> params = new TreeMap<String, String>();
		params.put("appid", appid);
		params.put("mch_id", mchId);
		// The query reuses the nonce the caller passes in and does not make a new one.
		params.put("nonce_str", nonceStr);
		params.put("out_trade_no", outTradeNo);

		String sign = null;
		try {
			sign = WechatPayUtil.generateSignature(params, key); // 签名不包括sign
		} catch (Exception e1) {
			LOG.error("generateSignature异常！！！" + e1.getMessage());
			return requestStr;
		}
		// A blank signature leaves requestStr null, so the caller sees a blank request.
		if (XqStringUtil.isBlank(sign)) {
			LOG.error("生成sign为空！！！");
		} else {
			params.put("sign", sign);
			try {
				requestStr = WechatPayUtil.mapToXml(params);
			} catch (Exception e) {
				LOG.error("mapToXml异常!!!" + e.getMessage());
				return requestStr;
			}
		}
		return requestStr;
	}

	/**
	 * 根据微信返回xml String获取微信支付返回实体对象
	 * 
	 * @param wechatRtnStr
	 * @return
	 */
	private static WechatPrepayRtn setPrepayRtnByXmlStr(String wechatRtnStr) {

		// The HashMap is only a placeholder; a parse failure returns null and never reaches the
		// result object.
		Map<String, String> rtnData = new HashMap<String, String>();
		try {
			rtnData = WechatPayUtil.xmlToMap(wechatRtnStr);
		} catch (Exception e) {
			LOG.error("解析xml失败！！！不存在的！！！");
			return null;
		}

		WechatPrepayRtn wechatPrepayRtn = new WechatPrepayRtn();

		wechatPrepayRtn.setReturnCode(rtnData.get("return_code"));
		wechatPrepayRtn.setReturnMsg(rtnData.get("return_msg"));
		// The fields are filled in layers: merchant and error fields only when return_code is
		// SUCCESS, and prepay_id and trade_type only when result_code is also SUCCESS. Otherwise
		// they stay null.
		if (RTN_SUCCESS.equals(wechatPrepayRtn.getReturnCode())) {

			wechatPrepayRtn.setAppid(rtnData.get("appid"));
			wechatPrepayRtn.setMch_id(rtnData.get("mch_id"));
			wechatPrepayRtn.setNonce_str(rtnData.get("nonce_str"));
			wechatPrepayRtn.setSign(rtnData.get("sign"));

			wechatPrepayRtn.setResult_code(rtnData.get("result_code"));
			wechatPrepayRtn.setErr_code(rtnData.get("err_code"));
			wechatPrepayRtn.setErr_code_des(rtnData.get("err_code_des"));

			// 如果请求成功
			if (RTN_SUCCESS.equals(wechatPrepayRtn.getResult_code())) {

				wechatPrepayRtn.setPrepay_id(rtnData.get("prepay_id"));
				wechatPrepayRtn.setTrade_type(rtnData.get("trade_type"));
			}
		}
		return wechatPrepayRtn;
	}

	/**
	 * 根据微信返回xml String获取微信支付结果查询返回实体对象
	 * 
	 * @param wechatRtnStr
	 * @return
	 */
	private static WechatPayRtn setPayRtnByXmlStr(String wechatRtnStr) {
		Map<String, String> rtnData = new HashMap<String, String>();
		try {
			rtnData = WechatPayUtil.xmlToMap(wechatRtnStr);
		} catch (Exception e) {
			LOG.error("解析xml失败！！！不存在的！！！");
			return null;
		}

		WechatPayRtn rtn = new WechatPayRtn();

		rtn.setReturn_code(rtnData.get("return_code"));
		rtn.setReturn_msg(rtnData.get("return_msg"));
		// As in the prepay parser, the payment details are set only when both codes are SUCCESS.
		// queryWechatPayOrder reads trade_state and total_fee only in that same case.
		if (RTN_SUCCESS.equals(rtn.getReturn_code())) {

			rtn.setAppid(rtnData.get("appid"));
			rtn.setMch_id(rtnData.get("mch_id"));
			rtn.setNonce_str(rtnData.get("nonce_str"));
			rtn.setSign(rtnData.get("sign"));

			rtn.setResult_code(rtnData.get("result_code"));
			rtn.setErr_code(rtnData.get("err_code"));
			rtn.setErr_code_des(rtnData.get("err_code_des"));

			if (RTN_SUCCESS.equals(rtn.getResult_code())) {
				rtn.setTrade_type(rtnData.get("trade_type"));
				rtn.setOpenid(rtnData.get("openid"));
				rtn.setTrade_state(rtnData.get("trade_state"));
				rtn.setBank_type(rtnData.get("bank_type"));
				rtn.setTotal_fee(rtnData.get("total_fee"));
				rtn.setCash_fee(rtnData.get("cash_fee"));
				rtn.setTransaction_id(rtnData.get("transaction_id"));
				rtn.setOut_trade_no(rtnData.get("out_trade_no"));
				rtn.setTime_end(rtnData.get("time_end"));
				rtn.setTrade_state_desc(rtnData.get("trade_state_desc"));
			}
		}
		return rtn;
	}

	/**
	 * 生成微信下单过期时间，根据当前时间和过期分钟数生成过期时间字符串
	 * 
	 * @param timeExpire
	 * @return
	 */
	private static String getTimeExpireStr(int timeExpire) {
		// The expiry is the current time plus the given number of minutes; for example, 30 minutes
		// adds 1,800,000 milliseconds. The product is computed in int arithmetic and then added to
		// the long time.
		Date myDate = new Date(System.currentTimeMillis() + timeExpire * 60 * 1000);

		// The date is formatted by XqDateUtil into the string sent as time_expire.
		return XqDateUtil.getSecondTogetherStr(myDate);
	}
}
