/*
 * Extends the advert entity with four int values, covering the column's position, type and id and
 * the advert's index, all set through plain accessors.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.AdvertInfo;

/**
 * 广告查询结果: 广告及其所在栏目
 */
public class AdvertSearchResultDto extends AdvertInfo {

	/**
	 * All four are primitives, so a field that was never set reads 0 and cannot be told apart from
	 * a real 0.
	 */
	private int advertColPosition;
	private int advertColType;
	private int advertIndex;
	private int advertColumId;

	public int getAdvertColPosition() {
		return advertColPosition;
	}

	public void setAdvertColPosition(int advertColPosition) {
		this.advertColPosition = advertColPosition;
	}

	public int getAdvertColType() {
		return advertColType;
	}

	public void setAdvertColType(int advertColType) {
		this.advertColType = advertColType;
	}

	public int getAdvertIndex() {
		return advertIndex;
	}

	public void setAdvertIndex(int advertIndex) {
		this.advertIndex = advertIndex;
	}

	public int getAdvertColumId() {
		return advertColumId;
	}

	public void setAdvertColumId(int advertColumId) {
		this.advertColumId = advertColumId;
	}
}
