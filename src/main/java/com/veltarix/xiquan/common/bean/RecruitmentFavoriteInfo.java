/*
 * Mutable bean pairing a collecter_id with a collect_obj_id, plus two extension strings, under the
 * fixed table name recruitment_favorite_info.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 招聘收藏
 */
public class RecruitmentFavoriteInfo extends BaseDbEntity {

    /**
     * Both ids are ints that read 0 when unset; nothing in this class rejects a 0 id or a pair
     * repeated across instances.
     */
    private int collecter_id;
    private int collect_obj_id;
    private String extend1;
    private String extend2;

    @Override
    public String getTableName() {
        return "recruitment_favorite_info";
    }

    public int getCollecter_id() {
        return collecter_id;
    }

    public void setCollecter_id(int collecter_id) {
        this.collecter_id = collecter_id;
    }

    public int getCollect_obj_id() {
        return collect_obj_id;
    }

    public void setCollect_obj_id(int collect_obj_id) {
        this.collect_obj_id = collect_obj_id;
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
