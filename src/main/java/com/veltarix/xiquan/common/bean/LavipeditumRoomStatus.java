/*
 * Maps one row of lavipeditum_room_status to a mutable bean. For each site_id and room_no it
 * records a room_status code, a service begin/end pair and a service_cycle_id. Columns are private
 * fields behind plain getters and setters, and getTableName names the table for BaseDbEntity.
 * deepClone returns the parent's copy with its own clones of all four Date fields.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class LavipeditumRoomStatus extends BaseDbEntity {

    private Date created_at;

    private Date modified_at;

    /**
     * site_id and room_no together name a room. Nothing in this class enforces that the pair is
     * unique or non-empty.
     */
    private int site_id;

    private String room_no;

    /**
     * room_service_begin and room_service_end are not checked against each other. Either may be
     * null, and end may be set earlier than begin.
     */
    private Date room_service_begin;

    private Date room_service_end;

    /**
     * room_status is a bare int code that defaults to 0. No setter links it to the service dates.
     */
    private int room_status;

    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    /**
     * Shares its name with the field in LavipeditumInspectRecord, but no code here ties the two
     * records together.
     */
    private int service_cycle_id;

    /**
     * A fixed literal table name, kept separate from the class name.
     */
    @Override
    public String getTableName() {
        return "lavipeditum_room_status";
    }

    public Date getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public Date getModified_at() {
        return modified_at;
    }

    public void setModified_at(Date modified_at) {
        this.modified_at = modified_at;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public Date getRoom_service_begin() {
        return room_service_begin;
    }

    public void setRoom_service_begin(Date room_service_begin) {
        this.room_service_begin = room_service_begin;
    }

    public Date getRoom_service_end() {
        return room_service_end;
    }

    public void setRoom_service_end(Date room_service_end) {
        this.room_service_end = room_service_end;
    }

    public int getRoom_status() {
        return room_status;
    }

    public void setRoom_status(int room_status) {
        this.room_status = room_status;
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

    public int getService_cycle_id() {
        return service_cycle_id;
    }

    public void setService_cycle_id(int service_cycle_id) {
        this.service_cycle_id = service_cycle_id;
    }

    /**
     * The cast requires super.deepClone() to return a LavipeditumRoomStatus. Each Date below is
     * cloned only when non-null.
     */
    @Override
    public LavipeditumRoomStatus deepClone() {
        LavipeditumRoomStatus obj = (LavipeditumRoomStatus) super.deepClone();
        obj.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
        obj.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
        // The service window Dates are cloned too, so adjusting one object's window leaves the
        // other's untouched.
        obj.room_service_begin = this.room_service_begin == null ? null : (Date) this.room_service_begin.clone();
        obj.room_service_end = this.room_service_end == null ? null : (Date) this.room_service_end.clone();
        return obj;
    }

}
