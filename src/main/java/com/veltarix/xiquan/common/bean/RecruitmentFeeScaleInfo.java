/*
 * Mutable bean for one recruitment_fee_scale_info row: an int position_type with a text
 * positionTypeName, a double fee_scale and two extension strings.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 招聘费用标准
 */
public class RecruitmentFeeScaleInfo extends BaseDbEntity {

    private int position_type;
    /**
     * positionTypeName is set on its own and is not derived from position_type, so a caller must
     * set both to keep them in step.
     */
    private String positionTypeName;
    /**
     * fee_scale has no range check, so zero or negative values are stored as given; unset, it
     * reads 0.0.
     */
    private double fee_scale;
    private String extend1;
    private String extend2;

    @Override
    public String getTableName() {
        return "recruitment_fee_scale_info";
    }

    public int getPosition_type() {
        return position_type;
    }

    public void setPosition_type(int position_type) {
        this.position_type = position_type;
    }

    public String getPositionTypeName() {
        return positionTypeName;
    }

    public void setPositionTypeName(String positionTypeName) {
        this.positionTypeName = positionTypeName;
    }

    public double getFee_scale() {
        return fee_scale;
    }

    public void setFee_scale(double fee_scale) {
        this.fee_scale = fee_scale;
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
