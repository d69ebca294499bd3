/*
 * Holds one numbered entry, a picture or an attribute, of a group-buy; there are no setters, so
 * index and value stay as constructed.
 */
package com.veltarix.xiquan.common.massage.bean;

import java.io.Serializable;

/**
 * 团购的图片或属性: 序号和内容
 */
public class GroupPicAndAttrDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private int index;
	private String value;

	public GroupPicAndAttrDto(int index, String value) {
		this.index = index;
		this.value = value;
	}

	public int getIndex() {
		return index;
	}

	public String getValue() {
		return value;
	}
}
