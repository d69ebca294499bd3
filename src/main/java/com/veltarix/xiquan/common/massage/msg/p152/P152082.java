/*
 * Carries a return code and a list of SiteInfo records for message 152082. k assigns the return
 * code, takes a count from b, builds one SiteInfo per entry from thirteen calls in a fixed
 * sequence and appends each through addSiteList. l walks the list and passes the same thirteen
 * values per record in the same sequence. Any field added to SiteInfo here has to go into both
 * loops at the same position.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.SiteInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 *	发送企业信息
 *
 */
public class P152082 extends BaseJjhField {

	private static final long serialVersionUID = -2885001234233959488L;
	
	//返回码
	private int returnCode;
	
	//企业信息
	private List<SiteInfo> siteList;

	@Override
	protected void k() {
		returnCode = c();
		// The count is held in an int here, while l passes it as a short. A count of zero or below
		// leaves siteList null, because addSiteList then never runs.
		int size = b();
		for (int i = 0; i < size; i++) {
			SiteInfo siteInfo = new SiteInfo();
			siteInfo.setId(c());
			siteInfo.setSite_code(g());
			siteInfo.setSite_name(g());
			siteInfo.setSite_score(e());
			siteInfo.setAddress(g());
			siteInfo.setCoordinate_x(e());
			siteInfo.setCoordinate_y(e());
			siteInfo.setDirector_name(g());
			siteInfo.setSite_grade(g());
			siteInfo.setClock_on_duty_begin(g());
			siteInfo.setClock_on_duty_end(g());
			siteInfo.setClock_off_duty(g());
			siteInfo.setReception_mobile(g());
			
			addSiteList(siteInfo);
		}
	}

	@Override
	protected void l() {
		a(returnCode);
		if(null == siteList || siteList.size() == 0) {
			a((short)0);
		} else {
			int size = siteList.size();
			a((short)size);
			for (int i = 0; i < size; i++) {
				
				SiteInfo siteInfo =  siteList.get(i);
				a(siteInfo.getId());
				b(siteInfo.getSite_code());
				b(siteInfo.getSite_name());
				b(siteInfo.getSite_score());
				b(siteInfo.getAddress());
				b(siteInfo.getCoordinate_x());
				b(siteInfo.getCoordinate_y());
				b(siteInfo.getDirector_name());
				b(siteInfo.getSite_grade());
				b(siteInfo.getClock_on_duty_begin());
				b(siteInfo.getClock_on_duty_end());
				b(siteInfo.getClock_off_duty());
				b(siteInfo.getReception_mobile());
			}
		}
	}

	@Override
	public int id() {
		return 152082;
	}

	public List<SiteInfo> getSiteList() {
		return siteList;
	}

	public void setSiteList(List<SiteInfo> siteList) {
		this.siteList = siteList;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void addSiteList(SiteInfo siteInfo) {
		if(null == this.siteList) {
			this.siteList = new ArrayList<SiteInfo>();
		}
		
		this.siteList.add(siteInfo);
	}
	
	
	
}
