/*
 * Holds a request with two String values, popedomCode and then extend1, which k fills from two g
 * calls and l passes to b in that same order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 请求消息
 */
public class P151181 extends BaseJjhField{

	private static final long serialVersionUID = 5078823214505607627L;
	
	private String popedomCode;//请求编码
	private String extend1;//拓展参数1

	@Override
	protected void k() {
		this.popedomCode = g();
		this.extend1 = g();
	}

	/**
	 * Writes popedomCode before extend1 to match the order k reads.
	 */
	@Override
	protected void l() {
		b(this.popedomCode);
		b(this.extend1);
	}

	@Override
	public int id() {
		return 151181;
	}

	public String getPopedomCode() {
		return popedomCode;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

}
