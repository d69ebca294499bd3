/*
 * Mutable bean holding config_key, config_value and show_name as plain strings, with the fixed
 * table name sys_config.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 系统配置
 */
public class SysConfig extends BaseDbEntity {

    private String config_key;
    /**
     * The value is kept as text with no type conversion here, so a reader of numeric or boolean
     * settings has to parse it; it is null when never set.
     */
    private String config_value;
    private String show_name;

    @Override
    public String getTableName() {
        return "sys_config";
    }

    public String getConfig_key() {
        return config_key;
    }

    public void setConfig_key(String config_key) {
        this.config_key = config_key;
    }

    public String getConfig_value() {
        return config_value;
    }

    public void setConfig_value(String config_value) {
        this.config_value = config_value;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }
}
