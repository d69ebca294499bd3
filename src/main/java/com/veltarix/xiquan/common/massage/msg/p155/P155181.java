/*
 * Request for message 155181 naming a room order by its ID plus a spare string, written and read
 * in that order.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P155181 extends BaseJjhField {

	private static final long serialVersionUID = -8559147646748005588L;

	// 房间订单ID
	private int orderId;
	//预留字段
	private String extend1;

	@Override
	public int id() {
		return 155181;
	}

	@Override
	protected void decodeBody() {
		orderId = readInt();
		// The spare string is read even when unused, so decodeBody consumes exactly what
		// encodeBody wrote.
		extend1 = readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(orderId);
		writeString(extend1);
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
