/*
 * Request for message 156031 carrying three IDs and a spare text value, sent in the order recId,
 * siteId, rercPositionId, extend1.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P156031 extends BaseJjhField {

	private static final long serialVersionUID = -4082421602531209645L;

	private int recId;
	private int siteId;
	private int rercPositionId;
	private String extend1;

	@Override
	public int id() {
		return 156031;
	}

	@Override
	protected void decodeBody() {
		// All three IDs are ints with no other marker, so their order is the only thing telling
		// them apart; decodeBody and encodeBody must keep it identical.
		recId = readInt();
		siteId = readInt();
		rercPositionId = readInt(); // 招聘职位Id
		extend1 = readText();
	}

	@Override
	protected void encodeBody() {
		writeInt(recId);
		writeInt(siteId);
		writeInt(rercPositionId);
		writeText(extend1);
	}

	public int getRecId() {
		return recId;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setRecId(int recId) {
		this.recId = recId;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}
	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public int getRercPositionId() {
		return rercPositionId;
	}

	public void setRercPositionId(int rercPositionId) {
		this.rercPositionId = rercPositionId;
	}
}
