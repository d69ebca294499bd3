// Part of the backend stand-in (BackendMain): the clock-in history 252281.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.Popedoms;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.SiteStatsInfoDto;
import com.veltarix.xiquan.common.massage.msg.p152.P152201;
import com.veltarix.xiquan.common.massage.msg.p152.P152282;

/**
 * The daily figures (table "siteStatistics", a row per place and day: staff,
 * logged in, online, clocked in) of the places in the area of QueryType 1
 * (popedom code) or 2 (site code), for the days between the request's
 * startTime and endTime; each with those not clocked in and the clock-in
 * rate in percent. Reply P152282.
 */
public class T252281 extends QueryBackendEvent<P152201> {

	public T252281() {
		super(P152201.class);
	}

	@Override
	protected void doBiz2() {
		P152282 p = new P152282();
		p.setReturnCode(0);
		for (JSONObject row : data().table("siteStatistics")) {
			if (inArea(row, request.getQueryList(), 1, 2)
					&& inPeriod(row, "statsTime", request.getStartTime(), request.getEndTime())) {
				JSONObject site = site(row);
				SiteStatsInfoDto dto = new SiteStatsInfoDto();
				dto.setPopedom_code(site.getString("popedomCode"));
				dto.setPopedom_name(new Popedoms(data()).popedom(site.getString("popedomCode")).getString("popedomName"));
				dto.setSite_code(site.getString("siteCode"));
				dto.setSite_name(site.getString("siteName"));
				dto.setSite_short_name(site.getString("shortName"));
				dto.setStats_time(row.getDate("statsTime"));
				dto.setPerson_all_num(row.getIntValue("personAll"));
				dto.setPerson_login_num(row.getIntValue("personLogin"));
				dto.setPerson_online_num(row.getIntValue("personOnline"));
				dto.setPerson_dk_num(row.getIntValue("personDk"));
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
