/*
 * Answers a login-challenge request on a connection that has no online session yet. doBiz2 makes a
 * new challenge, stores it and its expiry on the IoSession, and replies with a P151032 that
 * carries the challenge. The server-login event T259021 reads those two attributes back. Every
 * error path sends a P151032 too, but with a non-zero code and a null challenge.
 */
package com.veltarix.xiquan.common.serverbase.server.event;

import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.xiquan.common.event.Unloginable;
import com.veltarix.xiquan.common.massage.msg.device.P151031;
import com.veltarix.xiquan.common.massage.msg.device.P151032;
import com.veltarix.xiquan.common.serverbase.event.BaseCommonEvent;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;
import com.veltarix.xiquan.common.util.XqLoginUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;

/**
 * 登录请求
 */
public class T251031 extends BaseCommonEvent implements Unloginable {
	
	private static final Log log = LogFactory.getLog(T251031.class);

	/**
	 * Must be set through setIoSession before execute. Both the attribute writes and the reply
	 * depend on it.
	 */
	IoSession ioSession;
	
	P151031 request;

	@Override
	protected int checkParam2(JjhEventParam params) {
		int errorCode = 0;
		DataField field = params.getDataField();
		if (field != null) {
			request = (P151031) field;
		} else {
			// A missing data field gives 2301. The overridden doParamError2 sends it back as a
			// challenge reply.
			errorCode = 2301;
		}
		return errorCode;
	}

	@Override
	protected void doBiz2() {
		// 生成挑战串
		String challenge = XqLoginUtil.crateUid();
		if (log.isDebugEnabled()) {
			log.debug("生成挑战串，uid=" + challenge);
		}
		ioSession.setAttribute("IOSESSION.LOGIN.CHALLENGE", challenge);
		// The challenge stays valid for 180000 ms, which is 3 minutes from now.
		ioSession.setAttribute("IOSESSION.LOGIN.CHALLENGE.VALIDITY",
				System.currentTimeMillis() + 180000L
		);
		//发送登录挑战串
		sendChallenge(0, challenge);
		if (log.isDebugEnabled()) {
			log.debug("challenge receive,loginIp:" + XqLoginUtil.getIp(ioSession) 
					+ ",challenge str:" + challenge);
		}
	}

	@Override
	public IoSession getIoSession() {
		return ioSession;
	}
	@Override
	public void setIoSession(IoSession ioSession) {
		this.ioSession = ioSession;
	}
	
	@Override
	protected void doParamError2(int resultCode) {
		sendChallenge(resultCode, null);
	}
	
	@Override
	protected void handleException(Exception ex) {
		log.error("挑战异常:", ex);
		sendChallenge(9999, null);
	}
	
	void sendChallenge(int resultCode, String challenge) {
		P151032 p151032 = new P151032();
		p151032.setReturnCode(resultCode);
		p151032.setRandomStr(challenge);
		// The reply goes straight to the raw IoSession because no online uid exists before login.
		userOnlineManager.respMsgForUnlogin(getIoSession(), msgSource.getTid(),p151032);
		if (log.isDebugEnabled()) {
			log.debug("challenge send,loginIp:" + XqLoginUtil.getIp(ioSession));
		}
	}
}
