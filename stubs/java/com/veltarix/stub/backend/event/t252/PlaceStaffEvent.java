// Part of the backend stand-in (BackendMain): the base of its answers to the place, room and staff queries.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.stub.backend.event.Popedoms;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A logged-in user's query: the request must be of the given class; the
 * answer, and a failure's return code, go back in the reply message the app
 * waits for (not in the framework's P151012).
 */
public abstract class PlaceStaffEvent<Q extends DataField> extends BackendEvent {

	private static final Log log = LogFactory.getLog(PlaceStaffEvent.class);

	private final Class<Q> requestClass;
	protected Q request;

	protected PlaceStaffEvent(Class<Q> requestClass) {
		this.requestClass = requestClass;
	}

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!requestClass.isInstance(field)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = requestClass.cast(field);
		return 0;
	}

	/** @return the reply message carrying a failure's return code */
	protected abstract BaseJjhField errorReply(int returnCode);

	protected void reply(BaseJjhField field) {
		userOnlineManager.respMsg(buildTarget(msgSource), field);
	}

	@Override
	protected void doParamError2(int resultCode) {
		reply(errorReply(resultCode));
	}

	@Override
	protected void handleException(Exception ex) {
		log.error(getName() + " failed", ex);
		reply(errorReply(XqEpcErrCode.UNKNOWN_ERROR));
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
