package com.veltarix.xiquan.common.constant;

/**
 * Enumerations shared by the servers and the clients.
 */
public class XqEnumConstant {

	/** client types, as sent in the login messages */
	public enum ClientType {
		ANDROID(15);

		private final int type;

		ClientType(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}
	}

	/** administrative ranks of a popedom (PopedomInfo.administrative_ranks) */
	public enum PopedomInfoAdministrativeRanks {
		COUNTRY(XqConstant.POPEDOM_LEVEL_CHINA), PROVINE(XqConstant.POPEDOM_LEVEL_PROVINCE), CITY(
				XqConstant.POPEDOM_LEVEL_CITY), AREA(XqConstant.POPEDOM_LEVEL_TOWN), STREET(XqConstant.POPEDOM_LEVEL_POLICE);

		private final int ranks;

		PopedomInfoAdministrativeRanks(int ranks) {
			this.ranks = ranks;
		}

		public int getRanks() {
			return ranks;
		}

		/** @return the rank of the number, or null when there is none */
		public static PopedomInfoAdministrativeRanks toPopedomInfoAdministrativeRanks(int administrativeRanks) {
			for (PopedomInfoAdministrativeRanks r : values()) {
				if (r.ranks == administrativeRanks) {
					return r;
				}
			}
			return null;
		}
	}

	/** PromotionGoodsOrderInfo.order_status (0 is kept for "any status" in searches) */
	public enum XqPromotionGoodsOrderStatus {
		ORDER_STATUS_CONFIRM(1), ORDER_TO_DELIVERY(2), ORDER_STATUS_AMOUNT_INVALID(3), ORDER_STATUS_CANCEL(4);

		private final int value;

		XqPromotionGoodsOrderStatus(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/** Alipay's trade_status values */
	public enum XqAlipayTradeStatus {
		TRADE_SUCCESS("TRADE_SUCCESS"), TRADE_FINISHED("TRADE_FINISHED"), TRADE_CLOSED("TRADE_CLOSED");

		private final String rtnStr;

		XqAlipayTradeStatus(String rtnStr) {
			this.rtnStr = rtnStr;
		}

		public String getRtnStr() {
			return rtnStr;
		}
	}

	/** WeChat Pay's trade_state values */
	public enum XqPayWechatTradeStatus {
		SUCCESS("SUCCESS");

		private final String rtnStr;

		XqPayWechatTradeStatus(String rtnStr) {
			this.rtnStr = rtnStr;
		}

		public String getRtnStr() {
			return rtnStr;
		}
	}
}
