/*
 * Decodes and encodes a return code followed by a list of ResumeSearchResultDto entries. Each
 * entry is 11 values: head portrait, resume name and stage name strings, position id and name,
 * delivery and offer send times, offer type and its text, archived resume id and offer content.
 * Unlike the position bodies in this package, it has no skipped slots, so every value read is
 * stored.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.ResumeSearchResultDto;

import java.util.ArrayList;
import java.util.List;

public class P156242 extends BaseJjhField {

	private static final long serialVersionUID = 8504843565762202642L;

	private int returnCode;
	private List<ResumeSearchResultDto> resumeList;

	@Override
	public int id() {
		return 156242;
	}

	@Override
	protected void readBody() {
		this.returnCode = readInt();
		// For example, a count of 4 is followed by 4 × 11 = 44 values. A count of 0 or less leaves
		// resumeList as it was, possibly null.
		short n = readShort();
		for (int i = 0; i < n; i++) {
			ResumeSearchResultDto resumeResult = new ResumeSearchResultDto();
			resumeResult.setHeadPortrait(readString());
			resumeResult.setResumeName(readString());
			resumeResult.setStageName(readString());
			resumeResult.setPositionId(readInt());
			resumeResult.setPositionName(readString());
			resumeResult.setDeliverTime(readTime());
			resumeResult.setOfferSendTime(readTime());
			resumeResult.setOfferType(readInt());
			resumeResult.setOfferTypeText(readString());
			resumeResult.setArchiveResumeId(readInt());
			resumeResult.setOfferContent(readString());
			addResumeList(resumeResult);
		}
		
	}

	@Override
	protected void writeBody() {
		writeInt(this.returnCode);
		// Null and empty lists both write a count of 0 and no entries.
		if (this.resumeList == null || this.resumeList.size() == 0) {
			writeShort((short) 0);
		} else {
			int len = this.resumeList.size();
			// The size is cast to short, so only its low 16 bits reach the wire.
			writeShort((short) len);
			for (int i = 0; i < len; i++) {
				ResumeSearchResultDto resumeResult = this.resumeList.get(i);
				writeString(resumeResult.getHeadPortrait());
				writeString(resumeResult.getResumeName());
				writeString(resumeResult.getStageName());
				writeInt(resumeResult.getPositionId());
				writeString(resumeResult.getPositionName());
				writeTime(resumeResult.getDeliverTime());
				writeTime(resumeResult.getOfferSendTime());
				writeInt(resumeResult.getOfferType());
				writeString(resumeResult.getOfferTypeText());
				writeInt(resumeResult.getArchiveResumeId());
				writeString(resumeResult.getOfferContent());
			}
		}

	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;

	}

	/**
	 * Creates the list lazily; entries from earlier readBody calls on the same instance remain.
	 */
	private void addResumeList(ResumeSearchResultDto resumeResult) {
		if (this.resumeList == null) {
			this.resumeList = new ArrayList<ResumeSearchResultDto>();
		}
		this.resumeList.add(resumeResult);
	}

	public List<ResumeSearchResultDto> getResumeList() {
		return resumeList;
	}

	public void setResumeList(List<ResumeSearchResultDto> resumeList) {
		this.resumeList = resumeList;
	}

}
