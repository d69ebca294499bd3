// Part of the backend stand-in (BackendMain): the password change 252291.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.msg.p152.P152291;
import com.veltarix.xiquan.common.massage.msg.p152.P152292;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;
import com.veltarix.xiquan.common.util.XqStringUtil;

/**
 * The logged-in user changes the password (P152291, old and new in plain
 * text): the old one must be the "users" row's password (else 25112, as a
 * wrong login password) and the new one not blank; the row (in memory)
 * then has the new one. The reply P152292 carries the return code.
 */
public class T252291 extends BackendEvent {

	/** the login's "wrong password" code */
	static final int WRONG_PASSWORD = 25112;

	private P152291 request;
	private JSONObject user;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P152291) || XqStringUtil.isBlank(((P152291) field).getNewPwd())) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = (P152291) field;
		user = data().find("users", "id", msgSource.getOnlineUid().getUserId());
		return user.getString("password").equals(request.getOldPwd()) ? 0 : WRONG_PASSWORD;
	}

	@Override
	protected void doBiz2() {
		synchronized (data()) {
			user.put("password", request.getNewPwd());
		}
		reply(0);
	}

	@Override
	protected void doParamError2(int resultCode) {
		reply(resultCode);
	}

	private void reply(int returnCode) {
		P152292 p = new P152292();
		p.setReturnCode(returnCode);
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}
}
