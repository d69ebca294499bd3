/*
 * Holds message 157091 as two strings, orderNo then extend1, in the same order in k and l.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P157091 extends BaseJjhField {

	/**
	 * 查询订单详情请求
	 */
	private static final long serialVersionUID = 7720697733753237974L;
	
	private String orderNo;
	private String extend1;
	@Override
	public int id() {
		return 157091;
	}
	@Override
	protected void k() {
		orderNo = f();
		extend1 = f();
	}
	@Override
	protected void l() {
		a(orderNo);
		a(extend1);
	}
	
	
	
	@Override
	public Object getCollisionObj() {
		return orderNo;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getExtend1() {
		return extend1;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}
	
	

}
