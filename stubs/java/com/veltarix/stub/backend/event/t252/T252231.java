// Part of the backend stand-in (BackendMain): the place (site) query 252231.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152231;
import com.veltarix.xiquan.common.massage.msg.p152.P152232;

import java.util.List;

/**
 * Lists the places ("sites", with their "siteDetails") that pass the
 * request's QueryTypes (1: in the popedom of that code, 2: the place of that
 * code). The reply
 * P152232 echoes the request's clientMarks, which tell apart the screens
 * that send this query, and its first QueryType.
 */
public class T252231 extends PlaceStaffEvent<P152231> {

	public T252231() {
		super(P152231.class);
	}

	@Override
	protected void doBiz2() {
		P152232 p = new P152232();
		p.setReturnCode(0);
		p.setClientMarks(request.getClientMarks());
		List<QueryType> queries = request.getQueryList();
		if (queries != null && !queries.isEmpty()) {
			p.setQueryType(queries.get(0).getQueryType());
			p.setQueryValue(queries.get(0).getQueryCondition());
		}
		for (JSONObject site : data().table("sites")) {
			if (siteMatches(site, queries)) {
				p.addSiteinfoDtoList(siteInfo(site));
			}
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152232 p = new P152232();
		p.setReturnCode(returnCode);
		return p;
	}
}
