/*
 * Carries a security manager's account ID and an alert ID as message 152951, written and read as
 * two ints in that order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 安保经理处理social_lavipeditum_warning_signed审批完安保、夜莺预警，不需要再让服务方处理了。
 *
 */
public class P152951 extends BaseJjhField {

	private static final long serialVersionUID = -3994987500819362738L;
	
	/**
	 * 安保经理的accountId
	 */
	private int loginAccntId;
	private int warningId;

	@Override
	protected void decodeBody() {
		this.loginAccntId = readInt();
		this.warningId = readInt();
	}

	@Override
	protected void encodeBody() {
		writeInt(this.loginAccntId);
		writeInt(this.warningId);
	}

	@Override
	public int id() {
		return 152951;
	}

	@Override
	public Object getCollisionObj() {
		// The collision key is the account ID, so two messages from the same account give equal
		// boxed values.
		return this.loginAccntId;
	}

	public int getLoginAccntId() {
		return loginAccntId;
	}

	public void setLoginAccntId(int loginAccntId) {
		this.loginAccntId = loginAccntId;
	}

	public int getWarningId() {
		return warningId;
	}

	public void setWarningId(int warningId) {
		this.warningId = warningId;
	}

}
