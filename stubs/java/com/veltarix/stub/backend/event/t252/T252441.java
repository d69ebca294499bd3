// Part of the backend stand-in (BackendMain): the rooms (service cycles) of places, 252441.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.xiquan.common.bean.LavipeditumServiceCycle;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152441;
import com.veltarix.xiquan.common.massage.msg.p152.P152492;

/**
 * Lists the rows of the "serviceCycles" table (a room of a place with its
 * latest inspection) whose place, found in "sites" by siteCode, passes the
 * request's QueryTypes (1 popedom code, 2 site code), and, when the request
 * gives a start or end time, whose last inspection lies between them. The
 * reply is P152492.
 */
public class T252441 extends PlaceStaffEvent<P152441> {

	public T252441() {
		super(P152441.class);
	}

	@Override
	protected void doBiz2() {
		P152492 p = new P152492();
		p.setReturnCode(0);
		boolean timed = request.getStartTime() != null || request.getEndTime() != null;
		for (JSONObject room : data().table("serviceCycles")) {
			JSONObject site = data().find("sites", "siteCode", room.getString("siteCode"));
			if (site == null || !siteMatches(site, request.getQueryList())) {
				continue;
			}
			LavipeditumServiceCycle cycle = room.toJavaObject(LavipeditumServiceCycle.class);
			if (timed && !within(cycle.getLast_inspecter_time(), request.getStartTime(), request.getEndTime())) {
				continue;
			}
			cycle.setSite_id(site.getIntValue("id"));
			cycle.setSite_short_name(site.getString("shortName"));
			p.addServiceCycleListList(cycle);
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152492 p = new P152492();
		p.setReturnCode(returnCode);
		return p;
	}
}
