// Part of the backend stand-in (BackendMain): the law-enforcement actions and their photos and videos.
package com.veltarix.stub.backend.event;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.bean.LawEnforcementMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads and writes the table "lawEnforcements": id, siteCode (a row of
 * "sites"), enforcementName, enforcementDesc, enforcementParticipant,
 * enforcementBegin, enforcementEnd, createdAt, modifiedAt ("yyyy-MM-dd
 * HH:mm:ss"), createrId, createrName and media (type 1 photo / 2 video,
 * address: the uploaded file's name). The place's id and short name come
 * from its "sites" row (shortName, else siteName).
 */
public class LawEnforcements {

	public static final String TABLE = "lawEnforcements";

	private final BackendData data;

	public LawEnforcements(BackendData data) {
		this.data = data;
	}

	/** @return the action's row, or null */
	public JSONObject find(int id) {
		return data.find(TABLE, "id", id);
	}

	/** @return the place's row in "sites", or null */
	public JSONObject site(String siteCode) {
		return data.find("sites", "siteCode", siteCode);
	}

	/** @return whether the place lies in the popedom, walking "popedoms" up by parentCode */
	public boolean siteUnder(JSONObject site, String popedomCode) {
		String code = site.getString("popedomCode");
		for (int depth = 0; code != null && depth < 10; depth++) {
			if (code.equals(popedomCode)) {
				return true;
			}
			JSONObject popedom = data.find("popedoms", "popedomCode", code);
			code = popedom == null ? null : popedom.getString("parentCode");
		}
		return false;
	}

	/** @return the row as the messages carry it */
	public LawEnforcementInfo toInfo(JSONObject row) {
		LawEnforcementInfo info = new LawEnforcementInfo();
		info.setId(row.getIntValue("id"));
		info.setSite_code(row.getString("siteCode"));
		JSONObject site = site(row.getString("siteCode"));
		if (site != null) {
			info.setSite_id(site.getIntValue("id"));
			info.setSite_short_name(site.containsKey("shortName") ? site.getString("shortName")
					: site.getString("siteName"));
		}
		info.setEnforcement_name(row.getString("enforcementName"));
		info.setEnforcement_desc(row.getString("enforcementDesc"));
		info.setEnforcement_participant(row.getString("enforcementParticipant"));
		info.setEnforcement_begin(row.getDate("enforcementBegin"));
		info.setEnforcement_end(row.getDate("enforcementEnd"));
		info.setCreated_at(row.getDate("createdAt"));
		info.setCreater_id(row.getIntValue("createrId"));
		info.setCreater_name(row.getString("createrName"));
		List<LawEnforcementMedia> mediaList = new ArrayList<LawEnforcementMedia>();
		JSONArray media = row.getJSONArray("media");
		for (int i = 0; media != null && i < media.size(); i++) {
			LawEnforcementMedia m = new LawEnforcementMedia();
			m.setEnforcement_media_type(media.getJSONObject(i).getIntValue("type"));
			m.setEnforcement_media_address(media.getJSONObject(i).getString("address"));
			mediaList.add(m);
		}
		info.setMediaList(mediaList);
		return info;
	}

	/** Writes the fields a user edits (name, desc, participants, times, media) into the row. */
	public void write(JSONObject row, LawEnforcementInfo info) {
		row.put("enforcementName", info.getEnforcement_name());
		row.put("enforcementDesc", info.getEnforcement_desc());
		row.put("enforcementParticipant", info.getEnforcement_participant());
		row.put("enforcementBegin", format(info.getEnforcement_begin()));
		row.put("enforcementEnd", format(info.getEnforcement_end()));
		JSONArray media = new JSONArray();
		if (info.getMediaList() != null) {
			for (LawEnforcementMedia m : info.getMediaList()) {
				JSONObject o = new JSONObject();
				o.put("type", m.getEnforcement_media_type());
				o.put("address", m.getEnforcement_media_address());
				media.add(o);
			}
		}
		row.put("media", media);
	}

	/** @return whether the action has a name and both times, the end not before the begin */
	public static boolean valid(LawEnforcementInfo info) {
		return info != null && info.getEnforcement_name() != null && !info.getEnforcement_name().trim().isEmpty()
				&& info.getEnforcement_begin() != null && info.getEnforcement_end() != null
				&& !info.getEnforcement_end().before(info.getEnforcement_begin());
	}

	public static String format(Date date) {
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
