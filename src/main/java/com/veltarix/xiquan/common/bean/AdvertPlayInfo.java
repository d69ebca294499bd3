/*
 * Holds one row of the advert_play_info table as a plain mutable bean: getTableName supplies the
 * table name, each private field mirrors a column, and every getter and setter reads or writes its
 * field directly with no checks or conversion. deepClone starts from the copy made by
 * BaseDbEntity.deepClone and then gives that copy its own instances of the four Date fields, so
 * changing a date on one object does not show through the other. toString renders the column
 * fields for logging.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * Order dates are typed as Date while play times are kept as Strings, so callers handle the two
 * kinds of period differently, and deepClone copies only the Date ones.
 */
public class AdvertPlayInfo extends BaseDbEntity {
    @Override
    public String getTableName() {
        // Fixed literal that is the only source of the table name in this class, so renaming the
        // table means changing it here.
        return "advert_play_info";
    }

    /******************************************************
     * DB Columns
     *******************************************************/
    // 创建时间
    private java.util.Date created_at;

    // 修改时间
    private java.util.Date modified_at;

    // 权限编码
    private String popedom_code;

    // 广告栏位置编号
    private int advert_column_position;

    // 广告栏序列号
    private int advert_column_index;

    // 订单ID
    private int advert_order_id;

    // 广告栏ID
    private int advert_column_id;

    // 广告下单开始时间
    private java.util.Date advert_order_begin;

    // 广告下单结束时间
    private java.util.Date advert_order_end;

    // 广告播放开始时间
    private String advert_play_begin;

    // 广告播放结束时间
    private String advert_play_end;

    // 广告播放是否有效(1:have effect，0:have no effect)
    private int advert_play_enable;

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

    /**
     * Stores the caller's Date reference as is, so mutating that Date afterwards also changes this
     * entity; only deepClone makes separate Date copies.
     */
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

    // 权限编码
    public String getPopedom_code() {
        return popedom_code;
    }

    public void setPopedom_code(String popedom_code) {
        this.popedom_code = popedom_code;
    }

    // 订单ID
    public int getAdvert_order_id() {
        return advert_order_id;
    }

    public void setAdvert_order_id(int advert_order_id) {
        this.advert_order_id = advert_order_id;
    }

    // 广告栏ID
    public int getAdvert_column_id() {
        return advert_column_id;
    }

    public void setAdvert_column_id(int advert_column_id) {
        this.advert_column_id = advert_column_id;
    }

    // 广告下单开始时间
    public java.util.Date getAdvert_order_begin() {
        return advert_order_begin;
    }

    /**
     * No check ties this value to advert_order_end, so a begin later than the end is stored
     * without complaint.
     */
    public void setAdvert_order_begin(java.util.Date advert_order_begin) {
        this.advert_order_begin = advert_order_begin;
    }

    // 广告下单结束时间
    public java.util.Date getAdvert_order_end() {
        return advert_order_end;
    }

    public void setAdvert_order_end(java.util.Date advert_order_end) {
        this.advert_order_end = advert_order_end;
    }

    // 广告播放开始时间
    public String getAdvert_play_begin() {
        return advert_play_begin;
    }

    /**
     * Play times are Strings, stored verbatim with no parsing or format check; being immutable,
     * they need no copying in deepClone.
     */
    public void setAdvert_play_begin(String advert_play_begin) {
        this.advert_play_begin = advert_play_begin;
    }

    // 广告播放结束时间
    public String getAdvert_play_end() {
        return advert_play_end;
    }

    public void setAdvert_play_end(String advert_play_end) {
        this.advert_play_end = advert_play_end;
    }

    // 广告播放是否有效(1:have effect，0:have no effect)
    public int getAdvert_play_enable() {
        return advert_play_enable;
    }

    /**
     * Accepts any int; the 1/0 meaning given in the field comment is not enforced here.
     */
    public void setAdvert_play_enable(int advert_play_enable) {
        this.advert_play_enable = advert_play_enable;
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

    /******************************************************
     * Overridden Methods
     *******************************************************/
    @Override
    public AdvertPlayInfo deepClone() {
        // The cast expects BaseDbEntity.deepClone to return an instance of the runtime class; any
        // other type would make this line throw ClassCastException.
        AdvertPlayInfo cloned = (AdvertPlayInfo) super.deepClone();
        // Each Date is copied only when it is non-null, because calling clone on null would throw.
        // Date.clone returns Object, hence the cast, and a null created_at stays null in the copy.
        cloned.created_at = (created_at == null) ? null : (java.util.Date) created_at.clone();
        cloned.modified_at = (modified_at == null) ? null : (java.util.Date) modified_at.clone();
        // For example, if the clone's advert_order_begin is later moved forward a day with
        // setTime, the original's begin date keeps its old value, because the two objects no
        // longer share the Date.
        cloned.advert_order_begin = (advert_order_begin == null) ?
            null :
            (java.util.Date) advert_order_begin.clone();
        cloned.advert_order_end = (advert_order_end == null) ?
            null :
            (java.util.Date) advert_order_end.clone();
        return cloned;
    }

    /**
     * Position and index are plain ints with no range check; an unset value reads as 0, the int
     * default.
     */
    public int getAdvert_column_position() {
        return advert_column_position;
    }

    public void setAdvert_column_position(int advert_column_position) {
        this.advert_column_position = advert_column_position;
    }

    public int getAdvert_column_index() {
        return advert_column_index;
    }

    public void setAdvert_column_index(int advert_column_index) {
        this.advert_column_index = advert_column_index;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and Dates use Date.toString, which formats in the JVM
        // default time zone; the fields appear in the order they are declared above.
        return "AdvertPlayInfo [created_at=" +
            created_at +
            ", modified_at=" +
            modified_at +
            ", popedom_code=" +
            popedom_code +
            ", advert_column_position=" +
            advert_column_position +
            ", advert_column_index=" +
            advert_column_index +
            ", advert_order_id=" +
            advert_order_id +
            ", advert_column_id=" +
            advert_column_id +
            ", advert_order_begin=" +
            advert_order_begin +
            ", advert_order_end=" +
            advert_order_end +
            ", advert_play_begin=" +
            advert_play_begin +
            ", advert_play_end=" +
            advert_play_end +
            ", advert_play_enable=" +
            advert_play_enable +
            ", extend1=" +
            extend1 +
            ", extend2=" +
            extend2 +
            ", extend3=" +
            extend3 +
            ", extend4=" +
            extend4 +
            "]";
    }

    /**
     * Stored as a double, so decimal prices such as 0.1 are held only approximately in binary
     * floating point.
     */
    private double advert_column_price;

    public double getAdvert_column_price() {
        return advert_column_price;
    }

    public void setAdvert_column_price(double advert_column_price) {
        this.advert_column_price = advert_column_price;
    }
    
    
}
