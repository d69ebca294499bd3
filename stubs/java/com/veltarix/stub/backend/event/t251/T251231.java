// Part of the backend stand-in (BackendMain): the area data 251231.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.stub.backend.event.Popedoms;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;
import com.veltarix.xiquan.common.massage.msg.device.P151131;
import com.veltarix.xiquan.common.massage.msg.device.P151232;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * The area tree for the four-level drop-down (P151131). isQuery 0 (the
 * user's own popedom): the popedom with its parents, its rank as selfRank,
 * and the level under it. isQuery 1: the level under the popedom asked
 * for, with that popedom's rank. Under a police station the level is its
 * places (rank 5, the site code in popedom_code). An unknown popedom gets
 * an rtnCode.
 */
public class T251231 extends BackendEvent {

	private P151131 request;
	private JSONObject popedom;

	@Override
	protected int checkParam2(JjhEventParam params) {
		DataField field = params.getDataField();
		if (!(field instanceof P151131)) {
			return XqEpcErrCode.PARAM_ERROR;
		}
		request = (P151131) field;
		popedom = new Popedoms(data()).popedom(request.getPopedomCode());
		return popedom == null ? XqEpcErrCode.PARAM_ERROR : 0;
	}

	@Override
	protected void doBiz2() {
		Popedoms popedoms = new Popedoms(data());
		P151232 p = new P151232();
		p.setRtnCode(0);
		p.setPopedomCode(request.getPopedomCode());
		p.setIsQuery(request.getIsQuery());
		p.setSelfRank(popedom.getIntValue("rank"));
		if (request.getIsQuery() == 0) {
			for (JSONObject row : popedoms.chain(request.getPopedomCode())) {
				p.addPopedomInfoList(dto(row));
			}
		}
		for (JSONObject row : popedoms.children(request.getPopedomCode())) {
			p.addSiteInfoList(dto(row));
		}
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}

	@Override
	protected void doParamError2(int resultCode) {
		P151232 p = new P151232();
		p.setRtnCode(resultCode);
		userOnlineManager.respMsg(buildTarget(msgSource), p);
	}

	private static SiteinfoDto dto(JSONObject row) {
		SiteinfoDto dto = new SiteinfoDto();
		dto.setId(row.getIntValue("id"));
		if (row.containsKey("siteCode")) {
			dto.setPopedom_code(row.getString("siteCode"));
			dto.setPopedomName(row.getString("siteName"));
			dto.setMachinery_full_name(row.getString("siteName"));
			dto.setAdministrative_ranks(Popedoms.SITE_RANK);
		} else {
			dto.setPopedom_code(row.getString("popedomCode"));
			dto.setPopedomName(row.getString("popedomName"));
			dto.setMachinery_full_name(row.getString("fullName"));
			dto.setAdministrative_ranks(row.getIntValue("rank"));
		}
		return dto;
	}
}
