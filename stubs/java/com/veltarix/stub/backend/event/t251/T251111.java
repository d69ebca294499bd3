// Part of the backend stand-in (BackendMain): device report 251111.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.UnloginBackendEvent;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151011;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;
import com.veltarix.xiquan.common.util.XqStringUtil;

/**
 * A device reports itself (P151011) before login; the reply P151012 carries
 * its id in the "devices" table, where an unknown device (by uuid, else
 * imei) is added.
 */
public class T251111 extends UnloginBackendEvent {

	private P151011 request;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P151011)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = (P151011) field;
		return XqStringUtil.isBlank(request.getUuid()) && XqStringUtil.isBlank(request.getImei())
				? XqEpcErrCode.PARAM_ERROR : 0;
	}

	@Override
	protected void doBiz2() {
		JSONObject device;
		synchronized (data()) {
			device = XqStringUtil.isNotBlank(request.getUuid()) ? data().find("devices", "uuid", request.getUuid())
					: data().find("devices", "imei", request.getImei());
			if (device == null) {
				device = new JSONObject();
				device.put("uuid", request.getUuid());
				device.put("imei", request.getImei());
				device.put("os", request.getOs());
				device.put("brand", request.getBrand());
				device = data().add("devices", device);
			}
		}
		P151012 p = new P151012();
		p.setReturnCode(0);
		p.setReturnId(device.getIntValue("id"));
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P151012 p = new P151012();
		p.setReturnCode(returnCode);
		return p;
	}
}
