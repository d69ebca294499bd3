/*
 * Holds one patrol record as five strings set by the constructor and read by PatrolListAdapter,
 * which shows fallback text for an empty room number, inspector or operation.
 */
package com.veltarix.cquanpolice.main.search.patrol.patrolAdapter;

/**
 * 一条巡查记录
 */
public class PatrolPersonBean {
    //巡查日期
    public String date;
    //巡查时间
    public String time;
    //房间号
    public String roomNo;
    //巡查人
    public String inspecterName;
    //巡查操作
    public String operation;

    /**
     * Date and time are shown exactly as passed, with no fallback for empty values.
     */
    public PatrolPersonBean(String date, String time, String roomNo, String inspecterName, String operation) {
        this.date = date;
        this.time = time;
        this.roomNo = roomNo;
        this.inspecterName = inspecterName;
        this.operation = operation;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getInspecterName() {
        return inspecterName;
    }

    public String getOperation() {
        return operation;
    }
}
