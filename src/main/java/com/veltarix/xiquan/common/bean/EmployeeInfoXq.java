/*
 * Holds one row of the employee_info_xq table as a mutable bean, with one private field per column
 * and a getter and setter for each, and no validation or derived logic inside the class.
 * getTableName gives the table name to the BaseDbEntity base. deepClone returns a copy whose two
 * Date fields are separate objects. toString prints only the id, real_name and online_status. The
 * text fields workStatusStr and sexStr are marked @NjTransient and are never computed here, so
 * whatever code sets work_status or sex must also fill them through their setters if callers
 * expect text.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.BaseDbEntity;
import com.veltarix.xiquan.common.annotation.XqTranslateToJson;

import java.util.Date;

public class EmployeeInfoXq extends BaseDbEntity {
	@Override
	public String getTableName() {
		
		// The name is a constant, so every instance maps to the same table whatever its field
		// values are.
		return "employee_info_xq";
	}

	/**
	 * Timestamps are kept as mutable java.util.Date objects, and deepClone copies both so a
	 * clone's dates can be changed without touching the original's.
	 */
	private Date created_at;
	private Date modified_at;
	private String wx_account;
	private String wx_nick_name;
	private String open_id;
	/**
	 * Numeric columns are primitive int, so an unset value reads as 0 and never as null; code here
	 * cannot tell a missing value from a real 0.
	 */
	private int site_id;
	private int employ_type;
	@XqTranslateToJson
	private String stage_name;
	private String real_name;
	@XqTranslateToJson
	private String head_portrait;
	private String mobile;
	private int sex;
	/**
	 * Height, weight and measurements are free text; the class does no parsing or unit checks, so
	 * any format a caller writes is kept as it is.
	 */
	private String height;//身高
	private String weight;//体重
	private String measurements;//三围
	private String description;//艺人描述
	private int work_status;//艺人当前工作状态
	/**
	 * work_status holds the number and workStatusStr a display text; nothing in this class keeps
	 * the two in step.
	 */
	@NjTransient
	@XqTranslateToJson
	private String workStatusStr;
	/**
	 * Like workStatusStr, sexStr is only changed by its own setter and is never derived from sex
	 * here.
	 */
	@NjTransient
	@XqTranslateToJson
	private String sexStr;
	private int online_status;//艺人在线状态
	private String cq_indicator;
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	private String uuid;//员工唯一标示
	private String employ_job;
	private int parent_id;//单主id
	private String current_address;//工作城市
	private int marketing_channel_id;
	private String employee_unique;
	private int comfirm_status;//认证状态
	private String wx_union_id;//微信unionid
	private String alipay_login_id;//支付宝 登录id
	
	
	
	public Date getCreated_at() {
		return created_at;
	}

	public void setCreated_at(Date createdAt) {
		this.created_at = createdAt;
	}

	public Date getModified_at() {
		return modified_at;
	}

	public void setModified_at(Date modifiedAt) {
		this.modified_at = modifiedAt;
	}

	public String getWx_account() {
		return wx_account;
	}

	public void setWx_account(String wxAccount) {
		this.wx_account = wxAccount;
	}

	public String getOpen_id() {
		return open_id;
	}

	public void setOpen_id(String openId) {
		this.open_id = openId;
	}

	public String getWx_nick_name() {
		return wx_nick_name;
	}

	public void setWx_nick_name(String wxNickName) {
		this.wx_nick_name = wxNickName;
	}

	public int getSite_id() {
		return site_id;
	}

	public void setSite_id(int siteId) {
		this.site_id = siteId;
	}

	public int getEmploy_type() {
		return employ_type;
	}

	public void setEmploy_type(int employType) {
		this.employ_type = employType;
	}

	public String getStage_name() {
		return stage_name;
	}

	public void setStage_name(String stageName) {
		this.stage_name = stageName;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String realName) {
		this.real_name = realName;
	}

	public String getHead_portrait() {
		return head_portrait;
	}

	public void setHead_portrait(String headPortrait) {
		this.head_portrait = headPortrait;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public int getSex() {
		return sex;
	}


	/**
	 * Only the int changes; sexStr keeps whatever text it held before, so after setSex(2)
	 * getSexStr still returns the old value until setSexStr is called.
	 */
	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getMeasurements() {
		return measurements;
	}

	public void setMeasurements(String measurements) {
		this.measurements = measurements;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getWork_status() {
		return work_status;
	}

	/**
	 * Only the number is stored; workStatusStr is left untouched and must be updated separately if
	 * it is shown.
	 */
	public void setWork_status(int workStatus) {
		this.work_status = workStatus;
	}

	public int getOnline_status() {
		return online_status;
	}

	public void setOnline_status(int onlineStatus) {
		this.online_status = onlineStatus;
	}

	public String getCq_indicator() {
		return cq_indicator;
	}

	public void setCq_indicator(String cqIndicator) {
		this.cq_indicator = cqIndicator;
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

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getEmploy_job() {
		return employ_job;
	}

	public void setEmploy_job(String employjob) {
		this.employ_job = employjob;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setParent_id(int parentId) {
		this.parent_id = parentId;
	}
	
	

	public String getCurrent_address() {
		return current_address;
	}

	public void setCurrent_address(String currentAddress) {
		this.current_address = currentAddress;
	}

	

	public String getWorkStatusStr() {
		return workStatusStr;
	}

	public void setWorkStatusStr(String workStatusStr) {
		this.workStatusStr = workStatusStr;
	}

	public String getSexStr() {
		return sexStr;
	}

	public void setSexStr(String sexStr) {
		this.sexStr = sexStr;
	}
	
	/**
	 * Starts from the base class copy and then swaps the two Date references for clones, because a
	 * shared Date would let setTime on one object change the other's timestamp. The cast requires
	 * super.deepClone() to return an EmployeeInfoXq, or it throws ClassCastException. Strings are
	 * immutable and the int fields are values, so sharing them between copies cannot leak changes.
	 */
	@Override
	public EmployeeInfoXq deepClone() {
		EmployeeInfoXq newObj = (EmployeeInfoXq)super.deepClone();
		// A null date stays null instead of calling clone on it, which would throw
		// NullPointerException.
		newObj.created_at = this.created_at == null ? null: (Date)this.created_at.clone();
		newObj.modified_at = this.modified_at == null ? null: (Date)this.modified_at.clone();
		return newObj;
	}

	public int getComfirm_status() {
		return comfirm_status;
	}

	public void setComfirm_status(int comfirmStatus) {
		this.comfirm_status = comfirmStatus;
	}

	/**
	 * Prints only three fields, so log lines built from it leave out contact fields such as mobile
	 * and open_id. For example, an id of 7, a null real_name and an online_status of 0 print as
	 * "EmployeeInfo [id=7, real_name=null, online_status=0]".
	 */
	@Override
	public String toString() {
		return "EmployeeInfo [id=" + this.id + ", real_name=" + this.real_name + ", online_status=" + this.online_status
				+ "]";
	}

	public int getMarketing_channel_id() {
		return marketing_channel_id;
	}

	public void setMarketing_channel_id(int marketingChannelID) {
		this.marketing_channel_id = marketingChannelID;
	}

	public String getEmployee_unique() {
		return employee_unique;
	}

	public void setEmployee_unique(String employeeUnique) {
		this.employee_unique = employeeUnique;
	}

	public String getWx_union_id() {
		return wx_union_id;
	}

	public void setWx_union_id(String wxUnionId) {
		this.wx_union_id = wxUnionId;
	}

	public String getAlipay_login_id() {
		return alipay_login_id;
	}

	public void setAlipay_login_id(String alipayLoginId) {
		this.alipay_login_id = alipayLoginId;
	}
	
}
