/*
 * Two-int message body: a return code followed by a résume ID. decodeBody and encodeBody handle
 * them in that order, so swapping the two lines in only one method would mix the values up without
 * error.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 
 * 描述 返回码及简历ID 156092
 */
public class P156092 extends BaseJjhField {

	private static final long serialVersionUID = -6190335045611062281L;

	/**
	 * 返回码
	 */
	private int rtnCode;

	/**
	 * 简历ID
	 */
	private int recrId;

	@Override
	public int id() {
		return 156092;
	}

	@Override
	protected void decodeBody() {
		rtnCode = readInt();
		recrId = readInt();
	}

	@Override
	protected void encodeBody() {
		writeInt(rtnCode);
		writeInt(recrId);
	}

	public int getRecrId() {
		return recrId;
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRecrId(int recrId) {
		this.recrId = recrId;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

}
