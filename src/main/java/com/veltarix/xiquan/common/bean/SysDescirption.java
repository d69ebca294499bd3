/*
 * Mutable bean holding four strings (desc_key, desc_value, show_name and remark) with the fixed
 * table name sys_descirption, spelled the same way as the class name.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 系统说明
 */
public class SysDescirption extends BaseDbEntity {

    /**
     * No check here makes desc_key unique or non-null, so two instances may carry the same key.
     */
    private String desc_key;
    private String desc_value;
    private String show_name;
    /**
     * remark is free text, null when never set.
     */
    private String remark;

    @Override
    public String getTableName() {
        return "sys_descirption";
    }

    public String getDesc_key() {
        return desc_key;
    }

    public void setDesc_key(String desc_key) {
        this.desc_key = desc_key;
    }

    public String getDesc_value() {
        return desc_value;
    }

    public void setDesc_value(String desc_value) {
        this.desc_value = desc_value;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
