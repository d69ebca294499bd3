/*
 * Message 151021 carries an int mobileId followed by two strings, cid and extend1, in that order
 * for both encoding and decoding.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

//移动推送设备初始化ID
public class P151021 extends BaseJjhField{
	private static final long serialVersionUID = 7173063256217573060L;
	
	/**
	 * 移动设备ID
	 */
	private int mobileId;
	/**
	 * 推送ID
	 */
	private String cid;
	
	/**
	 * 扩展通讯域1 
	 */
	private String extend1;
	

	/**
	 * mobileId is read with readInt before the strings. Changing its type or position here without
	 * the same change in encodeBody misaligns every field that follows.
	 */
	@Override
	protected void decodeBody() {
		mobileId=readInt();
		cid=readString();
		extend1=readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(mobileId);
		writeString(cid);
		writeString(extend1);
	}

	@Override
	public int id() {
		return 151021;
	}

	public int getMobileId() {
		return mobileId;
	}

	public void setMobileId(int mobileId) {
		this.mobileId = mobileId;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}
	
}
