// Part of the backend stand-in (BackendMain): the training totals 257271.
package com.veltarix.stub.backend.event.t257;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.bean.TrainingSeriesPassStatistics;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.promotion.P157271;
import com.veltarix.xiquan.common.massage.msg.promotion.P157272;

import java.util.ArrayList;
import java.util.List;

/**
 * The training figures (table "trainingTotals", a row per place: its staff
 * and how many passed; the reply adds those not passed and the pass rate in
 * percent) of the places in the area of QueryType 1
 * (popedom code) or 2 (site code), counted between the request's startTime
 * and endTime when given. Reply P157272.
 */
public class T257271 extends QueryBackendEvent<P157271> {

	public T257271() {
		super(P157271.class);
	}

	@Override
	protected void doBiz2() {
		List<TrainingSeriesPassStatistics> list = new ArrayList<TrainingSeriesPassStatistics>();
		for (JSONObject row : data().table("trainingTotals")) {
			if (inArea(row, request.getQueryList(), 1, 2)
					&& inPeriod(row, "created_at", request.getStartTime(), request.getEndTime())) {
				TrainingSeriesPassStatistics t = bean(row, TrainingSeriesPassStatistics.class);
				t.setTraining_series_un_pass_num(t.getSite_employee_num() - t.getTraining_series_pass_num());
				t.setTraining_series_pass_rate(t.getSite_employee_num() == 0 ? 0
						: t.getTraining_series_pass_num() * 100.0 / t.getSite_employee_num());
				list.add(t);
			}
		}
		P157272 p = new P157272();
		p.setReturnCode(0);
		p.setStatisticsList(list);
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P157272 p = new P157272();
		p.setReturnCode(returnCode);
		return p;
	}
}
