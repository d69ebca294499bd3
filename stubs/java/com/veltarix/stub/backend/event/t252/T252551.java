// Part of the backend stand-in (BackendMain): the service records of one room, 252551.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.xiquan.common.bean.LavipeditumServiceInfo;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152501;
import com.veltarix.xiquan.common.massage.msg.p152.P152502;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * Lists the rows of the "serviceRecords" table of the room (service cycle)
 * that P152501 names, with the employee's real and stage name from
 * "employees"; an unknown room is a PARAM_ERROR. The reply is P152502.
 */
public class T252551 extends PlaceStaffEvent<P152501> {

	public T252551() {
		super(P152501.class);
	}

	@Override
	protected int checkParam2(JjhEventParam params) {
		int code = super.checkParam2(params);
		if (code == 0 && data().find("serviceCycles", "id", request.getServiceCycleId()) == null) {
			code = XqEpcErrCode.PARAM_ERROR;
		}
		return code;
	}

	@Override
	protected void doBiz2() {
		P152502 p = new P152502();
		p.setReturnCode(0);
		for (JSONObject row : data().table("serviceRecords")) {
			if (row.getIntValue("service_cycle_id") != request.getServiceCycleId()) {
				continue;
			}
			LavipeditumServiceInfo info = row.toJavaObject(LavipeditumServiceInfo.class);
			JSONObject employee = data().find("employees", "id", info.getEmployee_id());
			info.setReal_name(employee == null ? "" : employee.getString("realName"));
			info.setStage_name(employee == null ? null : employee.getString("stageName"));
			p.addServiceList(info);
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152502 p = new P152502();
		p.setReturnCode(returnCode);
		return p;
	}
}
