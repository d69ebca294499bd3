/*
 * Message 152131 declares no data fields, so k and l have empty bodies and id is the only method
 * that returns anything.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 获取员工实人认证信息
 *
 */
public class P152131 extends BaseJjhField {

	private static final long serialVersionUID = -7340183379420880064L;
	
	@Override
	protected void k() {
	}

	@Override
	protected void l() {
	}

	@Override
	public int id() {
		return 152131;
	}

}
