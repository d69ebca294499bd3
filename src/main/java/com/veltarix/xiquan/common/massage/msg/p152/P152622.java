/*
 * Returns a single law-enforcement record: a return code, then site id, short site name, name,
 * description, participants, three times, creator name, a counted media list and two spare
 * strings. readFields fills a LawEnforcementInfo, and writeFields emits the same order from it,
 * creating an empty one first if none is set.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.bean.LawEnforcementMedia;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName P152622
 * @Deacription 查询执法信息返回（单条）
 */
public class P152622 extends BaseJjhField  {

	private static final long serialVersionUID = 993318576803883390L;
	
	
	private int returnCode;
	private LawEnforcementInfo lawInfo;
	
	@Override
	protected void readFields() {
		returnCode = readInt();
		// An existing lawInfo is reused, so its fields are overwritten in place.
		if(lawInfo == null){
			lawInfo = new LawEnforcementInfo();
		}
		
		lawInfo.setSite_id(readInt());
		lawInfo.setSite_short_name(readString());
		lawInfo.setEnforcement_name(readString());
		lawInfo.setEnforcement_desc(readString());
		lawInfo.setEnforcement_participant(readString());
		lawInfo.setEnforcement_begin(readTime());
		lawInfo.setEnforcement_end(readTime());
		lawInfo.setCreated_at(readTime());
		lawInfo.setCreater_name(readString());
		
		// The media list is always replaced here, with an empty list when the count is zero or
		// negative, whereas the add and modify messages set it only when the count is positive.
		short size = readShort();
		List<LawEnforcementMedia> mediaList = new ArrayList<LawEnforcementMedia>();
		for(int j = 0; j < size; j ++){
			LawEnforcementMedia media = new LawEnforcementMedia();
			media.setEnforcement_media_type(readInt());
			media.setEnforcement_media_address(readString());
			mediaList.add(media);
		}
		lawInfo.setMediaList(mediaList);
		// Two spare strings close the record; they are read and dropped, and writeFields sends
		// null for each.
		readString();
		readString();
		
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);
		if(lawInfo == null){
			lawInfo = new LawEnforcementInfo();
		}
		writeInt(lawInfo.getSite_id());
		writeString(lawInfo.getSite_short_name());
		writeString(lawInfo.getEnforcement_name());
		writeString(lawInfo.getEnforcement_desc());
		writeString(lawInfo.getEnforcement_participant());
		writeTime(lawInfo.getEnforcement_begin());
		writeTime(lawInfo.getEnforcement_end());
		writeTime(lawInfo.getCreated_at());
		writeString(lawInfo.getCreater_name());
		List<LawEnforcementMedia> mediaList = lawInfo.getMediaList();
		// A null or empty media list is written as count 0, which a reader turns into an empty
		// list.
		if(mediaList != null && mediaList.size() != 0){
			int size = mediaList.size();
			writeShort((short)size);
			for(int j = 0; j < size; j ++){
				LawEnforcementMedia media = mediaList.get(j);
				writeInt(media.getEnforcement_media_type());
				writeString(media.getEnforcement_media_address());
			}
		}else{
			writeShort((short)0);
		}
		writeString((String)null);
		writeString((String)null);
	}

	@Override
	public int id() {
		return 152622;
	}

	public LawEnforcementInfo getLawInfo() {
		return lawInfo;
	}

	public void setLawInfo(LawEnforcementInfo lawInfo) {
		this.lawInfo = lawInfo;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	
}
