/*
 * Keeps aggregated statistics for one advert order as plain fields on a BaseDbEntity tied to
 * "advert_order_statistics". These cover counts, durations, rates and amounts. Every figure is set
 * directly and none is derived from the others, so advert_ctr does not follow the show and click
 * counts. deepClone gives the copy its own created_at and modified_at, which are the only Date
 * fields here.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 广告订单统计实体
 */
public class AdvertOrderStatistics extends BaseDbEntity {

    private Date created_at;// 创建时间
    private Date modified_at;

    /**
     * The order name and advert_order_id are set separately, and changing one does not update the
     * other.
     */
    private String advert_order_name;
    private int advert_order_id;

    /**
     * Counts are ints, so each tops out at 2,147,483,647. A larger tally cannot be stored, and int
     * addition past that limit wraps to a negative number.
     */
    private int advert_info_count;
    private int advert_show_count;
    private int advert_click_count;
    /**
     * This class does not fix the unit of any duration. advert_total_browse_duration and
     * advert_play_duration are separate fields, and nothing here sums or compares them.
     */
    private int advert_total_browse_duration;

    private int advert_column_count;
    /**
     * advert_ctr is a stored double, not a computed one. With 1000 shows and 25 clicks it still
     * reads 0.0 unless setAdvert_ctr(0.025) is called.
     */
    private double advert_ctr;
    private int advert_show_user_num;
    private int advert_click_user_num;

    private int advert_play_duration;
    /**
     * consume_amount is a double, so sums carry binary rounding; for example, adding 0.1 ten times
     * gives 0.9999999999999999.
     */
    private double consume_amount;

    private String extend1;// 预留字段1
    private String extend2;// 预留字段2
    private String extend3;// 预留字段3
    private String extend4;// 预留字段4

    @Override
    public String getTableName() {
        // Returns a constant name that is the same for every instance.
        return "advert_order_statistics";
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

    public String getAdvert_order_name() {
        return advert_order_name;
    }

    public void setAdvert_order_name(String advert_order_name) {
        this.advert_order_name = advert_order_name;
    }

    public int getAdvert_order_id() {
        return advert_order_id;
    }

    public void setAdvert_order_id(int advert_order_id) {
        this.advert_order_id = advert_order_id;
    }

    public int getAdvert_info_count() {
        return advert_info_count;
    }

    public void setAdvert_info_count(int advert_info_count) {
        this.advert_info_count = advert_info_count;
    }

    public int getAdvert_show_count() {
        return advert_show_count;
    }

    public void setAdvert_show_count(int advert_show_count) {
        this.advert_show_count = advert_show_count;
    }

    public int getAdvert_click_count() {
        return advert_click_count;
    }

    public void setAdvert_click_count(int advert_click_count) {
        this.advert_click_count = advert_click_count;
    }

    public int getAdvert_total_browse_duration() {
        return advert_total_browse_duration;
    }

    public void setAdvert_total_browse_duration(int advert_total_browse_duration) {
        this.advert_total_browse_duration = advert_total_browse_duration;
    }

    public int getAdvert_column_count() {
        return advert_column_count;
    }

    public void setAdvert_column_count(int advert_column_count) {
        this.advert_column_count = advert_column_count;
    }

    public double getAdvert_ctr() {
        return advert_ctr;
    }

    public void setAdvert_ctr(double advert_ctr) {
        this.advert_ctr = advert_ctr;
    }

    public int getAdvert_show_user_num() {
        return advert_show_user_num;
    }

    public void setAdvert_show_user_num(int advert_show_user_num) {
        this.advert_show_user_num = advert_show_user_num;
    }

    public int getAdvert_click_user_num() {
        return advert_click_user_num;
    }

    public void setAdvert_click_user_num(int advert_click_user_num) {
        this.advert_click_user_num = advert_click_user_num;
    }

    public int getAdvert_play_duration() {
        return advert_play_duration;
    }

    public void setAdvert_play_duration(int advert_play_duration) {
        this.advert_play_duration = advert_play_duration;
    }

    public double getConsume_amount() {
        return consume_amount;
    }

    public void setConsume_amount(double consume_amount) {
        this.consume_amount = consume_amount;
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
    public AdvertOrderStatistics deepClone() {
        // The cast relies on super.deepClone() returning an AdvertOrderStatistics; any other type
        // throws ClassCastException.
        AdvertOrderStatistics dst = (AdvertOrderStatistics) super.deepClone();
        // Both Date fields get fresh clones, so the copy's timestamps can change without affecting
        // the original. A null value stays null.
        dst.created_at = created_at == null ? null : (Date) created_at.clone();
        dst.modified_at = modified_at == null ? null : (Date) modified_at.clone();
        return dst;
    }
}
