/*
 * Carries a return code followed by a counted list of per-site statistics records, reading them in
 * decodeBody and writing them in encodeBody. Both methods use the same field order: an int return
 * code, a short count, then for each record five strings, five ints, a float, a date and one more
 * int. Any change to one method must be mirrored in the other. Decoding appends through
 * addSiteStatsInfoList, which creates the list on first use, so a message with a zero count leaves
 * the list null.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.SiteStatisticsInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点统计的信息报文
 */
public class P152202 extends BaseJjhField {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1188544201800321368L;

	private int returnCode ;
	
	private List<SiteStatisticsInfo>  siteStatsInfoList;

	@Override
	protected void decodeBody() {
		// 返回值
		returnCode = readInt();
		
		// 个数
		short numberOfGroup = readShort();
		// A zero or negative count skips the loop, so siteStatsInfoList is never created by
		// decoding.
		for(int i=0;i<numberOfGroup;i++){
			
			SiteStatisticsInfo dto = new SiteStatisticsInfo();
			
			dto.setPopedom_code(readString());
			dto.setPopedom_name(readString());
			dto.setSite_code(readString());
			dto.setSite_name(readString());
			dto.setSite_short_name(readString());
			dto.setPerson_all_num(readInt());
			dto.setPerson_dk_num(readInt());
			dto.setPerson_login_num(readInt());
			dto.setPerson_online_num(readInt());
			dto.setPerson_undk_num(readInt());
			dto.setPerson_dk_percent(readFloat());
			dto.setStats_time(readDate());
			dto.setPerson_active_num(readInt());
			
			this.addSiteStatsInfoList(dto);
			
		}
	}

	@Override
	protected void encodeBody() {
		// 返回值
		writeInt(returnCode);
		
		// A null list and an empty list are both written as a bare zero count, which decodeBody
		// reads back as no records.
		if(siteStatsInfoList == null || siteStatsInfoList.size() == 0){
			writeShort((short)0);
			return;
		}
		
		// 个数
		int numberOfGroup = siteStatsInfoList.size();
		// The size is narrowed to a short, so the list must hold at most 32767 records for this
		// count to match the records written after it.
		writeShort((short)numberOfGroup);
		
		for(int i=0;i<numberOfGroup;i++){
			SiteStatisticsInfo sub = siteStatsInfoList.get(i);
			writeString(sub.getPopedom_code());
			writeString(sub.getPopedom_name());
			writeString(sub.getSite_code());
			writeString(sub.getSite_name());
			writeString(sub.getSite_short_name());
			writeInt(sub.getPerson_all_num());
			writeInt(sub.getPerson_dk_num());
			writeInt(sub.getPerson_login_num());
			writeInt(sub.getPerson_online_num());
			writeInt(sub.getPerson_undk_num());
			writeFloat(sub.getPerson_dk_percent());
			writeDate(sub.getStats_time());
			writeInt(sub.getPerson_active_num());
		}
		
	}

	@Override
	public int id() {
		return 152202;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<SiteStatisticsInfo> getSiteStatsInfoList() {
		return siteStatsInfoList;
	}

	public void setSiteStatsInfoList(List<SiteStatisticsInfo> siteStatsInfoList) {
		this.siteStatsInfoList = siteStatsInfoList;
	}

	/**
	 * Creates the backing ArrayList on first use, so callers can add records without first calling
	 * setSiteStatsInfoList.
	 */
	public void addSiteStatsInfoList(SiteStatisticsInfo dto) {
		if (this.siteStatsInfoList == null) {
			this.siteStatsInfoList = new ArrayList<SiteStatisticsInfo>();
		}
		this.siteStatsInfoList.add(dto);
	}
}
