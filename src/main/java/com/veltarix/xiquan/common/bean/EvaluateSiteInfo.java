/*
 * Holds one row of the evaluate_site_info table as a mutable bean. Each column is a private field
 * reached only through a plain getter and setter, and getTableName supplies the table name to
 * BaseDbEntity. The only logic is deepClone. It takes the copy built by the parent class and gives
 * it its own instances of the three Date fields, so changing a timestamp on one object leaves the
 * other unchanged. The String, int and double fields keep whatever the parent's copy holds.
 * Strings are immutable and primitives hold no shared state, so sharing them is harmless.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EvaluateSiteInfo extends BaseDbEntity {

    /**
     * Nothing in this class fills in created_at or modified_at automatically. They stay null until
     * a setter or deepClone assigns them.
     */
    private Date created_at;

    private Date modified_at;

    /**
     * evaluate_type is a bare int code with no validation. An unset value reads as 0, so 0 cannot
     * be told apart from a type that was never set.
     */
    private int evaluate_type;

    /**
     * May be null. deepClone keeps a null evaluate_time null on the copy instead of cloning it.
     */
    private Date evaluate_time;

    /**
     * The reference ids are ints rather than Integer, so a missing order, appraiser or site reads
     * as 0 instead of null.
     */
    private int order_id;

    private int appraiser_id;

    /**
     * The appraiser and site names and the site code are stored beside the ids. Nothing here keeps
     * them in step when an id is changed through its setter.
     */
    private String appraiser_real_name;

    private String appraiser_stage_name;

    private int evaluated_site_id;

    private String evaluated_site_name;

    private String evaluated_site_code;

    private String evaluate_content;

    /**
     * The seven evaluation_index values are independent doubles with no range check. Unset ones
     * read as 0.0, and nothing in this class combines them into a total or an average.
     */
    private double evaluation_index_1;

    private double evaluation_index_2;

    private double evaluation_index_3;

    private double evaluation_index_4;

    private double evaluation_index_5;

    private double evaluation_index_6;

    private double evaluation_index_7;

    /**
     * extend1 to extend4 are free-form String columns with no behaviour attached in this class.
     */
    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    /**
     * The table name is a fixed literal, not derived from the class name. Renaming the class
     * leaves this value unchanged, and renaming the table means editing this string.
     */
    @Override
    public String getTableName() {
        return "evaluate_site_info";
    }

    public Date getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public Date getModified_at() {
        return modified_at;
    }

    public void setModified_at(Date modified_at) {
        this.modified_at = modified_at;
    }

    public int getEvaluate_type() {
        return evaluate_type;
    }

    public void setEvaluate_type(int evaluate_type) {
        this.evaluate_type = evaluate_type;
    }

    public Date getEvaluate_time() {
        return evaluate_time;
    }

    public void setEvaluate_time(Date evaluate_time) {
        this.evaluate_time = evaluate_time;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getAppraiser_id() {
        return appraiser_id;
    }

    public void setAppraiser_id(int appraiser_id) {
        this.appraiser_id = appraiser_id;
    }

    public String getAppraiser_real_name() {
        return appraiser_real_name;
    }

    public void setAppraiser_real_name(String appraiser_real_name) {
        this.appraiser_real_name = appraiser_real_name;
    }

    public String getAppraiser_stage_name() {
        return appraiser_stage_name;
    }

    public void setAppraiser_stage_name(String appraiser_stage_name) {
        this.appraiser_stage_name = appraiser_stage_name;
    }

    public int getEvaluated_site_id() {
        return evaluated_site_id;
    }

    public void setEvaluated_site_id(int evaluated_site_id) {
        this.evaluated_site_id = evaluated_site_id;
    }

    public String getEvaluated_site_name() {
        return evaluated_site_name;
    }

    public void setEvaluated_site_name(String evaluated_site_name) {
        this.evaluated_site_name = evaluated_site_name;
    }

    public String getEvaluated_site_code() {
        return evaluated_site_code;
    }

    public void setEvaluated_site_code(String evaluated_site_code) {
        this.evaluated_site_code = evaluated_site_code;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public double getEvaluation_index_1() {
        return evaluation_index_1;
    }

    public void setEvaluation_index_1(double evaluation_index_1) {
        this.evaluation_index_1 = evaluation_index_1;
    }

    public double getEvaluation_index_2() {
        return evaluation_index_2;
    }

    public void setEvaluation_index_2(double evaluation_index_2) {
        this.evaluation_index_2 = evaluation_index_2;
    }

    public double getEvaluation_index_3() {
        return evaluation_index_3;
    }

    public void setEvaluation_index_3(double evaluation_index_3) {
        this.evaluation_index_3 = evaluation_index_3;
    }

    public double getEvaluation_index_4() {
        return evaluation_index_4;
    }

    public void setEvaluation_index_4(double evaluation_index_4) {
        this.evaluation_index_4 = evaluation_index_4;
    }

    public double getEvaluation_index_5() {
        return evaluation_index_5;
    }

    public void setEvaluation_index_5(double evaluation_index_5) {
        this.evaluation_index_5 = evaluation_index_5;
    }

    public double getEvaluation_index_6() {
        return evaluation_index_6;
    }

    public void setEvaluation_index_6(double evaluation_index_6) {
        this.evaluation_index_6 = evaluation_index_6;
    }

    public double getEvaluation_index_7() {
        return evaluation_index_7;
    }

    public void setEvaluation_index_7(double evaluation_index_7) {
        this.evaluation_index_7 = evaluation_index_7;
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

    /**
     * Narrows the return type to EvaluateSiteInfo so callers need no cast. The cast of
     * super.deepClone() requires the parent to return an object of this runtime class; otherwise a
     * ClassCastException is thrown here.
     */
    @Override
    public EvaluateSiteInfo deepClone() {
        EvaluateSiteInfo obj = (EvaluateSiteInfo) super.deepClone();
        // Each Date is cloned only when non-null. Giving the copy its own Date means a later
        // setTime on one object's timestamp cannot change the other's. Date.clone keeps the
        // runtime class, so a java.sql.Timestamp stays a Timestamp.
        obj.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
        obj.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
        obj.evaluate_time = this.evaluate_time == null ? null : (Date) this.evaluate_time.clone();
        return obj;
    }

}
