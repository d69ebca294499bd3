/*
 * Message 151132 carries a header of rtnCode, popedomCode and isQuery, then a short count and that
 * many PopedomInfo entries. Each entry is sent as its id, popedom code, popedom name and
 * administrative rank. decodeBody builds the list through addPopedomInfoList and encodeBody walks
 * it by index, both using the same field order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.bean.PopedomInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P151132 extends BaseJjhField{
	private static final long serialVersionUID = 9172744631843383184L;
	/**
	 * 返回代码
	 */
	private int rtnCode;
	/**
	 * 职务编号
	 */
	private String popedomCode;
	/**
	 * 是否继续查询（查询出本职务下级职务）
	 */
	private int isQuery;
	
	List<PopedomInfo> popedomInfoLists;
	
	@Override
	protected void decodeBody() {
		rtnCode=readInt();
		popedomCode=readString();
		isQuery = readInt();
		// The count is read after the three header fields. When it is 0 the list is left
		// untouched, so it stays null unless it was already set. Decoded entries are appended, so
		// existing entries are kept.
		short count=readShort();
		for (int i = 0; i < count; i++) {
			PopedomInfo popedomInfo = new PopedomInfo();
			popedomInfo.setId(readInt());
			popedomInfo.setPopedom_code(readString());
			popedomInfo.setPopedom_name(readString());
			popedomInfo.setAdministrative_ranks(readInt());
			addPopedomInfoList(popedomInfo);
		}
	}

	@Override
	protected void encodeBody() {
		writeInt(rtnCode);
		writeString(popedomCode);
		writeInt(isQuery);
		// The header is written first in every case, and a null list and an empty list both encode
		// as a count of 0. The size is narrowed to a short, so it must not exceed 32767.
		if (popedomInfoLists==null||popedomInfoLists.size()==0) {
			writeShort((short)0);
			return;
		}
		int count=popedomInfoLists.size();
		writeShort((short)count);
		for (int i = 0; i < count; i++) {
			PopedomInfo popedomInfo =popedomInfoLists.get(i);
			writeInt(popedomInfo.getId());
			writeString(popedomInfo.getPopedom_code());
			writeString(popedomInfo.getPopedom_name());
			writeInt(popedomInfo.getAdministrative_ranks());
		}
		
	}

	@Override
	public int id() {
		return 151132;
	}
	
	
	public List<PopedomInfo> getPopedomInfoLists() {
		return popedomInfoLists;
	}

	public void setPopedomInfoLists(List<PopedomInfo> popedomInfoLists) {
		this.popedomInfoLists = popedomInfoLists;
	}

	public void addPopedomInfoList(PopedomInfo popedomInfo) {
		if (popedomInfoLists==null) {
			popedomInfoLists = new ArrayList<PopedomInfo>();
		}
		popedomInfoLists.add(popedomInfo);
	}
	
	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public String getPopedomCode() {
		return popedomCode;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}

	public int getIsQuery() {
		return isQuery;
	}

	public void setIsQuery(int isQuery) {
		this.isQuery = isQuery;
	}

	
}
