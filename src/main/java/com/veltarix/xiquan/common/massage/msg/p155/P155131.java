/*
 * Carries an order ID, an actual room cost, a memo and an extension string for module 155131. Both
 * k() and l() use the order ID, cost, memo, extension. That differs from the order the fields are
 * declared in and the order of the accessors, so changes to the layout should follow k() and l()
 * rather than the declarations.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <p>洗浴中心/KTV接单 </p>洗浴中心/KTV接单
 * 消息基本信息：
 * 模块信息：155131	
 *
 */
public class P155131 extends BaseJjhField {

	private static final long serialVersionUID = -1797526587002353718L;

	/** 包房订单交易id */
	private int orderId;
	/** 备用字段 */
	private String extend1;
	/** 包房实际消费金额 */
	private double roomCostActual;
	/** 备注 */
	private String memo;
	@Override
	public int id() {
		return 155131;
	}
	
	@Override
	protected void k() {
		this.orderId = c();
		// The cost is a double read with d() and written with a(). It sits between the ID and the
		// two strings.
		this.roomCostActual = d();
		this.memo = g();
		this.extend1 = g();
	}

	@Override
	protected void l() {
		a(this.orderId);
		a(this.roomCostActual);
		b(this.memo);
		b(this.extend1);
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public double getRoomCostActual() {
		return roomCostActual;
	}

	public void setRoomCostActual(double roomCostActual) {
		this.roomCostActual = roomCostActual;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
