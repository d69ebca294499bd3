/*
 * Mutable bean for one recruitment_work_experience entry. It holds begin and end Dates, company
 * and position names, a description, a leaving reason and one extension string, all stored
 * unchecked through setters.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 工作经历
 */
public class RecruitmentWorkExperience extends BaseDbEntity {

    private Date work_time_begin;
    /**
     * work_time_end may be null or earlier than work_time_begin, because no setter compares the
     * two.
     */
    private Date work_time_end;
    private String company_name;
    private String position_name;
    private String work_description;
    /**
     * leave_office_reason is free text and null when never set, so callers displaying it should
     * expect null.
     */
    private String leave_office_reason;
    private String extend1;

    @Override
    public String getTableName() {
        return "recruitment_work_experience";
    }

    /**
     * Returns the stored Date reference, so mutating the result also changes this entry;
     * getWork_time_end behaves the same way.
     */
    public Date getWork_time_begin() {
        return work_time_begin;
    }

    public void setWork_time_begin(Date work_time_begin) {
        this.work_time_begin = work_time_begin;
    }

    public Date getWork_time_end() {
        return work_time_end;
    }

    public void setWork_time_end(Date work_time_end) {
        this.work_time_end = work_time_end;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getWork_description() {
        return work_description;
    }

    public void setWork_description(String work_description) {
        this.work_description = work_description;
    }

    public String getLeave_office_reason() {
        return leave_office_reason;
    }

    public void setLeave_office_reason(String leave_office_reason) {
        this.leave_office_reason = leave_office_reason;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }
}
