/*
 * Pairs a return code with an order ID for module 155042. k() fills them from c() and l() writes
 * them with a(), in the order code then ID.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <p>录入预定信息 </p>录入预定信息
 * 消息基本信息：
 * 模块信息：155042
 *
 */
public class P155042 extends BaseJjhField {

	private static final long serialVersionUID = -6796171965112815928L;

	/** 返回码 */
	private int returnCode;
	/**
	 * Filled from the second c() in k() and written second in l(), after the return code.
	 */
	private int orderId;

	@Override
	public int id() {
		return 155042;
	}
	
	@Override
	protected void k() {
		this.returnCode = c();
		this.orderId = c();
	}

	@Override
	protected void l() {
		a(this.returnCode);
		a(this.orderId);
	}


	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

}
