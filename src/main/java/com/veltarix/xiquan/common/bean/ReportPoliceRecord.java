/*
 * Mutable bean for one report_police_record row. It holds the reporter's id, real name and mobile,
 * a title and description, a site id and name, an x/y coordinate pair, a report time, int read and
 * handling flags, and two extension strings. Each setter stores its argument as given, so the
 * class keeps no link between the ids and the names beside them.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 报警记录
 */
public class ReportPoliceRecord extends BaseDbEntity {

    private int reporter_id;
    private String report_title;
    private String report_desc;
    private String reporter_mobile;
    private int report_site_id;
    /**
     * coordinate_x and coordinate_y are separate doubles that default to 0.0, so an unset position
     * reads as (0.0, 0.0) rather than as absent.
     */
    private double coordinate_x;
    private double coordinate_y;
    /**
     * report_time is null until set, and its getter returns the stored reference, not a copy.
     */
    private Date report_time;
    private String reporter_real_name;
    /**
     * read_flag and handle_status are bare ints with no named values or checks here; unset, both
     * read 0.
     */
    private int read_flag;
    private int handle_status;
    private String extend1;
    private String extend2;
    /**
     * report_site_name is stored apart from report_site_id, so setting the id leaves the name
     * unchanged.
     */
    private String report_site_name;

    @Override
    public String getTableName() {
        return "report_police_record";
    }

    public int getReporter_id() {
        return reporter_id;
    }

    /**
     * Accepts any int, including 0 and negatives.
     */
    public void setReporter_id(int reporter_id) {
        this.reporter_id = reporter_id;
    }

    public String getReport_title() {
        return report_title;
    }

    public void setReport_title(String report_title) {
        this.report_title = report_title;
    }

    public String getReport_desc() {
        return report_desc;
    }

    public void setReport_desc(String report_desc) {
        this.report_desc = report_desc;
    }

    public String getReporter_mobile() {
        return reporter_mobile;
    }

    public void setReporter_mobile(String reporter_mobile) {
        this.reporter_mobile = reporter_mobile;
    }

    public int getReport_site_id() {
        return report_site_id;
    }

    public void setReport_site_id(int report_site_id) {
        this.report_site_id = report_site_id;
    }

    public double getCoordinate_x() {
        return coordinate_x;
    }

    public void setCoordinate_x(double coordinate_x) {
        this.coordinate_x = coordinate_x;
    }

    public double getCoordinate_y() {
        return coordinate_y;
    }

    public void setCoordinate_y(double coordinate_y) {
        this.coordinate_y = coordinate_y;
    }

    public Date getReport_time() {
        return report_time;
    }

    public void setReport_time(Date report_time) {
        this.report_time = report_time;
    }

    public String getReporter_real_name() {
        return reporter_real_name;
    }

    public void setReporter_real_name(String reporter_real_name) {
        this.reporter_real_name = reporter_real_name;
    }

    public int getRead_flag() {
        return read_flag;
    }

    public void setRead_flag(int read_flag) {
        this.read_flag = read_flag;
    }

    public int getHandle_status() {
        return handle_status;
    }

    public void setHandle_status(int handle_status) {
        this.handle_status = handle_status;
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

    public String getReport_site_name() {
        return report_site_name;
    }

    public void setReport_site_name(String report_site_name) {
        this.report_site_name = report_site_name;
    }
}
