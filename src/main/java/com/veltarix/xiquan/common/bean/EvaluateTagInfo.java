/*
 * Maps one row of evaluate_tag_info to a mutable bean describing a tag: its category, key,
 * purpose, page attribute, title, status, score, memo and index. The columns are private fields
 * behind plain getters and setters, and getTableName hands the table name to BaseDbEntity.
 * deepClone starts from the parent's copy and gives the result its own created_at and modified_at
 * Date objects. Every other field is a String or an int and keeps whatever the parent's copy
 * holds.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EvaluateTagInfo extends BaseDbEntity {

    private Date created_at;

    private Date modified_at;

    /**
     * tag_category, tag_purpose, tag_page_attr, tag_status and tag_score are bare int codes. Any
     * int is accepted, and an unset one reads as 0.
     */
    private int tag_category;

    /**
     * tag_key is a plain String. Nothing in this class checks it for uniqueness, emptiness or
     * null.
     */
    private String tag_key;

    private int tag_purpose;

    private int tag_page_attr;

    private String tag_title;

    private int tag_status;

    private int tag_score;

    private String memo;

    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    /**
     * tag_index defaults to 0 when unset, so a 0 index cannot be told apart from one never
     * assigned.
     */
    private int tag_index;

    /**
     * A fixed literal table name. It must be edited by hand if the table is renamed.
     */
    @Override
    public String getTableName() {
        return "evaluate_tag_info";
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

    public int getTag_category() {
        return tag_category;
    }

    public void setTag_category(int tag_category) {
        this.tag_category = tag_category;
    }

    public String getTag_key() {
        return tag_key;
    }

    public void setTag_key(String tag_key) {
        this.tag_key = tag_key;
    }

    public int getTag_purpose() {
        return tag_purpose;
    }

    public void setTag_purpose(int tag_purpose) {
        this.tag_purpose = tag_purpose;
    }

    public int getTag_page_attr() {
        return tag_page_attr;
    }

    public void setTag_page_attr(int tag_page_attr) {
        this.tag_page_attr = tag_page_attr;
    }

    public String getTag_title() {
        return tag_title;
    }

    public void setTag_title(String tag_title) {
        this.tag_title = tag_title;
    }

    public int getTag_status() {
        return tag_status;
    }

    public void setTag_status(int tag_status) {
        this.tag_status = tag_status;
    }

    public int getTag_score() {
        return tag_score;
    }

    public void setTag_score(int tag_score) {
        this.tag_score = tag_score;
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

    public int getTag_index() {
        return tag_index;
    }

    public void setTag_index(int tag_index) {
        this.tag_index = tag_index;
    }

    /**
     * The override adds only two steps to the parent's copy: each Date field is replaced with a
     * fresh clone, and each is guarded against null. The cast requires super.deepClone() to return
     * an EvaluateTagInfo.
     */
    @Override
    public EvaluateTagInfo deepClone() {
        EvaluateTagInfo obj = (EvaluateTagInfo) super.deepClone();
        obj.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
        obj.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
        return obj;
    }

}
