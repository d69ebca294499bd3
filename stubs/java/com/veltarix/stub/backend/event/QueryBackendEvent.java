// Part of the backend stand-in (BackendMain): the base of its events that answer a logged-in user's query.
package com.veltarix.stub.backend.event;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

import java.util.Date;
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
 * bean they become (fastjson fills it by name), where they are: "popedoms",
 * the codes of every area (popedom) above them, and "siteCode", their place's
 * code.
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
	 * @return whether the row lies in the area that the queries name: the
	 *         popedom code of each QueryType popedomType, the site code of each
	 *         siteType; an empty condition names no area
	 */
	protected static boolean inArea(JSONObject row, List<QueryType> queries, int popedomType, int siteType) {
		for (int i = 0; queries != null && i < queries.size(); i++) {
			QueryType q = queries.get(i);
			String c = condition(q);
			if (!c.isEmpty() && (q.getQueryType() == popedomType && !inPopedom(row, c)
					|| q.getQueryType() == siteType && !atSite(row, c))) {
				return false;
			}
		}
		return true;
	}

	/** @return the query's condition, trimmed, "" for none */
	protected static String condition(QueryType q) {
		return q.getQueryCondition() == null ? "" : q.getQueryCondition().trim();
	}

	/** @return whether the row lies in the area (popedom) with this code */
	protected static boolean inPopedom(JSONObject row, String code) {
		JSONArray popedoms = row.getJSONArray("popedoms");
		return popedoms != null && popedoms.contains(code);
	}

	/** @return whether the row belongs to the place with this code */
	protected static boolean atSite(JSONObject row, String code) {
		return code.equals(row.getString("siteCode"));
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
