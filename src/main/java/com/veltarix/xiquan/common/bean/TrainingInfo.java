/*
 * Holds one training record as a plain entity. It stores a title, a type, a price, points, a
 * description, a start and end time, a signup deadline, two day counts, exam settings and two
 * extend text fields. getTableName ties the class to the training_info table through its
 * BaseDbEntity override. Every other method reads or writes one field, with no checks or
 * conversions.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 培训
 */
public class TrainingInfo extends BaseDbEntity {

    private String title;
    /**
     * type is a bare int and this class maps none of its values; like every numeric field here, it
     * reads 0 until set.
     */
    private int type;
    /**
     * price, points and exam_pass_points are doubles, so decimal amounts are not held exactly: 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private double points;
    private String description;
    /**
     * The Date fields are null until set, and the getters return the stored object itself, so
     * changing a returned Date changes this entity.
     */
    private Date start_time;
    private Date end_time;
    private Date signup_endtime;
    private int limit_days;
    private Date created_at;
    /**
     * isExam is an int rather than a boolean, and this class sets no rule on which values it
     * takes.
     */
    private int isExam;
    private String extend1;
    private String extend2;
    private int expired_days;
    private double exam_pass_points;
    private String exam_url;

    @Override
    public String getTableName() {
        // The table name is a fixed literal and the only place this class names its table.
        return "training_info";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The accessor names keep the underscore (getStart_time), so bean-style property lookup sees
     * the property as start_time.
     */
    public Date getStart_time() {
        return start_time;
    }

    public void setStart_time(Date start_time) {
        this.start_time = start_time;
    }

    public Date getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Date end_time) {
        this.end_time = end_time;
    }

    public Date getSignup_endtime() {
        return signup_endtime;
    }

    public void setSignup_endtime(Date signup_endtime) {
        this.signup_endtime = signup_endtime;
    }

    public int getLimit_days() {
        return limit_days;
    }

    public void setLimit_days(int limit_days) {
        this.limit_days = limit_days;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public int getIsExam() {
        return isExam;
    }

    public void setIsExam(int isExam) {
        this.isExam = isExam;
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

    public int getExpired_days() {
        return expired_days;
    }

    public void setExpired_days(int expired_days) {
        this.expired_days = expired_days;
    }

    public double getExam_pass_points() {
        return exam_pass_points;
    }

    public void setExam_pass_points(double exam_pass_points) {
        this.exam_pass_points = exam_pass_points;
    }

    public String getExam_url() {
        return exam_url;
    }

    public void setExam_url(String exam_url) {
        this.exam_url = exam_url;
    }
}
