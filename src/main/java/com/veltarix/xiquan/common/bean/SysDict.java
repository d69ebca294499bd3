/*
 * Mutable bean for one sys_dict row: an int dict_type, a key, two value strings and an int
 * dict_index, all stored unchecked.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 系统字典
 */
public class SysDict extends BaseDbEntity {

    private int dict_type;
    private String dict_key;
    private String dict_value;
    /**
     * dict_value and dict_str_value are both Strings set independently; neither is derived from
     * the other.
     */
    private String dict_str_value;
    /**
     * dict_index is a plain int defaulting to 0, so entries never given an index all tie at 0 when
     * sorted by it.
     */
    private int dict_index;

    @Override
    public String getTableName() {
        return "sys_dict";
    }

    public int getDict_type() {
        return dict_type;
    }

    public void setDict_type(int dict_type) {
        this.dict_type = dict_type;
    }

    public String getDict_key() {
        return dict_key;
    }

    public void setDict_key(String dict_key) {
        this.dict_key = dict_key;
    }

    public String getDict_value() {
        return dict_value;
    }

    public void setDict_value(String dict_value) {
        this.dict_value = dict_value;
    }

    public String getDict_str_value() {
        return dict_str_value;
    }

    public void setDict_str_value(String dict_str_value) {
        this.dict_str_value = dict_str_value;
    }

    public int getDict_index() {
        return dict_index;
    }

    public void setDict_index(int dict_index) {
        this.dict_index = dict_index;
    }
}
