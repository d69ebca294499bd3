// Part of the backend stand-in (BackendMain): the account 251221.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.stub.backend.event.Popedoms;
import com.veltarix.xiquan.common.bean.LoginAccnt;
import com.veltarix.xiquan.common.massage.msg.device.P151222;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * The logged-in user's account (P151221): the reply P151222 carries the
 * "users" row's realName and mobile and the full name of its popedom.
 */
public class T251221 extends BackendEvent {

	@Override
	protected int checkParam2(JjhEventParam params) {
		return 0;
	}

	@Override
	protected void doBiz2() {
		JSONObject user = data().find("users", "id", msgSource.getOnlineUid().getUserId());
		JSONObject popedom = new Popedoms(data()).popedom(user.getString("popedomCode"));
		LoginAccnt accnt = new LoginAccnt();
		accnt.setReal_name(user.getString("realName"));
		accnt.setMobile(user.getString("mobile"));
		accnt.setPopedomFullName(popedom == null ? null : popedom.getString("fullName"));
		P151222 p = new P151222();
		p.setReturnCode(0);
		p.setLoginAccnt(accnt);
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}
}
