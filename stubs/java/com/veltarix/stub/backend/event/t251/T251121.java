// Part of the backend stand-in (BackendMain): the push client id 251121.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.constant.XqErrCode;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.device.P151021;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;
import com.veltarix.xiquan.common.util.XqStringUtil;

/**
 * A logged-in client reports its push client id (P151021) for its device
 * (the id 251111 gave): the "devices" row keeps it as "cid" (in memory).
 * The reply P151012 carries the device id; an unknown device gets 25105.
 */
public class T251121 extends BackendEvent {

	private P151021 request;
	private JSONObject device;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P151021) || XqStringUtil.isBlank(((P151021) field).getCid())) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = (P151021) field;
		device = data().find("devices", "id", request.getMobileId());
		return device == null ? XqErrCode.LOGIN_EQ_IS_NOT_EXISTED : 0;
	}

	@Override
	protected void doBiz2() {
		synchronized (data()) {
			device.put("cid", request.getCid());
		}
		P151012 p = new P151012();
		p.setReturnCode(0);
		p.setReturnId(device.getIntValue("id"));
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}
}
