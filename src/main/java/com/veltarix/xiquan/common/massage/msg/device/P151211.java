/*
 * Holds a request of two int values, imgType and then imgNum, which k assigns from two c calls and
 * l passes to a in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 请求消息
 */
public class P151211 extends BaseJjhField{

	private static final long serialVersionUID = -623765941918939416L;
	
	private int imgType;
	private int imgNum;

	@Override
	protected void k() {
		this.imgType = c();
		this.imgNum = c();
	}

	@Override
	protected void l() {
		a(this.imgType);
		a(this.imgNum);
	}

	@Override
	public int id() {
		return 151211;
	}

	public int getImgType() {
		return imgType;
	}

	public void setImgType(int imgType) {
		this.imgType = imgType;
	}

	public int getImgNum() {
		return imgNum;
	}

	public void setImgNum(int imgNum) {
		this.imgNum = imgNum;
	}

}
