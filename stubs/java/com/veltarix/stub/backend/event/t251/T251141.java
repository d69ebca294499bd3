// Part of the backend stand-in (BackendMain): the app's version check 251141.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.UnloginBackendEvent;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151141;
import com.veltarix.xiquan.common.massage.msg.device.P151142;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * An app asks for the latest version of its client type (P151141). The
 * reply P151142 carries the "clientVersions" row of that clientType
 * (clientVersion, updateUrl, description, forceUpdate, updateCount); with
 * no such row there is nothing newer and clientVersion stays empty.
 */
public class T251141 extends UnloginBackendEvent {

	private P151141 request;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P151141)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = (P151141) field;
		return 0;
	}

	@Override
	protected void doBiz2() {
		P151142 p = new P151142();
		p.setRtnCode(0);
		JSONObject row = data().find("clientVersions", "clientType", request.getClientType());
		if (row != null) {
			p.setClientVersion(row.getString("clientVersion"));
			p.setUpdateUrl(row.getString("updateUrl"));
			p.setDescription(row.getString("description"));
			p.setForceUpdate(row.getIntValue("forceUpdate"));
			p.setUpdateCount(row.getIntValue("updateCount"));
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P151142 p = new P151142();
		p.setRtnCode(returnCode);
		return p;
	}
}
