/*
 * Carries a return code, a résume ID and a list of education records. decodeBody reads the two
 * ints, a short count and each record in turn, collecting them through addRecEduList. encodeBody
 * emits the same sequence field for field, so the per-record order here and in encodeBody has to
 * stay identical.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.bean.RecruitmentEducationExperience;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 描述 简历教育背景 156082
 */
public class P156082 extends BaseJjhField {

	private static final long serialVersionUID = -5357975746289826767L;

	/**
	 * 返回码
	 */
	private int returnCode;
	/**
	 * 简历ID
	 */

	private int recrId;
	/**
	 * 教育经历列表
	 */
	private List<RecruitmentEducationExperience> recEduList;

	@Override
	public int id() {
		return 156082;
	}

	@Override
	protected void decodeBody() {
		returnCode = readInt();
		recrId = readInt();
		// A zero or negative count skips the loop and leaves recEduList untouched. Entries are
		// appended, so decoding into an object that already has a list extends it.
		short size = readShort();
		RecruitmentEducationExperience edu = null;
		for (int i = 0; i < size; i++) {

			edu = new RecruitmentEducationExperience();
			edu.setId(readInt());
			edu.setEdu_time_begin(readDate());
			edu.setEdu_time_end(readDate());
			edu.setSchool_name(readString());
			// educationType is the only int after the dates and sits between school name and
			// professional in both methods; moving it in one place shifts every later field.
			edu.setEducation_type(readInt());
			edu.setProfessional(readString());
			edu.setEducation_description(readString());
			edu.setExtend1(readString());
			this.addRecEduList(edu);
		}

	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		writeInt(recrId);
		List<RecruitmentEducationExperience> list = this.recEduList;
		// A null or empty list is sent as count 0, which decodes back to a null list.
		if (list != null && list.size() != 0) {
			int lenght = list.size();
			writeShort((short) lenght);
			for (int i = 0; i < lenght; i++) {
				RecruitmentEducationExperience edu = (RecruitmentEducationExperience) list.get(i);
				writeInt(edu.getId());
				writeDate(edu.getEdu_time_begin());
				writeDate(edu.getEdu_time_end());
				writeString(edu.getSchool_name());
				writeInt(edu.getEducation_type());
				writeString(edu.getProfessional());
				writeString(edu.getEducation_description());
				writeString(edu.getExtend1());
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

	public int getRecrId() {
		return recrId;
	}

	public List<RecruitmentEducationExperience> getRecEduList() {
		return recEduList;
	}

	public void setRecrId(int recrId) {
		this.recrId = recrId;
	}

	public void setRecEduList(List<RecruitmentEducationExperience> recEduList) {
		this.recEduList = recEduList;
	}

	/**
	 * 添加edu对象
	 * 
	 * @param edu
	 */
	private void addRecEduList(RecruitmentEducationExperience edu) {
		if (null == recEduList) {
			recEduList = new ArrayList<RecruitmentEducationExperience>();
		}
		recEduList.add(edu);
	}

}
