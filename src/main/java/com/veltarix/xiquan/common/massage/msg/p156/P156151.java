/*
 * Message body of a short, an int and a string, read and written in that order.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 
 * 描述 场地信息 156151
 */
public class P156151 extends BaseJjhField {

	private static final long serialVersionUID = 3394971486932274248L;

	/**
	 * 记录数
	 */
	private short listSize;
	/**
	 * 场地id
	 */
	private int siteId;
	
	
	/**
	 * 备用字段1
	 */
	private String extend1;
	@Override
	public int id() {
		return 156151;
	}

	@Override
	protected void decodeBody() {
		// listSize is read first as a plain short and stored as given. It does not drive a loop
		// here the way the counts in the list messages do, so no repeated entries follow it.
		listSize = readShort();
		siteId = readInt();
		extend1 = readString();

	}

	@Override
	protected void encodeBody() {
		writeShort(listSize);
		writeInt(siteId);
		writeString(extend1);

	}

	public short getListSize() {
		return listSize;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setListSize(short listSize) {
		this.listSize = listSize;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

}
