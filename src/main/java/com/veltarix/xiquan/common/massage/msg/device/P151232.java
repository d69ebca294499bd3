/*
 * Carries a return code, a popedom code, a query flag, the caller's own rank and two lists of
 * SiteinfoDto, the upper-level and lower-level lists of the inline comments. k() fills the
 * scalars, then each list from a short count followed by that many five-field entries. l() emits
 * the same layout and writes 0 for a null or empty list. Strings taken with g() go back through
 * b(), so a change to either list's entry layout must be made in both methods.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;

import java.util.ArrayList;
import java.util.List;

public class P151232 extends BaseJjhField{
	
	private static final long serialVersionUID = -8067554465365790043L;
	
	private int rtnCode;
	private String popedomCode;
	private int isQuery;
	private int selfRank;
	
	/**
	 * Package-private, unlike the other fields; addPopedomInfoList creates it on first use.
	 */
	List<SiteinfoDto> popedomInfoLists;
	private List<SiteinfoDto> siteInfoList;
	
	@Override
	protected void k() { 
		rtnCode = c();
		popedomCode = g();
		isQuery = c();
		selfRank = c(); //自己的权限等级
		 
		//上一级权限信息
		short popedomInfoListLen = b();
		for (int i = 0; i < popedomInfoListLen; i++) {
			SiteinfoDto siteInfo = new SiteinfoDto();
			siteInfo.setId(c());
			siteInfo.setPopedom_code(g());
			siteInfo.setPopedomName(g());
			siteInfo.setMachinery_full_name(g());
			siteInfo.setAdministrative_ranks(c()); 
			addPopedomInfoList(siteInfo);
		}
		
		//下一级权限信息
		short siteInfoListLen = b();
		for (int i = 0; i < siteInfoListLen; i++) {
			SiteinfoDto siteInfo = new SiteinfoDto();
			siteInfo.setId(c());
			siteInfo.setPopedom_code(g());
			siteInfo.setPopedomName(g());
			siteInfo.setMachinery_full_name(g());
			siteInfo.setAdministrative_ranks(c()); 
			addSiteInfoList(siteInfo);
		} 
	}

	@Override
	protected void l() {
		a(rtnCode);
		b(popedomCode);
		a(isQuery);
		a(selfRank);
		
		// Null and empty lists are both written as a count of 0. After k() reads that count, the
		// list is null, not empty.
		if(null == popedomInfoLists || popedomInfoLists.size() == 0) { 
			a((short)0);
		} else {
			int len = popedomInfoLists.size();
			// The size is narrowed to short, so a list of 40000 entries would be written as
			// (short) -25536.
			a((short)len);
			SiteinfoDto siteInfo;
			for (int i = 0; i < len; i++) {
				siteInfo = popedomInfoLists.get(i);
				a(siteInfo.getId());
				b(siteInfo.getPopedom_code());
				b(siteInfo.getPopedomName());
				b(siteInfo.getMachinery_full_name());
				a(siteInfo.getAdministrative_ranks());
			}
		}
		
		// Same entry layout as the upper-level list: id, popedom code, name, full name, then
		// ranks, matching the reads in k().
		if(null == siteInfoList || siteInfoList.size() == 0) { 
			a((short)0);
		} else {
			int len = siteInfoList.size();
			a((short)len);
			SiteinfoDto siteInfo;
			for (int i = 0; i < len; i++) {
				siteInfo = siteInfoList.get(i);
				a(siteInfo.getId());
				b(siteInfo.getPopedom_code());
				b(siteInfo.getPopedomName());
				b(siteInfo.getMachinery_full_name());
				a(siteInfo.getAdministrative_ranks());
			}
		}	
	}

	@Override
	public int id() {
		return 151232;
	}

	public List<SiteinfoDto> getPopedomInfoLists() {
		return popedomInfoLists;
	}

	public void setPopedomInfoLists(List<SiteinfoDto> popedomInfoLists) {
		this.popedomInfoLists = popedomInfoLists;
	}
	
	/**
	 * Creates the list on first use, so k() only allocates it when at least one entry arrives.
	 */
	public void addPopedomInfoList(SiteinfoDto siteInfo) {
		if(null == popedomInfoLists) {
			popedomInfoLists = new ArrayList<SiteinfoDto>();
		}
		popedomInfoLists.add(siteInfo);
	}

	public List<SiteinfoDto> getSiteInfoList() {
		return siteInfoList;
	}

	public int getSelfRank() {
		return selfRank;
	}

	public void setSelfRank(int selfRank) {
		this.selfRank = selfRank;
	}

	public void setSiteInfoList(List<SiteinfoDto> siteInfoList) {
		this.siteInfoList = siteInfoList;
	}

	public void addSiteInfoList(SiteinfoDto siteInfo) {
		if(null == siteInfoList) {
			siteInfoList = new ArrayList<SiteinfoDto>();
		}
		siteInfoList.add(siteInfo);
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public String getPopedomCode() {
		return popedomCode;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}

	public int getIsQuery() {
		return isQuery;
	}

	public void setIsQuery(int isQuery) {
		this.isQuery = isQuery;
	}
}
