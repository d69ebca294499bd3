/*
 * Stand-in for the WeChat Pay API v2 server (api.mch.weixin.qq.com): /pay/unifiedorder and
 * /pay/orderquery with signed XML both ways. It moves no money: every order it takes stays unpaid
 * (NOTPAY) unless a test marks it paid with markPaid.
 */
package com.veltarix.stub.billing;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class WechatPayStandIn {

	public static final String PREPAY_PATH = "/pay/unifiedorder";
	public static final String ORDER_QUERY_PATH = "/pay/orderquery";

	private static final String[] PREPAY_REQUIRED = { "appid", "mch_id", "nonce_str", "sign", "body", "out_trade_no",
			"total_fee", "spbill_create_ip", "notify_url", "trade_type" };
	/**
	 * A query must carry out_trade_no here, while the real orderquery also accepts transaction_id
	 * in its place.
	 */
	private static final String[] QUERY_REQUIRED = { "appid", "mch_id", "nonce_str", "sign", "out_trade_no" };

	private static class Order {
		String appid, mchId, totalFee, tradeType, prepayId;
		String transactionId, timeEnd;
	}

	private final String apiKey;
	private final Map<String, Order> orders = new ConcurrentHashMap<String, Order>();
	private HttpServer server;

	/** @param apiKey the merchant's API key both sides sign with */
	public WechatPayStandIn(String apiKey) {
		this.apiKey = apiKey;
	}

	/** listens on 127.0.0.1, on a free port when port is 0 */
	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PREPAY_PATH, ex -> answer(ex, true));
		server.createContext(ORDER_QUERY_PATH, ex -> answer(ex, false));
		server.start();
	}

	public String getUrl(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public void stop() {
		server.stop(0);
	}

	/** the order was paid (only a test says so); false if the stand-in never took that order */
	public boolean markPaid(String outTradeNo) {
		Order order = orders.get(outTradeNo);
		if (order == null) {
			return false;
		}
		// Only the order's state changes: nothing is ever sent to the notify_url, while the real
		// service calls it after a payment.
		order.transactionId = "42" + Long.toString(System.nanoTime());
		order.timeEnd = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		return true;
	}

	private void answer(HttpExchange ex, boolean prepay) throws IOException {
		Map<String, String> rsp = new TreeMap<String, String>();
		try (InputStream in = ex.getRequestBody()) {
			Map<String, String> req = parse(in.readAllBytes());
			String missing = null;
			for (String name : prepay ? PREPAY_REQUIRED : QUERY_REQUIRED) {
				if (isBlank(req.get(name)) && missing == null) {
					missing = name;
				}
			}
			if (!"POST".equals(ex.getRequestMethod())) {
				fail(rsp, "请使用post方法");
			} else if (missing != null) {
				fail(rsp, "缺少参数" + missing);
			} else if (!sign(req).equals(req.get("sign"))) {
				fail(rsp, "签名错误");
			} else if (prepay) {
				prepay(req, rsp);
			} else {
				query(req, rsp);
			}
		} catch (Exception e) {
			fail(rsp, "XML格式错误");
		}
		byte[] body = toXml(rsp).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private void prepay(Map<String, String> req, Map<String, String> rsp) {
		begin(req, rsp);
		Order order = orders.get(req.get("out_trade_no"));
		// Neither openid for JSAPI nor product_id for NATIVE is required, unlike the real API, and
		// any appid and mch_id pass as long as the apiKey signature matches.
		if (!req.get("total_fee").matches("[1-9][0-9]*")) {
			result(rsp, "PARAM_ERROR", "total_fee");
		} else if (order != null && order.transactionId != null) {
			result(rsp, "ORDERPAID", "该订单已支付");
		} else if (order != null && !order.totalFee.equals(req.get("total_fee"))) {
			result(rsp, "OUT_TRADE_NO_USED", "商户订单号重复");
		} else {
			if (order == null) {
				order = new Order();
				order.appid = req.get("appid");
				order.mchId = req.get("mch_id");
				order.totalFee = req.get("total_fee");
				order.tradeType = req.get("trade_type");
				order.prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
				orders.put(req.get("out_trade_no"), order);
			}
			rsp.put("result_code", "SUCCESS");
			rsp.put("trade_type", order.tradeType);
			// Only prepay_id is returned; the real API also returns code_url for NATIVE orders.
			rsp.put("prepay_id", order.prepayId);
		}
		end(rsp);
	}

	private void query(Map<String, String> req, Map<String, String> rsp) {
		begin(req, rsp);
		Order order = orders.get(req.get("out_trade_no"));
		if (order == null || !order.appid.equals(req.get("appid")) || !order.mchId.equals(req.get("mch_id"))) {
			result(rsp, "ORDERNOTEXIST", "此交易订单号不存在");
		} else {
			rsp.put("result_code", "SUCCESS");
			rsp.put("out_trade_no", req.get("out_trade_no"));
			rsp.put("trade_type", order.tradeType);
			rsp.put("total_fee", order.totalFee);
			if (order.transactionId == null) {
				rsp.put("trade_state", "NOTPAY");
				rsp.put("trade_state_desc", "订单未支付");
			} else {
				rsp.put("trade_state", "SUCCESS");
				rsp.put("trade_state_desc", "支付成功");
				rsp.put("cash_fee", order.totalFee);
				rsp.put("bank_type", "OTHERS");
				// The openid is "o" followed by the mch_id, not the id of a buyer.
				rsp.put("openid", "o" + order.mchId);
				rsp.put("transaction_id", order.transactionId);
				rsp.put("time_end", order.timeEnd);
			}
		}
		end(rsp);
	}

	private static void begin(Map<String, String> req, Map<String, String> rsp) {
		rsp.put("return_code", "SUCCESS");
		rsp.put("return_msg", "OK");
		rsp.put("appid", req.get("appid"));
		rsp.put("mch_id", req.get("mch_id"));
		rsp.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
	}

	private void end(Map<String, String> rsp) {
		rsp.put("sign", sign(rsp));
	}

	private static void result(Map<String, String> rsp, String errCode, String errDes) {
		rsp.put("result_code", "FAIL");
		rsp.put("err_code", errCode);
		rsp.put("err_code_des", errDes);
	}

	private static void fail(Map<String, String> rsp, String msg) {
		rsp.clear();
		rsp.put("return_code", "FAIL");
		rsp.put("return_msg", msg);
	}

	/** API v2 MD5 signature: sorted non-empty k=v joined by &, then &key=, upper-case hex */
	private String sign(Map<String, String> data) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : new TreeMap<String, String>(data).entrySet()) {
			if (!"sign".equals(e.getKey()) && !isBlank(e.getValue())) {
				sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
			}
		}
		sb.append("key=").append(apiKey);
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02X", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> parse(byte[] xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
		if (!"xml".equals(doc.getDocumentElement().getNodeName())) {
			throw new IllegalArgumentException("root");
		}
		Map<String, String> map = new HashMap<String, String>();
		NodeList nodes = doc.getDocumentElement().getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node n = nodes.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				map.put(n.getNodeName(), n.getTextContent().trim());
			}
		}
		return map;
	}

	private static String toXml(Map<String, String> map) {
		StringBuilder sb = new StringBuilder("<xml>");
		for (Map.Entry<String, String> e : map.entrySet()) {
			sb.append('<').append(e.getKey()).append("><![CDATA[").append(e.getValue()).append("]]></")
					.append(e.getKey()).append('>');
		}
		return sb.append("</xml>").toString();
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}
}
