// Part of the backend stand-in (BackendMain): the area tree (popedoms) and its places (sites).
package com.veltarix.stub.backend.event;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.BackendData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads the area tree from the tables "popedoms" (popedomCode, popedomName,
 * fullName, rank 2 city .. 4 police station, parentCode) and "sites" (the
 * places, rank 5: siteCode, siteName, popedomCode of their police station).
 */
public class Popedoms {

	/** the rank of a place (XqConstant.POPEDOM_LEVEL_SITE) */
	public static final int SITE_RANK = 5;

	private final BackendData data;

	public Popedoms(BackendData data) {
		this.data = data;
	}

	/** @return the popedom row, or null */
	public JSONObject popedom(String code) {
		return data.find("popedoms", "popedomCode", code);
	}

	/** @return the popedom and its parents, the top one first */
	public List<JSONObject> chain(String code) {
		LinkedList<JSONObject> chain = new LinkedList<JSONObject>();
		for (JSONObject p = popedom(code); p != null && chain.size() < 10; p = popedom(p.getString("parentCode"))) {
			chain.addFirst(p);
		}
		return chain;
	}

	/** @return the popedoms under the code, or its places when it has none */
	public List<JSONObject> children(String code) {
		List<JSONObject> children = new ArrayList<JSONObject>();
		for (JSONObject p : data.table("popedoms")) {
			if (code.equals(p.getString("parentCode"))) {
				children.add(p);
			}
		}
		if (children.isEmpty()) {
			for (JSONObject s : data.table("sites")) {
				if (code.equals(s.getString("popedomCode"))) {
					children.add(s);
				}
			}
		}
		return children;
	}

	/** @return whether the place lies in the popedom (at any depth) */
	public boolean siteUnder(JSONObject site, String popedomCode) {
		for (JSONObject p : chain(site.getString("popedomCode"))) {
			if (p.getString("popedomCode").equals(popedomCode)) {
				return true;
			}
		}
		return false;
	}
}
