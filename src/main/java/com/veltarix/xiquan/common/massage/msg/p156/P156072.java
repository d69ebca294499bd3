/*
 * Carries a return code, a résume ID and a list of work-experience records. decodeBody reads the
 * two ints, a short count and then each record's fields, building the list through
 * addRecWorksList. encodeBody writes the same sequence in the same order, so a field added to one
 * method has to be added to the other at the same position.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.bean.RecruitmentWorkExperience;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 描述 简历工作经历 156072
 */
public class P156072 extends BaseJjhField {

	private static final long serialVersionUID = -1774566688724363850L;

	/**
	 * 返回码
	 */
	private int returnCode;
	/**
	 * 简历ID
	 */

	private int recrId;
	/**
	 * 工作经历列表
	 */
	private List<RecruitmentWorkExperience> recWorksList;

	@Override
	public int id() {
		return 156072;
	}

	@Override
	protected void decodeBody() {
		// 返回码
		returnCode = readInt();
		// 简历ID
		recrId = readInt();
		// A count of zero or less skips the loop. Entries are appended to any existing list, so
		// decoding twice into one object accumulates records.
		short size = readShort();
		RecruitmentWorkExperience work = null;
		for (int i = 0; i < size; i++) {
			work = new RecruitmentWorkExperience();
			work.setId(readInt());
			// Both dates are read with the inherited readDate, matching the writeDate calls in
			// encodeBody, before any of the record's strings.
			work.setWork_time_begin(readDate());
			work.setWork_time_end(readDate());
			work.setCompany_name(readString());
			work.setPosition_name(readString());
			work.setWork_description(readString());
			work.setLeave_office_reason(readString());
			work.setExtend1(readString());
			addRecWorksList(work);
		}
	}

	@Override
	protected void encodeBody() {

		writeInt(returnCode);
		writeInt(recrId);
		List<RecruitmentWorkExperience> list = this.recWorksList;
		// Null and empty both produce a count of 0, so an empty list decodes back as null.
		if (list != null && list.size() != 0) {
			int lenght = list.size();
			writeShort((short) lenght);
			for (int i = 0; i < lenght; i++) {
				RecruitmentWorkExperience work = (RecruitmentWorkExperience) list.get(i);
				writeInt(work.getId());
				writeDate(work.getWork_time_begin());
				writeDate(work.getWork_time_end());
				writeString(work.getCompany_name());
				writeString(work.getPosition_name());
				writeString(work.getWork_description());
				writeString(work.getLeave_office_reason());
				writeString(work.getExtend1());
			}
		}else{
			writeShort((short) 0);
		}
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<RecruitmentWorkExperience> getRecWorksList() {
		return recWorksList;
	}

	public void setRecWorksList(List<RecruitmentWorkExperience> recWorksList) {
		this.recWorksList = recWorksList;
	}

	public int getRecrId() {
		return recrId;
	}

	public void setRecrId(int recrId) {
		this.recrId = recrId;
	}

	/**
	 * 添加work对象
	 * 
	 * @param work
	 */
	private void addRecWorksList(RecruitmentWorkExperience work) {
		if (null == recWorksList) {
			recWorksList = new ArrayList<RecruitmentWorkExperience>();
		}
		recWorksList.add(work);
	}

}
