/*
 * Holds a return code and one SiteBussinessLog record for module 154131's counterpart, 154132. k()
 * takes the return code first, then fills a new log with these values in order: the title, the
 * begin and end values, the duty and room counts, the head and customer counts, the status fields,
 * the description and four extension fields. l() emits the return code and then the same log
 * fields in the same order. The getter and setter hand out the log object itself, so edits made to
 * it before l() runs show up in what l() emits.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.bean.SiteBussinessLog;
import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <p>快钟请求注册 </p>快钟请求注册
 * 消息基本信息：
 * 模块信息：154132
 *
 */
public class P154132 extends BaseJjhField {

	private static final long serialVersionUID = -5737588564359019766L;

	/** 营业日志 */
	SiteBussinessLog siteLog;
	
	 /** 返回码 */
	int returnCode;
	@Override
	public int id() {
		return 154132;
	}
	
	@Override
	protected void k() {
		// k() always replaces siteLog with a new object, so a log set before k() is discarded
		// rather than updated.
		siteLog = new SiteBussinessLog();
		this.returnCode = c();
		siteLog.setBusiness_log_title(g());
		siteLog.setBusiness_begin(h());
		siteLog.setBusiness_end(h());
		siteLog.setOn_duty_num(g());
		siteLog.setOff_duty_num(g());
		siteLog.setOpen_room_num(g());
		siteLog.setOpen_room_rate(g());
		siteLog.setHead_count(g());
		siteLog.setCust_num(g());
		siteLog.setSercurity_equ_status(g());
		siteLog.setMonitor_equ_status(g());
		siteLog.setSercurity_inspect_status(g());
		siteLog.setFirefighting_practice(g()); 
		siteLog.setLegal_education(g());
		siteLog.setBusiness_log_desc(g());
		siteLog.setExtend1(g());
		siteLog.setExtend2(g());
		siteLog.setExtend3(g());
		siteLog.setExtend4(g());
	}
	
	@Override
	protected void l() {
		// Without this check, l() on an instance whose log was never set would throw
		// NullPointerException at the first getter. The empty log is stored in the field, so
		// getSiteLog() is non-null after l().
		if (this.siteLog == null) {
			this.siteLog = new SiteBussinessLog();
		}
		// The return code leads, before any log field, matching the first c() in k().
		a(this.returnCode);
		a(this.siteLog.getBusiness_log_title());
		a(this.siteLog.getBusiness_begin());
		a(this.siteLog.getBusiness_end());
		a(this.siteLog.getOn_duty_num());
		a(this.siteLog.getOff_duty_num());
		a(this.siteLog.getOpen_room_num());
		a(this.siteLog.getOpen_room_rate());
		a(this.siteLog.getHead_count());
		a(this.siteLog.getCust_num());
		a(this.siteLog.getSercurity_equ_status()); 
		a(this.siteLog.getMonitor_equ_status());
		a(this.siteLog.getSercurity_inspect_status());
		a(this.siteLog.getFirefighting_practice());
		a(this.siteLog.getLegal_education());
		a(this.siteLog.getBusiness_log_desc());
		a(this.siteLog.getExtend1());
		a(this.siteLog.getExtend2());
		a(this.siteLog.getExtend3());
		a(this.siteLog.getExtend4());
	}

	public SiteBussinessLog getSiteLog() {
		return siteLog;
	}

	public void setSiteLog(SiteBussinessLog siteLog) {
		this.siteLog = siteLog;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
}
