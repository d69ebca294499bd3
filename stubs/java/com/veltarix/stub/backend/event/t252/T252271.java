// Part of the backend stand-in (BackendMain): the place statistics 252271.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.stub.backend.event.Popedoms;
import com.veltarix.xiquan.common.bean.SiteStatisticsInfo;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152201;
import com.veltarix.xiquan.common.massage.msg.p152.P152202;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The staff statistics of an area (P152201 with QueryType 1 and a popedom
 * code) or a place (QueryType 2 and a site code); with neither, the user's
 * own popedom. Each place's latest "siteStatistics" row (within the
 * request's dates when given) is summed into one row: all, active, online,
 * logged-in, clocked-in and not clocked-in staff and the clock-in percent.
 * No place with statistics gives an empty list.
 */
public class T252271 extends BackendEvent {

	private int codeType;
	private String code;
	private Date start;
	private Date end;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P152201)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		P152201 request = (P152201) field;
		codeType = 1;
		code = data().find("users", "id", msgSource.getOnlineUid().getUserId()).getString("popedomCode");
		if (request.getQueryList() != null) {
			for (QueryType q : request.getQueryList()) {
				if (q.getQueryType() == 1 || q.getQueryType() == 2) {
					codeType = q.getQueryType();
					code = q.getQueryCondition();
				}
			}
		}
		start = request.getStartTime();
		end = request.getEndTime();
		return code == null ? XqEpcErrCode.PARAM_ERROR : 0;
	}

	@Override
	protected void doBiz2() {
		Popedoms popedoms = new Popedoms(data());
		Map<String, JSONObject> latest = new HashMap<String, JSONObject>();
		for (JSONObject row : data().table("siteStatistics")) {
			Date time = row.getDate("statsTime");
			if ((start != null && time.before(start)) || (end != null && time.after(end))) {
				continue;
			}
			JSONObject site = data().find("sites", "siteCode", row.getString("siteCode"));
			boolean in = site != null && (codeType == 2 ? code.equals(site.getString("siteCode"))
					: popedoms.siteUnder(site, code));
			JSONObject before = latest.get(row.getString("siteCode"));
			if (in && (before == null || before.getDate("statsTime").before(time))) {
				latest.put(row.getString("siteCode"), row);
			}
		}
		P152202 p = new P152202();
		p.setReturnCode(0);
		if (!latest.isEmpty()) {
			SiteStatisticsInfo sum = new SiteStatisticsInfo();
			if (codeType == 2) {
				JSONObject site = data().find("sites", "siteCode", code);
				sum.setSite_code(code);
				sum.setSite_name(site.getString("siteName"));
				sum.setSite_short_name(site.getString("shortName"));
				sum.setPopedom_code(site.getString("popedomCode"));
			} else {
				sum.setPopedom_code(code);
				sum.setPopedom_name(popedoms.popedom(code).getString("popedomName"));
			}
			for (JSONObject row : latest.values()) {
				sum.setPerson_all_num(sum.getPerson_all_num() + row.getIntValue("personAll"));
				sum.setPerson_active_num(sum.getPerson_active_num() + row.getIntValue("personActive"));
				sum.setPerson_online_num(sum.getPerson_online_num() + row.getIntValue("personOnline"));
				sum.setPerson_login_num(sum.getPerson_login_num() + row.getIntValue("personLogin"));
				sum.setPerson_dk_num(sum.getPerson_dk_num() + row.getIntValue("personDk"));
				if (sum.getStats_time() == null || sum.getStats_time().before(row.getDate("statsTime"))) {
					sum.setStats_time(row.getDate("statsTime"));
				}
			}
			sum.setPerson_undk_num(sum.getPerson_all_num() - sum.getPerson_dk_num());
			sum.setPerson_dk_percent(sum.getPerson_all_num() == 0 ? 0
					: Math.round(sum.getPerson_dk_num() * 1000.0 / sum.getPerson_all_num()) / 10.0);
			p.addSiteStatsInfoList(sum);
		}
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}

	@Override
	protected void doParamError2(int resultCode) {
		P152202 p = new P152202();
		p.setReturnCode(resultCode);
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}
}
