// Part of the backend stand-in (BackendMain): the patrols 252411.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.bean.LavipeditumInspectRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152411;
import com.veltarix.xiquan.common.massage.msg.p152.P152412;

/**
 * The patrols (inspections, table "inspectRecords") at the places in the
 * area of QueryType 1 (popedom code) or 2 (site code), made between the
 * request's startTime and endTime when given. Reply P152412.
 */
public class T252411 extends QueryBackendEvent<P152411> {

	public T252411() {
		super(P152411.class);
	}

	@Override
	protected void doBiz2() {
		P152412 p = new P152412();
		p.setReturnCode(0);
		for (JSONObject row : data().table("inspectRecords")) {
			if (inArea(row, request.getQueryList(), 1, 2) && inPeriod(row, "last_inspect_time", request.getStartTime(), request.getEndTime())) {
				p.addInspectRecordList(bean(row, LavipeditumInspectRecord.class));
			}
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152412 p = new P152412();
		p.setReturnCode(returnCode);
		return p;
	}
}
