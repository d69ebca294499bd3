/*
 * Returns a return code, a business type and one RoomTradeDto for module 155152. k() reads the two
 * ints, then fills a new DTO with eighteen values: ID, site name, minimum cost, commission rate,
 * reservation begin and end, description, maximum people, used and total room counts, site address
 * and mobile, publish time, three room pictures, order number and room order ID. l() writes the
 * same sequence. Values k() took from c(), d() or h() go out through a(), and those from g() go
 * out through b().
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RoomTradeDto;

/**
 * <p>洗浴中心/KTV查询空闲的房间 </p>洗浴中心/KTV查询空闲的房间
 * 消息基本信息：
 * 模块信息：155152
 *
 */
public class P155152 extends BaseJjhField {

	private static final long serialVersionUID = 3111103336354792909L;

	/** 返回码 */
	private int returnCode;
	/** 业务类型 */
	private int bussinessType;
	/** 洗浴中心/KTV包房交易信息DTO */
	private RoomTradeDto roomDto;

	@Override
	public int id() {
		return 155152;
	}
	
	@Override
	protected void k() {
		this.returnCode = c();
		this.bussinessType = c();
		this.roomDto = new RoomTradeDto();
		roomDto.setId(c());
		roomDto.setSite_name(g());
		roomDto.setRoom_cost_min(d());
		roomDto.setCommission_rate(d());
		roomDto.setReserve_time_begin(h());
		roomDto.setReserve_time_end(h());
		roomDto.setDescription(g());
		roomDto.setPeople_num_max(g());
		// The used count comes before the total count here, the reverse of the order in P155012.
		roomDto.setRoom_used_num(c());
		roomDto.setRoom_total_num(c());
		roomDto.setSite_address(g());
		roomDto.setSite_reception_mobile(g());
		roomDto.setPublish_time(h());
		roomDto.setRoomPic1(g());
		roomDto.setRoomPic2(g());
		roomDto.setRoomPic3(g());
		roomDto.setOrderNum(c());
		roomDto.setRoomOrderId(c());
	}

	@Override
	protected void l() {
		a(this.returnCode);
		a(this.bussinessType);
		// The null check comes after the two ints, so the return code and business type are
		// written even when no DTO was set. The empty DTO then stays in the field.
		if (this.roomDto == null) {
			this.roomDto = new RoomTradeDto();
		}
		a(this.roomDto.getId());
		b(this.roomDto.getSite_name());
		a(this.roomDto.getRoom_cost_min());
		a(this.roomDto.getCommission_rate());
		a(this.roomDto.getReserve_time_begin());
		a(this.roomDto.getReserve_time_end());
		b(this.roomDto.getDescription());
		b(this.roomDto.getPeople_num_max());
		a(this.roomDto.getRoom_used_num());
		a(this.roomDto.getRoom_total_num());
		b(this.roomDto.getSite_address());
		b(this.roomDto.getSite_reception_mobile());
		a(this.roomDto.getPublish_time());
		b(this.roomDto.getRoomPic1());
		b(this.roomDto.getRoomPic2());
		b(this.roomDto.getRoomPic3());
		a(this.roomDto.getOrderNum());
		a(this.roomDto.getRoomOrderId());
	}



	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public RoomTradeDto getRoomDto() {
		return roomDto;
	}

	public void setRoomDto(RoomTradeDto roomDto) {
		this.roomDto = roomDto;
	}

	public int getBussinessType() {
		return bussinessType;
	}

	public void setBussinessType(int bussinessType) {
		this.bussinessType = bussinessType;
	}
	
}
