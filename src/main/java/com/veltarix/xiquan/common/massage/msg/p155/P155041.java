/*
 * Carries one RoomOrderInfo for module 155041: the room trade ID, arrival begin and end, estimated
 * people count and one extension string. k() replaces orderInfo with a new object before filling
 * it, and l() emits the five fields in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.bean.RoomOrderInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <p>录入预定信息 </p>录入预定信息
 * 消息基本信息：
 * 模块信息：155041
 *
 */
public class P155041 extends BaseJjhField {

	private static final long serialVersionUID = 6323435537857601923L;

	/** 包房订单信息 */
	private RoomOrderInfo orderInfo;

	@Override
	public int id() {
		return 155041;
	}
	
	@Override
	protected void k() {
		this.orderInfo = new RoomOrderInfo();
		orderInfo.setRoom_trade_id(c());
		orderInfo.setEta_begin(h());
		orderInfo.setEta_end(h());
		orderInfo.setEstimated_people_num(c());
		orderInfo.setExtend1(g());
	}

	@Override
	protected void l() {
		// With no order set, an empty RoomOrderInfo is stored and its values are emitted, rather
		// than l() throwing.
		if (this.orderInfo == null) {
			this.orderInfo = new RoomOrderInfo();
		}
		a(this.orderInfo.getRoom_trade_id());
		a(this.orderInfo.getEta_begin());
		a(this.orderInfo.getEta_end());
		a(this.orderInfo.getEstimated_people_num());
		b(this.orderInfo.getExtend1());
	}

	public RoomOrderInfo getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(RoomOrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

}
