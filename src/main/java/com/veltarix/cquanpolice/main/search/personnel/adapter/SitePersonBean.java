/*
 * Plain record of one person listed under a site, filled through the constructor and read by the
 * adapter's child rows. Its fields are public and are also exposed through getters and setters.
 */
package com.veltarix.cquanpolice.main.search.personnel.adapter;

public class SitePersonBean {
    public String idNum;
    public String personalName;
    public String belongPlace;
    public String job;
    public String phoneNum;

    //员工id,不显示
    public int employeeId;

    /**
     * Int code that PersonalListAdapter reads: 1 and 2 get their own labels, and any other value
     * is shown as not filled in.
     */
    public int sex;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * The parameter order differs from the field order: employeeId and sex come before phoneNum,
     * so callers must pass them in that order.
     */
    public SitePersonBean(String idNum, String personalName, String belongPlace, String job, int employeeId, int sex, String phoneNum) {
        this.idNum = idNum;
        this.personalName = personalName;
        this.belongPlace = belongPlace;
        this.job = job;
        this.employeeId = employeeId;
        this.sex = sex;
        this.phoneNum = phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getBelongPlace() {
        return belongPlace;
    }

    public void setBelongPlace(String belongPlace) {
        this.belongPlace = belongPlace;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
