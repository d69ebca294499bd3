/*
 * Mutable record of a marketing channel extending BaseDbEntity: five String fields with getters
 * and setters, plus a fixed table name.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 应用营销渠道(区域服务器)
 */
public class AppMarketingChannelInfo extends BaseDbEntity {

    private String title;
    private String extend1;
    private String extend2;
    private String server_addr_cop;
    private String server_addr;

    @Override
    public String getTableName() {
        return "app_marketing_channel_info";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getServer_addr_cop() {
        return server_addr_cop;
    }

    public void setServer_addr_cop(String server_addr_cop) {
        this.server_addr_cop = server_addr_cop;
    }

    public String getServer_addr() {
        return server_addr;
    }

    public void setServer_addr(String server_addr) {
        this.server_addr = server_addr;
    }
}
