// Part of the backend stand-in (BackendMain): the law-enforcement actions of an area 252601.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.stub.backend.event.LawEnforcements;
import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152201;
import com.veltarix.xiquan.common.massage.msg.p152.P152602;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A logged-in user lists the actions (P152201) of a place (QueryType 2, its
 * site code) or of every place in a popedom (QueryType 1, its code) that
 * began between startTime and endTime (either may be left out). The reply
 * P152602 lists them, the latest first.
 */
public class T252601 extends BackendEvent {

	private P152201 request;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P152201)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = (P152201) field;
		return request.getQueryList() == null || request.getQueryList().isEmpty() ? XqEpcErrCode.PARAM_ERROR : 0;
	}

	@Override
	protected void doBiz2() {
		LawEnforcements laws = new LawEnforcements(data());
		List<LawEnforcementInfo> found = new ArrayList<LawEnforcementInfo>();
		for (JSONObject row : data().table(LawEnforcements.TABLE)) {
			JSONObject site = laws.site(row.getString("siteCode"));
			Date begin = row.getDate("enforcementBegin");
			if (site != null && matches(laws, site) && begin != null
					&& (request.getStartTime() == null || !begin.before(request.getStartTime()))
					&& (request.getEndTime() == null || !begin.after(request.getEndTime()))) {
				found.add(laws.toInfo(row));
			}
		}
		found.sort((a, b) -> b.getEnforcement_begin().compareTo(a.getEnforcement_begin()));
		P152602 p = new P152602();
		p.setReturnCode(0);
		p.setLawList(found);
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}

	/** every QueryType must hold */
	private boolean matches(LawEnforcements laws, JSONObject site) {
		for (QueryType q : request.getQueryList()) {
			if (q.getQueryType() == 1 && !laws.siteUnder(site, q.getQueryCondition())) {
				return false;
			}
			if (q.getQueryType() == 2 && !site.getString("siteCode").equals(q.getQueryCondition())) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void doParamError2(int resultCode) {
		P152602 p = new P152602();
		p.setReturnCode(resultCode);
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}
}
