/*
 * Mutable bean for one employee_relation_info row that links an employee_id to a parent_id with
 * entry and dimission Dates. It also holds names and jobs for both people and a site's full and
 * short names as plain text. Setters store values unchecked, so nothing here keeps the names in
 * step with the ids.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 员工任职关系(履历)
 */
public class EmployeeRelationInfo extends BaseDbEntity {

    private Date entry_time;
    /**
     * dimission_time is null until set, and no check here places it after entry_time.
     */
    private Date dimission_time;
    /**
     * The name and job strings are stored alongside the ids rather than derived from them; calling
     * setEmployee_id leaves employee_name as it was.
     */
    private String parent_name;
    private String parent_job;
    private String employee_name;
    private String employee_job;
    private String site_name;
    private String site_short_name;
    private String extend1;
    private String extend2;
    /**
     * Both ids are ints, so an unset one reads 0 rather than null.
     */
    private int employee_id;
    private int parent_id;

    @Override
    public String getTableName() {
        return "employee_relation_info";
    }

    /**
     * Returns the stored Date directly, not a copy, so a caller that mutates it changes this
     * entity; getDimission_time behaves the same way.
     */
    public Date getEntry_time() {
        return entry_time;
    }

    public void setEntry_time(Date entry_time) {
        this.entry_time = entry_time;
    }

    public Date getDimission_time() {
        return dimission_time;
    }

    public void setDimission_time(Date dimission_time) {
        this.dimission_time = dimission_time;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getParent_job() {
        return parent_job;
    }

    public void setParent_job(String parent_job) {
        this.parent_job = parent_job;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getEmployee_job() {
        return employee_job;
    }

    public void setEmployee_job(String employee_job) {
        this.employee_job = employee_job;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSite_short_name() {
        return site_short_name;
    }

    public void setSite_short_name(String site_short_name) {
        this.site_short_name = site_short_name;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getExtend2() {
        return extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
