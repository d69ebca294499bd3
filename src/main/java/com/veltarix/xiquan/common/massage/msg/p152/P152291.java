/*
 * Carries a password change: the old password, then the new one, read by decodeBody and written by
 * encodeBody in that order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 修改密码
 */
public class P152291 extends BaseJjhField{

	private static final long serialVersionUID = 1398261440512750283L;

	private String oldPwd;

	private String newPwd;

	@Override
	protected void decodeBody() {
		// Both are strings, so swapping the two reads would silently exchange old and new instead
		// of failing.
		this.oldPwd = readString();
		this.newPwd = readString();
	}

	@Override
	protected void encodeBody() {
		writeString(this.oldPwd);
		writeString(this.newPwd);
	}

	@Override
	public int id() {
		return 152291;
	}

	public String getOldPwd() {
		return oldPwd;
	}

	public void setOldPwd(String oldPwd) {
		this.oldPwd = oldPwd;
	}

	public String getNewPwd() {
		return newPwd;
	}

	public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}
}
