// Part of the backend stand-in (BackendMain): an employee's work history, 252261.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.xiquan.common.bean.EmployeeRelationInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152251;
import com.veltarix.xiquan.common.massage.msg.p152.P152262;

import java.util.Date;

/**
 * The app asks with the trajectory query's body P152251 (employee id, start
 * and end time). Lists the rows of the "employeeRelations" table (who worked
 * under whom, at which place, from entry_time to dimission_time, null while
 * it lasts) where the employee is the employee or the superior and whose
 * period meets [start, end], with the names from "employees" and the place's
 * from "sites". The reply is P152262.
 */
public class T252261 extends PlaceStaffEvent<P152251> {

	public T252261() {
		super(P152251.class);
	}

	@Override
	protected void doBiz2() {
		P152262 p = new P152262();
		p.setReturnCode(0);
		int employeeId = request.getEmployeeId();
		p.setQueryEmployeeId(employeeId);
		for (JSONObject row : data().table("employeeRelations")) {
			EmployeeRelationInfo info = row.toJavaObject(EmployeeRelationInfo.class);
			if (info.getEmployee_id() != employeeId && info.getParent_id() != employeeId) {
				continue;
			}
			Date start = request.getStartTime();
			Date end = request.getEndTime();
			if ((end != null && info.getEntry_time() != null && info.getEntry_time().after(end))
					|| (start != null && info.getDimission_time() != null && info.getDimission_time().before(start))) {
				continue;
			}
			info.setEmployee_name(name(info.getEmployee_id()));
			info.setParent_name(name(info.getParent_id()));
			JSONObject site = data().find("sites", "siteCode", row.getString("siteCode"));
			if (site != null) {
				info.setSite_name(site.getString("siteName"));
				info.setSite_short_name(site.getString("shortName"));
			}
			p.addEmployeeRecordList(info);
		}
		reply(p);
	}

	private String name(int employeeId) {
		JSONObject employee = data().find("employees", "id", employeeId);
		return employee == null ? null : employee.getString("realName");
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152262 p = new P152262();
		p.setReturnCode(returnCode);
		return p;
	}
}
