/*
 * Maps a row of consume_item_buy_info. The row records a purchase of a consume item within a
 * package: buyer ids, purchase time, the consume period, bought and used counts, a status code and
 * a freeze time. Fields are read and written directly through accessors with no validation.
 * deepClone copies through BaseDbEntity.deepClone and then gives the copy its own instances of all
 * six Date fields, so no date is shared between the original and the copy.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

public class ConsumeItemBuyInfo extends BaseDbEntity {
    @Override
    public String getTableName() {
        // Fixed literal naming the table this entity maps to.
        return "consume_item_buy_info";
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

    // 消费者集合
    private int consumer_groups;
    
    /**
     * Plain int kept separately from consumer_groups; setting one does not affect the other.
     */
    private int consumer_id;

    // 消费套餐ID
    private int consume_packages_id;

    // 消费项ID
    private int consume_item_id;

    // 消费项名称
    private String consume_item_name;

    // 购买时间
    private java.util.Date buy_time;

    // 消费开始时间
    private java.util.Date consume_begin;

    // 消费结束时间
    private java.util.Date consume_end;

    // 购买次数
    private int buy_num;

    // 已使用次数
    private int used_num;

    // 消费项状态（0：启用，1：停用）
    private int consume_item_status;

    // 套餐冻结时间
    private java.util.Date frozen_time;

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

    // 权限编码
    public String getPopedom_code() {
        return popedom_code;
    }

    public void setPopedom_code(String popedom_code) {
        this.popedom_code = popedom_code;
    }

    // 消费者集合
    public int getConsumer_groups() {
        return consumer_groups;
    }

    public void setConsumer_groups(int consumer_groups) {
        this.consumer_groups = consumer_groups;
    }

    public int getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(int consumer_id) {
        this.consumer_id = consumer_id;
    }

    // 消费套餐ID
    public int getConsume_packages_id() {
        return consume_packages_id;
    }

    public void setConsume_packages_id(int consume_packages_id) {
        this.consume_packages_id = consume_packages_id;
    }

    // 消费项ID
    public int getConsume_item_id() {
        return consume_item_id;
    }

    public void setConsume_item_id(int consume_item_id) {
        this.consume_item_id = consume_item_id;
    }

    // 消费项名称
    public String getConsume_item_name() {
        return consume_item_name;
    }

    public void setConsume_item_name(String consume_item_name) {
        this.consume_item_name = consume_item_name;
    }

    // 购买时间
    public java.util.Date getBuy_time() {
        return buy_time;
    }

    /**
     * Stores the Date reference itself, so the caller must not mutate it afterwards unless this
     * entity should change too.
     */
    public void setBuy_time(java.util.Date buy_time) {
        this.buy_time = buy_time;
    }

    // 消费开始时间
    public java.util.Date getConsume_begin() {
        return consume_begin;
    }

    /**
     * consume_begin is not checked against consume_end or buy_time; an inverted period is stored
     * as given.
     */
    public void setConsume_begin(java.util.Date consume_begin) {
        this.consume_begin = consume_begin;
    }

    // 消费结束时间
    public java.util.Date getConsume_end() {
        return consume_end;
    }

    public void setConsume_end(java.util.Date consume_end) {
        this.consume_end = consume_end;
    }

    // 购买次数
    public int getBuy_num() {
        return buy_num;
    }

    /**
     * buy_num and used_num have independent setters, and nothing here keeps used_num at or below
     * buy_num, so any such limit is up to callers.
     */
    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public int getUsed_num() {
        return used_num;
    }

    public void setUsed_num(int used_num) {
        this.used_num = used_num;
    }

    // 消费项状态（0：启用，1：停用）
    public int getConsume_item_status() {
        return consume_item_status;
    }

    /**
     * The field comment gives 0 for enabled and 1 for disabled; any other int is stored too.
     */
    public void setConsume_item_status(int consume_item_status) {
        this.consume_item_status = consume_item_status;
    }

    // 套餐冻结时间
    public java.util.Date getFrozen_time() {
        return frozen_time;
    }

    /**
     * May stay null when the package is not frozen; deepClone keeps a null here as null.
     */
    public void setFrozen_time(java.util.Date frozen_time) {
        this.frozen_time = frozen_time;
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
    public ConsumeItemBuyInfo deepClone() {
        // The cast assumes BaseDbEntity.deepClone returns this runtime type; any other type would
        // throw ClassCastException.
        ConsumeItemBuyInfo cloned = (ConsumeItemBuyInfo) super.deepClone();
        cloned.created_at = (created_at == null) ? null : (java.util.Date) created_at.clone();
        cloned.modified_at = (modified_at == null) ? null : (java.util.Date) modified_at.clone();
        // There are six Dates in all, and each is null-guarded before clone, so a missing date
        // stays null in the copy instead of throwing.
        cloned.buy_time = (buy_time == null) ? null : (java.util.Date) buy_time.clone();
        cloned.consume_begin = (consume_begin == null) ?
            null :
            (java.util.Date) consume_begin.clone();
        // With consume_end copied, later edits to the clone's period, such as extending the end
        // date, leave the original's period unchanged.
        cloned.consume_end = (consume_end == null) ? null : (java.util.Date) consume_end.clone();
        cloned.frozen_time = (frozen_time == null) ? null : (java.util.Date) frozen_time.clone();
        return cloned;
    }

}
