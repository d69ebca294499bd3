// Part of the backend stand-in (BackendMain): a daily log's detail 254111.
package com.veltarix.stub.backend.event.t254;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.bean.SiteBussinessLog;
import com.veltarix.xiquan.common.constant.XqErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.business.P154111;
import com.veltarix.xiquan.common.massage.msg.business.P154112;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * The daily log (table "businessLogs") with the request's bussinessLogId;
 * an unknown id gets LAVI_INVALID_BUSSINESS_LOGID. Reply P154112.
 */
public class T254111 extends QueryBackendEvent<P154111> {

	public T254111() {
		super(P154111.class);
	}

	@Override
	protected int checkParam2(JjhEventParam params) {
		int code = super.checkParam2(params);
		return code != 0 || data().find("businessLogs", "id", request.getBussinessLogId()) != null ? code
				: XqErrCode.LAVI_INVALID_BUSSINESS_LOGID;
	}

	@Override
	protected void doBiz2() {
		JSONObject row = data().find("businessLogs", "id", request.getBussinessLogId());
		P154112 p = new P154112();
		p.setReturnCode(0);
		p.setSiteLog(bean(row, SiteBussinessLog.class));
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P154112 p = new P154112();
		p.setReturnCode(returnCode);
		return p;
	}
}
