/*
 * Answers a heartbeat on a connection that has not logged in. It sends a P152072 with return code
 * 0 straight to the IoSession, using the request's tid. checkParam2 always accepts.
 */
package com.veltarix.xiquan.common.serverbase.server.event;

import com.veltarix.xiquan.common.event.Unloginable;
import com.veltarix.xiquan.common.massage.msg.p152.P152072;
import com.veltarix.xiquan.common.serverbase.event.BaseCommonEvent;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

import org.apache.mina.core.session.IoSession;

/**
 * 终端/中心在线心跳
 */
public class T252071 extends BaseCommonEvent implements Unloginable {


	IoSession ioSession;

	@Override
	protected int checkParam2(JjhEventParam params) {

		return 0;
	}

	@Override
	protected void doBiz2() {
		P152072 p152072 = new P152072();
		p152072.setReturnCode(0);
		userOnlineManager.respMsgForUnlogin(ioSession, msgSource.getTid(), p152072);
	}

	@Override
	public IoSession getIoSession() {

		return ioSession;
	}

	@Override
	public void setIoSession(IoSession ioSession) {
		this.ioSession = ioSession;
	}

}
