/*
 * Maps one row of feedback_read_info to a mutable bean. Each row links a message_broadcast_id to
 * an employee_id and carries feedback, push and read status codes, an attachment string and a
 * read_time. Fields are reached only through plain getters and setters, and getTableName names the
 * table for BaseDbEntity. deepClone takes the parent's copy and gives it separate clones of
 * created_at, modified_at and read_time, so no Date is shared between the two objects.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class FeedbackReadInfo extends BaseDbEntity {

    private Date created_at;

    private Date modified_at;

    /**
     * Both ids are ints, so a missing reference reads as 0 rather than null.
     */
    private int message_broadcast_id;

    private int employee_id;

    /**
     * feedback_status, msg_push_status and msg_read_status are independent int codes. Nothing here
     * keeps them consistent with each other or with whether read_time is set.
     */
    private int feedback_status;

    /**
     * Stored as a single String exactly as given. No parsing or splitting happens in this class.
     */
    private String feedback_attachment;

    /**
     * Null until a setter assigns it. deepClone keeps a null read_time null on the copy.
     */
    private Date read_time;

    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    private int msg_push_status;

    private int msg_read_status;

    /**
     * A fixed literal table name, not derived from the class name.
     */
    @Override
    public String getTableName() {
        return "feedback_read_info";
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

    public int getMessage_broadcast_id() {
        return message_broadcast_id;
    }

    public void setMessage_broadcast_id(int message_broadcast_id) {
        this.message_broadcast_id = message_broadcast_id;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public int getFeedback_status() {
        return feedback_status;
    }

    public void setFeedback_status(int feedback_status) {
        this.feedback_status = feedback_status;
    }

    public String getFeedback_attachment() {
        return feedback_attachment;
    }

    public void setFeedback_attachment(String feedback_attachment) {
        this.feedback_attachment = feedback_attachment;
    }

    public Date getRead_time() {
        return read_time;
    }

    public void setRead_time(Date read_time) {
        this.read_time = read_time;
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

    public int getMsg_push_status() {
        return msg_push_status;
    }

    public void setMsg_push_status(int msg_push_status) {
        this.msg_push_status = msg_push_status;
    }

    public int getMsg_read_status() {
        return msg_read_status;
    }

    public void setMsg_read_status(int msg_read_status) {
        this.msg_read_status = msg_read_status;
    }

    /**
     * The cast requires super.deepClone() to return a FeedbackReadInfo. The three replacements
     * below detach the copy's Dates from this object's.
     */
    @Override
    public FeedbackReadInfo deepClone() {
        FeedbackReadInfo obj = (FeedbackReadInfo) super.deepClone();
        obj.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
        obj.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
        // Cloning read_time means marking the copy as read at a different moment through setTime
        // cannot alter this object's read_time.
        obj.read_time = this.read_time == null ? null : (Date) this.read_time.clone();
        return obj;
    }

}
