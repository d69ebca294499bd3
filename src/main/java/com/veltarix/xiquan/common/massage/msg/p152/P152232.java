/*
 * Carries the reply to a site query: a return code, the echoed terminal marker, query type and
 * query value, then a counted list of site records. decodeBody and encodeBody walk the same
 * layout, with each record holding strings, doubles for score and coordinates, and more strings.
 * Reordering a field in one method requires the same change in the other. Through the MutiJjhField
 * contract, packageing merges several such messages into one, keeping the header fields of the
 * first and concatenating each message's site list in order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询网点返回信息
 */
public class P152232 extends BaseJjhField implements MutiJjhField {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1188544201800321368L;

	private int returnCode ;
	
	/** 终端标识 */
	private String clientMarks;
	
	/** 查询类别 */
	private int queryType;
	
	/** 查询值 */
	private String queryValue;
	
	private List<SiteinfoDto>  siteinfoDtoList;

	@Override
	protected void decodeBody() {
		// 返回值
		returnCode = readInt();
		
		//终端标识
		clientMarks = readString();
		
		// 查询类别
		queryType  = readInt();
		
		// 查询值
		queryValue = readString();
		
		// 个数
		short numberOfGroup = readShort();
		// Each iteration reads exactly fifteen fields in the order encodeBody writes them; a zero
		// or negative count reads none and leaves siteinfoDtoList null.
		for(int i=0;i<numberOfGroup;i++){
			
			SiteinfoDto dto = new SiteinfoDto();
			
			dto.setSite_code(readString());
			dto.setSite_name(readString());
			dto.setSite_short_name(readString());
			dto.setSite_score(readDouble());
			dto.setAddress(readString());
			dto.setCoordinate_x(readDouble());
			dto.setCoordinate_y(readDouble());
			dto.setDirector_name(readString());
			dto.setSite_grade(readString());
			dto.setClock_on_duty_begin(readString());
			dto.setClock_on_duty_end(readString());
			dto.setClock_off_duty(readString());
			dto.setPopedom_code(readString());
			dto.setPopedomName(readString());
			dto.setDirector_mobile(readString());
			
			this.addSiteinfoDtoList(dto);
			
		}
	}

	@Override
	protected void encodeBody() {
		// 返回值
		writeInt(returnCode);
		
		//终端标识
		writeString(clientMarks);
		
		// 查询类别
		writeInt(queryType);
		
		// 查询值
		writeString(queryValue);
		
		if(siteinfoDtoList == null || siteinfoDtoList.size() == 0){
			writeShort((short)0);
			return;
		}
		
		// 个数
		int numberOfGroup = siteinfoDtoList.size();
		// The list must hold at most 32767 entries for this short count to match the records
		// written after it.
		writeShort((short)numberOfGroup);
		
		for(int i=0;i<numberOfGroup;i++){
			SiteinfoDto sub = siteinfoDtoList.get(i);
			writeString(sub.getSite_code());
			writeString(sub.getSite_name());
			writeString(sub.getSite_short_name());
			writeDouble(sub.getSite_score());
			writeString(sub.getAddress());
			writeDouble(sub.getCoordinate_x());
			writeDouble(sub.getCoordinate_y());
			writeString(sub.getDirector_name());
			writeString(sub.getSite_grade());
			writeString(sub.getClock_on_duty_begin());
			writeString(sub.getClock_on_duty_end());
			writeString(sub.getClock_off_duty());
			writeString(sub.getPopedom_code());
			writeString(sub.getPopedomName());
			writeString(sub.getDirector_mobile());
		}
		
	}

	@Override
	public int id() {
		return 152232;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<SiteinfoDto> getSiteinfoDtoList() {
		return siteinfoDtoList;
	}

	public void setSiteinfoDtoList(List<SiteinfoDto> siteinfoDtoList) {
		this.siteinfoDtoList = siteinfoDtoList;
	}

	public void addSiteinfoDtoList(SiteinfoDto dto) {
		if (this.siteinfoDtoList == null) {
			this.siteinfoDtoList = new ArrayList<SiteinfoDto>();
		}
		this.siteinfoDtoList.add(dto);
	}

	/**
	 * Appends every element of the given list to this message's own list, creating that list first
	 * if needed; a null argument throws from addAll.
	 */
	public void addAllSiteinfoDtoList(List<SiteinfoDto> siteinfoList) {
		if (this.siteinfoDtoList == null) {
			this.siteinfoDtoList = new ArrayList<SiteinfoDto>();
		}
		this.siteinfoDtoList.addAll(siteinfoList);
	}
	
	public String getClientMarks() {
		return clientMarks;
	}

	public void setClientMarks(String clientMarks) {
		this.clientMarks = clientMarks;
	}

	public int getQueryType() {
		return queryType;
	}

	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}
	public String getQueryValue() {
		return queryValue;
	}

	public void setQueryValue(String queryValue) {
		this.queryValue = queryValue;
	}

	@Override
	public BaseJjhField packageing(List<BaseJjhField> msgList) {
		
		// Stays null if msgList is empty, in which case packageing returns null.
		P152232 utFrame = null;
		for(BaseJjhField msg : msgList){
			// Every element must be a P152232; any other type fails this cast with a
			// ClassCastException.
			P152232 tmp = (P152232) msg;
			// Only the first message supplies returnCode, clientMarks, queryType and queryValue,
			// and later ones contribute only their site lists. For example, merging two parts with
			// 3 and 2 sites yields one message carrying the first part's header and 5 sites.
			if(utFrame == null){
				utFrame = new P152232();
				utFrame.setReturnCode(tmp.getReturnCode());
				utFrame.setClientMarks(tmp.getClientMarks());
				utFrame.setQueryType(tmp.getQueryType());
				utFrame.setQueryValue(tmp.getQueryValue());
			}

			List<SiteinfoDto> siteList = tmp.getSiteinfoDtoList();
			// Parts decoded with a zero count have a null list and are skipped here.
			if(siteList != null){
				utFrame.addAllSiteinfoDtoList(siteList);
			}
			
		}
		return utFrame;
	}
}
