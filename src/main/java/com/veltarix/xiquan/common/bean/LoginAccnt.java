/*
 * Mutable bean holding a real name, a mobile and popedomFullName as plain strings, with the fixed
 * table name login_accnt; setters accept any value, null included.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 登录账户
 */
public class LoginAccnt extends BaseDbEntity {

    private String real_name;
    private String mobile;
    /**
     * popedomFullName is camelCase, unlike the snake_case fields, so its bean property name is
     * popedomFullName while the others keep their underscores.
     */
    private String popedomFullName;

    @Override
    public String getTableName() {
        return "login_accnt";
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPopedomFullName() {
        return popedomFullName;
    }

    public void setPopedomFullName(String popedomFullName) {
        this.popedomFullName = popedomFullName;
    }
}
