/*
 * Holds two strings, popedomCode then extend1, read and written in that order. Swapping the order
 * in only one method would exchange the two values on decode.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P156191 extends BaseJjhField {

	private static final long serialVersionUID = 3394971486932274248L;
	
	private String popedomCode;
	
	private String extend1;

	@Override
	public int id() {
		return 156191;
	}

	@Override
	protected void readBody() {
		this.popedomCode=readString();
		this.extend1=readString();
	}

	@Override
	protected void writeBody() {
		// The order matches readBody, so a written body reads back into the same two fields.
		writeString(this.popedomCode);
		writeString(this.extend1);
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public String getPopedomCode() {
		return popedomCode;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}

}
