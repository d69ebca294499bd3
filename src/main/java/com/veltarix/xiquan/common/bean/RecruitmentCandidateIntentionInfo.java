/*
 * Holds one candidate's job intention (expected salary range and type, exp_popedom_code, work
 * place, position, start type and status) as a data entity that names
 * recruitment_candidate_intention_info as its table. Plain accessors read and write every field
 * without checks. The record is keyed by employee_id, and deepClone gives the copy its own
 * created_at and modified_at Date objects. candidateStatusStr sits beside the numeric
 * candidate_status with different annotations and is filled only through its own setter.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.BaseDbEntity;
import com.veltarix.xiquan.common.annotation.XqTranslateToJson;

import java.util.Date;

public class RecruitmentCandidateIntentionInfo extends BaseDbEntity {

    private Date created_at;

    private Date modified_at;

    /**
     * employee_id is also the record key; an unset id defaults to 0 and gives key 0 and key string
     * "0".
     */
    private int employee_id;

    private String exp_popedom_code;

    /**
     * exp_salary_type is a bare int code; this class neither defines its values nor relates it to
     * exp_salary_max and exp_salary_min, which are stored independently with no order enforced
     * between them.
     */
    private int exp_salary_type;

    // 期望职位薪资上限（数值）
    private double exp_salary_max;

    // 期望职位薪资下限（数值）
    private double exp_salary_min;

    // 自我评价
    private String self_evaluation;

    private String exp_work_place;

    // 期望工作岗位
    private String exp_position;

    private int begin_work_type;

    // 求职状态
    @NjTransient
    @XqTranslateToJson
    private String candidateStatusStr;

    private int candidate_status;

    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    @Override
    public String getTableName() {
        return "recruitment_candidate_intention_info";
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

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public String getExp_popedom_code() {
        return exp_popedom_code;
    }

    public void setExp_popedom_code(String exp_popedom_code) {
        this.exp_popedom_code = exp_popedom_code;
    }

    public int getExp_salary_type() {
        return exp_salary_type;
    }

    public void setExp_salary_type(int exp_salary_type) {
        this.exp_salary_type = exp_salary_type;
    }

    public String getSelf_evaluation() {
        return self_evaluation;
    }

    public void setSelf_evaluation(String self_evaluation) {
        this.self_evaluation = self_evaluation;
    }

    public String getExp_work_place() {
        return exp_work_place;
    }

    public void setExp_work_place(String exp_work_place) {
        this.exp_work_place = exp_work_place;
    }

    public String getExp_position() {
        return exp_position;
    }

    public void setExp_position(String exp_position) {
        this.exp_position = exp_position;
    }

    public int getBegin_work_type() {
        return begin_work_type;
    }

    public void setBegin_work_type(int begin_work_type) {
        this.begin_work_type = begin_work_type;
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

    public int getCandidate_status() {
        return candidate_status;
    }

    public void setCandidate_status(int candidate_status) {
        this.candidate_status = candidate_status;
    }

    /**
     * Returns employee_id boxed as an Integer, so this key is never null.
     */
    @Override
    public Object getKey() {
        return employee_id;
    }

    /**
     * Concatenating with "" gives the decimal text of the id; for example, 1024 gives "1024" and
     * -3 gives "-3".
     */
    @Override
    public String getKeyString() {
        return employee_id + "";
    }

    /**
     * The covariant return type lets callers use the copy without a cast. Only the two Date fields
     * are re-cloned, and a null one stays null. The cast throws ClassCastException if the base
     * copy is of another class.
     */
    @Override
    public RecruitmentCandidateIntentionInfo deepClone() {
        RecruitmentCandidateIntentionInfo e = (RecruitmentCandidateIntentionInfo) super.deepClone();
        e.created_at = created_at == null ? null : (Date) created_at.clone();
        e.modified_at = modified_at == null ? null : (Date) modified_at.clone();
        return e;
    }

    public double getExp_salary_max() {
        return exp_salary_max;
    }

    public void setExp_salary_max(double exp_salary_max) {
        this.exp_salary_max = exp_salary_max;
    }

    public double getExp_salary_min() {
        return exp_salary_min;
    }

    public void setExp_salary_min(double exp_salary_min) {
        this.exp_salary_min = exp_salary_min;
    }

	/**
	 * These accessors read and write only the String field and never consult candidate_status.
	 */
	public String getCandidateStatusStr() {
		return candidateStatusStr;
	}

	public void setCandidateStatusStr(String candidateStatusStr) {
		this.candidateStatusStr = candidateStatusStr;
	}
}
