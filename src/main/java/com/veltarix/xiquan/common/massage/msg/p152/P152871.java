/*
 * Carries a query built from two employee IDs and a time range. The four values are read and
 * written in the same order: employeeId, searchEmId, start date, end date.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.Date;

/**
 * 按员工和时间段查询的请求
 */
public class P152871 extends BaseJjhField {

    private static final long serialVersionUID = 7828784833432895387L;

    /**
     * These fields have package access, so classes in the same package can set them without going
     * through the setters.
     */
    int employeeId;

    int searchEmId;

    Date                        startTime;

    Date                        endTime;

    @Override
    protected void readFields() {
        employeeId = readInt();
        searchEmId = readInt();
        startTime = readDate();
        endTime = readDate();
    }

    @Override
    protected void writeFields() {
        writeInt(employeeId);
        writeInt(searchEmId);
        writeDate(startTime);
        writeDate(endTime);
    }

    /**
     * This message does not override getCollisionObj, so it keeps whatever the base class returns.
     */
    @Override
    public int id() {
        return 152871;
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

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getSearchEmId() {
        return searchEmId;
    }

    public void setSearchEmId(int searchEmId) {
        this.searchEmId = searchEmId;
    }
}
