/*
 * Carries an order ID and an extension string for module 155061. k() takes the ID from c() and the
 * string from g(), and l() hands them to a() and then b() in the same order. The extension is
 * passed on as set, including when it is null.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <p>预定方，出发取消预定订单 </p>预定方，出发取消预定订单
 * 消息基本信息：
 * 模块信息：155061
 *
 */
public class P155061 extends BaseJjhField {

	private static final long serialVersionUID = -2331898112339458757L;

	/** 订单id */
	private int orderId;
	/** 扩展字段 */
	private String extend1;

	@Override
	public int id() {
		return 155061;
	}
	
	@Override
	protected void k() {
		this.orderId = c();
		this.extend1 = g();
	}

	@Override
	protected void l() {
		a(this.orderId);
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

}
