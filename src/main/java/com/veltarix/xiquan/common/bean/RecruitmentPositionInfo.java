/*
 * Holds one recruitment position posting (title, site, salary range, requirements, publish and
 * expiry times, top flag and status) as a data entity that names recruitment_position_info as its
 * table. Every column is a private field behind a getter and setter that store values unchanged,
 * and paired minimum and maximum fields are not checked against each other. The load condition
 * lists top-flagged positions first, and deepClone gives the copy its own instances of the four
 * Date fields.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class RecruitmentPositionInfo extends BaseDbEntity {

    private Date created_at;

    private Date modified_at;

    /*
     * 职位名称
     */
    private String position_name;

    /**
     * expire_time and publish_time are mutable Dates shared with callers through the accessors;
     * nothing here compares them with each other or with the current time.
     */
    private Date expire_time;

    private Date publish_time;

    private String popedom_code;

    private String site_name;

    /**
     * site_id, site_name, site_logo and site_description are stored independently, so setting one
     * does not update the others.
     */
    private int site_id;

    private String site_logo;

    private String site_description;

    //工作地点
    private String work_address;

    // 招聘人数
    private int recruitment_num;

    /**
     * salary_type is a bare int code stored beside salary_max and salary_min; its meaning is not
     * defined in this class.
     */
    private int salary_type;

    /**
     * salary_max and salary_min are separate doubles with no order enforced, so a maximum below
     * the minimum is stored as given.
     */
    private double salary_max;

    private double salary_min;

    private int position_type;

    private String position_description;

    /**
     * service_year_require, education_min and the two age bounds are ints that default to 0 when
     * unset; this class does not filter or match anything with them.
     */
    private int service_year_require;

    private int education_min;

    private int recruitment_age_max;

    private int recruitment_age_min;

    //职位要求
    private String position_require_description;

    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    /**
     * employee_id links the posting to an employee by number only; no object reference is held.
     */
    private int employee_id;

    //职位置顶标志
    private int position_top_flag;

    private int position_status;

    /**
     * receive_resume_limit is only stored; this class does not count resumes against it.
     */
    private int receive_resume_limit;

    /**
     * work_percent and earnest_money are Strings, so any numeric use requires the caller to parse
     * them.
     */
    private String work_percent;
    //缴纳保证金
    private String earnest_money;

    /**
     * Returns a constant, so every instance reports the same table name.
     */
    @Override
    public String getTableName() {
        return "recruitment_position_info";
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

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public Date getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(Date expire_time) {
        this.expire_time = expire_time;
    }

    public Date getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(Date publish_time) {
        this.publish_time = publish_time;
    }

    public String getPopedom_code() {
        return popedom_code;
    }

    public void setPopedom_code(String popedom_code) {
        this.popedom_code = popedom_code;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getWork_address() {
        return work_address;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public int getRecruitment_num() {
        return recruitment_num;
    }

    public void setRecruitment_num(int recruitment_num) {
        this.recruitment_num = recruitment_num;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public String getPosition_description() {
        return position_description;
    }

    public void setPosition_description(String position_description) {
        this.position_description = position_description;
    }

    public int getService_year_require() {
        return service_year_require;
    }

    public void setService_year_require(int service_year_require) {
        this.service_year_require = service_year_require;
    }

    public int getEducation_min() {
        return education_min;
    }

    public void setEducation_min(int education_min) {
        this.education_min = education_min;
    }

    public int getRecruitment_age_max() {
        return recruitment_age_max;
    }

    public void setRecruitment_age_max(int recruitment_age_max) {
        this.recruitment_age_max = recruitment_age_max;
    }

    public int getRecruitment_age_min() {
        return recruitment_age_min;
    }

    public void setRecruitment_age_min(int recruitment_age_min) {
        this.recruitment_age_min = recruitment_age_min;
    }

    public String getPosition_require_description() {
        return position_require_description;
    }

    public void setPosition_require_description(String position_require_description) {
        this.position_require_description = position_require_description;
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

    public String getSite_description() {
        return site_description;
    }

    public void setSite_description(String site_description) {
        this.site_description = site_description;
    }

    public int getPosition_top_flag() {
        return position_top_flag;
    }

    public void setPosition_top_flag(int position_top_flag) {
        this.position_top_flag = position_top_flag;
    }

    public int getPosition_status() {
        return position_status;
    }

    public void setPosition_status(int position_status) {
        this.position_status = position_status;
    }

    /**
     * Sorts by position_top_flag descending, then by id descending. For rows (flag 0, id 9), (flag
     * 1, id 3) and (flag 1, id 5) the order is id 5, id 3, id 9. The surrounding spaces keep the
     * fragment apart from adjacent SQL text if it is concatenated.
     */
    @Override
    public String getLoadInitCondition() {
        return " ORDER BY position_top_flag DESC,id DESC ";
    }

    /**
     * Re-clones the four Date fields on the base copy, keeping null as null, so the copy and the
     * original never share a mutable Date; the covariant return spares callers a cast.
     */
    @Override
    public RecruitmentPositionInfo deepClone() {
        RecruitmentPositionInfo e = (RecruitmentPositionInfo) super.deepClone();
        e.created_at = created_at == null ? null : (Date) created_at.clone();
        e.modified_at = modified_at == null ? null : (Date) modified_at.clone();
        e.expire_time = expire_time == null ? null : (Date) expire_time.clone();
        e.publish_time = publish_time == null ? null : (Date) publish_time.clone();
        return e;
    }

    public String getSite_logo() {
        return site_logo;
    }

    public void setSite_logo(String site_logo) {
        this.site_logo = site_logo;
    }

    public double getSalary_max() {
        return salary_max;
    }

    public void setSalary_max(double salary_max) {
        this.salary_max = salary_max;
    }

    public double getSalary_min() {
        return salary_min;
    }

    public void setSalary_min(double salary_min) {
        this.salary_min = salary_min;
    }

    /**
     * The work_percent and earnest_money accessors are interleaved here but each touches only its
     * own field.
     */
    public String getWork_percent() {
		return work_percent;
	}

    public String getEarnest_money() {
        return earnest_money;
    }

    public void setWork_percent(String work_percent) {
		this.work_percent = work_percent;
	}

    public void setEarnest_money(String earnest_money) {
        this.earnest_money = earnest_money;
    }

    public int getPosition_type() {
        return position_type;
    }

    public void setPosition_type(int position_type) {
        this.position_type = position_type;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public int getReceive_resume_limit() {
        return receive_resume_limit;
    }

    public void setReceive_resume_limit(int receive_resume_limit) {
        this.receive_resume_limit = receive_resume_limit;
    }

}
