// Part of the backend stand-in (BackendMain): the base of its events that answer a logged-in user's query.
package com.veltarix.stub.backend.event;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A query of a logged-in user, with its request message of type Q: the reply
 * goes back on the request's tid and seqNo; a failure is the event's own
 * reply message carrying the return code (the app casts each reply to the
 * class it expects).
 * <p>
 * The rows of the tables these events read carry, besides the fields of the
 * bean they become (fastjson fills it by name), their place's code
 * "siteCode": the place (table "sites") gives its names, and the area tree
 * above it (table "popedoms", read through Popedoms) tells where it is.
 */
public abstract class QueryBackendEvent<Q extends BaseJjhField> extends BackendEvent {

	private static final Log log = LogFactory.getLog(QueryBackendEvent.class);

	private final Class<Q> requestType;

	protected Q request;

	protected QueryBackendEvent(Class<Q> requestType) {
		this.requestType = requestType;
	}

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!requestType.isInstance(field)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = requestType.cast(field);
		return 0;
	}

	protected void reply(BaseJjhField field) {
		userOnlineManager.respMsg(buildTarget(msgSource), field);
	}

	/** @return the reply message carrying a failure's return code */
	protected abstract BaseJjhField errorReply(int returnCode);

	@Override
	protected void doParamError2(int resultCode) {
		reply(errorReply(resultCode));
	}

	@Override
	protected void handleException(Exception ex) {
		log.error(getName() + " failed", ex);
		reply(errorReply(XqEpcErrCode.UNKNOWN_ERROR));
	}

	/**
	 * @return whether the row's place lies in the area that the queries name:
	 *         under the popedom code of each QueryType popedomType, at the
	 *         site code of each siteType; an empty condition names no area
	 */
	protected boolean inArea(JSONObject row, List<QueryType> queries, int popedomType, int siteType) {
		JSONObject site = site(row);
		for (int i = 0; queries != null && i < queries.size(); i++) {
			QueryType q = queries.get(i);
			String c = condition(q);
			if (!c.isEmpty() && (q.getQueryType() == popedomType && (site == null || !new Popedoms(data()).siteUnder(site, c))
					|| q.getQueryType() == siteType && !c.equals(row.getString("siteCode")))) {
				return false;
			}
		}
		return true;
	}

	/** @return the row's place (table "sites"), or null */
	protected JSONObject site(JSONObject row) {
		return data().find("sites", "siteCode", row.getString("siteCode"));
	}

	/**
	 * @return the row as a bean of the class, with its place's id and names
	 *         (site_id, site_name, site_short_name; report_site_id,
	 *         report_site_name) from table "sites"
	 */
	protected <T> T bean(JSONObject row, Class<T> type) {
		JSONObject copy = new JSONObject(new HashMap<String, Object>(row));
		JSONObject site = site(row);
		if (site != null) {
			copy.put("site_id", site.get("id"));
			copy.put("site_name", site.get("siteName"));
			copy.put("site_short_name", site.get("shortName"));
			copy.put("report_site_id", site.get("id"));
			copy.put("report_site_name", site.get("siteName"));
		}
		return copy.toJavaObject(type);
	}

	/** @return the query's condition, trimmed, "" for none */
	protected static String condition(QueryType q) {
		return q.getQueryCondition() == null ? "" : q.getQueryCondition().trim();
	}

	/** @return whether the row's date field lies between start and end (a null bound is open) */
	protected static boolean inPeriod(JSONObject row, String field, Date start, Date end) {
		Date d = row.getDate(field);
		if (start == null && end == null) {
			return true;
		}
		return d != null && (start == null || !d.before(start)) && (end == null || !d.after(end));
	}
}
