/*
 * Carries one RoomTradeDto for module 155021 with thirteen values: site ID, minimum cost, maximum
 * people, reservation begin and end, commission rate, description, total rooms, three
 * create-picture values and two extension strings. k() fills a new DTO field by field, and l()
 * emits the same fields in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RoomTradeDto;

/**
 * <p>录入包房信息 </p>录入包房信息
 * 消息基本信息：
 * 模块信息：155021
 *
 */
public class P155021 extends BaseJjhField {

	private static final long serialVersionUID = 8076735433313842473L;

	/** 包房交易信息 */
	private RoomTradeDto roomDto;

	@Override
	public int id() {
		return 155021;
	}
	
	@Override
	protected void k() {
		this.roomDto = new RoomTradeDto();
		roomDto.setSite_id(c());
		roomDto.setRoom_cost_min(d());
		roomDto.setPeople_num_max(g());
		roomDto.setReserve_time_begin(h());
		roomDto.setReserve_time_end(h());
		roomDto.setCommission_rate(d());
		roomDto.setDescription(g());
		roomDto.setRoom_total_num(c());
		// The three CreateRoomPic values come from c() and go out through a(). The RoomPic fields
		// in P155022 and P155152 differ: they use g() and b().
		roomDto.setCreateRoomPic1(c());
		roomDto.setCreateRoomPic2(c());
		roomDto.setCreateRoomPic3(c());
		roomDto.setExtend1(g());
		roomDto.setExtend2(g());
	}

	@Override
	protected void l() {
		// Substituting an empty DTO keeps the getters from throwing when none was set. The
		// substitute stays in the field afterwards.
		if (this.roomDto == null) {
			this.roomDto = new RoomTradeDto();
		}
		a(this.roomDto.getSite_id());
		a(this.roomDto.getRoom_cost_min());
		b(this.roomDto.getPeople_num_max());
		a(this.roomDto.getReserve_time_begin());
		a(this.roomDto.getReserve_time_end());
		a(this.roomDto.getCommission_rate());
		b(this.roomDto.getDescription());
		a(this.roomDto.getRoom_total_num());
		a(this.roomDto.getCreateRoomPic1());
		a(this.roomDto.getCreateRoomPic2());
		a(this.roomDto.getCreateRoomPic3());
		b(this.roomDto.getExtend1());
		b(this.roomDto.getExtend2());
	}


	public RoomTradeDto getRoomDto() {
		return roomDto;
	}

	public void setRoomDto(RoomTradeDto roomDto) {
		this.roomDto = roomDto;
	}

}
