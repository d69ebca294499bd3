/*
 * Mutable bean holding two int fields, business_type and business_enable, with the fixed table
 * name employee_business_auth_info.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 员工业务权限
 */
public class EmployeeBusinessAuthInfo extends BaseDbEntity {

    private int business_type;
    /**
     * business_enable is an int, not a boolean, so any value is accepted and an unset one reads 0.
     */
    private int business_enable;

    @Override
    public String getTableName() {
        return "employee_business_auth_info";
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getBusiness_enable() {
        return business_enable;
    }

    public void setBusiness_enable(int business_enable) {
        this.business_enable = business_enable;
    }
}
