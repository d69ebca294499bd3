// Part of the backend stand-in (BackendMain): the area servers 251291.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.UnloginBackendEvent;
import com.veltarix.xiquan.common.bean.AppMarketingChannelInfo;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151291;
import com.veltarix.xiquan.common.massage.msg.device.P151292;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * A client, before login, asks for the area servers (P151291): all of the
 * "areaServers" table for areaId -1, else those of the area. The reply
 * P151292 lists each one's id, title and address ("ip:port").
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
		P151292 p = new P151292();
		p.setRtnCode(0);
		for (JSONObject row : data().table("areaServers")) {
			if (request.getAreaId() != -1 && request.getAreaId() != row.getIntValue("areaId")) {
				continue;
			}
			AppMarketingChannelInfo info = new AppMarketingChannelInfo();
			info.setId(row.getIntValue("id"));
			info.setTitle(row.getString("title"));
			info.setServer_addr_cop(row.getString("serverAddrCop"));
			info.setServer_addr(row.getString("serverAddr"));
			info.setExtend1(row.getString("extend1"));
			info.setExtend2(row.getString("extend2"));
			p.addMarketList(info);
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
