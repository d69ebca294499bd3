// Part of the backend stand-in (BackendMain): marking an alarm or report read 252841.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.constant.XqErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.p152.P152841;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * The record of table "policeReports" with the request's recordId is read
 * from now on (read_flag 1, in memory); the reply P151012 carries its id.
 * An unknown id gets OPERATOR_OBJ_IS_NOT_EXISTED.
 */
public class T252841 extends QueryBackendEvent<P152841> {

	public T252841() {
		super(P152841.class);
	}

	@Override
	protected int checkParam2(JjhEventParam params) {
		int code = super.checkParam2(params);
		return code != 0 || data().find("policeReports", "id", request.getRecordId()) != null ? code
				: XqErrCode.OPERATOR_OBJ_IS_NOT_EXISTED;
	}

	@Override
	protected void doBiz2() {
		synchronized (data()) {
			JSONObject row = data().find("policeReports", "id", request.getRecordId());
			row.put("read_flag", 1);
		}
		P151012 p = new P151012();
		p.setReturnCode(0);
		p.setReturnId(request.getRecordId());
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P151012 p = new P151012();
		p.setReturnCode(returnCode);
		return p;
	}
}
