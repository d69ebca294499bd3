/*
 * Decodes and encodes a return code, a short list type and a list of RecruitmentPositionDto
 * entries. Each entry holds site details, salary range, requirements, user flags, counters and
 * status, taking 37 values in a fixed order. Six of those values are unnamed strings, two after
 * receive_resume_limit and four at the end; readBody reads and drops them and writeBody fills them
 * with null strings. writeBody must match readBody value for value, since one shifted field
 * misreads every later one. It carries more fields per position than P156152 does for the same
 * DTO, so the two layouts are not interchangeable.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RecruitmentPositionDto;

import java.util.ArrayList;
import java.util.List;

public class P156172 extends BaseJjhField {

	private static final long serialVersionUID = 7832432951722920688L;

	private int returnCode;
	/**
	 * Read right after the return code and before the entry count, and kept exactly as given.
	 */
	private short listType;
	private List<RecruitmentPositionDto> positionList;

	@Override
	public int id() {
		return 156172;
	}

	@Override
	protected void readBody() {
		this.returnCode = readInt();
		this.listType = readShort();
		// For example, a count of 2 is followed by 2 × 37 = 74 values. Zero or a negative short
		// decodes no entries and leaves positionList as it was.
		short n = readShort();
		for (int i = 0; i < n; i++) {
			RecruitmentPositionDto recruitmentPosition = new RecruitmentPositionDto();
			
			recruitmentPosition.setId(readInt());
			recruitmentPosition.setSite_id(readInt());
			recruitmentPosition.setSite_name(readString());
			recruitmentPosition.setWork_address(readString());
			recruitmentPosition.setPosition_name(readString());
			recruitmentPosition.setPosition_type(readInt());
			recruitmentPosition.setPosition_description(readString());
			recruitmentPosition.setSalary_type(readInt());
			recruitmentPosition.setSalary_max(readDecimal());
			recruitmentPosition.setSalary_min(readDecimal());
			recruitmentPosition.setService_year_require(readInt());
			recruitmentPosition.setEducation_min(readInt());
			recruitmentPosition.setRecruitment_num(readInt());
			recruitmentPosition.setReceive_resume_limit(readInt());
			// skipped fields
			readString();
			readString();
			recruitmentPosition.setPosition_require_description(readString());
			recruitmentPosition.setSite_description(readString());
			// Three int flags follow in this order: delivered, position favorite, company
			// favorite.
			recruitmentPosition.setIsUserDelivered(readInt());
			recruitmentPosition.setIsUserPostionFavorite(readInt());
			recruitmentPosition.setIsUserCompanyFavorite(readInt());
			recruitmentPosition.setSite_logo(readString());
			recruitmentPosition.setPublish_time(readTime());
			recruitmentPosition.setSalaryStr(readString());
			recruitmentPosition.setExperienceStr(readString());
			recruitmentPosition.setEducationStr(readString());
			recruitmentPosition.setPositionTypeStr(readString());
			recruitmentPosition.setWork_percent(readString());
			recruitmentPosition.setEarnest_money(readString());
			// Three int counters and then the status close the named part of each entry.
			recruitmentPosition.setRecrtedNum(readInt());
			recruitmentPosition.setDeliverNum(readInt());
			recruitmentPosition.setUnReadResumeNum(readInt());
			recruitmentPosition.setPosition_status(readInt());
			// skipped fields
			readString();
			readString();
			readString();
			readString();

			addPositionList(recruitmentPosition);
		}

	}

	@Override
	protected void writeBody() {
		writeInt(this.returnCode);
		writeShort(this.listType);
		// A null or empty list writes a count of 0 and nothing after it.
		if (this.positionList == null || this.positionList.size() == 0) {
			writeShort((short) 0);
		} else {
			int len = this.positionList.size();
			// The size is cast to short, so only its low 16 bits reach the wire.
			writeShort((short) len);
			for (int i = 0; i < len; i++) {
				RecruitmentPositionDto recruitmentPosition = this.positionList.get(i);
				writeInt(recruitmentPosition.getId());
				writeInt(recruitmentPosition.getSite_id());
				writeString(recruitmentPosition.getSite_name());
				writeString(recruitmentPosition.getWork_address());
				writeString(recruitmentPosition.getPosition_name());
				writeInt(recruitmentPosition.getPosition_type());
				writeString(recruitmentPosition.getPosition_description());
				writeInt(recruitmentPosition.getSalary_type());
				writeDecimal(recruitmentPosition.getSalary_max());
				writeDecimal(recruitmentPosition.getSalary_min());
				writeInt(recruitmentPosition.getService_year_require());
				writeInt(recruitmentPosition.getEducation_min());
				writeInt(recruitmentPosition.getRecruitment_num());
				writeInt(recruitmentPosition.getReceive_resume_limit());
				// Placeholders for the two strings readBody skips at this position.
				writeString("");
				writeString("");
				writeString(recruitmentPosition.getPosition_require_description());
				writeString(recruitmentPosition.getSite_description());
				writeInt(recruitmentPosition.getIsUserDelivered());
				writeInt(recruitmentPosition.getIsUserPostionFavorite());
				writeInt(recruitmentPosition.getIsUserCompanyFavorite());
				writeString(recruitmentPosition.getSite_logo());
				writeTime(recruitmentPosition.getPublish_time());
				writeString(recruitmentPosition.getSalaryStr());
				writeString(recruitmentPosition.getExperienceStr());
				writeString(recruitmentPosition.getEducationStr());
				writeString(recruitmentPosition.getPositionTypeStr());
				writeString(recruitmentPosition.getWork_percent());
				writeString(recruitmentPosition.getEarnest_money());
				writeInt(recruitmentPosition.getRecrtedNum());
				writeInt(recruitmentPosition.getDeliverNum());
				writeInt(recruitmentPosition.getUnReadResumeNum());
				writeInt(recruitmentPosition.getPosition_status());
				// Null is passed to writeString for the four trailing slots, matching the four
				// strings readBody discards.
				writeString((String) null);
				writeString((String) null);
				writeString((String) null);
				writeString((String) null);

			}
		}
	}

	public int getReturnCode() {
		return returnCode;
	}

	public short getListType() {
		return listType;
	}

	public List<RecruitmentPositionDto> getPositionList() {
		return positionList;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void setListType(short listType) {
		this.listType = listType;
	}

	public void setPositionList(List<RecruitmentPositionDto> positionList) {
		this.positionList = positionList;
	}

	/**
	 * Appends to an existing list, so repeated readBody calls on one instance accumulate entries.
	 */
	private void addPositionList(RecruitmentPositionDto recruitmentPosition) {
		if (this.positionList == null) {
			this.positionList = new ArrayList<RecruitmentPositionDto>();
		}
		this.positionList.add(recruitmentPosition);
	}

}
