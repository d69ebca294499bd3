/*
 * Package request carrying one package id and two spare strings. writeBody sends the int and then
 * both strings, and readBody reads them back in that order into the same fields.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 套餐请求
 *
 */
public class P157211 extends BaseJjhField{

    private static final long serialVersionUID = 4839362862906321296L;

    private int packageId;

    private String extend1;
	private String extend2;

    public P157211() {
        super();
    }

    @Override
    public int id() {
        return 157211;
    }

	@Override
	protected void readBody() {
        // The id must be read before the strings because writeBody writes it first. With no length
        // or tag, order is the only framing.
        this.packageId=readInt();
        this.extend1=readString();
        this.extend2=readString();
	}

	@Override
	protected void writeBody() {
        writeInt(packageId);
        writeString(this.extend1);
        writeString(this.extend2);
	}

	public int getPackageId() {
		return packageId;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}



}
