/*
 * Mutable record of an app function module extending BaseDbEntity: code, name, type, icon, parent
 * id, index and two extra strings, each with a getter and setter, plus a fixed table name.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 应用功能模块
 */
public class AppModuleInfo extends BaseDbEntity {

    private String function_code;
    private String module_name;
    /**
     * int fields default to 0 when never set, so a missing type, parent id or index reads as 0
     * rather than null.
     */
    private int module_type;
    private String module_icon;
    private int parent_module_id;
    private int module_index;
    private String extend1;
    private String extend2;

    @Override
    public String getTableName() {
        return "app_module_info";
    }

    public String getFunction_code() {
        return function_code;
    }

    public void setFunction_code(String function_code) {
        this.function_code = function_code;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public int getModule_type() {
        return module_type;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public String getModule_icon() {
        return module_icon;
    }

    public void setModule_icon(String module_icon) {
        this.module_icon = module_icon;
    }

    public int getParent_module_id() {
        return parent_module_id;
    }

    public void setParent_module_id(int parent_module_id) {
        this.parent_module_id = parent_module_id;
    }

    public int getModule_index() {
        return module_index;
    }

    public void setModule_index(int module_index) {
        this.module_index = module_index;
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
}
