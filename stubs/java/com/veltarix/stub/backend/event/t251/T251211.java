// Part of the backend stand-in (BackendMain): upload file names 251211.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.msg.device.P151211;
import com.veltarix.xiquan.common.massage.msg.device.P151212;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A logged-in user asks for the names to upload imgNum files of imgType
 * under (P151211). The "uploadFileTypes" row of that imgType gives the
 * names' prefix and the most files one request may name; each name is
 * prefix_time_userId_sequence, without an extension (the app adds ".jpg" or
 * ".mp4"). The reply P151212 carries the type and the names; an unknown type
 * or a count out of range only a non-zero returnCode.
 */
public class T251211 extends BackendEvent {

	private static final AtomicInteger SEQUENCE = new AtomicInteger();

	private P151211 request;
	private JSONObject fileType;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P151211)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = (P151211) field;
		fileType = data().find("uploadFileTypes", "imgType", request.getImgType());
		if (fileType == null || request.getImgNum() < 1 || request.getImgNum() > fileType.getIntValue("maxNum")) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		return 0;
	}

	@Override
	protected void doBiz2() {
		String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < request.getImgNum(); i++) {
			names.add(fileType.getString("prefix") + "_" + time + "_" + msgSource.getOnlineUid().getUserId() + "_"
					+ SEQUENCE.incrementAndGet());
		}
		P151212 p = new P151212();
		p.setReturnCode(0);
		p.setImgType(request.getImgType());
		p.setImgList(names);
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}

	@Override
	protected void doParamError2(int resultCode) {
		P151212 p = new P151212();
		p.setReturnCode(resultCode);
		p.setImgType(request == null ? 0 : request.getImgType());
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}
}
