/*
 * Extends RecruitmentFavoriteInfo with display details of the favorited site: name, address,
 * contact mobile, profile text and photo. All are strings that default to null. The setters store
 * whatever they are given, with no trimming or checks, so a caller reading these gets null when
 * nothing filled them.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.RecruitmentFavoriteInfo;

public class RecruitmentFavoriteDto extends RecruitmentFavoriteInfo{
	
	private String siteName; //公司名字
	private String siteAddress; //工作地点
	private String directorMobile; //负责人电话
	private String companyPorfile; //公司简介信息
	/**
	 * Unlike the other fields, this one has no note of its own. It is stored and returned as
	 * given, like its siblings.
	 */
	private String sitePhoto;
	
	public String getSiteName() {
		return siteName;
	}
	public String getSiteAddress() {
		return siteAddress;
	}
	public String getDirectorMobile() {
		return directorMobile;
	}
	public String getCompanyPorfile() {
		return companyPorfile;
	}
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	public void setSiteAddress(String siteAddress) {
		this.siteAddress = siteAddress;
	}
	public void setDirectorMobile(String directorMobile) {
		this.directorMobile = directorMobile;
	}
	public void setCompanyPorfile(String companyPorfile) {
		this.companyPorfile = companyPorfile;
	}
	public String getSitePhoto() {
		return sitePhoto;
	}
	public void setSitePhoto(String sitePhoto) {
		this.sitePhoto = sitePhoto;
	}
	
}
