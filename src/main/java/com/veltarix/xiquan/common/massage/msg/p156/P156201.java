/*
 * Carries a single RecruitmentPositionInfo as 23 values in a fixed order. The values cover name,
 * type, region code, address, resume limit, salary, description, service years, age range,
 * education, requirement and site text, top flag, work percent, earnest money and four extension
 * strings. readBody builds a new object on each call, and writeBody emits the same values in the
 * same order.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.bean.RecruitmentPositionInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P156201 extends BaseJjhField {
	
	private static final long serialVersionUID = 804641862195622254L;
	
	private RecruitmentPositionInfo position;
	
	@Override
	public int id() {
		return 156201;
	}

	@Override
	protected void readBody() {
		// A fresh object replaces any earlier one, so decoded values never mix with values set
		// before.
		position  = new RecruitmentPositionInfo();
		position.setId(readInt());
		position.setPosition_name(readString());
		position.setPosition_type(readInt());
		position.setPopedom_code(readString());
		position.setWork_address(readString());
		position.setReceive_resume_limit(readInt());
		position.setSalary_type(readInt());
		// Maximum comes before minimum for both salary and age. Swapping either pair in only one
		// method would exchange the bounds.
		position.setSalary_max(readDecimal());
		position.setSalary_min(readDecimal());
		position.setPosition_description(readString());
		position.setService_year_require(readInt());
		position.setRecruitment_age_max(readInt());
		position.setRecruitment_age_min(readInt());
		position.setEducation_min(readInt());
		position.setPosition_require_description(readString());
		position.setSite_description(readString());
		position.setPosition_top_flag(readInt());
		position.setWork_percent(readString());
		position.setEarnest_money(readString());
		position.setExtend1(readString());
		position.setExtend2(readString());
		position.setExtend3(readString());
		position.setExtend4(readString());
	}

	@Override
	protected void writeBody() {
		// With no position set, a new default object is written and kept in the field, so
		// getPosition returns it afterward instead of null.
		if (this.position == null) {
			position = new RecruitmentPositionInfo();
		}
		writeInt(position.getId());
		writeString(position.getPosition_name());
		writeInt(position.getPosition_type());
		writeString(position.getPopedom_code());
		writeString(position.getWork_address());
		writeInt(position.getReceive_resume_limit());
		writeInt(position.getSalary_type());
		writeDecimal(position.getSalary_max());
		writeDecimal(position.getSalary_min());
		writeString(position.getPosition_description());
		writeInt(position.getService_year_require());
		writeInt(position.getRecruitment_age_max());
		writeInt(position.getRecruitment_age_min());
		writeInt(position.getEducation_min());
		writeString(position.getPosition_require_description());
		writeString(position.getSite_description());
		writeInt(position.getPosition_top_flag());
		writeString(position.getWork_percent());
		writeString(position.getEarnest_money());
		writeString(position.getExtend1());
		writeString(position.getExtend2());
		writeString(position.getExtend3());
		writeString(position.getExtend4());
	}

	public RecruitmentPositionInfo getPosition() {
		return position;
	}

	public void setPosition(RecruitmentPositionInfo position) {
		this.position = position;
	}

}
