// Part of the backend stand-in (BackendMain): the citizens' alarms and reports 252821.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.bean.ReportPoliceRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152821;
import com.veltarix.xiquan.common.massage.msg.p152.P152822;

/**
 * The records of table "policeReports" of the kind of QueryType 3 ("1"
 * alarms, "2" reports: the row's "type"), in the area of QueryType 1
 * (popedom code) or 5 (site code), an empty condition not filtering, and
 * reported between startTime and endTime when given. Reply P152822.
 */
public class T252821 extends QueryBackendEvent<P152821> {

	public T252821() {
		super(P152821.class);
	}

	@Override
	protected void doBiz2() {
		P152822 p = new P152822();
		p.setReturnCode(0);
		for (JSONObject row : data().table("policeReports")) {
			if (ofKind(row) && inArea(row, request.getQueryList(), 1, 5)
					&& inPeriod(row, "report_time", request.getStartTime(), request.getEndTime())) {
				p.addRecordList(bean(row, ReportPoliceRecord.class));
			}
		}
		reply(p);
	}

	/** @return whether the row is of the kind of QueryType 3 */
	private boolean ofKind(JSONObject row) {
		for (int i = 0; request.getQueryList() != null && i < request.getQueryList().size(); i++) {
			QueryType q = request.getQueryList().get(i);
			if (q.getQueryType() == 3 && !condition(q).isEmpty() && !condition(q).equals(row.getString("type"))) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152822 p = new P152822();
		p.setReturnCode(returnCode);
		return p;
	}
}
