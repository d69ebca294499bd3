/*
 * Message body for a single education entry, tied to a résume by recrId and identified by eduId.
 * decodeBody reads two ints, two dates, a string, an int and three more strings, and encodeBody
 * writes them in the same sequence. Position is the only thing that identifies each value, so the
 * two methods must change together.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.Date;

/**
 * 
 * 描述 教育经历 156131
 */
public class P156131 extends BaseJjhField {

	private static final long serialVersionUID = -8496228600977835069L;

	/**
	 * 简历ID
	 */
	private int recrId;
	/**
	 * 教育经历ID
	 */
	private int eduId;
	/**
	 * 教育经历开始时间
	 */
	private Date eduTimeBegin;
	/**
	 * 教育经历结束时间
	 */
	private Date eduTimeEnd;
	/**
	 * 学校名称
	 */
	private String schoolName;
	/**
	 * 学历
	 */
	private int educationType;
	/**
	 * 专业
	 */
	private String professional;
	/**
	 * 教育经历描述
	 */
	private String educationDescription;
	/**
	 * 备用字段1
	 */
	private String extend1;

	@Override
	public int id() {
		return 156131;
	}

	@Override
	protected void decodeBody() {
		// recrId leads, then eduId. From eduId onward the layout matches one record in P156082's
		// education list.
		recrId = readInt();
		eduId = readInt();
		eduTimeBegin = readDate();
		eduTimeEnd = readDate();
		schoolName = readString();
		// educationType is the only int among the trailing fields and sits between schoolName and
		// professional in both methods.
		educationType = readInt();
		professional = readString();
		educationDescription = readString();
		extend1 = readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(recrId);
		writeInt(eduId);
		writeDate(eduTimeBegin);
		writeDate(eduTimeEnd);
		writeString(schoolName);
		writeInt(educationType);
		writeString(professional);
		writeString(educationDescription);
		writeString(extend1);
	}

	public int getRecrId() {
		return recrId;
	}

	public Date getEduTimeBegin() {
		return eduTimeBegin;
	}

	public Date getEduTimeEnd() {
		return eduTimeEnd;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public int getEducationType() {
		return educationType;
	}

	public String getEducationDescription() {
		return educationDescription;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setRecrId(int recrId) {
		this.recrId = recrId;
	}

	public void setEduTimeBegin(Date eduTimeBegin) {
		this.eduTimeBegin = eduTimeBegin;
	}

	public void setEduTimeEnd(Date eduTimeEnd) {
		this.eduTimeEnd = eduTimeEnd;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public void setEducationType(int educationType) {
		this.educationType = educationType;
	}

	public void setEducationDescription(String educationDescription) {
		this.educationDescription = educationDescription;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public int getEduId() {
		return eduId;
	}

	public void setEduId(int eduId) {
		this.eduId = eduId;
	}

	public String getProfessional() {
		return professional;
	}

	public void setProfessional(String professional) {
		this.professional = professional;
	}

}
