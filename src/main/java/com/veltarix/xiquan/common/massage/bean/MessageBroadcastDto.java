/*
 * Adds an isReaded flag to MessageBroadcastInfo. As an int it defaults to 0, the unread value.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.MessageBroadcastInfo;

public class MessageBroadcastDto extends MessageBroadcastInfo{
	private int isReaded; //0：未读，1：已读
	
	public int getIsReaded() {
		return isReaded;
	}
	public void setIsReaded(int isReaded) {
		this.isReaded = isReaded;
	}
	
	
}
