/*
 * Carries play statistics for one advert column as independent fields on a BaseDbEntity, tied to
 * the constant table name "advert_column_play_statistics". Counts, rates and amounts are all
 * stored values that are set one by one. None is computed from another, so callers must keep them
 * consistent themselves. deepClone gives the copy its own instances of the two Date fields, while
 * the remaining fields are primitives or immutable Strings.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 栏目播放统计实体
 */
public class AdvertColumnPlayStatistics extends BaseDbEntity {

    private Date created_at;// 创建时间
    private Date modified_at;

    /**
     * The name and advert_column_id are stored separately, and nothing ties one to the other, so
     * changing the id does not update the name.
     */
    private String advert_column_name;
    private int advert_column_id;

    private int advert_column_advertiser_num;
    /**
     * The double fields use binary floating point, so a value such as 0.1 is held only
     * approximately; compare such values with a tolerance rather than ==.
     */
    private double advert_column_utilization_rate;
    /**
     * Held as an int, so the duration tops out at 2,147,483,647; this class does not fix its unit.
     */
    private int advert_column_play_duration;
    private double advert_column_consume_amount;

    private int advert_show_count;
    private int advert_click_count;
    /**
     * advert_ctr is stored, not derived. With advert_show_count 200 and advert_click_count 10, it
     * keeps its last set value (0.0 if never set) until setAdvert_ctr is called, for example with
     * 0.05.
     */
    private double advert_ctr;
    /**
     * The user counts are kept apart from the show and click counts and are set independently of
     * them.
     */
    private int advert_show_user_num;
    private int advert_click_user_num;

    private String extend1;// 预留字段1
    private String extend2;// 预留字段2
    private String extend3;// 预留字段3
    private String extend4;// 预留字段4

    /**
     * advert_column_type is declared after the reserved fields but is handled like the others,
     * through a plain getter and setter.
     */
    private int advert_column_type;

    @Override
    public String getTableName() {
        return "advert_column_play_statistics";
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

    public int getAdvert_column_id() {
        return advert_column_id;
    }

    public void setAdvert_column_id(int advert_column_id) {
        this.advert_column_id = advert_column_id;
    }

    public int getAdvert_column_advertiser_num() {
        return advert_column_advertiser_num;
    }

    public void setAdvert_column_advertiser_num(int advert_column_advertiser_num) {
        this.advert_column_advertiser_num = advert_column_advertiser_num;
    }

    public double getAdvert_column_utilization_rate() {
        return advert_column_utilization_rate;
    }

    public void setAdvert_column_utilization_rate(double advert_column_utilization_rate) {
        this.advert_column_utilization_rate = advert_column_utilization_rate;
    }

    public int getAdvert_column_play_duration() {
        return advert_column_play_duration;
    }

    public void setAdvert_column_play_duration(int advert_column_play_duration) {
        this.advert_column_play_duration = advert_column_play_duration;
    }

    public double getAdvert_column_consume_amount() {
        return advert_column_consume_amount;
    }

    public void setAdvert_column_consume_amount(double advert_column_consume_amount) {
        this.advert_column_consume_amount = advert_column_consume_amount;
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

    public int getAdvert_column_type() {
        return advert_column_type;
    }

    public void setAdvert_column_type(int advert_column_type) {
        this.advert_column_type = advert_column_type;
    }

    @Override
    public AdvertColumnPlayStatistics deepClone() {
        // Relies on super.deepClone() returning this class; otherwise the cast fails with
        // ClassCastException.
        AdvertColumnPlayStatistics dst = (AdvertColumnPlayStatistics) super.deepClone();
        // created_at and modified_at are the only Date fields here, so after these two lines none
        // of this class's Date fields is shared with the original. A null value stays null.
        dst.created_at = created_at == null ? null : (Date) created_at.clone();
        dst.modified_at = modified_at == null ? null : (Date) modified_at.clone();
        return dst;
    }
}
