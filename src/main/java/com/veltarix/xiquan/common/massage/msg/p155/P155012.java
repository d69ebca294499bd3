/*
 * Returns a return code, a business type and a list of RoomTradeInfo entries for module 155012.
 * k() reads the two ints, then a short count. For each entry it reads seventeen values in a fixed
 * order: ID, site name, address and mobile, minimum cost, reservation begin and end, commission
 * rate, maximum people, description, room status, total and used counts, publish time, the two
 * coordinates and the owner ID. Each entry is built into a new RoomTradeInfo and appended through
 * addRoomTradeInfoList. l() writes the same sequence, with every value k() got from g() going out
 * through b().
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.bean.RoomTradeInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>查询洗浴中心/KTV哪类有包房交易中的包房信息 </p>查询洗浴中心/KTV哪类有包房交易中的包房信息
 * 消息基本信息：
 * 模块信息：155012
 *
 */
public class P155012 extends BaseJjhField {

	private static final long serialVersionUID = 3435378457832264469L;

	/** 返回码 */
	private int returnCode;

	/**
	 * Sits between the return code and the list count in both k() and l().
	 */
	private int bussinessType;
	
	/** 返回参数 */
	private List<RoomTradeInfo> roomList;
	
	@Override
	public int id() {
		return 155012;
	}
	
	@Override
	protected void k() {
		this.returnCode = c();
		this.bussinessType = c();
		// A count of zero leaves roomList null on a fresh instance, because the list is only
		// created in addRoomTradeInfoList.
		short count = b();
		for (int i = 0; i < count; i++) {
			RoomTradeInfo info = new RoomTradeInfo();
			info.setId(c());
			info.setSite_name(g());
			info.setSite_address(g());
			info.setSite_reception_mobile(g());
			info.setRoom_cost_min(d());
			info.setReserve_time_begin(h());
			info.setReserve_time_end(h());
			info.setCommission_rate(d());
			info.setPeople_num_max(g());
			info.setDescription(g());
			info.setRoom_status(c());
			info.setRoom_total_num(c());
			info.setRoom_used_num(c());
			info.setPublish_time(h());			
			info.setCoordinate_x(d());
			info.setCoordinate_y(d());
			info.setRoom_owner_id(c());
			this.addRoomTradeInfoList(info);
		}
	}
	
	@Override
	protected void l() {
		a(this.returnCode);
		a(this.bussinessType);
		// A null list and an empty list both produce a count of 0.
		if (this.roomList == null || this.roomList.size() == 0) {
			a((short) 0);
		} else {
			int size = this.roomList.size();
			// The cast wraps sizes above 32767. For example, 40000 becomes -25536, and k()'s loop
			// then reads no entries.
			a((short) size);
			for (int i = 0; i < size; i++) {
				RoomTradeInfo info = this.roomList.get(i);
				a(info.getId());
				b(info.getSite_name());
				b(info.getSite_address());
				b(info.getSite_reception_mobile());
				a(info.getRoom_cost_min());
				a(info.getReserve_time_begin());
				a(info.getReserve_time_end());
				a(info.getCommission_rate());
				b(info.getPeople_num_max());
				b(info.getDescription());
				a(info.getRoom_status());
				a(info.getRoom_total_num());
				a(info.getRoom_used_num());
				a(info.getPublish_time());				
				a(info.getCoordinate_x());
				a(info.getCoordinate_y());
				a(info.getRoom_owner_id());
			}
		}
	}

	
	/**
	 * Creates the list on the first add; after that, entries are appended.
	 */
	public void addRoomTradeInfoList(RoomTradeInfo roomTradeInfo) {
		if (this.roomList == null) {
			this.roomList = new ArrayList<RoomTradeInfo>();
		}
		this.roomList.add(roomTradeInfo);
	}	
	
	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<RoomTradeInfo> getRoomList() {
		return roomList;
	}

	public void setRoomList(List<RoomTradeInfo> roomList) {
		this.roomList = roomList;
	}

	public int getBussinessType() {
		return bussinessType;
	}

	public void setBussinessType(int bussinessType) {
		this.bussinessType = bussinessType;
	}
	
}
