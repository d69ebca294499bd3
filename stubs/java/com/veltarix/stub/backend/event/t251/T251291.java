// Part of the backend stand-in (BackendMain): the area servers 251291.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.BackendMain;
import com.veltarix.stub.backend.event.UnloginBackendEvent;
import com.veltarix.xiquan.common.bean.AppMarketingChannelInfo;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151291;
import com.veltarix.xiquan.common.massage.msg.device.P151292;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * A freshly started app asks which area servers there are (P151291, areaId
 * -1 for all, else one area's id). The reply P151292 lists the rows of the
 * "areas" table (id, title, server_addr_cop, server_addr); the config
 * file's address (127.0.0.1:38810) stands for where this server listens.
 */
public class T251291 extends UnloginBackendEvent {

	private P151291 request;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P151291)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = (P151291) field;
		return 0;
	}

	@Override
	protected void doBiz2() {
		BackendMain main = (BackendMain) getServermain();
		P151292 p = new P151292();
		p.setRtnCode(0);
		for (JSONObject row : data().table("areas")) {
			if (request.getAreaId() == -1 || request.getAreaId() == row.getIntValue("id")) {
				AppMarketingChannelInfo area = new AppMarketingChannelInfo();
				area.setId(row.getIntValue("id"));
				area.setTitle(row.getString("title"));
				area.setServer_addr_cop(main.listening(row.getString("server_addr_cop")));
				area.setServer_addr(main.listening(row.getString("server_addr")));
				p.addMarketList(area);
			}
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P151292 p = new P151292();
		p.setRtnCode(returnCode);
		return p;
	}
}
