/*
 * Holds one advert's content as plain fields on a BaseDbEntity, tied to the constant table name
 * "advert_info". That content covers the title, copy, picture and video links, and redirect
 * settings. Getters and setters pass values straight through with no validation, so URLs, status
 * codes and types are stored exactly as given. deepClone produces a copy whose created_at and
 * modified_at are fresh Date objects; every other field is an int or a String. The accessors for
 * the redirect type and parameters sit after deepClone but behave like the rest.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 广告信息实体
 */
public class AdvertInfo extends BaseDbEntity {

    private Date created_at;// 创建时间
    private Date modified_at;
    /**
     * The IDs are ints that default to 0 when unset, so this class alone cannot tell 0 apart from
     * a value that was never assigned.
     */
    private int advert_category;// 广告类目ID
    private int advertiser_id;// 广告主ID
    /**
     * advert_status and advert_type are raw ints with no enum or range check, so any value,
     * including a negative one, is kept.
     */
    private int advert_status;// 广告状态
    private String advert_title;// 广告标题
    private int advert_type;// 广告类型
    private String advert_content;// 广告文案
    /**
     * The media fields are Strings stored as given, and an empty string and null are different
     * values here.
     */
    private String advert_pic;// 广告图片
    private String advert_video_thumbnail;// 广告视频缩略图
    private String advert_redirect_url;// 广告图文点击跳转链接

    /**
     * The redirect type and its three parameters are independent fields. Setting the type does not
     * clear or fill any parameter, nor advert_redirect_url.
     */
    private int advert_redirect_type;
    private String advert_redirect_para1;
    private String advert_redirect_para2;
    private String advert_redirect_para3;

    private String advert_video_url;// 广告视频链接
    private String extend1;// 预留字段1
    private String extend2;// 预留字段2
    private String extend3;// 预留字段3
    private String extend4;// 预留字段4

    @Override
    public String getTableName() {
        // Returns the same constant for every instance, independent of the field values.
        return "advert_info";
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

    public int getAdvert_category() {
        return advert_category;
    }

    public void setAdvert_category(int advert_category) {
        this.advert_category = advert_category;
    }

    public int getAdvertiser_id() {
        return advertiser_id;
    }

    public void setAdvertiser_id(int advertiser_id) {
        this.advertiser_id = advertiser_id;
    }

    public int getAdvert_status() {
        return advert_status;
    }

    public void setAdvert_status(int advert_status) {
        this.advert_status = advert_status;
    }

    public String getAdvert_title() {
        return advert_title;
    }

    public void setAdvert_title(String advert_title) {
        this.advert_title = advert_title;
    }

    public int getAdvert_type() {
        return advert_type;
    }

    public void setAdvert_type(int advert_type) {
        this.advert_type = advert_type;
    }

    public String getAdvert_content() {
        return advert_content;
    }

    public void setAdvert_content(String advert_content) {
        this.advert_content = advert_content;
    }

    public String getAdvert_pic() {
        return advert_pic;
    }

    public void setAdvert_pic(String advert_pic) {
        this.advert_pic = advert_pic;
    }

    public String getAdvert_video_thumbnail() {
        return advert_video_thumbnail;
    }

    public void setAdvert_video_thumbnail(String advert_video_thumbnail) {
        this.advert_video_thumbnail = advert_video_thumbnail;
    }

    public String getAdvert_redirect_url() {
        return advert_redirect_url;
    }

    public void setAdvert_redirect_url(String advert_redirect_url) {
        this.advert_redirect_url = advert_redirect_url;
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

    public String getAdvert_video_url() {
        return advert_video_url;
    }

    public void setAdvert_video_url(String advert_video_url) {
        this.advert_video_url = advert_video_url;
    }

    @Override
    public AdvertInfo deepClone() {
        // The cast depends on super.deepClone() returning an AdvertInfo; any other type throws
        // ClassCastException.
        AdvertInfo dst = (AdvertInfo) super.deepClone();
        // Only the two Date fields are mutable objects; the rest are ints and Strings, which
        // cannot be changed in place. The null check keeps an unset date null.
        dst.created_at = created_at == null ? null : (Date) created_at.clone();
        dst.modified_at = modified_at == null ? null : (Date) modified_at.clone();
        return dst;
    }

    public int getAdvert_redirect_type() {
        return advert_redirect_type;
    }

    public void setAdvert_redirect_type(int advert_redirect_type) {
        this.advert_redirect_type = advert_redirect_type;
    }

    public String getAdvert_redirect_para1() {
        return advert_redirect_para1;
    }

    public void setAdvert_redirect_para1(String advert_redirect_para1) {
        this.advert_redirect_para1 = advert_redirect_para1;
    }

    public String getAdvert_redirect_para2() {
        return advert_redirect_para2;
    }

    public void setAdvert_redirect_para2(String advert_redirect_para2) {
        this.advert_redirect_para2 = advert_redirect_para2;
    }

    public String getAdvert_redirect_para3() {
        return advert_redirect_para3;
    }

    public void setAdvert_redirect_para3(String advert_redirect_para3) {
        this.advert_redirect_para3 = advert_redirect_para3;
    }
}
