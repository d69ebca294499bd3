package com.veltarix.xiquan.common.pay.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Key;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.api.AlipayClient;
import com.alipay.api.DefaultAlipayClient;
import com.alipay.api.internal.util.AlipaySignature;
import com.veltarix.stub.billing.AlipayGatewayStandIn;
import com.veltarix.xiquan.common.constant.XqEnumConstant.XqPromotionGoodsOrderStatus;

public class AlipayAssistantTest {

	static KeyPair app, gateway;
	static AlipayGatewayStandIn billing;
	static AlipayClient client;

	static String base64(Key key) {
		return Base64.getEncoder().encodeToString(key.getEncoded());
	}

	static AlipayClient client(KeyPair gatewayKeys) {
		return new DefaultAlipayClient(billing.getGatewayUrl(), "2021000000000001", base64(app.getPrivate()), "json",
				"utf-8", base64(gatewayKeys.getPublic()), "RSA2");
	}

	@BeforeClass
	public static void start() throws Exception {
		KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
		g.initialize(2048);
		app = g.generateKeyPair();
		gateway = g.generateKeyPair();
		billing = new AlipayGatewayStandIn(base64(app.getPublic()), base64(gateway.getPrivate()));
		billing.start(0);
		client = client(gateway);
	}

	@AfterClass
	public static void stop() {
		billing.stop();
	}

	@Test
	public void appPayOrderStringIsSignedLocally() throws Exception {
		String order = AlipayAssistant.getAlipayOrderInfo(client, "body", "subject", "A100", 9.9, 15,
				"http://127.0.0.1/notify", "QUICK_MSECURITY_PAY");
		Map<String, String> params = new HashMap<String, String>();
		// The order string is a query string: split("=", 2) keeps any '=' inside a value, and each
		// value is URL-decoded because the signature covers the raw values.
		for (String pair : order.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		assertEquals("alipay.trade.app.pay", params.get("method"));
		// Verifying with the app's public key shows the string was signed locally with the app's
		// private key, without any call to the gateway.
		assertTrue(AlipaySignature.rsaCheckV2(params, base64(app.getPublic()), "utf-8", "RSA2"));
		JSONObject biz = JSON.parseObject(params.get("biz_content"));
		assertEquals("A100", biz.getString("out_trade_no"));
		assertEquals("9.9", biz.getString("total_amount"));
		// The 15 passed in appears as "15m"; time_expire is only checked for its minute-precision
		// shape, not its value.
		assertEquals("15m", biz.getString("timeout_express"));
		assertTrue(biz.getString("time_expire").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
	}

	@Test
	public void tradeQueryGoesThroughTheGateway() {
		AlipayTradeQueryRtn unpaid = AlipayAssistant.queryAlipayTradeRtn(client, "A200", 9.9);
		assertEquals(XqPromotionGoodsOrderStatus.ORDER_STATUS_CONFIRM.getValue(), unpaid.getRtnCode());
		assertEquals("40004", unpaid.getAlipayCode());

		billing.markPaid("A200", "9.90");
		AlipayTradeQueryRtn paid = AlipayAssistant.queryAlipayTradeRtn(client, "A200", 9.9);
		assertEquals(XqPromotionGoodsOrderStatus.ORDER_TO_DELIVERY.getValue(), paid.getRtnCode());
		assertEquals("TRADE_SUCCESS", paid.getAlipayTradeStatus());
		assertEquals(XqPromotionGoodsOrderStatus.ORDER_STATUS_AMOUNT_INVALID.getValue(),
				AlipayAssistant.queryAlipayTradeRtn(client, "A200", 10).getRtnCode());
		// an answer not signed by the gateway's key is refused
		assertEquals(25717, AlipayAssistant.queryAlipayTradeRtn(client(app), "A200", 9.9).getRtnCode());
	}

	@Test
	public void transfersGoThroughTheGateway() {
		AlipayTradeQueryRtn rtn = AlipayAssistant.transferUniToAccnt(client, "B100", 5.0, "title", "payee@example.com",
				"Payee", "remark");
		assertEquals("40004", rtn.getAlipayCode());
		assertEquals("PAYER_BALANCE_NOT_ENOUGH", rtn.getAlipaySubCode());
		rtn = AlipayAssistant.transferToAccnt(client, "B200", 5.0, "payee@example.com", "Payee", "remark", "Cquan");
		assertEquals("PAYER_BALANCE_NOT_ENOUGH", rtn.getAlipaySubCode());
		assertEquals(Arrays.asList("B100", "B200"), billing.getRefusedTransfers());
	}
}
