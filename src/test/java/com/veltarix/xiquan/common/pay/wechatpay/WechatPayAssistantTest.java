package com.veltarix.xiquan.common.pay.wechatpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.veltarix.stub.billing.WechatPayStandIn;
import com.veltarix.xiquan.common.constant.XqEnumConstant.XqPromotionGoodsOrderStatus;

public class WechatPayAssistantTest {

	static final String APPID = "wx0000000000000001", MCH = "1900000001", KEY = "0123456789abcdef0123456789abcdef";

	private final WechatPayStandIn billing = new WechatPayStandIn(KEY);
	/**
	 * Read when the test instance is created, before start overwrites the fields, so stop can put
	 * the original endpoints back.
	 */
	private final String prepayUrl = WechatPayAssistant.PREPAY_URL, queryUrl = WechatPayAssistant.ORDER_QUERY_URL;

	@Before
	public void start() throws Exception {
		billing.start(0);
		WechatPayAssistant.PREPAY_URL = billing.getUrl(WechatPayStandIn.PREPAY_PATH);
		WechatPayAssistant.ORDER_QUERY_URL = billing.getUrl(WechatPayStandIn.ORDER_QUERY_PATH);
	}

	@After
	public void stop() {
		WechatPayAssistant.PREPAY_URL = prepayUrl;
		WechatPayAssistant.ORDER_QUERY_URL = queryUrl;
		billing.stop();
	}

	private static WechatPrepayRtn prepay(String tradeNo, String key) {
		return WechatPayAssistant.getWechatPayOrderInfo(tradeNo, 12.5, "127.0.0.1", 30, "WEB", APPID, MCH,
				"http://127.0.0.1/notify", "APP", key);
	}

	private static int query(String tradeNo, double amount, String key) {
		return WechatPayAssistant.queryWechatPayOrder(tradeNo, "nonce1", amount, APPID, MCH, key).getRtnCode();
	}

	@Test
	public void prepayAndQueryPostSignedXml() {
		WechatPrepayRtn prepay = prepay("T100", KEY);
		assertEquals("SUCCESS", prepay.getReturnCode());
		assertEquals("SUCCESS", prepay.getResult_code());
		assertTrue(prepay.getPrepay_id().startsWith("wx"));

		WechatPayRtn unpaid = WechatPayAssistant.queryWechatPayOrder("T100", "nonce1", 12.5, APPID, MCH, KEY);
		assertEquals("NOTPAY", unpaid.getTrade_state());
		assertEquals("1250", unpaid.getTotal_fee());
		assertEquals(XqPromotionGoodsOrderStatus.ORDER_STATUS_CONFIRM.getValue(), unpaid.getRtnCode());

		assertTrue(billing.markPaid("T100"));
		assertEquals(XqPromotionGoodsOrderStatus.ORDER_TO_DELIVERY.getValue(), query("T100", 12.5, KEY));
		assertEquals(XqPromotionGoodsOrderStatus.ORDER_STATUS_AMOUNT_INVALID.getValue(), query("T100", 12.0, KEY));
	}

	@Test
	public void wronglySignedOrUnknownOrdersFail() {
		assertEquals("FAIL", prepay("T200", "another-key").getReturnCode());
		assertEquals(25724, query("T200", 12.5, KEY));
		assertEquals("SUCCESS", prepay("T200", KEY).getReturnCode());
		assertEquals(25724, query("T200", 12.5, "another-key"));
		// This change to the shared field is undone by stop.
		WechatPayAssistant.ORDER_QUERY_URL = billing.getUrl("/pay/none");
		assertEquals(25724, query("T200", 12.5, KEY));
	}
}
