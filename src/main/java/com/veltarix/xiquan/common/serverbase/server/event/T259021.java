/*
 * Checks a server's login reply against the challenge stored on its connection and, when it
 * matches, registers an online session and answers with P159022. checkParam2 casts the incoming
 * field to P159021 and returns a code when the field is absent, the challenge has expired, or the
 * password differs from the uppercased checksum of the challenge and the server secret digest.
 * doBiz2 then works from the request that checkParam2 stored. Rejections and exceptions answer
 * with P151032 carrying the result code.
 */
package com.veltarix.xiquan.common.serverbase.server.event;

import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.xiquan.common.constant.XqOnlineConstant;
import com.veltarix.xiquan.common.event.Unloginable;
import com.veltarix.xiquan.common.massage.msg.device.P151032;
import com.veltarix.xiquan.common.massage.msg.onlineuid.P159021;
import com.veltarix.xiquan.common.massage.msg.onlineuid.P159022;
import com.veltarix.xiquan.common.serverbase.event.BaseCommonEvent;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;
import com.veltarix.xiquan.common.serverbase.server.online.base.OnlineSession;
import com.veltarix.xiquan.common.util.XqLoginUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;
import lombok.SneakyThrows;

/**
 * 登陆回复   服务器登陆
 */
public class T259021 extends BaseCommonEvent implements Unloginable {
	
	private static final Log log = LogFactory.getLog(T259021.class);

	/**
	 * Connection the event runs on; it must be set through setIoSession before checkParam2 reads
	 * the challenge attributes from it.
	 */
	IoSession ioSession;
	
	/**
	 * Assigned only in checkParam2, so doBiz2 depends on that call having run first.
	 */
	P159021 request;
	
	@Override
	@SneakyThrows
	protected int checkParam2(JjhEventParam params) {
		int errorCode = 0;
		DataField field = params.getDataField();
		if (field != null) {
			request = (P159021) field;
		} else {
			errorCode = 2301;
			return errorCode;
		}
		
		Object obj = ioSession.getAttribute("IOSESSION.LOGIN.CHALLENGE", null);
		String challenge = obj.toString();
		obj = ioSession.getAttribute("IOSESSION.LOGIN.CHALLENGE.VALIDITY", null);
		// The validity attribute is an absolute deadline in epoch milliseconds; once the clock
		// passes it the result is 10003 and no checksum is computed.
		long validity = (Long) obj;
		if (System.currentTimeMillis() > validity) {
			errorCode = 10003;
		} else {
			String md5s = XqLoginUtil.serverSecretMd5();
			String checksum = XqLoginUtil.compute(challenge, md5s);
			// The sent password must equal the checksum in upper case, so a password that matches
			// only in lower case still gives 10004.
			if (!request.getPassword().equals(checksum.toUpperCase())) {
				errorCode = 10004;
			}
		}
		return errorCode;
	}

	@Override
	protected void doBiz2() {
		// The login name is parsed as the integer user id, so a non-numeric name throws
		// NumberFormatException here.
		OnlineSession session = userOnlineManager.createOnlineSession(ioSession,
				request.getClientType(), Integer.parseInt(request.getLoginName()),XqOnlineConstant.SERVER_ALL_COMM_MODE);
		userOnlineManager.addOnlineSession(session);
		session.setLoginIp(XqLoginUtil.getIp(ioSession));
		
		P159022 p159022 = new P159022();
		p159022.setExtend("");
		p159022.setLoginType((byte) 3);
		p159022.setUid(session.uid().toString());
		p159022.setUserId(session.getUserId());
		//发送登录回复
		userOnlineManager.respMsgForUnlogin(getIoSession(), msgSource.getTid(), p159022);
        if (log.isDebugEnabled()) {
        	log.debug("Server Login,loginIp:" + session.getLoginIp()
					+ ",ServerType[" + session.getUserType() + "]ServerId["
					+ session.getUserId() + "]");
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
		sendUnloginResult(resultCode, null);
	}
	
	@Override
	protected void handleException(Exception ex) {
		log.error("挑战异常:", ex);
		// Any exception is reported to the peer with the fixed code 9999.
		sendUnloginResult(9999,null);
	}
	
	void sendUnloginResult(int resultCode, String challenge) {
		sendUnloginResult(resultCode,challenge,System.currentTimeMillis());
	}
	
	void sendUnloginResult(int resultCode, String challenge,long executeTime) {
		P151032 p151032 = new P151032();
		p151032.setReturnCode(resultCode);
		userOnlineManager.respMsgForUnlogin(getIoSession(), msgSource.getTid(),p151032);
		if (log.isDebugEnabled()) {
			log.debug("challenge send,loginIp:" + XqLoginUtil.getIp(ioSession));
		}
	}
}
