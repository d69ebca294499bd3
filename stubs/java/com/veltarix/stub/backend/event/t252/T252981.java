// Part of the backend stand-in (BackendMain): the staff query 252981.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.EmployeeInfoDto;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152981;
import com.veltarix.xiquan.common.massage.msg.p152.P152982;

import java.util.Collections;
import java.util.List;

/**
 * Lists the rows of the "employees" table that pass every QueryType of the
 * request: 1 popedom code and 2 site code (of the employee's place, found in
 * "sites" by siteCode), 3 employee id, 4 ID-card number, 11 the content of
 * the employee's QR code, 9 active ("1"/"0"), 12 certified (history_flag
 * "1"/"0"), 7 clocked in ("1") or not ("2"), 13 trained (empTrainingStatus
 * "1"/"0"). Each employee carries its place's name, short name and id. The
 * reply P152982 names the first QueryType.
 */
public class T252981 extends PlaceStaffEvent<P152981> {

	public T252981() {
		super(P152981.class);
	}

	@Override
	protected void doBiz2() {
		P152982 p = new P152982();
		p.setReturnCode(0);
		List<QueryType> queries = request.getQueryList();
		if (queries != null && !queries.isEmpty()) {
			p.setQueryType(queries.get(0).getQueryType());
			p.setQueryValue(queries.get(0).getQueryCondition());
		}
		for (JSONObject row : data().table("employees")) {
			JSONObject site = data().find("sites", "siteCode", row.getString("siteCode"));
			if (site != null && matches(row, site, queries)) {
				EmployeeInfoDto dto = row.toJavaObject(EmployeeInfoDto.class);
				dto.setSiteName(site.getString("siteName"));
				dto.setSiteShortName(site.getString("shortName"));
				dto.setSiteId(site.getIntValue("id"));
				p.addEmployeeList(dto);
			}
		}
		reply(p);
	}

	private boolean matches(JSONObject row, JSONObject site, List<QueryType> queries) {
		if (queries == null) {
			return true;
		}
		for (QueryType q : queries) {
			String c = q.getQueryCondition() == null ? "" : q.getQueryCondition();
			boolean pass;
			switch (q.getQueryType()) {
			case 1:
			case 2:
				pass = siteMatches(site, Collections.singletonList(q));
				break;
			case 3:
				pass = c.equals(row.getString("id"));
				break;
			case 4:
				pass = c.equalsIgnoreCase(row.getString("identityCardCode"));
				break;
			case 11:
				pass = c.equals(row.getString("qrCode"));
				break;
			case 9:
				pass = c.equals(row.getString("active"));
				break;
			case 12:
				pass = c.equals(row.getString("history_flag"));
				break;
			case 7:
				pass = c.equals(row.getString("clockStatus"));
				break;
			case 13:
				pass = c.equals(row.getString("empTrainingStatus"));
				break;
			default:
				pass = true;
			}
			if (!pass) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152982 p = new P152982();
		p.setReturnCode(returnCode);
		return p;
	}
}
