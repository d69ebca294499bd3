/*
 * Holds one offer made against a recruitment position as a data entity that names
 * recruitment_position_offer_info as its table. The offer links a position, an employee and a
 * resume by numeric ids and carries the offer text, deliver and send times, and its own
 * position_name and site_name strings. Accessors store and return values unchanged. deepClone
 * gives the copy its own instances of the four Date fields, and positionSalaryRange, marked
 * @NjTransient, is set and read only through its own accessors.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class RecruitmentPositionOfferInfo extends BaseDbEntity {

    private Date created_at;

    private Date modified_at;

    /**
     * offer_type is a bare int code whose values are not defined in this class.
     */
    private int offer_type;

    /**
     * recruitment_position_id, employee_id and recruitment_resume_id are plain ints, 0 when unset;
     * the class does no lookup with them.
     */
    private int recruitment_position_id;

    private int employee_id;

    private int recruitment_resume_id;

    private String offer_content;

    /**
     * resume_deliver_time and offer_send_time are independent mutable Dates; nothing here requires
     * the offer to be sent after the resume was delivered.
     */
    private Date resume_deliver_time;

    //offer发放时间
    private Date offer_send_time;

    /**
     * position_name and site_name are stored on the offer itself; this class does not read them
     * from a position.
     */
    private String position_name;

    private String site_name;

    private String memo;

    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    @NjTransient
    private String positionSalaryRange;

    /**
     * Returns a constant, so every instance reports the same table name.
     */
    @Override
    public String getTableName() {
        return "recruitment_position_offer_info";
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

    public int getOffer_type() {
        return offer_type;
    }

    public void setOffer_type(int offer_type) {
        this.offer_type = offer_type;
    }

    public int getRecruitment_position_id() {
        return recruitment_position_id;
    }

    public void setRecruitment_position_id(int recruitment_position_id) {
        this.recruitment_position_id = recruitment_position_id;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public int getRecruitment_resume_id() {
        return recruitment_resume_id;
    }

    public void setRecruitment_resume_id(int recruitment_resume_id) {
        this.recruitment_resume_id = recruitment_resume_id;
    }

    public Date getResume_deliver_time() {
        return resume_deliver_time;
    }

    public void setResume_deliver_time(Date resume_deliver_time) {
        this.resume_deliver_time = resume_deliver_time;
    }

    /**
     * @return the offer_send_time
     */
    public Date getOffer_send_time() {
        return offer_send_time;
    }

    /**
     * @param offer_send_time
     *            the offer_send_time to set
     */
    public void setOffer_send_time(Date offer_send_time) {
        this.offer_send_time = offer_send_time;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    /**
     * Re-clones created_at, modified_at, resume_deliver_time and offer_send_time on the base copy,
     * keeping nulls as null, so changing a date on the copy leaves the original untouched. The
     * cast throws ClassCastException if the base copy is of another class.
     */
    @Override
    public RecruitmentPositionOfferInfo deepClone() {
        RecruitmentPositionOfferInfo e = (RecruitmentPositionOfferInfo) super.deepClone();
        e.created_at = created_at == null ? null : (Date) created_at.clone();
        e.modified_at = modified_at == null ? null : (Date) modified_at.clone();
        e.resume_deliver_time = resume_deliver_time == null ? null : (Date) resume_deliver_time.clone();
        e.offer_send_time = offer_send_time == null ? null : (Date) offer_send_time.clone();
        return e;
    }

    /**
     * offer_content is stored and returned unchanged; null and empty text are both accepted.
     */
    public String getOffer_content() {
        return offer_content;
    }

    public void setOffer_content(String offer_content) {
        this.offer_content = offer_content;
    }

    /**
     * @return the positionSalaryRange
     */
    public String getPositionSalaryRange() {
        return positionSalaryRange;
    }

    /**
     * @param positionSalaryRange
     *            the positionSalaryRange to set
     */
    public void setPositionSalaryRange(String positionSalaryRange) {
        this.positionSalaryRange = positionSalaryRange;
    }
}
