/*
 * Extends RoomOrderInfo with a statusTime Date, which is stored and returned by reference without
 * a copy.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.RoomOrderInfo;

import java.util.Date;

public class RoomOrderDto extends RoomOrderInfo{
	private Date statusTime;

	public Date getStatusTime() {
		return statusTime;
	}

	public void setStatusTime(Date statusTime) {
		this.statusTime = statusTime;
	}
}
