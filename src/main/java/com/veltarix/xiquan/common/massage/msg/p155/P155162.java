/*
 * Carries a return code and one room trade record for message number 155162, turning the record to
 * and from the message body field by field. decodeBody and encodeBody must visit the same fields
 * in the same order with matching read and write kinds, since nothing else marks where one value
 * ends and the next begins.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RoomTradeDto;

public class P155162 extends BaseJjhField{

	private static final long serialVersionUID = 3111103336354792909L;
	
	private int returnCode;
	private RoomTradeDto roomDto;
	private int bussinessType;

	@Override
	public int id() {
		return 155162;
	}

	@Override
	protected void decodeBody() {
		returnCode = readInt();
		// A fresh DTO is built on every decode, so any roomDto set earlier is replaced rather than
		// filled in.
		roomDto = new RoomTradeDto();
		roomDto.setId(readInt());
		roomDto.setSite_name(readString());
		roomDto.setRoom_cost_min(readDouble());
		roomDto.setCommission_rate(readDouble());
		roomDto.setReserve_time_begin(readTime());
		roomDto.setReserve_time_end(readTime());
		roomDto.setDescription(readString());
		roomDto.setPeople_num_max(readString());
		roomDto.setRoom_used_num(readInt());
		roomDto.setRoom_total_num(readInt());
		roomDto.setSite_address(readString());
		roomDto.setSite_reception_mobile(readString());
		roomDto.setPublish_time(readTime());
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		// With no DTO set, an empty one is written so the body keeps its full layout; the field
		// keeps that empty DTO afterwards, so getRoomDto no longer returns null.
		if( roomDto == null )
			roomDto = new RoomTradeDto();
		writeInt(roomDto.getId());
		writeString(roomDto.getSite_name());
		writeDouble(roomDto.getRoom_cost_min());
		writeDouble(roomDto.getCommission_rate());
		writeTime(roomDto.getReserve_time_begin());
		writeTime(roomDto.getReserve_time_end());
		writeString(roomDto.getDescription());
		writeString(roomDto.getPeople_num_max());
		writeInt(roomDto.getRoom_used_num());
		writeInt(roomDto.getRoom_total_num());
		writeString(roomDto.getSite_address());
		writeString(roomDto.getSite_reception_mobile());
		writeTime(roomDto.getPublish_time());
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
