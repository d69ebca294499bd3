/*
 * Holds one row of training-series pass statistics for a site. The row has a creation time, the
 * site name, its employee count, pass and non-pass counts, a pass rate and four extend fields.
 * getTableName binds it to training_series_pass_statistics.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 系列培训通过统计
 */
public class TrainingSeriesPassStatistics extends BaseDbEntity {

    /**
     * created_at is null until set, and its getter returns the stored Date itself.
     */
    private Date created_at;
    private String site_name;
    private int site_employee_num;
    /**
     * The counts and the rate are stored independently. Nothing here derives the rate from the
     * counts or checks that pass plus un-pass equals the employee count, so whoever fills them
     * must keep them in step. For example, 18 passed out of 24 gives 0.75, or 75.0 if held as a
     * percent, and the class does not say which form is used.
     */
    private int training_series_pass_num;
    private int training_series_un_pass_num;
    private double training_series_pass_rate;
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;

    @Override
    public String getTableName() {
        return "training_series_pass_statistics";
    }

    public Date getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public int getSite_employee_num() {
        return site_employee_num;
    }

    public void setSite_employee_num(int site_employee_num) {
        this.site_employee_num = site_employee_num;
    }

    public int getTraining_series_pass_num() {
        return training_series_pass_num;
    }

    public void setTraining_series_pass_num(int training_series_pass_num) {
        this.training_series_pass_num = training_series_pass_num;
    }

    public int getTraining_series_un_pass_num() {
        return training_series_un_pass_num;
    }

    public void setTraining_series_un_pass_num(int training_series_un_pass_num) {
        this.training_series_un_pass_num = training_series_un_pass_num;
    }

    public double getTraining_series_pass_rate() {
        return training_series_pass_rate;
    }

    public void setTraining_series_pass_rate(double training_series_pass_rate) {
        this.training_series_pass_rate = training_series_pass_rate;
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

    public String getExtend3() {
        return extend3;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public String getExtend4() {
        return extend4;
    }

    public void setExtend4(String extend4) {
        this.extend4 = extend4;
    }
}
