/*
 * Message 152101 carries one int query type, assigned by k from a single call to c and passed by l
 * to a.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 获取员工信息
 *
 */
public class P152101 extends BaseJjhField {

	private static final long serialVersionUID = -7340183379420880064L;
	
	private int queryType;
	
	@Override
	protected void k() {
		queryType = c();

	}

	@Override
	protected void l() {
		a(queryType);
	}

	@Override
	public int id() {
		return 152101;
	}

	public int getQueryType() {
		return queryType;
	}

	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}

}
