// Part of the backend stand-in (BackendMain): the system config 251051.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.xiquan.common.bean.SysConfig;
import com.veltarix.xiquan.common.massage.msg.device.P151052;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * A logged-in client asks for the system config (an empty P151031): the
 * reply P151052 lists the "sysConfigs" table's keys, values and names
 * (image and media domains, upload address, FTP account).
 */
public class T251051 extends BackendEvent {

	@Override
	protected int checkParam2(JjhEventParam params) {
		return 0;
	}

	@Override
	protected void doBiz2() {
		P151052 p = new P151052();
		for (JSONObject row : data().table("sysConfigs")) {
			SysConfig config = new SysConfig();
			config.setConfig_key(row.getString("configKey"));
			config.setConfig_value(row.getString("configValue"));
			config.setShow_name(row.getString("showName"));
			p.addSysConfigList(config);
		}
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}
}
