/*
 * Carries four values of one offer: position id, resume id and offer type as ints, then the offer
 * content as a string. The other RecruitmentPositionOfferInfo fields do not go on the wire.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.bean.RecruitmentPositionOfferInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P156251 extends BaseJjhField {
	
	private static final long serialVersionUID = 2002327043721728038L;
	
	private RecruitmentPositionOfferInfo offerInfo;

	@Override
	public int id() {
		return 156251;
	}

	@Override
	protected void readBody() {
		// Each readBody replaces the held object with a new one, so only these four values are set
		// after decoding.
		offerInfo = new RecruitmentPositionOfferInfo();
		offerInfo.setRecruitment_position_id(readInt());
		offerInfo.setRecruitment_resume_id(readInt());
		offerInfo.setOffer_type(readInt()); 
		offerInfo.setOffer_content(readString());
	}

	@Override
	protected void writeBody() {
		// A missing offerInfo is replaced by a new default object, which stays in the field after
		// writing.
		if (this.offerInfo == null) {
			offerInfo = new RecruitmentPositionOfferInfo();
		}
		writeInt(offerInfo.getRecruitment_position_id());
		writeInt(offerInfo.getRecruitment_resume_id());
		writeInt(offerInfo.getOffer_type());
		writeString(offerInfo.getOffer_content());
	}

	public RecruitmentPositionOfferInfo getOfferInfo() {
		return offerInfo;
	}

	public void setOfferInfo(RecruitmentPositionOfferInfo offerInfo) {
		this.offerInfo = offerInfo;
	}

}
