// Part of the backend stand-in (BackendMain): the version check 251141.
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
 * A client, before login, asks for the latest version of its client type
 * (P151141): the reply P151142 carries the "clientVersions" row of that
 * clientType with the largest id (its version, download address,
 * description, forceUpdate) and the number of releases; no version when
 * the type has none.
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
		JSONObject latest = null;
		int count = 0;
		for (JSONObject row : data().table("clientVersions")) {
			if (row.getIntValue("clientType") == request.getClientType()) {
				count++;
				if (latest == null || row.getIntValue("id") > latest.getIntValue("id")) {
					latest = row;
				}
			}
		}
		P151142 p = new P151142();
		p.setRtnCode(0);
		p.setUpdateCount(count);
		if (latest != null) {
			p.setClientVersion(latest.getString("clientVersion"));
			p.setUpdateUrl(latest.getString("updateUrl"));
			p.setDescription(latest.getString("description"));
			p.setForceUpdate(latest.getIntValue("forceUpdate"));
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
