// Part of the backend stand-in (BackendMain): the places' daily logs 254101.
package com.veltarix.stub.backend.event.t254;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.bean.SiteBussinessLog;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.business.P154101;
import com.veltarix.xiquan.common.massage.msg.business.P154102;

/**
 * The daily logs (table "businessLogs") reported between the request's
 * startTime and endTime by the places in the area of QueryType 1 (popedom
 * code) or 2 (site code). Reply P154102.
 */
public class T254101 extends QueryBackendEvent<P154101> {

	public T254101() {
		super(P154101.class);
	}

	@Override
	protected void doBiz2() {
		P154102 p = new P154102();
		p.setReturnCode(0);
		for (JSONObject row : data().table("businessLogs")) {
			if (inArea(row, request.getQueryList(), 1, 2) && inPeriod(row, "report_time", request.getStartTime(), request.getEndTime())) {
				p.addWarningList(bean(row, SiteBussinessLog.class));
			}
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P154102 p = new P154102();
		p.setReturnCode(returnCode);
		return p;
	}
}
