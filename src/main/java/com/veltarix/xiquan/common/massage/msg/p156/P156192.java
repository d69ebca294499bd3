/*
 * Decodes and encodes a return code followed by a list of fee scale entries. Each entry is six
 * values: id, position type, type name, a decimal fee scale and two extension strings. The return
 * code comes first on the wire even though it is declared after feeList. readBody and writeBody
 * must keep the same order.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.bean.RecruitmentFeeScaleInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P156192 extends BaseJjhField {

	private static final long serialVersionUID = -1839146869468762794L;

	private List<RecruitmentFeeScaleInfo> feeList;
	
	private int returnCode;

	@Override
	public int id() {
		return 156192;
	}

	@Override
	protected void readBody() {
		this.returnCode=readInt();
		// A count of 0 or less reads no entries and leaves feeList untouched, so it may remain
		// null.
		short n = readShort();
		for (int i = 0; i < n; i++) {
			RecruitmentFeeScaleInfo scaleInfo = new RecruitmentFeeScaleInfo();
			scaleInfo.setId(readInt());
			scaleInfo.setPosition_type(readInt());
			scaleInfo.setPositionTypeName(readString());
			scaleInfo.setFee_scale(readDecimal());
			scaleInfo.setExtend1(readString());
			scaleInfo.setExtend2(readString());
			addFeeScaleList(scaleInfo);
		}
	}

	@Override
	protected void writeBody() {
		writeInt(this.returnCode);
		// Null and empty lists both write a count of 0; otherwise the size is cast to short,
		// keeping its low 16 bits.
		if (this.feeList == null || this.feeList.size() == 0) {
			writeShort((short) 0);
		} else {
			int len = this.feeList.size();
			writeShort((short) len);
			for (int i = 0; i < len; i++) {
				RecruitmentFeeScaleInfo scaleInfo = this.feeList.get(i);
				writeInt(scaleInfo.getId());
				writeInt(scaleInfo.getPosition_type());
				writeString(scaleInfo.getPositionTypeName());
				writeDecimal(scaleInfo.getFee_scale());
				writeString(scaleInfo.getExtend1());
				writeString(scaleInfo.getExtend2());
			}
		}
	}

	/**
	 * Creates the list on the first add; later adds append to it, including across repeated
	 * readBody calls.
	 */
	private void addFeeScaleList(RecruitmentFeeScaleInfo scaleInfo) {
		if (feeList == null) {
			feeList = new ArrayList<RecruitmentFeeScaleInfo>();
		}
		feeList.add(scaleInfo);
	}

	public List<RecruitmentFeeScaleInfo> getFeeList() {
		return feeList;
	}

	public void setFeeList(List<RecruitmentFeeScaleInfo> feeList) {
		this.feeList = feeList;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

}
