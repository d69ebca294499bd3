/*
 * Message 152081 carries one site code string, assigned by k from g and passed by l to b exactly
 * as held, null included.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 *	获取企业信息
 *
 */
public class P152081 extends BaseJjhField {

	private static final long serialVersionUID = -2650248474570322898L;
	
	private String siteCode;

	@Override
	protected void k() {
		
		siteCode = g();
	}

	@Override
	protected void l() {
		b(siteCode);
	}

	@Override
	public int id() {
		return 152081;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	
}
