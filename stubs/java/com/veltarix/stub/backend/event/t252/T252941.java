// Part of the backend stand-in (BackendMain): the warnings list 252941.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152941;
import com.veltarix.xiquan.common.massage.msg.p152.P152942;

import java.util.HashSet;
import java.util.Set;

/**
 * The warnings (table "warnings") reported between the request's startTime
 * and endTime, in the area of QueryType 1 (popedom code) or 2 (site code),
 * at the event levels of QueryType 4 ("0": every level, else the level
 * dictionary ids joined by commas). A warning's level and type texts are
 * their dictionary entries in "sysDicts" (level: type 41). Reply P152942.
 */
public class T252941 extends QueryBackendEvent<P152941> {

	public T252941() {
		super(P152941.class);
	}

	@Override
	protected void doBiz2() {
		P152942 p = new P152942();
		p.setReturnCode(0);
		for (JSONObject row : data().table("warnings")) {
			if (inArea(row, request.getQueryList(), 1, 2) && atLevel(row)
					&& inPeriod(row, "report_time", request.getStartTime(), request.getEndTime())) {
				LavipeditumWarningInfo info = bean(row, LavipeditumWarningInfo.class);
				info.setWarningLevelStr(dictStr(data(), info.getWarning_level()));
				p.addWarningList(info);
			}
		}
		reply(p);
	}

	/** @return whether the row is at an event level of QueryType 4 */
	private boolean atLevel(JSONObject row) {
		for (int i = 0; request.getQueryList() != null && i < request.getQueryList().size(); i++) {
			QueryType q = request.getQueryList().get(i);
			String c = condition(q);
			if (q.getQueryType() == 4 && !c.isEmpty() && !"0".equals(c) && !levels(c).contains(row.getIntValue("warning_level"))) {
				return false;
			}
		}
		return true;
	}

	private static Set<Integer> levels(String ids) {
		Set<Integer> set = new HashSet<Integer>();
		for (String id : ids.split(",")) {
			if (!id.trim().isEmpty()) {
				set.add(Integer.valueOf(id.trim()));
			}
		}
		return set;
	}

	/** @return the text of the dictionary entry (e.g. an event level, type 41) with this id, or "" */
	static String dictStr(BackendData data, int id) {
		JSONObject dict = data.find("sysDicts", "id", id);
		return dict == null ? "" : dict.getString("dict_str_value");
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152942 p = new P152942();
		p.setReturnCode(returnCode);
		return p;
	}
}
