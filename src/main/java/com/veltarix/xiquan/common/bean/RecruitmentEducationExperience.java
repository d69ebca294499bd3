/*
 * Mutable bean for one recruitment_education_experience entry. It holds begin and end Dates, a
 * school name, an int education_type with a parallel text educationTypeStr, major and description
 * text, and one extension string. Setters store values unchanged.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 教育经历
 */
public class RecruitmentEducationExperience extends BaseDbEntity {

    private Date edu_time_begin;
    /**
     * Nothing orders edu_time_end after edu_time_begin, and either Date may be null.
     */
    private Date edu_time_end;
    private String school_name;
    /**
     * education_type and educationTypeStr are set independently: setting the int does not fill the
     * string, so a caller wanting both in step must set both.
     */
    private int education_type;
    private String professional;
    private String education_description;
    private String extend1;
    /**
     * educationTypeStr is camelCase, unlike its neighbours, which gives a bean property named
     * educationTypeStr rather than an underscored one.
     */
    private String educationTypeStr;

    @Override
    public String getTableName() {
        return "recruitment_education_experience";
    }

    /**
     * Returns the stored Date itself, not a copy, so changes to the returned object show up in
     * this entity.
     */
    public Date getEdu_time_begin() {
        return edu_time_begin;
    }

    public void setEdu_time_begin(Date edu_time_begin) {
        this.edu_time_begin = edu_time_begin;
    }

    public Date getEdu_time_end() {
        return edu_time_end;
    }

    public void setEdu_time_end(Date edu_time_end) {
        this.edu_time_end = edu_time_end;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public int getEducation_type() {
        return education_type;
    }

    public void setEducation_type(int education_type) {
        this.education_type = education_type;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getEducation_description() {
        return education_description;
    }

    public void setEducation_description(String education_description) {
        this.education_description = education_description;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getEducationTypeStr() {
        return educationTypeStr;
    }

    public void setEducationTypeStr(String educationTypeStr) {
        this.educationTypeStr = educationTypeStr;
    }
}
