/*
 * Holds the filter values for a site business log search: a popedom code, a reporter id, a start
 * and end time, a site code and a log title. Each value is set and read through plain accessors
 * with no checks.
 */
package com.veltarix.xiquan.common.massage.bean;

import java.util.Date;

public class SiteBussinessLogSearchDto {

	private String popedomCode;
	/**
	 * This is a primitive int, so a reporter id that was never set reads as 0 rather than null.
	 */
	private int    reporterId;
	
	private Date   startTime;
	private Date   endTime;
	
	private String siteCode;
	private String logTitle;
	public String getPopedomCode() {
		return popedomCode;
	}
	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public int getReporterId() {
		return reporterId;
	}
	public void setReporterId(int reporterId) {
		this.reporterId = reporterId;
	}
	public String getSiteCode() {
		return siteCode;
	}
	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}
	public String getLogTitle() {
		return logTitle;
	}
	public void setLogTitle(String logTitle) {
		this.logTitle = logTitle;
	}
	
}
