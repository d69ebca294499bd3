/*
 * Extends GroupPurchaseInfo with three lists of GroupPicAndAttrDto: head pictures, body pictures
 * and attributes. Each list stays null until its setter or add method runs, so the getters can
 * return null.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.GroupPurchaseInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupPurchaseInfoDto extends GroupPurchaseInfo
{

	private List<GroupPicAndAttrDto> headPicLists;
	private List<GroupPicAndAttrDto> bodyPicLists;
	private List<GroupPicAndAttrDto> attrLists;
	
	public List<GroupPicAndAttrDto> getHeadPicLists()
	{
		return headPicLists;
	}
	public List<GroupPicAndAttrDto> getBodyPicLists()
	{
		return bodyPicLists;
	}
	public List<GroupPicAndAttrDto> getAttrLists()
	{
		return attrLists;
	}
	/**
	 * The setters store the given list itself, so later add calls append to the caller's list. A
	 * null argument makes the next add create a fresh ArrayList.
	 */
	public void setHeadPicLists( List<GroupPicAndAttrDto> headPicLists )
	{
		this.headPicLists = headPicLists;
	}
	public void setBodyPicLists( List<GroupPicAndAttrDto> bodyPicLists )
	{
		this.bodyPicLists = bodyPicLists;
	}
	public void setAttrLists( List<GroupPicAndAttrDto> attrLists )
	{
		this.attrLists = attrLists;
	}
	
	/**
	 * Creates the list on first use, then appends. Duplicates and null entries are accepted.
	 */
	public void addHeadPicList( GroupPicAndAttrDto groupPicAndAttrDto )
	{
		if( this.headPicLists == null )
		{
			this.headPicLists = new ArrayList<GroupPicAndAttrDto>();
		}
		this.headPicLists.add( groupPicAndAttrDto );
	}
	
	public void addBodyPicList( GroupPicAndAttrDto groupPicAndAttrDto )
	{
		if( this.bodyPicLists == null )
		{
			this.bodyPicLists = new ArrayList<GroupPicAndAttrDto>();
		}
		this.bodyPicLists.add( groupPicAndAttrDto );
	}
	
	/**
	 * Appends to attrLists, the same list that getAttrLists returns.
	 */
	public void addAttrPicList( GroupPicAndAttrDto groupPicAndAttrDto )
	{
		if( this.attrLists == null )
		{
			this.attrLists = new ArrayList<GroupPicAndAttrDto>();
		}
		this.attrLists.add( groupPicAndAttrDto );
	}
	

}
