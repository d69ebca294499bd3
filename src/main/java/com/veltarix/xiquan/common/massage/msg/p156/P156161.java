/*
 * Carries a short, an int and a short, read and written in the order listSize, recId, offerType.
 * The two body methods must keep that order in step.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P156161 extends BaseJjhField {
   
	private static final long serialVersionUID = 2894855089384623362L;

	private short listSize;
		
	private int recId;
	
	private short offerType;

	@Override
	public int id() {
		return 156161;
	}

	@Override
	protected void readBody() {
		listSize=readShort();
		recId=readInt();
		offerType=readShort();
	}

	@Override
	protected void writeBody() {
		// Mirrors readBody exactly, so a body written here reads back into the same three values.
		writeShort(listSize);
		writeInt(recId);
		writeShort(offerType);
	}

	public short getListSize() {
		return listSize;
	}

	public int getRecId() {
		return recId;
	}

	public short getOfferType() {
		return offerType;
	}

	public void setListSize(short listSize) {
		this.listSize = listSize;
	}

	public void setRecId(int recId) {
		this.recId = recId;
	}

	public void setOfferType(short offerType) {
		this.offerType = offerType;
	}

}
