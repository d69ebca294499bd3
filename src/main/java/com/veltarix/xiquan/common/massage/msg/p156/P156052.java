/*
 * Reply for message 156052 carrying a return code, a favorite list type and a list of favorite
 * records, each three ints followed by seven text fields. Two setFavoriteList methods share a
 * name: the public one replaces the whole list, while the private one, taking a single record,
 * appends it and is what decodeBody uses.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RecruitmentFavoriteDto;

import java.util.ArrayList;
import java.util.List;

public class P156052 extends BaseJjhField {

	private static final long serialVersionUID = 847936052792248114L;

	private int returnCode;
	/** 心仪类型 */
	private short listType;
	private List<RecruitmentFavoriteDto> favoriteList;

	@Override
	public int id() {
		return 156052;
	}

	@Override
	protected void decodeBody() {
		returnCode = readInt();
		listType = readShort();
		// A zero count leaves favoriteList null; decoding into an object that already holds a list
		// appends to it.
		int size = readShort();
		for (int i = 0; i < size; i++) {
			RecruitmentFavoriteDto data = new RecruitmentFavoriteDto();
			data.setId(readInt());
			data.setCollecter_id(readInt());
			data.setCollect_obj_id(readInt());
			data.setSiteName(readText());
			data.setSiteAddress(readText());
			data.setDirectorMobile(readText());
			data.setCompanyPorfile(readText());
			data.setSitePhoto(readText());
			data.setExtend1(readText());
			data.setExtend2(readText());
			// Overload resolution picks the private single-record method here, since data is one
			// RecruitmentFavoriteDto, not a list.
			setFavoriteList(data);
		}
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		writeShort(listType);
		if( favoriteList == null || favoriteList.size() == 0){
			writeShort((short)0);
		}else{
			int size = favoriteList.size();
			// The count is narrowed to a short, so the list must stay within 32767 records.
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				RecruitmentFavoriteDto data = favoriteList.get(i);
				writeInt(data.getId());
				writeInt(data.getCollecter_id());
				writeInt(data.getCollect_obj_id());
				writeText(data.getSiteName());
				writeText(data.getSiteAddress());
				writeText(data.getDirectorMobile());
				writeText(data.getCompanyPorfile());
				writeText(data.getSitePhoto());
				writeText(data.getExtend1());
				writeText(data.getExtend2());
			}
		}
	}

	public int getReturnCode() {
		return returnCode;
	}

	public short getListType() {
		return listType;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void setListType(short listType) {
		this.listType = listType;
	}

	public List<RecruitmentFavoriteDto> getFavoriteList() {
		return favoriteList;
	}

	public void setFavoriteList(List<RecruitmentFavoriteDto> favoriteList) {
		this.favoriteList = favoriteList;
	}

	/**
	 * Creates the list on first use, then appends the record.
	 */
	private void setFavoriteList(RecruitmentFavoriteDto favoriteDto) {
		if (this.favoriteList == null) {
			this.favoriteList = new ArrayList<RecruitmentFavoriteDto>();
		}
		this.favoriteList.add(favoriteDto);
	}

}
