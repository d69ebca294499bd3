/*
 * Returns a return code plus a reduced RoomTradeDto for module 155022. The DTO carries only the
 * ID, three room-picture values and one extension string. k() reads the return code before
 * building the DTO, and l() writes it before the null check, so the code always comes first.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RoomTradeDto;

/**
 * <p>录入包房信息 </p>录入包房信息
 * 消息基本信息：
 * 模块信息：155022
 *
 */
public class P155022 extends BaseJjhField {

	private static final long serialVersionUID = 8076735433313842473L;

	/** 返回码 */
	private int returnCode;
	/** 包房交易信息 */
	private RoomTradeDto roomDto;

	@Override
	public int id() {
		return 155022;
	}
	
	@Override
	protected void k() {
		this.returnCode = c();
		// Only five DTO fields are set here; every other field keeps the default RoomTradeDto
		// gives it.
		this.roomDto = new RoomTradeDto();
		roomDto.setId(c());
		roomDto.setRoomPic1(g());
		roomDto.setRoomPic2(g());
		roomDto.setRoomPic3(g());
		roomDto.setExtend1(g());
	}

	@Override
	protected void l() {
		a(this.returnCode);
		// Without this check the getters below would throw on a missing DTO. The empty DTO
		// replaces the null in the field.
		if (this.roomDto == null) {
			this.roomDto = new RoomTradeDto();
		}
		a(this.roomDto.getId());
		b(this.roomDto.getRoomPic1());
		b(this.roomDto.getRoomPic2());
		b(this.roomDto.getRoomPic3());
		b(this.roomDto.getExtend1());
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

}
