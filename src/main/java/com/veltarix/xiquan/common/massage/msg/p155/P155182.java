/*
 * Reply for message 155182 carrying a return code, a business type and one room order, flattening
 * the order's fields into the body and rebuilding them on decode. The return code and business
 * type head the body, followed by the order's times, counts, IDs, names, money amounts and status
 * time. decodeBody and encodeBody list them in the same order, so adding or moving a field means
 * changing both at once.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RoomOrderDto;

public class P155182 extends BaseJjhField {

	private static final long serialVersionUID = -7781589077849963428L;

	// 操作结果
	private int returnCode;
	// 业务类型
	private int bussinessType;

	//房间订单信息
	private RoomOrderDto order;

	@Override
	public int id() {
		return 155182;
	}

	@Override
	protected void decodeBody() {
		returnCode = readInt();
		bussinessType = readInt();
		// A new order object is created on each decode, replacing any order set before.
		order = new RoomOrderDto();
		order.setEta_begin(readTime());
		order.setEta_end(readTime());
		order.setEstimated_people_num(readInt());
		order.setBooker_id(readInt());
		order.setRoom_number(readString());
		order.setOrder_status(readInt());
		order.setComplaint_status(readInt());
		order.setComplaint_handle_status(readInt());
		order.setBooker_name(readString());;
		order.setBooker_cq_indicator(readString());
		order.setSite_name(readString());;
		order.setSite_short_name(readString());
		order.setRoom_trade_id(readInt());
		order.setRoom_owner_id(readInt());
		order.setCommission_rate(readDouble());
		order.setRoom_cost_min(readDouble());
		order.setRoom_cost_actual(readDouble());;
		order.setSite_reception_mobile(readString());
		order.setRoom_owner_pay(readDouble());;
		order.setBooker_income(readDouble());
		order.setMemo(readString());
		order.setStatusTime(readTime());
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		writeInt(bussinessType);
		// A missing order is replaced by an empty one so the body still carries every order field;
		// the replacement stays in the field after encoding.
		if( order == null ){
			order = new RoomOrderDto();
		}
		writeTime(order.getEta_begin());
		writeTime(order.getEta_end());
		writeInt(order.getEstimated_people_num());
		writeInt(order.getBooker_id());
		writeString(order.getRoom_number());
		writeInt(order.getOrder_status());
		writeInt(order.getComplaint_status());
		writeInt(order.getComplaint_handle_status());
		writeString(order.getBooker_name());
		writeString(order.getBooker_cq_indicator());
		writeString(order.getSite_name());
		writeString(order.getSite_short_name());
		writeInt(order.getRoom_trade_id());
		writeInt(order.getRoom_owner_id());
		// Commission rate goes before the minimum room cost, the same order decodeBody reads them;
		// both are doubles, so swapping them on one side would silently exchange the values.
		writeDouble(order.getCommission_rate());
		writeDouble(order.getRoom_cost_min());
		writeDouble(order.getRoom_cost_actual());
		writeString(order.getSite_reception_mobile());
		writeDouble(order.getRoom_owner_pay());
		writeDouble(order.getBooker_income());
		writeString(order.getMemo());
		writeTime(order.getStatusTime());
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getBussinessType() {
		return bussinessType;
	}

	public void setBussinessType(int bussinessType) {
		this.bussinessType = bussinessType;
	}

	public RoomOrderDto getOrder() {
		return order;
	}

	public void setOrder(RoomOrderDto order) {
		this.order = order;
	}

}
