/*
 * Request for message 156041 carrying a type number, a site ID and a spare text value, each read
 * back in the order it is written.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P156041 extends BaseJjhField {

	private static final long serialVersionUID = 3265833455671230028L;

	private int type;
	private int siteId;
	private String extend1;

	@Override
	public int id() {
		return 156041;
	}

	@Override
	protected void decodeBody() {
		// type precedes siteId; both are ints, so reordering one side alone would swap them
		// without any error.
		type = readInt();
		siteId = readInt();
		extend1 = readText();
	}

	@Override
	protected void encodeBody() {
		writeInt(type);
		writeInt(siteId);
		writeText(extend1);
	}

	public String getExtend1() {
		return extend1;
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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
