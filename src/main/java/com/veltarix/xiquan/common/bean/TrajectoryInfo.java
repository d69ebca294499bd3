/*
 * Holds one reported trajectory point: its report time, x and y coordinates, and two extend
 * fields. getTableName binds it to the trajectory_info table.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 轨迹点
 */
public class TrajectoryInfo extends BaseDbEntity {

    private Date report_time;
    /**
     * The coordinates are plain doubles with no range check. An unset point reads as 0.0, 0.0,
     * which this class cannot tell apart from a real point at that spot.
     */
    private double coordinate_x;
    private double coordinate_y;
    private String extend1;
    private String extend2;

    @Override
    public String getTableName() {
        return "trajectory_info";
    }

    public Date getReport_time() {
        return report_time;
    }

    public void setReport_time(Date report_time) {
        this.report_time = report_time;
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
}
