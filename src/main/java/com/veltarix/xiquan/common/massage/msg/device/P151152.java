/*
 * Holds a reply with two int codes and two String values, exchanged with the superclass through k
 * and l in one shared order: returnCode, returnId, onlineUid, extend1.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 应答消息
 */
public class P151152 extends BaseJjhField{

	private static final long serialVersionUID = 1627806842265273738L;
	
	private int returnCode;//返回码
	private int returnId;//返回ID
	private String onlineUid;//在线用户uid
	private String extend1;//拓展参数1

	/**
	 * The int fields come from c and the String fields come from g, and this order must stay the
	 * one l uses.
	 */
	@Override
	protected void k() {
		this.returnCode = c();
		this.returnId = c();
		this.onlineUid = g();
		this.extend1 = g();
	}

	/**
	 * Mirrors k, passing the int fields to a and the String fields to b.
	 */
	@Override
	protected void l() {
		a(this.returnCode);
		a(this.returnId);
		b(this.onlineUid);
		b(this.extend1);
	}

	@Override
	public int id() {
		return 151152;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getReturnId() {
		return returnId;
	}

	public void setReturnId(int returnId) {
		this.returnId = returnId;
	}

	public String getOnlineUid() {
		return onlineUid;
	}

	public void setOnlineUid(String onlineUid) {
		this.onlineUid = onlineUid;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

}
