/*
 * Mutable bean for one training_att_info row: att_name, an int att_type, att_desc and att_cont as
 * text, plus two extension strings.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 培训附件
 */
public class TrainingAttInfo extends BaseDbEntity {

    /**
     * extend1 and extend2 are free text, null until set.
     */
    private String extend1;
    private String extend2;
    private String att_name;
    /**
     * att_type is a bare int; any value is accepted, and an unset one reads 0.
     */
    private int att_type;
    private String att_desc;
    /**
     * att_cont is held as a single String with no length limit or format check here; whatever text
     * is set comes back unchanged.
     */
    private String att_cont;

    @Override
    public String getTableName() {
        return "training_att_info";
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

    public String getAtt_name() {
        return att_name;
    }

    public void setAtt_name(String att_name) {
        this.att_name = att_name;
    }

    public int getAtt_type() {
        return att_type;
    }

    public void setAtt_type(int att_type) {
        this.att_type = att_type;
    }

    public String getAtt_desc() {
        return att_desc;
    }

    public void setAtt_desc(String att_desc) {
        this.att_desc = att_desc;
    }

    public String getAtt_cont() {
        return att_cont;
    }

    public void setAtt_cont(String att_cont) {
        this.att_cont = att_cont;
    }
}
