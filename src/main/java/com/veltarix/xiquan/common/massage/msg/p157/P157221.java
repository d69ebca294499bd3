/*
 * Request to buy a package: package id, pay count, pay amount, pay type and two spare strings.
 * writeBody sends int, int, double, int, string, string, and readBody mirrors that sequence
 * exactly.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 套餐购买请求
 *
 */
public class P157221 extends BaseJjhField{

    private static final long serialVersionUID = -4255480662374393187L;

    private int packageId;
    private int packagePayCount;
    /**
     * Sent with writeDouble. Changing its type means changing both readBody and writeBody, or
     * payType and the strings after it are read at the wrong place.
     */
    private double packagePayAmount;
    private int payType;
    private String extend1;
	private String extend2;

    public P157221() {
        super();
    }

    @Override
    public int id() {
        return 157221;
    }

	@Override
	protected void readBody() {
        // Field order mirrors writeBody one to one. No range checks are made, so a zero or
        // negative count or amount is decoded as is.
        this.packageId=readInt();
        this.packagePayCount=readInt();
        this.packagePayAmount=readDouble();
        this.payType=readInt();
        this.extend1=readString();
        this.extend2=readString();
	}

	@Override
	protected void writeBody() {
		writeInt(this.packageId);
		writeInt(this.packagePayCount);
		writeDouble(this.packagePayAmount);
		writeInt(this.payType);
        writeString(this.extend1);
        writeString(this.extend2);
	}

	public int getPackageId() {
		return packageId;
	}

	public int getPackagePayCount() {
		return packagePayCount;
	}

	public double getPackagePayAmount() {
		return packagePayAmount;
	}

	public int getPayType() {
		return payType;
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

	public void setPackagePayCount(int packagePayCount) {
		this.packagePayCount = packagePayCount;
	}

	public void setPackagePayAmount(double packagePayAmount) {
		this.packagePayAmount = packagePayAmount;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

}
