/*
 * Carries a change to an existing law-enforcement record: record id, site id, short site name,
 * name, description, participants, begin and end times, a counted media list and two spare
 * strings. readFields trims only the media addresses, and it keeps the record id in lawInfoId as
 * well, which getCollisionObj returns.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.bean.LawEnforcementMedia;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.util.XqStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName P152631
 * @Deacription 修改执法信息
 */
public class P152631 extends BaseJjhField  {

	private static final long serialVersionUID = 2055154885305528866L;
	
	private LawEnforcementInfo lawInfo;
	/**
	 * Set only in readFields; writeFields takes the id from lawInfo instead, so an object filled
	 * through setLawInfo returns 0 from getCollisionObj.
	 */
	private int lawInfoId;
	
	@Override
	protected void readFields() {
		if(lawInfo == null){
			lawInfo = new LawEnforcementInfo();
		}
		lawInfoId = readInt();
		lawInfo.setId(lawInfoId);
		lawInfo.setSite_id(readInt());
		lawInfo.setSite_short_name(readString());
		lawInfo.setEnforcement_name(readString());
		lawInfo.setEnforcement_desc(readString());
		lawInfo.setEnforcement_participant(readString());
		lawInfo.setEnforcement_begin(readTime());
		lawInfo.setEnforcement_end(readTime());
		short size = readShort();
		// With a count of zero or less, the media list on lawInfo is left unchanged.
		if(size > 0){
			List<LawEnforcementMedia> mediaList = new ArrayList<LawEnforcementMedia>();
			for(int j = 0; j < size; j ++){
				LawEnforcementMedia media = new LawEnforcementMedia();
				media.setEnforcement_media_type(readInt());
				media.setEnforcement_media_address(XqStringUtil.trim(readString()));
				
				
				mediaList.add(media);
			}
			lawInfo.setMediaList(mediaList);
			
		}
		// The two spare strings are consumed and discarded; writeFields sends null for both.
		readString();
		readString();
	}

	@Override
	protected void writeFields() {
		if(lawInfo == null){
			lawInfo = new LawEnforcementInfo();
		}
		
		writeInt(lawInfo.getId());
		writeInt(lawInfo.getSite_id());
		writeString(lawInfo.getSite_short_name());
		writeString(lawInfo.getEnforcement_name());
		writeString(lawInfo.getEnforcement_desc());
		writeString(lawInfo.getEnforcement_participant());
		writeTime(lawInfo.getEnforcement_begin());
		writeTime(lawInfo.getEnforcement_end());
		
		List<LawEnforcementMedia> mediaList = lawInfo.getMediaList();
		// A null or empty list is written as count 0, which leaves a freshly decoded object with
		// no media list at all.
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
		return 152631;
	}

	public LawEnforcementInfo getLawInfo() {
		return lawInfo;
	}

	public void setLawInfo(LawEnforcementInfo lawInfo) {
		this.lawInfo = lawInfo;
	}
	
	@Override
	public Object getCollisionObj() {
		return lawInfoId;
	}
}
