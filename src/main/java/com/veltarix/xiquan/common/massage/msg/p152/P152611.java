/*
 * Carries one new law-enforcement entry: site code, name, begin and end times, participants,
 * description, a counted list of media items and two spare string slots. readFields passes each
 * decoded string through XqStringUtil.trim and fills a LawEnforcementInfo, while also keeping the
 * site code in its own field for getCollisionObj.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.bean.LawEnforcementMedia;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.util.XqStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName P152611
 * @Deacription 添加执法信息
 */
public class P152611 extends BaseJjhField  {

	private static final long serialVersionUID = 2994817907780152714L;
	
	private LawEnforcementInfo lawInfo;
	/**
	 * Set only by readFields, so on an object filled through setLawInfo before writing it stays
	 * null.
	 */
	private String siteCode;
	
	@Override
	protected void readFields() {
		// An existing lawInfo is reused and overwritten in place, so fields not carried on the
		// wire keep their old values.
		if(lawInfo == null){
			lawInfo = new LawEnforcementInfo();
		}
		siteCode = XqStringUtil.trim(readString());
		lawInfo.setSite_code(siteCode);
		lawInfo.setEnforcement_name(XqStringUtil.trim(readString()));
		lawInfo.setEnforcement_begin(readTime());
		lawInfo.setEnforcement_end(readTime());
		lawInfo.setEnforcement_participant(XqStringUtil.trim(readString()));
		lawInfo.setEnforcement_desc(XqStringUtil.trim(readString()));
		
		short size = readShort();
		// With a count of zero or less, lawInfo's media list is not replaced, so a reused object
		// keeps any list it already had.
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
		// The two spare strings are consumed to finish the message; writeFields sends null for
		// both.
		readString();
		readString();
		
	}

	@Override
	protected void writeFields() {
		// Writing with no lawInfo set creates an empty one so every slot is still written in
		// order.
		if(lawInfo == null){
			lawInfo = new LawEnforcementInfo();
		}
		writeString(lawInfo.getSite_code());
		writeString(XqStringUtil.trim(lawInfo.getEnforcement_name()));
		writeTime(lawInfo.getEnforcement_begin());
		writeTime(lawInfo.getEnforcement_end());
		writeString(XqStringUtil.trim(lawInfo.getEnforcement_participant()));
		writeString(XqStringUtil.trim(lawInfo.getEnforcement_desc()));
		List<LawEnforcementMedia> mediaList = lawInfo.getMediaList();
		if(mediaList != null && mediaList.size() != 0){
			int size = mediaList.size();
			writeShort((short)size);
			for(int j = 0; j < size; j ++){
				LawEnforcementMedia media = mediaList.get(j);
				writeInt(media.getEnforcement_media_type());
				writeString(XqStringUtil.trim(media.getEnforcement_media_address()));
			}
		}else{
			writeShort((short)0);
		}
		writeString((String)null);
		writeString((String)null);
		
	}

	@Override
	public int id() {
		return 152611;
	}

	public LawEnforcementInfo getLawInfo() {
		return lawInfo;
	}

	public void setLawInfo(LawEnforcementInfo lawInfo) {
		this.lawInfo = lawInfo;
	}
	
	@Override
	public Object getCollisionObj() {
		return siteCode;
	}
}
