/*
 * Extends SiteInfo, redeclares popedom_code with its own field, and overrides that field's getter
 * and setter. It also adds a popedom name, an administrative rank, a full machinery name and a
 * regionsAll string, all plain stored values.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.SiteInfo;

public class SiteinfoDto extends SiteInfo {

	private String popedom_code;
	
	private String popedomName;
	
	private int administrative_ranks;

	private String machinery_full_name;
	
	private String regionsAll;
	
	public String getPopedomName() {
		return popedomName;
	}

	public void setPopedomName(String popedomName) {
		this.popedomName = popedomName;
	}

	/**
	 * Both popedom_code accessors are overridden together, so get and set share this class's field
	 * rather than any field in SiteInfo.
	 */
	@Override
	public String getPopedom_code() {
		return popedom_code;
	}

	public int getAdministrative_ranks() {
		return administrative_ranks;
	}

	@Override
	public void setPopedom_code(String popedom_code) {
		this.popedom_code = popedom_code;
	}

	public void setAdministrative_ranks(int administrative_ranks) {
		this.administrative_ranks = administrative_ranks;
	}

	public String getMachinery_full_name() {
		return machinery_full_name;
	}

	public void setMachinery_full_name(String machinery_full_name) {
		this.machinery_full_name = machinery_full_name;
	}

	public String getRegionsAll() {
		return regionsAll;
	}

	public void setRegionsAll(String regionsAll) {
		this.regionsAll = regionsAll;
	}
	
}
