// Part of the backend stand-in (BackendMain): the dictionary 251171.
package com.veltarix.stub.backend.event.t251;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.event.QueryBackendEvent;
import com.veltarix.xiquan.common.bean.SysDict;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.device.P151171;
import com.veltarix.xiquan.common.massage.msg.device.P151172;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The dictionary entries (P151171: a QueryType per dictionary type, e.g. 41
 * the event levels) from the "sysDicts" table, in their dict_index order;
 * no type asked gives every entry. Reply P151172.
 */
public class T251171 extends QueryBackendEvent<P151171> {

	public T251171() {
		super(P151171.class);
	}

	@Override
	protected void doBiz2() {
		Set<Integer> types = new HashSet<Integer>();
		if (request.getQueryTypeList() != null) {
			for (QueryType q : request.getQueryTypeList()) {
				types.add(q.getQueryType());
			}
		}
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject row : data().table("sysDicts")) {
			if (types.isEmpty() || types.contains(row.getIntValue("dict_type"))) {
				rows.add(row);
			}
		}
		rows.sort((a, b) -> Integer.compare(a.getIntValue("dict_index"), b.getIntValue("dict_index")));
		P151172 p = new P151172();
		p.setRtnCode(0);
		for (JSONObject row : rows) {
			p.addSysDictList(row.toJavaObject(SysDict.class));
		}
		reply(p);
	}

	@Override
	protected BaseJjhField errorReply(int returnCode) {
		P151172 p = new P151172();
		p.setRtnCode(returnCode);
		return p;
	}
}
