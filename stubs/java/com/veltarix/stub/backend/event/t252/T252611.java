// Part of the backend stand-in (BackendMain): a new law-enforcement action 252611.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.stub.backend.event.LawEnforcements;
import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.p152.P152611;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

import java.util.Date;

/**
 * A logged-in user records a new action (P152611) at a place of "sites":
 * its name, times, participants, record and the names of its uploaded
 * photos and video. It is added to "lawEnforcements" with the user as its
 * creator; the reply P151012 carries its id. An unknown place, an empty
 * name or missing times get only a non-zero returnCode.
 */
public class T252611 extends BackendEvent {

	private LawEnforcementInfo info;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P152611)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		info = ((P152611) field).getLawInfo();
		return LawEnforcements.valid(info) && new LawEnforcements(data()).site(info.getSite_code()) != null
				? 0 : XqEpcErrCode.PARAM_ERROR;
	}

	@Override
	protected void doBiz2() {
		int userId = msgSource.getOnlineUid().getUserId();
		JSONObject user = data().find("users", "id", userId);
		JSONObject row = new JSONObject();
		row.put("siteCode", info.getSite_code());
		row.put("createdAt", LawEnforcements.format(new Date()));
		row.put("createrId", userId);
		row.put("createrName", user == null ? null : user.getString("realName"));
		new LawEnforcements(data()).write(row, info);
		row = data().add(LawEnforcements.TABLE, row);
		P151012 p = new P151012();
		p.setReturnCode(0);
		p.setReturnId(row.getIntValue("id"));
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}
}
