/*
 * Answers a heartbeat from an already logged-in session. It sends an empty P152072 through respMsg
 * to a target built from the request source, and checkParam2 always returns 0.
 */
package com.veltarix.xiquan.common.serverbase.server.event;

import com.veltarix.xiquan.common.massage.msg.p152.P152072;
import com.veltarix.xiquan.common.serverbase.event.BaseCommonEvent;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * 终端/中心在线心跳
 */
public class T259031 extends BaseCommonEvent {

	@Override
	protected int checkParam2(JjhEventParam params) {
		int errorCode = 0;

		return errorCode;
	}

	@Override
	protected void doBiz2() {
		this.userOnlineManager.respMsg(buildTarget(this.msgSource),
				new P152072());
	}

}
