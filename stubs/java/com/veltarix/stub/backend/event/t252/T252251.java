// Part of the backend stand-in (BackendMain): an employee's trajectory, 252251.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.xiquan.common.bean.TrajectoryInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152251;
import com.veltarix.xiquan.common.massage.msg.p152.P152252;

import java.util.Comparator;
import java.util.List;

/**
 * Lists the rows of the "trajectories" table (an employee's reported
 * position) of the employee that P152251 names, reported between its start
 * and end time, oldest first. The reply is P152252.
 */
public class T252251 extends PlaceStaffEvent<P152251> {

	public T252251() {
		super(P152251.class);
	}

	@Override
	protected void doBiz2() {
		P152252 p = new P152252();
		p.setReturnCode(0);
		for (JSONObject row : data().table("trajectories")) {
			TrajectoryInfo point = row.toJavaObject(TrajectoryInfo.class);
			if (row.getIntValue("employee_id") == request.getEmployeeId()
					&& within(point.getReport_time(), request.getStartTime(), request.getEndTime())) {
				p.addTrajectoryList(point);
			}
		}
		List<TrajectoryInfo> points = p.getTrajectoryList();
		if (points != null) {
			points.sort(Comparator.comparing(TrajectoryInfo::getReport_time));
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152252 p = new P152252();
		p.setReturnCode(returnCode);
		return p;
	}
}
