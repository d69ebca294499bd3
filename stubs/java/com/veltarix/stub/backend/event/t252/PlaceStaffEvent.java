// Part of the backend stand-in (BackendMain): the base of its answers to the place, room and staff queries.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.stub.backend.event.Popedoms;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;

import java.util.Date;
import java.util.List;


/**
 * A logged-in user's query: the request must be of the given class; the
 * answer, and a failure's return code, go back in the reply message the app
 * waits for (not in the framework's P151012).
 */
public abstract class PlaceStaffEvent<Q extends BaseJjhField> extends QueryBackendEvent<Q> {

	protected PlaceStaffEvent(Class<Q> requestClass) {
		super(requestClass);
	}

	/** @return whether the place passes the query's place conditions (1 in the popedom, at any depth; 2 site code) */
	protected boolean siteMatches(JSONObject site, List<QueryType> queries) {
		if (queries != null) {
			for (QueryType q : queries) {
				if (q.getQueryType() == 1 && !new Popedoms(data()).siteUnder(site, q.getQueryCondition())) {
					return false;
				}
				if (q.getQueryType() == 2 && !String.valueOf(q.getQueryCondition()).equals(site.getString("siteCode"))) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * @return the place as the app gets it: code, names and police station
	 *         from "sites" and "popedoms", address, director, grade, clock
	 *         times and position from its row of "siteDetails", if any
	 */
	protected SiteinfoDto siteInfo(JSONObject site) {
		JSONObject details = data().find("siteDetails", "siteCode", site.getString("siteCode"));
		SiteinfoDto dto = details == null ? new SiteinfoDto() : details.toJavaObject(SiteinfoDto.class);
		dto.setId(site.getIntValue("id"));
		dto.setSite_code(site.getString("siteCode"));
		dto.setSite_name(site.getString("siteName"));
		dto.setSite_short_name(site.getString("shortName"));
		dto.setPopedom_code(site.getString("popedomCode"));
		JSONObject popedom = data().find("popedoms", "popedomCode", site.getString("popedomCode"));
		dto.setPopedomName(popedom == null ? null : popedom.getString("popedomName"));
		return dto;
	}

	/** @return whether the time lies in [start, end] (an open end when null) */
	protected static boolean within(Date time, Date start, Date end) {
		return time != null && (start == null || !time.before(start)) && (end == null || !time.after(end));
	}
}
