// Part of the backend stand-in (BackendMain): the clock-in history 252281.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.SiteStatsInfoDto;
import com.veltarix.xiquan.common.massage.msg.p152.P152201;
import com.veltarix.xiquan.common.massage.msg.p152.P152282;

/**
 * The daily clock-in figures (table "clockStats", a row per place and day:
 * its staff, how many logged in, are online and clocked in; the reply adds
 * those not clocked in and the clock-in rate in percent) of the places in the area of QueryType 1 (popedom code) or 2 (site code),
 * for the days between the request's startTime and endTime. Reply P152282.
 */
public class T252281 extends QueryBackendEvent<P152201> {

	public T252281() {
		super(P152201.class);
	}

	@Override
	protected void doBiz2() {
		P152282 p = new P152282();
		p.setReturnCode(0);
		for (JSONObject row : data().table("clockStats")) {
			if (inArea(row, request.getQueryList(), 1, 2)
					&& inPeriod(row, "stats_time", request.getStartTime(), request.getEndTime())) {
				SiteStatsInfoDto dto = row.toJavaObject(SiteStatsInfoDto.class);
				dto.setPerson_undk_num(dto.getPerson_all_num() - dto.getPerson_dk_num());
				dto.setPerson_dk_percent(dto.getPerson_all_num() == 0 ? 0
						: dto.getPerson_dk_num() * 100.0 / dto.getPerson_all_num());
				p.addSiteStatsInfoList(dto);
			}
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152282 p = new P152282();
		p.setReturnCode(returnCode);
		return p;
	}
}
