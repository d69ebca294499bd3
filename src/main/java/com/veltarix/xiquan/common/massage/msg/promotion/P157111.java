/*
 * Holds message 157111 as ten flat values: groupId, gpPayCount, gpPayAmount as a double, receiver
 * name, phone and address, payType, goodsAttrShow and two extend strings. k assigns them from c, d
 * and f calls in that order, and l passes them to a in the same order, with no list or nested
 * object involved.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P157111 extends BaseJjhField {
	private static final long serialVersionUID = -4255480662374393187L;

	private int groupId;
	private int gpPayCount;
	private double gpPayAmount;
	private String recvName;
	private String recvPhone;
	private String recvAddress;
	private int payType;
	private String goodsAttrShow;
	private String extend1;
	private String extend2;
	
	@Override
	public Object getCollisionObj() {
		return groupId;
	}

	@Override
	public int id() {
		return 157111;
	}

	@Override
	protected void k() {
		groupId = c();
		gpPayCount = c();
		gpPayAmount = d();
		recvName = f();
		recvPhone = f();
		recvAddress = f();
		payType = c();
		goodsAttrShow = f();
		extend1 = f();
		extend2 = f();
	}

	@Override
	protected void l() {
		// Nothing is defaulted before sending: unset strings reach a as null and unset numbers as
		// 0.
		a(groupId);
		a(gpPayCount);
		a(gpPayAmount);
		a(recvName);
		a(recvPhone);
		a(recvAddress);
		a(payType);
		a(goodsAttrShow);
		a(extend1);
		a(extend2);
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public int getGroupId() {
		return groupId;
	}

	public int getGpPayCount() {
		return gpPayCount;
	}

	public double getGpPayAmount() {
		return gpPayAmount;
	}

	public String getRecvName() {
		return recvName;
	}

	public String getRecvPhone() {
		return recvPhone;
	}

	public String getRecvAddress() {
		return recvAddress;
	}

	public int getPayType() {
		return payType;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setGpPayCount(int gpPayCount) {
		this.gpPayCount = gpPayCount;
	}

	public void setGpPayAmount(double gpPayAmount) {
		this.gpPayAmount = gpPayAmount;
	}

	public void setRecvName(String recvName) {
		this.recvName = recvName;
	}

	public void setRecvPhone(String recvPhone) {
		this.recvPhone = recvPhone;
	}

	public void setRecvAddress(String recvAddress) {
		this.recvAddress = recvAddress;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public String getGoodsAttrShow() {
		return goodsAttrShow;
	}

	public void setGoodsAttrShow(String goodsAttrShow) {
		this.goodsAttrShow = goodsAttrShow;
	}
	
}
