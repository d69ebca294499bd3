/*
 * Returns a return code and a list of RoomOrderDto entries for module 155052. After the code, k()
 * reads a short count. For each entry it reads nine values: ID, booker ID, booker name, booker
 * indicator, arrival begin and end, estimated people count, order status and one extension. Each
 * new DTO is appended through addOrderList. l() writes the same layout, with the values k() took
 * from g() sent through b().
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RoomOrderDto;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>查询预定该洗浴中心/KTV的订单信息 </p>查询预定该洗浴中心/KTV的订单信息
 * 消息基本信息：
 * 模块信息：155052
 *
 */
public class P155052 extends BaseJjhField {

	private static final long serialVersionUID = 5718850867529214398L;

	/** 返回码 */
	private int returnCode;
	/** 返回参数 */
	private List<RoomOrderDto> orderList;
	@Override
	public int id() {
		return 155052;
	}
	
	@Override
	protected void k() {
		this.returnCode = c();
		// Zero or a negative count reads no entries and leaves orderList null on a fresh instance.
		// An existing list is extended, not cleared.
		short count = b();
		for (int i = 0; i < count; i++) {
			RoomOrderDto dto = new RoomOrderDto();
			dto.setId(c());
			dto.setBooker_id(c());
			dto.setBooker_name(g());
			dto.setBooker_cq_indicator(g());
			dto.setEta_begin(h());
			dto.setEta_end(h());
			dto.setEstimated_people_num(c());
			dto.setOrder_status(c());
			dto.setExtend1(g());
			this.addOrderList(dto);
		}
	}
	
	@Override
	protected void l() {
		a(this.returnCode);
		// A null list and an empty list both go out as a count of 0, so a reader using k() ends
		// with a null list.
		if (this.orderList == null || this.orderList.size() == 0) {
			a((short) 0);
		} else {
			int size = this.orderList.size();
			// The short cast wraps sizes above 32767. For example, 32768 becomes -32768, which k()
			// treats as no entries.
			a((short) size);
			for (int i = 0; i < size; i++) {
				RoomOrderDto dto = this.orderList.get(i);
				a(dto.getId());
				a(dto.getBooker_id());
				b(dto.getBooker_name());
				b(dto.getBooker_cq_indicator());
				a(dto.getEta_begin());
				a(dto.getEta_end());
				a(dto.getEstimated_people_num());
				a(dto.getOrder_status());
				b(dto.getExtend1());
			}
		}
	}

	
	/**
	 * Creates the list on first use so that k() can append without a prior setOrderList.
	 */
	public void addOrderList(RoomOrderDto order) {
		if (this.orderList == null) {
			this.orderList = new ArrayList<RoomOrderDto>();
		}
		this.orderList.add(order);
	}
	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<RoomOrderDto> getOrderList() {
		return orderList;
	}

	public void setOrderList(List<RoomOrderDto> orderList) {
		this.orderList = orderList;
	}

}
