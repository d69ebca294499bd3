/*
 * Message body holding a résume ID and one spare string; decodeBody reads the int then the string,
 * and encodeBody writes them in that same order.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 
 * 描述 简历ID及备用字段 156071
 */
public class P156071 extends BaseJjhField {

	private static final long serialVersionUID = 707428845741355711L;

	
	/**
	 * 简历ID
	 */
	private int recrId;
	/**
	 * 备用字段1
	 */
	private String extend1;

	@Override
	public int id() {
		return 156071;
	}

	@Override
	protected void decodeBody() {
		recrId = readInt();
		extend1 = readString();

	}

	@Override
	protected void encodeBody() {
		writeInt(recrId);
		writeString(extend1);
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public int getRecrId() {
		return recrId;
	}

	public void setRecrId(int recrId) {
		this.recrId = recrId;
	}

}
