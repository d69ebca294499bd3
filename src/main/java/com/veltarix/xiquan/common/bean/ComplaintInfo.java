/*
 * Represents one row of complaint_info. It records who complained about whom, on which order and
 * site, the content and up to three picture values, the handling state and outcome, and the party
 * found at fault with a judged amount. It is a data holder only: getters and setters move values
 * in and out of fields without checks, and status codes are plain ints whose meanings appear only
 * in the field comments. deepClone copies via BaseDbEntity.deepClone and then replaces created_at
 * and modified_at, the only Date fields, with fresh copies. No toString override is declared here.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

public class ComplaintInfo extends BaseDbEntity {
    @Override
    public String getTableName() {
        // Fixed literal naming the table for this entity.
        return "complaint_info";
    }

    /******************************************************
     * DB Columns
     *******************************************************/
    // 创建时间
    private java.util.Date created_at;

    // 修改时间
    private java.util.Date modified_at;

    // 投诉类型（0：后台管理员投诉，1：广告主投诉，2：终端用户投诉）
    private int complaint_type;

    // 订单ID
    private int order_id;

    // 投诉人
    private int complainant_id;
    
    //投诉人名称
    private String complainant_name;

    // 被投诉人
    private int defendant_id;
    
    //被投诉人名称
    private String defendant_name;

    // 站点ID
    private int site_id;

    // 站点名称
    private String site_name;

    // 站点别名（只针对用于搜索时使用）
    private String site_short_name;

    // 投诉内容
    private String complaint_content;

    // 投诉图片1
    private String complaint_pic1;

    // 投诉图片2
    private String complaint_pic2;

    // 投诉图片3
    private String complaint_pic3;

    // 投诉状态(0：未抗辩，1：被抗辩)
    private int complaint_status;

    // 投诉处理状态(0：未处理，1：已处理，2：已完成)
    private int complaint_handle_status;

    // 处理人
    private String handler_name;

    // 处理结果
    private String handle_content;
    
    //属于那种投诉 0：订单，1在线支付
    private int bussiness_type;
    /**
     * Plain int stored and returned unchanged; it reads as 0 until setBussiness_primary_key is
     * called.
     */
    private int bussiness_primary_key;

    
    // 违约方ID
    private int default_party_id;

    // 违约方名称
    private String default_party_name;

    // 判定金额
    private double judge_amount;

    // 扩展字段1
    private String extend1;

    // 扩展字段2
    private String extend2;

    // 扩展字段3
    private String extend3;

    // 扩展字段4
    private String extend4;

    // 创建时间
    public java.util.Date getCreated_at() {
        return created_at;
    }

    public void setCreated_at(java.util.Date created_at) {
        this.created_at = created_at;
    }

    // 修改时间
    public java.util.Date getModified_at() {
        return modified_at;
    }

    public void setModified_at(java.util.Date modified_at) {
        this.modified_at = modified_at;
    }

    // 投诉类型（0：后台管理员投诉，1：广告主投诉，2：终端用户投诉）
    public int getComplaint_type() {
        return complaint_type;
    }

    /**
     * The field comment gives 0 for admin, 1 for advertiser and 2 for end user complaints; the
     * setter accepts any int.
     */
    public void setComplaint_type(int complaint_type) {
        this.complaint_type = complaint_type;
    }

    // 订单ID
    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    // 投诉人
    public int getComplainant_id() {
        return complainant_id;
    }

    /**
     * The id and name are separate fields, and setting complainant_id does not update
     * complainant_name, so callers keep the pair consistent; the same holds for the defendant and
     * default party pairs.
     */
    public void setComplainant_id(int complainant_id) {
        this.complainant_id = complainant_id;
    }

    // 投诉人名称
    public String getComplainant_name() {
        return complainant_name;
    }

    public void setComplainant_name(String complainant_name) {
        this.complainant_name = complainant_name;
    }

    // 被投诉人
    public int getDefendant_id() {
        return defendant_id;
    }

    public void setDefendant_id(int defendant_id) {
        this.defendant_id = defendant_id;
    }

    // 被投诉人名称
    public String getDefendant_name() {
        return defendant_name;
    }

    public void setDefendant_name(String defendant_name) {
        this.defendant_name = defendant_name;
    }

    // 站点ID
    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    // 站点名称
    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    // 站点别名（只针对用于搜索时使用）
    public String getSite_short_name() {
        return site_short_name;
    }

    /**
     * Independent of site_name; nothing here derives the short name from the full one.
     */
    public void setSite_short_name(String site_short_name) {
        this.site_short_name = site_short_name;
    }

    // 投诉内容
    public String getComplaint_content() {
        return complaint_content;
    }

    public void setComplaint_content(String complaint_content) {
        this.complaint_content = complaint_content;
    }

    // 投诉图片1
    public String getComplaint_pic1() {
        return complaint_pic1;
    }

    /**
     * There are three fixed picture slots, and each String is stored as given, null included.
     */
    public void setComplaint_pic1(String complaint_pic1) {
        this.complaint_pic1 = complaint_pic1;
    }

    // 投诉图片2
    public String getComplaint_pic2() {
        return complaint_pic2;
    }

    public void setComplaint_pic2(String complaint_pic2) {
        this.complaint_pic2 = complaint_pic2;
    }

    // 投诉图片3
    public String getComplaint_pic3() {
        return complaint_pic3;
    }

    public void setComplaint_pic3(String complaint_pic3) {
        this.complaint_pic3 = complaint_pic3;
    }

    // 投诉状态(0：未抗辩，1：被抗辩)
    public int getComplaint_status() {
        return complaint_status;
    }

    /**
     * Codes are 0 for not contested and 1 for contested, per the field comment, and they are not
     * checked.
     */
    public void setComplaint_status(int complaint_status) {
        this.complaint_status = complaint_status;
    }

    // 投诉处理状态(0：未处理，1：已处理，2：已完成)
    public int getComplaint_handle_status() {
        return complaint_handle_status;
    }

    /**
     * No transition order is enforced, so a record can go straight from 0 (unhandled) to 2
     * (completed) through this setter.
     */
    public void setComplaint_handle_status(int complaint_handle_status) {
        this.complaint_handle_status = complaint_handle_status;
    }

    // 处理人
    public String getHandler_name() {
        return handler_name;
    }

    public void setHandler_name(String handler_name) {
        this.handler_name = handler_name;
    }

    // 处理结果
    public String getHandle_content() {
        return handle_content;
    }

    public void setHandle_content(String handle_content) {
        this.handle_content = handle_content;
    }

    // 违约方ID
    public int getDefault_party_id() {
        return default_party_id;
    }

    public void setDefault_party_id(int default_party_id) {
        this.default_party_id = default_party_id;
    }

    // 违约方名称
    public String getDefault_party_name() {
        return default_party_name;
    }

    public void setDefault_party_name(String default_party_name) {
        this.default_party_name = default_party_name;
    }

    // 判定金额
    public double getJudge_amount() {
        return judge_amount;
    }

    /**
     * Held as a double, so an amount such as 0.1 is only approximate; sums of judged amounts can
     * show rounding residue.
     */
    public void setJudge_amount(double judge_amount) {
        this.judge_amount = judge_amount;
    }

    // 扩展字段1
    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    // 扩展字段2
    public String getExtend2() {
        return extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    // 扩展字段3
    public String getExtend3() {
        return extend3;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    // 扩展字段4
    public String getExtend4() {
        return extend4;
    }

    public void setExtend4(String extend4) {
        this.extend4 = extend4;
    }

    public int getBussiness_type() {
        return bussiness_type;
    }

    /**
     * The field comment gives 0 for an order complaint and 1 for an online payment; other values
     * are stored unchecked.
     */
    public void setBussiness_type(int bussiness_type) {
        this.bussiness_type = bussiness_type;
    }

    public int getBussiness_primary_key() {
        return bussiness_primary_key;
    }

    public void setBussiness_primary_key(int bussiness_primary_key) {
        this.bussiness_primary_key = bussiness_primary_key;
    }

    /******************************************************
     * Overridden Methods
     *******************************************************/
    @Override
    public ComplaintInfo deepClone() {
        // Relies on BaseDbEntity.deepClone returning a ComplaintInfo; any other type would throw
        // ClassCastException at this cast.
        ComplaintInfo cloned = (ComplaintInfo) super.deepClone();
        // Only the two Date fields need fresh instances, because the remaining fields are
        // immutable Strings, ints and a double.
        cloned.created_at = (created_at == null) ? null : (java.util.Date) created_at.clone();
        cloned.modified_at = (modified_at == null) ? null : (java.util.Date) modified_at.clone();
        return cloned;
    }

}
