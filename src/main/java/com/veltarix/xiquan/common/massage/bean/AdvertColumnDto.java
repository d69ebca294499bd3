/*
 * Extends the advert column entity with two extra values, an advert count and a popedom code. They
 * are set by whoever builds the result, and nothing here computes them.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.AdvertColumnInfo;

/**
 * 广告栏目及其广告数
 */
public class AdvertColumnDto extends AdvertColumnInfo {

	private int advertCount;
	private String adverPopedomCode;

	public int getAdvertCount() {
		return advertCount;
	}

	public void setAdvertCount(int advertCount) {
		this.advertCount = advertCount;
	}

	public String getAdverPopedomCode() {
		return adverPopedomCode;
	}

	public void setAdverPopedomCode(String adverPopedomCode) {
		this.adverPopedomCode = adverPopedomCode;
	}
}
