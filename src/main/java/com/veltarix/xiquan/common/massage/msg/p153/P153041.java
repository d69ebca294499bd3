/*
 * Carries a single feedback-read record as a broadcast id, a read time and an attachment text,
 * written and read in that order.
 */
package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.bean.FeedbackReadInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 *153041       查看状态
 * 
 * 包含:
 * 1    FeedbackReadInfo　feedbackRead // 已阅读消息反馈 状态表
 *          FeedbackReadInfo    对象
 */
public class P153041 extends BaseJjhField {

	private static final long serialVersionUID = -7123073848751766406L;
	
	/**
	 * 对象
	 */
	private  FeedbackReadInfo feedbackRead;

	@Override
	public int id() {
		return 153041;
	}
	@Override
	protected void readFields() {
		// A new record is built on every read, so a previously held record is dropped, not
		// updated.
		feedbackRead =new FeedbackReadInfo();
		
		feedbackRead.setMessage_broadcast_id(readInt());
		feedbackRead.setRead_time(readDate());
		feedbackRead.setFeedback_attachment(readText());
		
	}

	@Override
	protected void writeFields() {
		// A missing record is replaced by a default one and kept in the field, so after writing
		// getFeedbackRead no longer returns null.
		if(null==feedbackRead){
			feedbackRead =new FeedbackReadInfo();
		}
		
		writeInt(feedbackRead.getMessage_broadcast_id());
		writeDate(feedbackRead.getRead_time());
		writeText(feedbackRead.getFeedback_attachment());
	}

	/**
	 * @return the feedbackRead
	 */
	public FeedbackReadInfo getFeedbackRead() {
		return feedbackRead;
	}

	/**
	 * @param feedbackRead the feedbackRead to set
	 */
	public void setFeedbackRead(FeedbackReadInfo feedbackRead) {
		this.feedbackRead = feedbackRead;
	}

	
}
