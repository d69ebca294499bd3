/*
 * Extends RoomTradeInfo with three picture strings, three int counters createRoomPic1 to
 * createRoomPic3, an order id and orderNum. needPicNum adds the three counters.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.RoomTradeInfo;

public class RoomTradeDto extends RoomTradeInfo{
	private String roomPic1;
	private String roomPic2;
	private String roomPic3;
	private int createRoomPic1;
	private int createRoomPic2;
	private int createRoomPic3;
	private int roomOrderId;
	private int orderNum; //所在轮次，订单数量。一个订单id对应一个orderNum.
	
	public String getRoomPic1() {
		return roomPic1;
	}
	public void setRoomPic1(String roomPic1) {
		this.roomPic1 = roomPic1;
	}
	public String getRoomPic2() {
		return roomPic2;
	}
	public void setRoomPic2(String roomPic2) {
		this.roomPic2 = roomPic2;
	}
	public String getRoomPic3() {
		return roomPic3;
	}
	public void setRoomPic3(String roomPic3) {
		this.roomPic3 = roomPic3;
	}
	public int getCreateRoomPic1() {
		return createRoomPic1;
	}
	public void setCreateRoomPic1(int createRoomPic1) {
		this.createRoomPic1 = createRoomPic1;
	}
	public int getCreateRoomPic2() {
		return createRoomPic2;
	}
	public void setCreateRoomPic2(int createRoomPic2) {
		this.createRoomPic2 = createRoomPic2;
	}
	public int getCreateRoomPic3() {
		return createRoomPic3;
	}
	public void setCreateRoomPic3(int createRoomPic3) {
		this.createRoomPic3 = createRoomPic3;
	}
	
	/**
	 * Plain sum with no range check: counters 1, 0 and 1 give 2, while a negative or larger value
	 * shifts the sum as is.
	 */
	public int needPicNum(){
		return createRoomPic1 + createRoomPic2 + createRoomPic3;
	}
	public int getRoomOrderId() {
		return roomOrderId;
	}
	public void setRoomOrderId(int roomOrderId) {
		this.roomOrderId = roomOrderId;
	}
	public int getOrderNum() {
		return orderNum;
	}
	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}
	
}
