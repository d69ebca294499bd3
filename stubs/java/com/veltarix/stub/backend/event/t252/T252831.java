// Part of the backend stand-in (BackendMain): an alarm's or report's detail 252831.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.bean.ReportPoliceRecord;
import com.veltarix.xiquan.common.constant.XqErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152831;
import com.veltarix.xiquan.common.massage.msg.p152.P152832;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * The record of table "policeReports" with the request's recordId and its
 * photos (the row's "photos"); an unknown id gets
 * OPERATOR_OBJ_IS_NOT_EXISTED. Reply P152832.
 */
public class T252831 extends QueryBackendEvent<P152831> {

	public T252831() {
		super(P152831.class);
	}

	@Override
	protected int checkParam2(JjhEventParam params) {
		int code = super.checkParam2(params);
		return code != 0 || data().find("policeReports", "id", request.getRecordId()) != null ? code
				: XqErrCode.OPERATOR_OBJ_IS_NOT_EXISTED;
	}

	@Override
	protected void doBiz2() {
		JSONObject row = data().find("policeReports", "id", request.getRecordId());
		P152832 p = new P152832();
		p.setReturnCode(0);
		synchronized (data()) {
			p.setReprotRecord(bean(row, ReportPoliceRecord.class));
		}
		JSONArray photos = row.getJSONArray("photos");
		for (int i = 0; photos != null && i < photos.size(); i++) {
			p.addImgList(photos.getString(i));
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152832 p = new P152832();
		p.setReturnCode(returnCode);
		return p;
	}
}
