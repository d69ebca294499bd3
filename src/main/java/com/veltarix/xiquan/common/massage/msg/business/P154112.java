/*
 * Carries a return code and one full SiteBussinessLog. k() reads returnCode first, then the title,
 * the begin and end times via h(), sixteen more properties and finally the site name, all into a
 * freshly created log. l() writes returnCode and the same getters in the same order. The layout
 * matches P154091, except for the leading value and the trailing site name.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.bean.SiteBussinessLog;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P154112 extends BaseJjhField {
    private static final long serialVersionUID = -5737588564359019766L;

    int returnCode;
    SiteBussinessLog siteLog;

    @Override
    public int id() {
        return 154112;
    }

    @Override
    protected void k() {
        // A new log replaces any previous one, so decoding never merges into an existing object.
        siteLog = new SiteBussinessLog();
        returnCode = c();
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
        // Site name is the last value read, after the four extension fields, and l() writes it
        // last as well.
        siteLog.setSite_name(g());
    }

    @Override
    protected void l() {
        // An unset log is replaced with a blank one and stored, so getSiteLog() is non-null once
        // l() has run. returnCode is still written first.
        if (siteLog == null) {
            siteLog = new SiteBussinessLog();
        }

        a(returnCode);
        a(siteLog.getBusiness_log_title());
        a(siteLog.getBusiness_begin());
        a(siteLog.getBusiness_end());
        a(siteLog.getOn_duty_num());
        a(siteLog.getOff_duty_num());
        a(siteLog.getOpen_room_num());
        a(siteLog.getOpen_room_rate());
        a(siteLog.getHead_count());
        a(siteLog.getCust_num());
        a(siteLog.getSercurity_equ_status());
        a(siteLog.getMonitor_equ_status());
        a(siteLog.getSercurity_inspect_status());
        a(siteLog.getFirefighting_practice());
        a(siteLog.getLegal_education());
        a(siteLog.getBusiness_log_desc());
        a(siteLog.getExtend1());
        a(siteLog.getExtend2());
        a(siteLog.getExtend3());
        a(siteLog.getExtend4());
        a(siteLog.getSite_name());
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
