/*
 * Mutable bean for one taoke_click_log row: an int click_type and click_id, a click_date, an
 * employee_id and four extension strings, each stored as given by its setter.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 淘客点击记录
 */
public class TaokeClickLog extends BaseDbEntity {

    /**
     * click_type and click_id are bare ints with no checks; both read 0 when unset.
     */
    private int click_type;
    private int click_id;
    /**
     * click_date stays null unless set, and getClick_date returns the stored Date itself, so a
     * caller that mutates it alters this log entry.
     */
    private Date click_date;
    /**
     * employee_id defaults to 0, which cannot be told apart from a stored 0.
     */
    private int employee_id;
    /**
     * extend1 to extend4 are free text with no format enforced here.
     */
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;

    @Override
    public String getTableName() {
        return "taoke_click_log";
    }

    public int getClick_type() {
        return click_type;
    }

    public void setClick_type(int click_type) {
        this.click_type = click_type;
    }

    public int getClick_id() {
        return click_id;
    }

    public void setClick_id(int click_id) {
        this.click_id = click_id;
    }

    public Date getClick_date() {
        return click_date;
    }

    public void setClick_date(Date click_date) {
        this.click_date = click_date;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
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
