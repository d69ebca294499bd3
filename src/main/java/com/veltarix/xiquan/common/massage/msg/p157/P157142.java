/*
 * Wraps a bare return code plus one spare string. writeBody sends the int and then the string,
 * readBody reads them back in that order, and toString prints both fields.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * RTNCode返回
 *
 */
public class P157142 extends BaseJjhField{
	
	private static final long serialVersionUID = 6400494586577088304L;

	private int rtnCode;

	private String extend1;

    public P157142() {
        super();
    }

	@Override
	public int id() {
		return 157142;
	}

	@Override
	protected void readBody() {
		// Int first, then string, mirroring writeBody.
		rtnCode=readInt();
		
		this.extend1=readString();
	}

	@Override
	protected void writeBody() {
		writeInt(rtnCode);
		writeString(this.extend1);
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	@Override
	public String toString() {
		return "P157142 [rtnCode=" + rtnCode + ", extend1=" + extend1 + "]";
	}

}
