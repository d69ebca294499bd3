/*
 * Carries a return code and a list of SiteinfoDto entries, each an id followed by eight strings.
 * k() fills the list from a short count, and l() writes it back in the same field order. As a
 * MutiJjhField, it also merges several instances through packageing. The merge keeps the first
 * instance's return code and concatenates every site list in input order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;

import java.util.ArrayList;
import java.util.List;

public class P151312 extends BaseJjhField implements MutiJjhField{

	private static final long serialVersionUID = -8522503125783178101L;

	private int rtnCode;
	
	private List<SiteinfoDto> siteDtoList;

	@Override
	protected void k() {
		rtnCode = c();
		
		// A count of 0 or less leaves siteDtoList null.
		short len = b();
		for (int i = 0; i < len; i++) {
			SiteinfoDto siteDto = new SiteinfoDto();
			siteDto.setId(c());
			siteDto.setSite_name(f());
			siteDto.setPopedom_code(f());
			siteDto.setRegionsAll(f());
			siteDto.setAddress(f());
			siteDto.setExtend1(f());
			siteDto.setExtend2(f());
			siteDto.setExtend3(f());
			siteDto.setExtend4(f());
			addSiteDtoList(siteDto);
		}
	}

	@Override
	protected void l() {
		a(rtnCode);
		
		// Null and empty lists both produce a count of 0. The size is narrowed to short, so more
		// than 32767 entries wrap.
		if(null == siteDtoList || siteDtoList.size() == 0) {  
			a((short)0);
		} else {
			int len = siteDtoList.size();
			a((short)len);
			SiteinfoDto siteDto;
			for (int i = 0; i < len; i++) {
				siteDto = siteDtoList.get(i);
				a(siteDto.getId());
				a(siteDto.getSite_name());
				a(siteDto.getPopedom_code());
				a(siteDto.getRegionsAll());
				a(siteDto.getAddress());
				a(siteDto.getExtend1());
				a(siteDto.getExtend2());
				a(siteDto.getExtend3());
				a(siteDto.getExtend4());
			}
		}
	}

	@Override
	public int id() {
		return 151312;
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public List<SiteinfoDto> getSiteDtoList() {
		return siteDtoList;
	}

	public void setSiteDtoList(List<SiteinfoDto> siteDtoList) {
		this.siteDtoList = siteDtoList;
	}

	public void addSiteDtoList(SiteinfoDto siteinfoDto) {
		if(null == siteDtoList) {
			siteDtoList = new ArrayList<SiteinfoDto>();
		}
		siteDtoList.add(siteinfoDto);
	}
	
	/**
	 * Unlike addSiteDtoList, this creates the list even when the argument is null, so a merged
	 * result always ends up with a non-null list.
	 */
	public void addAllSiteDtoList(List<SiteinfoDto> siteinfoDto) {
		if(null == siteDtoList) {
			siteDtoList = new ArrayList<SiteinfoDto>();
		}
		// a part without any site carries no list
		if(null != siteinfoDto) {
			siteDtoList.addAll(siteinfoDto);
		}
	}

	@Override
	public BaseJjhField packageing(List<BaseJjhField> list) { 
		P151312 result = null;
		P151312 c;
		for (BaseJjhField baseJjhField : list) {
			c = (P151312) baseJjhField;
			if(null == result) { 
				result = new P151312();
				result.setRtnCode(c.getRtnCode());
			}
			result.addAllSiteDtoList(c.getSiteDtoList());
		} 
		return result;
	}

}
