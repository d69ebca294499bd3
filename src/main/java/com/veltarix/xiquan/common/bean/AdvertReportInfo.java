/*
 * Maps a row of advert_report_info, which holds ids for the advert, order, column, advertiser and
 * end user, a report type, a browse duration and a report time. Accessors assign and return fields
 * directly. deepClone takes the BaseDbEntity copy and gives it its own copies of the three Date
 * fields: created_at, modified_at and advert_report_time. toString also prints mobileId and
 * clientType, which are declared at the bottom of the class.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

public class AdvertReportInfo extends BaseDbEntity {
    @Override
    public String getTableName() {
        // Fixed table name for this entity; it is not derived from the class name.
        return "advert_report_info";
    }

    /******************************************************
     * DB Columns
     *******************************************************/
    // 创建时间
    private java.util.Date created_at;

    // 修改时间
    private java.util.Date modified_at;

    // 广告曝光类型(0：广告点击，1：广告曝光)
    private int advert_report_type;

    // 广告ID
    private int advert_id;
    
    //订单ID
    private int advert_order_id;
    
    
    // 广告栏ID
    private int advert_column_id;

    // 广告主ID
    private int advertiser_id;

    // 终端用户ID
    private int employee_id;

    // 广告浏览时长
    private int browse_duration;

    // 广告浏览时间
    private java.util.Date advert_report_time;

    // 扩展字段1
    private String extend1;

    // 扩展字段2
    private String extend2;

    // 扩展字段3
    private String extend3;

    // 扩展字段4
    private String extend4;

    // 权限编码
    private String report_popedom_code;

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

    // 广告曝光类型(0：广告点击，1：广告曝光)
    public int getAdvert_report_type() {
        return advert_report_type;
    }

    /**
     * Per the field comment, 0 means a click and 1 an exposure; the setter stores any other int as
     * well.
     */
    public void setAdvert_report_type(int advert_report_type) {
        this.advert_report_type = advert_report_type;
    }

    // 广告ID
    public int getAdvert_id() {
        return advert_id;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    // 广告栏ID
    public int getAdvert_column_id() {
        return advert_column_id;
    }

    public void setAdvert_column_id(int advert_column_id) {
        this.advert_column_id = advert_column_id;
    }

    // 广告主ID
    public int getAdvertiser_id() {
        return advertiser_id;
    }

    public void setAdvertiser_id(int advertiser_id) {
        this.advertiser_id = advertiser_id;
    }

    // 终端用户ID
    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    // 广告浏览时长
    public int getBrowse_duration() {
        return browse_duration;
    }

    /**
     * Plain int with no lower bound, so a negative duration is accepted.
     */
    public void setBrowse_duration(int browse_duration) {
        this.browse_duration = browse_duration;
    }

    // 广告浏览时间
    public java.util.Date getAdvert_report_time() {
        return advert_report_time;
    }

    /**
     * Keeps the caller's Date reference, so later mutation of the argument changes this entity
     * until deepClone separates them.
     */
    public void setAdvert_report_time(java.util.Date advert_report_time) {
        this.advert_report_time = advert_report_time;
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

    // 权限编码
    public String getReport_popedom_code() {
        return report_popedom_code;
    }

    /**
     * Named report_popedom_code rather than popedom_code as in the play classes, so copying values
     * between the classes needs an explicit name mapping.
     */
    public void setReport_popedom_code(String report_popedom_code) {
        this.report_popedom_code = report_popedom_code;
    }

    public int getAdvert_order_id() {
        return advert_order_id;
    }

    public void setAdvert_order_id(int advert_order_id) {
        this.advert_order_id = advert_order_id;
    }

    /******************************************************
     * Overridden Methods
     *******************************************************/
    @Override
    public String toString() {
        // mobileId and clientType are printed between report_popedom_code and extend1, not in
        // declaration order. Ints print as numbers, and null Strings and Dates print as "null".
        return "AdvertReportInfo [created_at=" + created_at + ", modified_at=" + modified_at
               + ", advert_report_type=" + advert_report_type + ", advert_id=" + advert_id
               + ", advert_order_id="+advert_order_id+", advert_column_id=" + advert_column_id + ", advertiser_id="
               + advertiser_id + ", employee_id=" + employee_id + ", browse_duration="
               + browse_duration + ", advert_report_time=" + advert_report_time
               + ", report_popedom_code=" + report_popedom_code +", mobileId="
                + mobileId+", clientType="
                + clientType+", extend1=" + extend1 + ", extend2="
               + extend2 + ", extend3=" + extend3 + ", extend4=" + extend4 + "]";
    }

    @Override
    public AdvertReportInfo deepClone() {
        // The cast expects BaseDbEntity.deepClone to return this runtime type; otherwise it throws
        // ClassCastException.
        AdvertReportInfo cloned = (AdvertReportInfo) super.deepClone();
        cloned.created_at = (created_at == null) ? null : (java.util.Date) created_at.clone();
        cloned.modified_at = (modified_at == null) ? null : (java.util.Date) modified_at.clone();
        // advert_report_time gets the same null-guarded copy as the other two Dates, so none of
        // the three is shared with the original.
        cloned.advert_report_time = (advert_report_time == null) ? null : (java.util.Date) advert_report_time
                                                                                                   .clone();
        return cloned;
    }
    
    
    /**
     * Plain int that reads as 0 until setMobileId is called; it is declared last but is still
     * printed by toString.
     */
    private int mobileId;

    public int getMobileId() {
        return mobileId;
    }

    public void setMobileId(int mobileId) {
        this.mobileId = mobileId;
    }

    /**
     * Stored and returned unchanged; like mobileId, it reads as 0 when never set.
     */
    private int clientType;

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }
}
