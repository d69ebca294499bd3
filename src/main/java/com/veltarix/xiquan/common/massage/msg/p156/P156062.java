/*
 * Carries a return code and a list of résume records as a binary message body. decodeBody rebuilds
 * the list from the stream with the inherited read helpers. encodeBody writes it back with the
 * matching write helpers in exactly the same field order, so the two methods must be changed
 * together. The list goes out as a short count followed by a fixed run of fields per résume.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RecruitmentResumeDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 描述 简历信息 156062
 */
public class P156062 extends BaseJjhField {

	private static final long serialVersionUID = -5250809309101970362L;
	
	
	/**
	 * 返回码
	 */
	private int returnCode;
	/**
	 * 简历列表
	 */
	private List<RecruitmentResumeDto> recResumeList;

	@Override
	public int id() {
		return 156062;
	}

	@Override
	protected void decodeBody() {

		returnCode = readInt();
		// The count is a signed short, so zero or a negative value skips the loop. Entries are
		// appended through addRecResumeList, so decoding into an object that already holds a list
		// adds to it instead of replacing it.
		short size = readShort();
		RecruitmentResumeDto resume = null;
		for (int i = 0; i < size; i++) {
			resume = new RecruitmentResumeDto();
			resume.setRectrId(readInt());
			resume.setEmployeeId(readInt());
			resume.setRectrName(readString());
			resume.setCandidateName(readString());
			resume.setHouseholdAddress(readString());
			resume.setBirthday(readString());
			resume.setCurrentAddress(readString());
			resume.setHeight(readString());
			resume.setWeight(readString());
			resume.setOpenness(readInt());
			resume.setExpSalary_type(readInt());
			// Max precedes min on the wire, and both are doubles, so swapping these reads would
			// exchange the values without any error.
			resume.setExpSalary_max(readDouble());
			resume.setExpSalary_min(readDouble());
			resume.setSelfEvaluation(readString());
			resume.setPopedomCode(readString());
			resume.setPopedomName(readString());
			resume.setBeginWorkType(readInt());
			resume.setStatus(readInt());
			resume.setPhoto_openness(readInt());
			resume.setExtend1(readString());
			resume.setExtend2(readString());
			addRecResumeList(resume);
		}
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		List<RecruitmentResumeDto> list = this.recResumeList;
		// Null and empty lists both go out as a count of 0, so an empty list comes back as null
		// after a round trip.
		if (list != null && list.size() != 0) {
			int lenght = list.size();
			writeShort((short) lenght);
			for (int i = 0; i < lenght; i++) {
				RecruitmentResumeDto resume = (RecruitmentResumeDto) list.get(i);
				writeInt(resume.getRectrId());
				writeInt(resume.getEmployeeId());
				writeString(resume.getRectrName());
				writeString(resume.getCandidateName());
				writeString(resume.getHouseholdAddress());
				writeString(resume.getBirthday());
				writeString(resume.getCurrentAddress());
				writeString(resume.getHeight());
				writeString(resume.getWeight());
				writeInt(resume.getOpenness());
				writeInt(resume.getExpSalary_type());
				writeDouble(resume.getExpSalary_max());
				writeDouble(resume.getExpSalary_min());
				writeString(resume.getSelfEvaluation());
				writeString(resume.getPopedomCode());
				writeString(resume.getPopedomName());
				writeInt(resume.getBeginWorkType());
				writeInt(resume.getStatus());
				writeInt(resume.getPhoto_openness());
				writeString(resume.getExtend1());
				writeString(resume.getExtend2());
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

	public List<RecruitmentResumeDto> getRecResumeList() {
		return recResumeList;
	}

	public void setRecResumeList(List<RecruitmentResumeDto> recResumeList) {
		this.recResumeList = recResumeList;
	}

	/**
	 * 添加resume对象
	 * 
	 * @param resume
	 */
	private void addRecResumeList(RecruitmentResumeDto resume) {
		// The list is created on the first decoded entry, which is why it stays null when no
		// entries arrive.
		if (null == recResumeList) {
			recResumeList = new ArrayList<RecruitmentResumeDto>();
		}
		recResumeList.add(resume);
	}

}
