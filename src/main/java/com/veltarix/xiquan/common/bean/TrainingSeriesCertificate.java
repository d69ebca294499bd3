/*
 * Holds one certificate record for a training series: the series id and name, the time the
 * training finished, a certificate image string and four extend text fields. getTableName binds
 * the class to training_series_certificate, and the other methods are plain field accessors with
 * no validation.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 系列培训证书
 */
public class TrainingSeriesCertificate extends BaseDbEntity {

    /**
     * training_series_id is a primitive int, so an unset id reads 0 rather than null, and this
     * class cannot tell those two apart.
     */
    private int training_series_id;
    private String training_series_name;
    private Date training_finish_time;
    /**
     * The image is kept as a String, and this class does not check its form.
     */
    private String training_certificate_img;
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;

    @Override
    public String getTableName() {
        return "training_series_certificate";
    }

    public int getTraining_series_id() {
        return training_series_id;
    }

    public void setTraining_series_id(int training_series_id) {
        this.training_series_id = training_series_id;
    }

    public String getTraining_series_name() {
        return training_series_name;
    }

    public void setTraining_series_name(String training_series_name) {
        this.training_series_name = training_series_name;
    }

    /**
     * Returns the stored Date object, not a copy; it is null until set.
     */
    public Date getTraining_finish_time() {
        return training_finish_time;
    }

    public void setTraining_finish_time(Date training_finish_time) {
        this.training_finish_time = training_finish_time;
    }

    public String getTraining_certificate_img() {
        return training_certificate_img;
    }

    public void setTraining_certificate_img(String training_certificate_img) {
        this.training_certificate_img = training_certificate_img;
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
