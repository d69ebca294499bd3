/*
 * Carries a return code and a list of AppMarketingChannelInfo entries of six fields each: id,
 * title, server_addr_cop, two extensions and server_addr. k() rebuilds the list from a short
 * count, and l() writes the count and each entry in that same field order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.bean.AppMarketingChannelInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P151292 extends BaseJjhField {

	private static final long serialVersionUID = -3425309683814842030L;

	private int rtnCode;
	private List<AppMarketingChannelInfo> marketList;

	@Override
	protected void k() {
		rtnCode = c();

		short appLen = b();
		for (int i = 0; i < appLen; i++) {
			AppMarketingChannelInfo appInfo = new AppMarketingChannelInfo();
			appInfo.setId(c());
			appInfo.setTitle(g());
			// server_addr_cop comes before the extensions while server_addr comes last. l()
			// mirrors this exact order.
			appInfo.setServer_addr_cop(g());
			appInfo.setExtend1(g());
			appInfo.setExtend2(g());
			appInfo.setServer_addr(g());
			addMarketList(appInfo);
		}
	}

	@Override
	protected void l() {
		a(rtnCode);
		// Null and empty lists both produce a count of 0, and after k() a zero count leaves
		// marketList null.
		if (null == marketList || marketList.size() == 0) {
			a((short) 0);
		} else {
			int applen = marketList.size();
			a((short) applen);
			AppMarketingChannelInfo appInfo;
			for (int i = 0; i < applen; i++) {
				appInfo = marketList.get(i);
				a(appInfo.getId());
				b(appInfo.getTitle());
				b(appInfo.getServer_addr_cop());
				b(appInfo.getExtend1());
				b(appInfo.getExtend2());
				b(appInfo.getServer_addr());
			}
		}
	}

	@Override
	public int id() {
		return 151292;
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public List<AppMarketingChannelInfo> getMarketList() {
		return marketList;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public void setMarketList(List<AppMarketingChannelInfo> marketList) {
		this.marketList = marketList;
	}

	public void addMarketList(AppMarketingChannelInfo appMark) {
		if (null == marketList) {
			marketList = new ArrayList<AppMarketingChannelInfo>();
		}
		marketList.add(appMark);
	}
}
