/*
 * Mutable bean for one taoke_shop row: a shop name, picture and code, an int sort_index and four
 * extension strings, with the fixed table name taoke_shop.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 淘客店铺
 */
public class TaokeShop extends BaseDbEntity {

    /**
     * sort_index reads 0 when unset and accepts any int, so shops never given an index tie at 0.
     */
    private int sort_index;
    /**
     * extend1 to extend4 are free text, each null until set.
     */
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    private String shop_name;
    private String shop_pic;
    /**
     * shop_code is a String, so leading zeros or letters are kept exactly as set, and no
     * uniqueness check is made here.
     */
    private String shop_code;

    @Override
    public String getTableName() {
        return "taoke_shop";
    }

    public int getSort_index() {
        return sort_index;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_pic() {
        return shop_pic;
    }

    public void setShop_pic(String shop_pic) {
        this.shop_pic = shop_pic;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }
}
