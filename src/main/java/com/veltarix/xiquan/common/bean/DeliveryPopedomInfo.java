/*
 * Mutable record bean with a code and a name as text and two int fields, administrative_ranks and
 * parent_id. It overrides the base entity's getTableName with the fixed name
 * delivery_popedom_info. Every setter stores its argument as given, without checks.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 配送行政区
 */
public class DeliveryPopedomInfo extends BaseDbEntity {

    private String popedom_code;
    private String popedom_name;
    private int administrative_ranks;
    /**
     * parent_id reads 0 when never set, so an instance built without setParent_id carries 0 rather
     * than null.
     */
    private int parent_id;

    @Override
    public String getTableName() {
        return "delivery_popedom_info";
    }

    public String getPopedom_code() {
        return popedom_code;
    }

    public void setPopedom_code(String popedom_code) {
        this.popedom_code = popedom_code;
    }

    public String getPopedom_name() {
        return popedom_name;
    }

    public void setPopedom_name(String popedom_name) {
        this.popedom_name = popedom_name;
    }

    public int getAdministrative_ranks() {
        return administrative_ranks;
    }

    public void setAdministrative_ranks(int administrative_ranks) {
        this.administrative_ranks = administrative_ranks;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
