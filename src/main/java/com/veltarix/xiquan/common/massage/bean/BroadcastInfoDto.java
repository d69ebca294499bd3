/*
 * Serializable holder for one broadcast message: its type and id, a short text, the publishing
 * user as a string, a time and four extend strings. It has only getters and setters, with no
 * checks.
 */
package com.veltarix.xiquan.common.massage.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 首页广播消息
 */
public class BroadcastInfoDto implements Serializable {

	/**
	 * With serialVersionUID fixed at 1, Java serialization accepts streams written by earlier
	 * shapes of this class. Fields added or dropped since then are left at their defaults rather
	 * than causing a failure.
	 */
	private static final long serialVersionUID = 1L;

	private int messageType;
	private int messageId;
	private String messageForShort;
	private String publishUser;
	/**
	 * getMessageTime returns the stored Date, not a copy.
	 */
	private Date messageTime;
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;

	public int getMessageType() {
		return messageType;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public int getMessageId() {
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public String getMessageForShort() {
		return messageForShort;
	}

	public void setMessageForShort(String messageForShort) {
		this.messageForShort = messageForShort;
	}

	public String getPublishUser() {
		return publishUser;
	}

	public void setPublishUser(String publishUser) {
		this.publishUser = publishUser;
	}

	public Date getMessageTime() {
		return messageTime;
	}

	public void setMessageTime(Date messageTime) {
		this.messageTime = messageTime;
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

	public String getExtend3() {
		return extend3;
	}

	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}

	public String getExtend4() {
		return extend4;
	}

	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}
}
