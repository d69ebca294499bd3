// Part of the backend stand-in (BackendMain): a warning's detail 252951.
package com.veltarix.stub.backend.event.t252;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.bean.LavipeditumWarningDetail;
import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.constant.XqErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152951;
import com.veltarix.xiquan.common.massage.msg.p152.P152952;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * The warning (table "warnings") with the request's warningId, with its
 * photos (the row's "photos", file names under the image domain) and the
 * persons it concerns (the row's "persons"). An unknown id gets return code
 * 25281 (the app's "告警信息不存在"). Reply P152952.
 */
public class T252951 extends QueryBackendEvent<P152951> {

	public T252951() {
		super(P152951.class);
	}

	@Override
	protected int checkParam2(JjhEventParam params) {
		int code = super.checkParam2(params);
		return code != 0 || data().find("warnings", "id", request.getWarningId()) != null ? code : XqErrCode.LAVI_INVALID_WARNING_ID;
	}

	@Override
	protected void doBiz2() {
		JSONObject row = data().find("warnings", "id", request.getWarningId());
		LavipeditumWarningInfo info = bean(row, LavipeditumWarningInfo.class);
		info.setWarningLevelStr(T252941.dictStr(data(), info.getWarning_level()));
		info.setWarningTypeStr(T252941.dictStr(data(), info.getWarning_type()));
		P152952 p = new P152952();
		p.setReturnCode(0);
		p.setWarningInfo(info);
		JSONArray photos = row.getJSONArray("photos");
		for (int i = 0; photos != null && i < photos.size(); i++) {
			p.addImgList(photos.getString(i));
		}
		JSONArray persons = row.getJSONArray("persons");
		for (int i = 0; persons != null && i < persons.size(); i++) {
			p.addCustList(persons.getJSONObject(i).toJavaObject(LavipeditumWarningDetail.class));
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P152952 p = new P152952();
		p.setReturnCode(returnCode);
		return p;
	}
}
