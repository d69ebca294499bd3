/*
 * Maps one row of lavipeditum_inspect_record to a mutable bean. Each row holds a site and room,
 * the inspecter, a last_inspect_time, an inspect_opreation code and a service_cycle_id. Alongside
 * the mapped columns it carries inspectOpreationStr, a display string that callers set themselves.
 * deepClone adds separate clones of the three Date fields to the parent's copy. The other fields
 * keep whatever that copy holds.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class LavipeditumInspectRecord extends BaseDbEntity {

    private Date created_at;

    private Date modified_at;

    /**
     * site_short_name and inspecter_name are stored beside site_id and inspecter_id. Nothing here
     * keeps them in step when an id changes.
     */
    private int site_id;

    private String site_short_name;

    /**
     * room_no is a String and is stored exactly as given, with no trimming or format check.
     */
    private String room_no;

    private int inspecter_id;

    private String inspecter_name;

    /**
     * Null until set. deepClone keeps a null last_inspect_time null on the copy.
     */
    private Date last_inspect_time;

    /**
     * Changing this code through its setter does not touch inspectOpreationStr. The display text
     * stays stale until setInspectOpreationStr is called again.
     */
    private int inspect_opreation;

    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    /**
     * service_cycle_id is an int, so an unassigned cycle reads as 0.
     */
    private int service_cycle_id;

    /**
     * A fixed literal table name, not derived from the class name.
     */
    @Override
    public String getTableName() {
        return "lavipeditum_inspect_record";
    }

    public Date getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    // display text for inspect_opreation, not persisted
    @NjTransient
    private String inspectOpreationStr;

    public Date getModified_at() {
        return modified_at;
    }

    public void setModified_at(Date modified_at) {
        this.modified_at = modified_at;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getSite_short_name() {
        return site_short_name;
    }

    public void setSite_short_name(String site_short_name) {
        this.site_short_name = site_short_name;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public int getInspecter_id() {
        return inspecter_id;
    }

    public void setInspecter_id(int inspecter_id) {
        this.inspecter_id = inspecter_id;
    }

    public Date getLast_inspect_time() {
        return last_inspect_time;
    }

    public void setLast_inspect_time(Date last_inspect_time) {
        this.last_inspect_time = last_inspect_time;
    }

    public int getInspect_opreation() {
        return inspect_opreation;
    }

    public void setInspect_opreation(int inspect_opreation) {
        this.inspect_opreation = inspect_opreation;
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

    public int getService_cycle_id() {
        return service_cycle_id;
    }

    public void setService_cycle_id(int service_cycle_id) {
        this.service_cycle_id = service_cycle_id;
    }

    /**
     * The cast requires super.deepClone() to return a LavipeditumInspectRecord.
     * inspectOpreationStr is not handled here, and being a String it cannot be changed through the
     * other object.
     */
    @Override
    public LavipeditumInspectRecord deepClone() {
        LavipeditumInspectRecord obj = (LavipeditumInspectRecord) super.deepClone();
        obj.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
        obj.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
        // Cloning last_inspect_time lets the copy's inspection time be moved without altering this
        // record's.
        obj.last_inspect_time = this.last_inspect_time == null ? null : (Date) this.last_inspect_time.clone();
        return obj;
    }

    public String getInspectOpreationStr() {
        return inspectOpreationStr;
    }

    /**
     * Accepts any text, including null. Nothing here checks it against inspect_opreation.
     */
    public void setInspectOpreationStr(String inspectOpreationStr) {
        this.inspectOpreationStr = inspectOpreationStr;
    }

    public String getInspecter_name() {
        return inspecter_name;
    }

    public void setInspecter_name(String inspecter_name) {
        this.inspecter_name = inspecter_name;
    }
}
