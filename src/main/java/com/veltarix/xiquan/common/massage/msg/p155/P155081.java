/*
 * Carries an order ID, a room-number string and an extension string for module 155081. k() reads
 * them in that order and l() writes them in that order, the ID through a() and both strings
 * through b(). Because the two strings sit next to each other, swapping one side's calls would
 * exchange roomNum and extend1 without any type mismatch.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <p>洗浴中心/KTV拒绝交易 </p>洗浴中心/KTV拒绝交易
 * 消息基本信息：
 * 模块信息：155081
 *
 */
public class P155081 extends BaseJjhField {

	private static final long serialVersionUID = 7449608670345150382L;

	/** 订单id */
	private int orderId;
	/** 包房编号 */
	private String roomNum;
	/** 扩展字段 */
	private String extend1;

	@Override
	public int id() {
		return 155081;
	}
	
	@Override
	protected void k() {
		this.orderId = c();
		this.roomNum = g();
		this.extend1 = g();
	}

	@Override
	protected void l() {
		a(this.orderId);
		b(this.roomNum);
		b(this.extend1);
	}


	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public String getRoomNum() {
		return roomNum;
	}

	public void setRoomNum(String roomNum) {
		this.roomNum = roomNum;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

}
