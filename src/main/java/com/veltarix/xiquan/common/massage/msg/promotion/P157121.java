/*
 * Holds message 157121 as five strings: orderNo, resultStatus, resultStr, extend1 and extend2. k
 * takes them and l passes them in that same order.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P157121 extends BaseJjhField {
	private static final long serialVersionUID = 9120879456699024775L;

	private String orderNo;
	private String resultStatus;
	private String resultStr;
	private String extend1;
	private String extend2;

	@Override
	public Object getCollisionObj() {
		return orderNo;
	}

	@Override
	public int id() {
		return 157121;
	}

	@Override
	protected void k() {
		orderNo = f();
		resultStatus = f();
		resultStr = f();
		extend1 = f();
		extend2 = f();
	}

	@Override
	protected void l() {
		a(orderNo);
		a(resultStatus);
		a(resultStr);
		a(extend1);
		a(extend2);
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResultStr() {
		return resultStr;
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

	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	public void setResultStr(String resultStr) {
		this.resultStr = resultStr;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	@Override
	public String toString() {
		// Lists all five fields in the order k and l use, and any null field prints as the text
		// null.
		return "P157121 [orderNo=" + orderNo + ", resultStatus=" + resultStatus + ", resultStr=" + resultStr
				+ ", extend1=" + extend1 + ", extend2=" + extend2 + "]";
	}

}
