/*
 * Mutable bean holding a category_name, an int category_index and four extension strings, extend1
 * to extend4, with the fixed table name taoke_category.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 淘客商品类目
 */
public class TaokeCategory extends BaseDbEntity {

    private String category_name;
    /**
     * category_index defaults to 0 and accepts any int, so several categories can share one index;
     * nothing here breaks such ties.
     */
    private int category_index;
    /**
     * The four extension fields are untyped text with no meaning assigned in this class; each
     * reads null until set.
     */
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;

    @Override
    public String getTableName() {
        return "taoke_category";
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getCategory_index() {
        return category_index;
    }

    public void setCategory_index(int category_index) {
        this.category_index = category_index;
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
