/*
 * Message body for a single work-history entry, tied to a résume by recrId and identified by
 * workId. decodeBody reads two ints, two dates and five strings in fixed order, and encodeBody
 * writes the same values in the same order. The two must stay aligned, since nothing but position
 * identifies a value.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.Date;

/**
 * 
 * 描述 工作履历 156121
 */
public class P156121 extends BaseJjhField {

	private static final long serialVersionUID = -3765111133917783120L;
	/**
	 * 简历ID
	 */
	private int recrId;
	/**
	 * 工作经历ID
	 */
	private int workId;
	/**
	 * 工作经历开始时间
	 */
	private Date workTimeBegin;
	/**
	 * 工作经历结束时间
	 */
	private Date workTimeEnd;
	/**
	 * 公司名称
	 */
	private String companyName;
	/**
	 * 职位名称
	 */
	private String positionName;
	/**
	 * 工作描述
	 */
	private String workDescription;
	/**
	 * 离职原因
	 */
	private String leaveOfficeReason;

	/**
	 * 备用字段1
	 */
	private String extend1;

	@Override
	public int id() {
		return 156121;
	}

	@Override
	protected void decodeBody() {
		// recrId comes first, ahead of the entry's own workId. After it, the remaining fields
		// follow the same order as one record inside P156072's list, so a layout change there may
		// need to be matched here.
		recrId = readInt();
		workId = readInt();
		// Both bounds use the inherited readDate and writeDate pair and are read before any
		// string.
		workTimeBegin = readDate();
		workTimeEnd = readDate();
		companyName = readString();
		positionName = readString();
		workDescription = readString();
		leaveOfficeReason = readString();
		extend1 = readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(recrId);
		writeInt(workId);
		writeDate(workTimeBegin);
		writeDate(workTimeEnd);
		writeString(companyName);
		writeString(positionName);
		writeString(workDescription);
		writeString(leaveOfficeReason);
		writeString(extend1);
	}

	public int getRecrId() {
		return recrId;
	}

	public int getWorkId() {
		return workId;
	}

	public Date getWorkTimeBegin() {
		return workTimeBegin;
	}

	public Date getWorkTimeEnd() {
		return workTimeEnd;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getPositionName() {
		return positionName;
	}

	public String getWorkDescription() {
		return workDescription;
	}

	public String getLeaveOfficeReason() {
		return leaveOfficeReason;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setRecrId(int recrId) {
		this.recrId = recrId;
	}

	public void setWorkId(int workId) {
		this.workId = workId;
	}

	public void setWorkTimeBegin(Date workTimeBegin) {
		this.workTimeBegin = workTimeBegin;
	}

	public void setWorkTimeEnd(Date workTimeEnd) {
		this.workTimeEnd = workTimeEnd;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setWorkDescription(String workDescription) {
		this.workDescription = workDescription;
	}

	public void setLeaveOfficeReason(String leaveOfficeReason) {
		this.leaveOfficeReason = leaveOfficeReason;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

}
