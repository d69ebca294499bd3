// Part of the backend stand-in (BackendMain): one law-enforcement action 252621.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.stub.backend.event.LawEnforcements;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.msg.p152.P152621;
import com.veltarix.xiquan.common.massage.msg.p152.P152622;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * A logged-in user asks for one action by its id (P152621): the reply
 * P152622 carries it with its place and its photos and videos; an unknown
 * id only a non-zero returnCode.
 */
public class T252621 extends BackendEvent {

	private JSONObject row;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P152621)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		row = new LawEnforcements(data()).find(((P152621) field).getLawId());
		return row == null ? XqEpcErrCode.PARAM_ERROR : 0;
	}

	@Override
	protected void doBiz2() {
		P152622 p = new P152622();
		p.setReturnCode(0);
		synchronized (data()) {
			p.setLawInfo(new LawEnforcements(data()).toInfo(row));
		}
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}

	@Override
	protected void doParamError2(int resultCode) {
		P152622 p = new P152622();
		p.setReturnCode(resultCode);
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}
}
