/*
 * Carries a law-enforcement record id and two extension strings, read and written as an int
 * followed by two strings; readFields and writeFields must keep this same order, since any swap
 * would shift every later value.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * @ClassName P152621
 */
public class P152621 extends BaseJjhField  {

	private static final long serialVersionUID = 5653878859470865081L;

	private int lawId;
	private String extend1;
	private String extend2;
	
	@Override
	public int id() {
		return 152621;
	}

	@Override
	protected void readFields() {
		lawId = readInt();
		extend1 = readString();
		extend2 = readString();
	}

	@Override
	protected void writeFields() {
		writeInt(lawId);
		writeString(extend1);
		writeString(extend2);
	}

	public int getLawId() {
		return lawId;
	}

	public void setLawId(int lawId) {
		this.lawId = lawId;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}
	
}
