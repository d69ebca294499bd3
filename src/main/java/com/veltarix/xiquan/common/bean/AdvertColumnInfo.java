/*
 * Holds one advert column record as plain fields with getters and setters, built on BaseDbEntity.
 * getTableName ties the class to the constant "advert_column_info". deepClone builds a copy that
 * owns its own Date objects. No method checks or converts values: setters store what they are
 * given, and getters hand back the same references. Unset fields keep Java defaults, so ints read
 * 0, the price reads 0.0, and Strings and Dates read null.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 广告栏目实体
 */
public class AdvertColumnInfo extends BaseDbEntity {

    /**
     * Date fields hold mutable objects by reference, so a setter and its getter share the caller's
     * instance; only deepClone breaks that sharing.
     */
    private Date created_at;
    private Date modified_at;
    private String advert_column_name;// 广告栏目名称
    private int advert_column_type;// 广告栏目类型
    private int advert_column_position;// 广告栏目位置
    private int advert_column_index;// 广告栏目显示次序
    /**
     * The play window is kept as two Strings with no parsing or format check, unlike the special
     * day, which is a Date. deepClone leaves these Strings shared, since Strings are immutable.
     */
    private String advert_play_begin;// 广告播放开始时间
    private String advert_play_end;// 广告播放结束时间
    private Date advert_play_special_day;// 特殊时段日期
    /**
     * The price is a double, so amounts are binary approximations: 0.1 plus 0.2 is stored as
     * 0.30000000000000004, not 0.3.
     */
    private double advert_column_price;// 广告栏目费用
    /**
     * This is an int rather than a boolean, and the setter accepts any value, including negative
     * ones.
     */
    private int advert_column_enable;// 广告栏目是否可用
    private String extend1;// 预留字段1
    private String extend2;// 预留字段2
    private String extend3;// 预留字段3
    private String extend4;// 预留字段4

    @Override
    public String getTableName() {
        // Returns the same constant for every instance, whatever the field values are.
        return "advert_column_info";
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

    public String getAdvert_column_name() {
        return advert_column_name;
    }

    public void setAdvert_column_name(String advert_column_name) {
        this.advert_column_name = advert_column_name;
    }

    public int getAdvert_column_type() {
        return advert_column_type;
    }

    public void setAdvert_column_type(int advert_column_type) {
        this.advert_column_type = advert_column_type;
    }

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

    public String getAdvert_play_begin() {
        return advert_play_begin;
    }

    public void setAdvert_play_begin(String advert_play_begin) {
        this.advert_play_begin = advert_play_begin;
    }

    public String getAdvert_play_end() {
        return advert_play_end;
    }

    public void setAdvert_play_end(String advert_play_end) {
        this.advert_play_end = advert_play_end;
    }

    public Date getAdvert_play_special_day() {
        return advert_play_special_day;
    }

    public void setAdvert_play_special_day(Date advert_play_special_day) {
        this.advert_play_special_day = advert_play_special_day;
    }

    public double getAdvert_column_price() {
        return advert_column_price;
    }

    public void setAdvert_column_price(double advert_column_price) {
        this.advert_column_price = advert_column_price;
    }

    public int getAdvert_column_enable() {
        return advert_column_enable;
    }

    public void setAdvert_column_enable(int advert_column_enable) {
        this.advert_column_enable = advert_column_enable;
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

    @Override
    public AdvertColumnInfo deepClone() {
        // The cast assumes super.deepClone() returns an instance of this class; if it does not,
        // the cast throws ClassCastException.
        AdvertColumnInfo dst = (AdvertColumnInfo) super.deepClone();
        // Each of the three Date fields gets its own clone, so edits to the copy's dates do not
        // show in the original. The null check keeps an unset date null instead of throwing.
        dst.created_at = created_at == null ? null : (Date) created_at.clone();
        dst.modified_at = modified_at == null ? null : (Date) modified_at.clone();
        dst.advert_play_special_day = (advert_play_special_day ==null)? null : (Date) advert_play_special_day.clone();
        return dst;
    }
}
