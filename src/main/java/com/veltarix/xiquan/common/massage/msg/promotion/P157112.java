/*
 * Holds message 157112: an int returnCode followed by four strings, orderNo, orderInfo, extend1
 * and extend2. k takes them in that order and l passes them in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P157112 extends BaseJjhField {
	private static final long serialVersionUID = -5112163043584771262L;

	private int returnCode;
	private String orderNo;
	private String orderInfo;
	private String extend1;
	private String extend2;

	@Override
	public int id() {
		return 157112;
	}

	@Override
	protected void k() {
		// returnCode comes from c while the other four come from f, matching the int and String
		// field types.
		returnCode = c();
		orderNo = f();
		orderInfo = f();
		extend1 = f();
		extend2 = f();
	}

	@Override
	protected void l() {
		// No null substitution happens here, so unset strings are passed to a as null.
		a(returnCode);
		a(orderNo);
		a(orderInfo);
		a(extend1);
		a(extend2);
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderInfo() {
		return orderInfo;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}
}
