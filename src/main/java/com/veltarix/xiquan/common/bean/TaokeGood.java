/*
 * Mutable bean for one taoke_good row: name, picture and code strings, two double prices
 * (reserve_price and zk_final_price), an int sort_index and four extension strings. Setters store
 * values unchanged.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 淘客商品
 */
public class TaokeGood extends BaseDbEntity {

    private String good_name;
    /**
     * good_pic is kept as text only; nothing here checks or loads it.
     */
    private String good_pic;
    private String good_code;
    /**
     * The two prices are independent doubles. Nothing here requires zk_final_price to be at most
     * reserve_price or computes one from the other, and both read 0.0 when unset.
     */
    private double reserve_price;
    private double zk_final_price;
    /**
     * sort_index defaults to 0 and accepts duplicates and negatives, so ordering ties are left to
     * whoever sorts.
     */
    private int sort_index;
    /**
     * extend1 to extend4 are free text with no meaning assigned here.
     */
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;

    @Override
    public String getTableName() {
        return "taoke_good";
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public String getGood_pic() {
        return good_pic;
    }

    public void setGood_pic(String good_pic) {
        this.good_pic = good_pic;
    }

    public String getGood_code() {
        return good_code;
    }

    public void setGood_code(String good_code) {
        this.good_code = good_code;
    }

    public double getReserve_price() {
        return reserve_price;
    }

    public void setReserve_price(double reserve_price) {
        this.reserve_price = reserve_price;
    }

    public double getZk_final_price() {
        return zk_final_price;
    }

    public void setZk_final_price(double zk_final_price) {
        this.zk_final_price = zk_final_price;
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
}
