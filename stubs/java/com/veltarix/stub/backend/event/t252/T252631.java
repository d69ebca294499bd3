// Part of the backend stand-in (BackendMain): an edited law-enforcement action 252631.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.stub.backend.event.LawEnforcements;
import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.p152.P152631;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

import java.util.Date;

/**
 * A logged-in user resubmits an action by its id (P152631): its name,
 * times, participants, record and photos and videos (the kept ones and the
 * newly uploaded) replace the row's; its place stays. The reply P151012
 * carries the id; an unknown id, an empty name or missing times get only a
 * non-zero returnCode.
 */
public class T252631 extends BackendEvent {

	private LawEnforcementInfo info;
	private JSONObject row;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P152631)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		info = ((P152631) field).getLawInfo();
		row = info == null ? null : new LawEnforcements(data()).find(info.getId());
		return row != null && LawEnforcements.valid(info) ? 0 : XqEpcErrCode.PARAM_ERROR;
	}

	@Override
	protected void doBiz2() {
		synchronized (data()) {
			new LawEnforcements(data()).write(row, info);
			row.put("modifiedAt", LawEnforcements.format(new Date()));
		}
		P151012 p = new P151012();
		p.setReturnCode(0);
		p.setReturnId(row.getIntValue("id"));
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}
}
