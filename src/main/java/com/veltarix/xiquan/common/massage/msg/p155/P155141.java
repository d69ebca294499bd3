/*
 * Carries an order ID and an extension string for module 155141. k() fills them from c() and then
 * g(), and l() hands them to a() and then b() in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <p>服务完成 </p>服务完成
 * 消息基本信息：
 * 模块信息：155141
 *
 */
public class P155141 extends BaseJjhField {

	private static final long serialVersionUID = 4363859282970289478L;

	/** 包房订单交易id */
	private int orderId;
	private String extend1;  // 备用字段
	
	@Override
	public int id() {
		return 155141;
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
