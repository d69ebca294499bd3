/*
 * Stand-in for the Alipay open-platform gateway (openapi.alipay.com/gateway.do) as alipay-sdk's
 * DefaultAlipayClient talks to it: form posts signed RSA2 with the app's key, JSON answers signed
 * RSA2 with the gateway's key. Methods: alipay.trade.query, alipay.fund.trans.uni.transfer,
 * alipay.fund.trans.toaccount.transfer. It moves no money: a trade is unknown (unpaid) unless a test
 * marks it paid with markPaid, and every transfer is refused for want of balance.
 */
package com.veltarix.stub.billing;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class AlipayGatewayStandIn {

	public static final String PATH = "/gateway.do";

	private static final String[] REQUIRED = { "app_id", "method", "charset", "sign_type", "sign", "timestamp",
			"version", "biz_content" };

	private final PublicKey appPublicKey;
	private final PrivateKey gatewayPrivateKey;
	/** out_trade_no -> total_amount of the trades a test marked paid */
	private final Map<String, String> paid = new ConcurrentHashMap<String, String>();
	private final List<String> refusedTransfers = new CopyOnWriteArrayList<String>();
	private HttpServer server;

	/**
	 * @param appPublicKey      base64 X.509 public key of the app, to check the requests with
	 * @param gatewayPrivateKey base64 PKCS#8 private key the answers are signed with
	 */
	public AlipayGatewayStandIn(String appPublicKey, String gatewayPrivateKey) throws Exception {
		KeyFactory rsa = KeyFactory.getInstance("RSA");
		this.appPublicKey = rsa.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(appPublicKey)));
		this.gatewayPrivateKey = rsa.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(gatewayPrivateKey)));
	}

	/** listens on 127.0.0.1, on a free port when port is 0 */
	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH, this::answer);
		server.start();
	}

	public String getGatewayUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
	}

	/** the trade was paid (only a test says so) */
	public void markPaid(String outTradeNo, String totalAmount) {
		paid.put(outTradeNo, totalAmount);
	}

	/** out_biz_no of the transfers asked for (all refused) */
	public List<String> getRefusedTransfers() {
		return Collections.unmodifiableList(refusedTransfers);
	}

	private void answer(HttpExchange ex) throws IOException {
		Map<String, String> req = new TreeMap<String, String>();
		try (InputStream in = ex.getRequestBody()) {
			parseForm(ex.getRequestURI().getRawQuery(), req);
			// Query and body fields are merged and always decoded as UTF-8; the charset parameter
			// is only checked for being present, while the real gateway decodes by it.
			parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), req);
		}
		String method = req.containsKey("method") ? req.get("method") : "error";
		JSONObject rsp = new JSONObject(true);
		String missing = null;
		for (String name : REQUIRED) {
			if (isBlank(req.get(name)) && missing == null) {
				missing = name;
			}
		}
		if (missing != null) {
			error(rsp, "40001", "Missing Required Arguments", "isv.missing-" + missing.replace('_', '-'), "缺少参数" + missing);
		} else if (!"RSA2".equals(req.get("sign_type"))) {
			error(rsp, "40002", "Invalid Arguments", "isv.invalid-signature-type", "无效签名类型");
		} else if (!verify(req)) {
			error(rsp, "40002", "Invalid Arguments", "isv.invalid-signature", "验签出错");
		} else {
			// app_id is never matched to a registered app; only the signature, checked against the
			// one key given to the constructor, decides here, unlike the real gateway.
			JSONObject biz = JSON.parseObject(req.get("biz_content"));
			if ("alipay.trade.query".equals(method)) {
				query(biz, rsp);
			} else if ("alipay.fund.trans.uni.transfer".equals(method) || "alipay.fund.trans.toaccount.transfer".equals(method)) {
				refusedTransfers.add(biz.getString("out_biz_no"));
				error(rsp, "40004", "Business Failed", "PAYER_BALANCE_NOT_ENOUGH", "付款方余额不足");
				rsp.put("out_biz_no", biz.getString("out_biz_no"));
			} else {
				error(rsp, "40002", "Invalid Arguments", "isv.invalid-method", "不存在的方法名");
			}
		}
		String node = rsp.toJSONString();
		String body = "{\"" + method.replace('.', '_') + "_response\":" + node + ",\"sign\":\"" + sign(node) + "\"}";
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	private void query(JSONObject biz, JSONObject rsp) {
		// Only out_trade_no is looked up, so a query by trade_no alone, which the real method
		// accepts, finds nothing.
		String outTradeNo = biz.getString("out_trade_no");
		String amount = outTradeNo == null ? null : paid.get(outTradeNo);
		if (amount == null) {
			error(rsp, "40004", "Business Failed", "ACQ.TRADE_NOT_EXIST", "交易不存在");
			return;
		}
		rsp.put("code", "10000");
		rsp.put("msg", "Success");
		// The trade_no is "2088" followed by the hex hash of out_trade_no, so it can hold letters,
		// unlike real trade numbers, which are all digits.
		rsp.put("trade_no", "2088" + Integer.toHexString(outTradeNo.hashCode()));
		rsp.put("out_trade_no", outTradeNo);
		rsp.put("buyer_logon_id", "buy***@example.com");
		rsp.put("trade_status", "TRADE_SUCCESS");
		rsp.put("total_amount", amount);
		// send_pay_date is the time of this query, not of any payment.
		rsp.put("send_pay_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
	}

	private static void error(JSONObject rsp, String code, String msg, String subCode, String subMsg) {
		rsp.put("code", code);
		rsp.put("msg", msg);
		rsp.put("sub_code", subCode);
		rsp.put("sub_msg", subMsg);
	}

	/** the request's RSA2 signature over its sorted non-empty parameters other than sign */
	private boolean verify(Map<String, String> req) {
		StringBuilder content = new StringBuilder();
		for (Map.Entry<String, String> e : req.entrySet()) {
			if (!"sign".equals(e.getKey()) && !isBlank(e.getValue())) {
				content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
			}
		}
		try {
			Signature s = Signature.getInstance("SHA256withRSA");
			s.initVerify(appPublicKey);
			s.update(content.toString().getBytes(StandardCharsets.UTF_8));
			return s.verify(Base64.getDecoder().decode(req.get("sign")));
		} catch (Exception e) {
			return false;
		}
	}

	private String sign(String content) {
		try {
			Signature s = Signature.getInstance("SHA256withRSA");
			s.initSign(gatewayPrivateKey);
			s.update(content.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(s.sign());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void parseForm(String form, Map<String, String> into) {
		if (form == null) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}
}
