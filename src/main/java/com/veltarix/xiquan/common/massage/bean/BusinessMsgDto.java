/*
 * Serializable holder for one business message. It stores a type, an order id, a commission rate,
 * a maximum head count kept as text, an address, begin and end times, a publisher id and a memo,
 * all reached through plain accessors.
 */
package com.veltarix.xiquan.common.massage.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 业务消息
 */
public class BusinessMsgDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private int bussinessType;
	private int bussinessOrderId;
	/**
	 * commissionRate is a double with no range check, and this class does not fix whether 0.05 or
	 * 5 stands for five percent.
	 */
	private double commissionRate;
	/**
	 * peopleNumMax is a String, so any numeric check is left to the caller; here "10" and "010"
	 * are different values.
	 */
	private String peopleNumMax;
	private String bussinessAddress;
	/**
	 * Nothing here checks that bussinessBegin comes before bussinessEnd.
	 */
	private Date bussinessBegin;
	private Date bussinessEnd;
	private int bussinessPublisher;
	private String memo;

	public int getBussinessType() {
		return bussinessType;
	}

	public void setBussinessType(int bussinessType) {
		this.bussinessType = bussinessType;
	}

	public int getBussinessOrderId() {
		return bussinessOrderId;
	}

	public void setBussinessOrderId(int bussinessOrderId) {
		this.bussinessOrderId = bussinessOrderId;
	}

	public double getCommissionRate() {
		return commissionRate;
	}

	public void setCommissionRate(double commissionRate) {
		this.commissionRate = commissionRate;
	}

	public String getPeopleNumMax() {
		return peopleNumMax;
	}

	public void setPeopleNumMax(String peopleNumMax) {
		this.peopleNumMax = peopleNumMax;
	}

	public String getBussinessAddress() {
		return bussinessAddress;
	}

	public void setBussinessAddress(String bussinessAddress) {
		this.bussinessAddress = bussinessAddress;
	}

	public Date getBussinessBegin() {
		return bussinessBegin;
	}

	public void setBussinessBegin(Date bussinessBegin) {
		this.bussinessBegin = bussinessBegin;
	}

	public Date getBussinessEnd() {
		return bussinessEnd;
	}

	public void setBussinessEnd(Date bussinessEnd) {
		this.bussinessEnd = bussinessEnd;
	}

	public int getBussinessPublisher() {
		return bussinessPublisher;
	}

	public void setBussinessPublisher(int bussinessPublisher) {
		this.bussinessPublisher = bussinessPublisher;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
