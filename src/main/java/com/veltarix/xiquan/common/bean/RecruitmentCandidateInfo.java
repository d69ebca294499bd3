/*
 * Mutable bean holding five text fields (two addresses, birthday, height and weight) with the
 * fixed table name recruitment_candidate_info; each reads null until set.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 求职者信息
 */
public class RecruitmentCandidateInfo extends BaseDbEntity {

    private String household_address;
    /**
     * birthday, height and weight are Strings, so no date or number parsing and no unit check
     * happens here. Whatever text is set comes back unchanged.
     */
    private String birthday;
    private String current_address;
    private String height;
    private String weight;

    @Override
    public String getTableName() {
        return "recruitment_candidate_info";
    }

    public String getHousehold_address() {
        return household_address;
    }

    public void setHousehold_address(String household_address) {
        this.household_address = household_address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCurrent_address() {
        return current_address;
    }

    public void setCurrent_address(String current_address) {
        this.current_address = current_address;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
