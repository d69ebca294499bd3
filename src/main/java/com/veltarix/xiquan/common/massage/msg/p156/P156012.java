/*
 * Reply for message 156012 carrying a return code, a list type and a list of recruitment
 * positions. Each position is a fixed run of ints, doubles, a time and text fields, and the loop
 * in decodeBody mirrors the loop in encodeBody field for field. Several slots carry no data:
 * encodeBody fills them with empty text and decodeBody reads and discards them, which keeps the
 * later fields at the positions both sides expect. The private addPositionList builds the list on
 * first use.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RecruitmentPositionDto;

import java.util.ArrayList;
import java.util.List;

public class P156012 extends BaseJjhField {

	private static final long serialVersionUID = 847936052792248114L;

	private int returnCode;
	private short listType;
	private java.util.List<RecruitmentPositionDto> positionList;

	@Override
	public int id() {
		return 156012;
	}

	@Override
	protected void decodeBody() {
		returnCode = readInt();
		listType = readShort();
		// A zero count skips the loop, so positionList stays null rather than empty.
		int size = readShort();
		for (int i = 0; i < size; i++) {
			RecruitmentPositionDto position = new RecruitmentPositionDto();
			position.setId(readInt());
			position.setSite_id(readInt());
			position.setSite_name(readText());
			position.setWork_address(readText());
			position.setPosition_name(readText());
			position.setPosition_description(readText());
			position.setSalary_type(readInt());
			// Maximum salary precedes minimum, matching encodeBody; both are doubles, so swapping
			// them on one side would not fail, only exchange the values.
			position.setSalary_max(readDouble());
			position.setSalary_min(readDouble());
			position.setService_year_require(readInt());
			position.setEducation_min(readInt());
			position.setRecruitment_num(readInt());
			// The value is read only to move past it; dropping these reads would shift every
			// following field.
			readText();// 未使用字段
			readText();// 未使用字段
			position.setPosition_require_description(readText());
			position.setSite_description(readText());
			position.setIsUserDelivered(readInt());
			position.setIsUserPostionFavorite(readInt());
			position.setIsUserCompanyFavorite(readInt());
			position.setSite_logo(readText());
			position.setPublish_time(readTime());
			position.setSalaryStr(readText());
			position.setExperienceStr(readText());
			position.setEducationStr(readText());
			// Two trailing slots end each entry and must be consumed before the next entry's id is
			// read.
			readText();// 未使用字段
			readText();// 未使用字段

			addPositionList(position);
		}
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		writeShort(listType);
		// A null or empty list is sent as a bare zero count.
		if (positionList == null || positionList.size() == 0) {
			writeShort((short) 0);
		} else {
			int size = positionList.size();
			// The count travels as a short, so the list must hold at most 32767 positions for the
			// count to match.
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				RecruitmentPositionDto position = positionList.get(i);
				writeInt(position.getId());
				writeInt(position.getSite_id());
				writeText(position.getSite_name());
				writeText(position.getWork_address());
				writeText(position.getPosition_name());
				writeText(position.getPosition_description());
				writeInt(position.getSalary_type());
				writeDouble(position.getSalary_max());
				writeDouble(position.getSalary_min());
				writeInt(position.getService_year_require());
				writeInt(position.getEducation_min());
				writeInt(position.getRecruitment_num());
				// Empty text fills the slots decodeBody skips, keeping each entry the same length
				// on both sides.
				writeText(""); // 未使用字段
				writeText(""); // 未使用字段
				writeText(position.getPosition_require_description()); // 职位要求说明
				writeText(position.getSite_description()); // 企业介绍
				writeInt(position.getIsUserDelivered()); // 是否已投递简历
				writeInt(position.getIsUserPostionFavorite()); // 是否已心仪职位
				writeInt(position.getIsUserCompanyFavorite()); // 是否已心仪公司
				writeText(position.getSite_logo());
				writeTime(position.getPublish_time());
				writeText(position.getSalaryStr());
				writeText(position.getExperienceStr());
				writeText(position.getEducationStr());
				// These two end each entry and pair with the two discarded reads at the end of
				// decodeBody's loop.
				writeText("");
				writeText("");
			}
		}
	}

	public int getReturnCode() {
		return returnCode;
	}

	public short getListType() {
		return listType;
	}

	public java.util.List<RecruitmentPositionDto> getPositionList() {
		return positionList;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void setListType(short listType) {
		this.listType = listType;
	}

	public void setPositionList(java.util.List<RecruitmentPositionDto> positionList) {
		this.positionList = positionList;
	}

	/**
	 * Private, so outside callers supply a whole list through setPositionList; decodeBody uses
	 * this to append one position at a time.
	 */
	private void addPositionList(RecruitmentPositionDto position) {
		if (this.positionList == null) {
			this.positionList = new ArrayList<RecruitmentPositionDto>();
		}
		this.positionList.add(position);
	}
}
