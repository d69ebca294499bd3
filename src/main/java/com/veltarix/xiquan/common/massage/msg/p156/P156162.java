/*
 * Decodes and encodes a return code followed by a list of RecruitmentPositionOfferInfo entries.
 * Each entry is 14 values in a fixed order: ids, names, two times, memo, offer content and salary
 * range text, then two unnamed strings. readBody discards those two strings and writeBody fills
 * them with empty strings. Both methods must list the fields identically, because the stream
 * carries no field tags.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.bean.RecruitmentPositionOfferInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P156162 extends BaseJjhField {

	private static final long serialVersionUID = 847936052792248114L;

	private int returnCode;
    /**
     * Null until an entry is decoded or a list is set; decoding a count of zero leaves it null.
     */
    private List<RecruitmentPositionOfferInfo> offerList;
	@Override
	public int id() {
		return 156162;
	}

	@Override
	protected void readBody() {
		this.returnCode = readInt();
		// For example, a count of 3 means 3 × 14 = 42 values follow. A zero or negative count
		// reads no entries.
		short n = readShort();
		for (int i = 0; i < n; i++) {
			RecruitmentPositionOfferInfo modelInfo = new RecruitmentPositionOfferInfo();
			modelInfo.setId(readInt());
			modelInfo.setOffer_type(readInt());
			modelInfo.setSite_name(readString());
			modelInfo.setRecruitment_position_id(readInt());
			modelInfo.setRecruitment_resume_id(readInt());
			modelInfo.setPosition_name(readString());
			modelInfo.setEmployee_id(readInt());
			modelInfo.setResume_deliver_time(readTime());
			modelInfo.setOffer_send_time(readTime());
			modelInfo.setMemo(readString());
			modelInfo.setOffer_content(readString());
			modelInfo.setPositionSalaryRange(readString());
			// skipped fields
			readString();
			readString();
			addOfferList(modelInfo);
		}
		
	}

	@Override
	protected void writeBody() {
		writeInt(returnCode);
		// Null and empty lists both write a count of 0; otherwise the size is cast to short.
		if (this.offerList == null || this.offerList.size() == 0) {
			writeShort((short) 0);
		} else {
			int len = this.offerList.size();
			writeShort((short) len);
			for (int i = 0; i < len; i++) {
				RecruitmentPositionOfferInfo modelInfo = this.offerList.get(i);
			    writeInt(modelInfo.getId());
			    writeInt(modelInfo.getOffer_type());
			    writeString(modelInfo.getSite_name());
			    writeInt(modelInfo.getRecruitment_position_id());
			    writeInt(modelInfo.getRecruitment_resume_id());
			    writeString(modelInfo.getPosition_name());
			    writeInt(modelInfo.getEmployee_id());
			    writeTime(modelInfo.getResume_deliver_time());
			    writeTime(modelInfo.getOffer_send_time());
			    writeString(modelInfo.getMemo());
			    writeString(modelInfo.getOffer_content());
			    writeString(modelInfo.getPositionSalaryRange());
			    // Placeholders for the two strings readBody skips.
			    writeString("");
			    writeString("");
			}
		}
		
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<RecruitmentPositionOfferInfo> getOfferList() {
		return offerList;
	}

	public void setOfferList(List<RecruitmentPositionOfferInfo> offerList) {
		this.offerList = offerList;
	}

	/**
	 * Creates the list lazily and then appends, so entries from an earlier readBody on the same
	 * instance remain.
	 */
	private void addOfferList(RecruitmentPositionOfferInfo recruitInfo) {
		if (offerList == null) {
			offerList = new ArrayList<RecruitmentPositionOfferInfo>();
		}
		offerList.add(recruitInfo);
	}

}
