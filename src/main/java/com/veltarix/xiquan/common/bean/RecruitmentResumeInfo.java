/*
 * Mutable bean holding an int photo_openness and two extension strings, with the fixed table name
 * recruitment_resume_info.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 求职简历
 */
public class RecruitmentResumeInfo extends BaseDbEntity {

    /**
     * photo_openness is a bare int with no named values in this class; any value is accepted, and
     * an unset one reads 0.
     */
    private int photo_openness;
    private String extend1;
    private String extend2;

    @Override
    public String getTableName() {
        return "recruitment_resume_info";
    }

    public int getPhoto_openness() {
        return photo_openness;
    }

    public void setPhoto_openness(int photo_openness) {
        this.photo_openness = photo_openness;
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
