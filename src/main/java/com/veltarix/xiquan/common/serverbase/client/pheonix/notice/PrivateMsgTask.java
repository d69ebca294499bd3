/*
 * Delivers one message to its client's notice handler on a pool thread, printing and swallowing
 * any exception so the worker survives. The pool stamps enterTime at submission to measure queue
 * wait.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.notice;

import com.braronex.phoenix.cornu.CornuMessage;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;

/**
 * 单用户消息的工作任务
 */
public class PrivateMsgTask implements Runnable{
	long enterTime;
	ComminicationClient client;
	CornuMessage message;

	public PrivateMsgTask(ComminicationClient client, CornuMessage message) {
		this.client = client;
		this.message = message;
	}

	@Override
	public void run() {
		try {
			client.getNoticeMsgHandler().noticeMsg(client, message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public long getEnterTime() {
		return enterTime;
	}


	public void setEnterTime(long enterTime) {
		this.enterTime = enterTime;
	}
	
}
