// Part of the backend stand-in (BackendMain): user login 251101.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.UnloginBackendEvent;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.constant.XqOnlineConstant;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151101;
import com.veltarix.xiquan.common.massage.msg.device.P151102;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;
import com.veltarix.xiquan.common.serverbase.server.online.base.OnlineSession;
import com.veltarix.xiquan.common.util.XqLoginUtil;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A user logs in (P151101) after the login challenge (251031, which leaves
 * the challenge on the connection). The password is checked the way
 * AndroidClient.login makes it: userNameMd5(userNameMd5(loginName,
 * password), challenge), with the password of the "users" row whose
 * loginName matches. The reply P151102 carries the user's id, realName,
 * popedomCode and the new session's uid; a failure only a non-zero
 * returnCode (25111 unknown user, 25112 wrong password).
 */
public class T251101 extends UnloginBackendEvent {

	/** a client takes dialog replies (series 0) and pushed notices (series 1) */
	/** the codes the app tells apart (LoginActivity): unknown user, wrong password */
	static final int UNKNOWN_USER = 25111;
	static final int WRONG_PASSWORD = 25112;

	static final Set<Short> CLIENT_COMM_MODE = new HashSet<Short>(Arrays.asList((short) 0, (short) 1));

	private P151101 request;
	private JSONObject user;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P151101)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = (P151101) field;
		// set by the framework's T251031
		Object challenge = ioSession.getAttribute("IOSESSION.LOGIN.CHALLENGE");
		Long validity = (Long) ioSession.getAttribute("IOSESSION.LOGIN.CHALLENGE.VALIDITY");
		if (challenge == null || validity == null || System.currentTimeMillis() > validity) {
			return XqEpcErrCode.CHALLENGE_INVALID;
		}
		user = data().find("users", "loginName", request.getLoginName());
		if (user == null) {
			return UNKNOWN_USER;
		}
		try {
			String expected = XqLoginUtil.userNameMd5(
					XqLoginUtil.userNameMd5(request.getLoginName(), user.getString("password")), challenge.toString());
			if (!expected.equalsIgnoreCase(request.getPasswordMd5())) {
				return WRONG_PASSWORD;
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		XqOnlineConstant.verifyUserType(request.getClientType());
		OnlineSession old = OnlineSession.getOnlineSession(ioSession);
		// a connection holds one login
		return old != null && old.getUserId() != user.getIntValue("id") ? XqEpcErrCode.LOGIN_CHECK_FAIL : 0;
	}

	@Override
	protected void doBiz2() {
		OnlineSession session = OnlineSession.getOnlineSession(ioSession);
		if (session == null) {
			session = userOnlineManager.createOnlineSession(ioSession, request.getClientType(),
					user.getIntValue("id"), CLIENT_COMM_MODE);
			session.setLoginIp(XqLoginUtil.getIp(ioSession));
			session.setLoginTime(System.currentTimeMillis());
			session.setSource(request.getClientType());
			session.setSourceVersion(request.getClientVersion());
			userOnlineManager.addOnlineSession(session);
		}
		session.setLastDialogSeqNo(msgSource.getSeqNo());
		session.setLastAliveMills(System.currentTimeMillis());

		P151102 p = new P151102();
		p.setReturnCode(0);
		p.setReturnId(user.getIntValue("id"));
		p.setPersonName(user.getString("realName"));
		p.setOnlineUid(session.uid().toString());
		p.setPopedomCode(user.getString("popedomCode"));
		p.setExtend1(user.getString("extend1"));
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P151102 p = new P151102();
		p.setReturnCode(returnCode);
		return p;
	}
}
