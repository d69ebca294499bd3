/*
 * Holds one row of employee_info: identity and contact data, account identifiers, profile text and
 * image paths, and several int status codes whose meanings are given in the field comments. The
 * accessors validate nothing, and every coded int starts at 0 on a new instance, which for most of
 * them is not a listed code. Four fields carry @XqTranslateToJson; two of these, sexStr and
 * workStatusStr, also carry @NjTransient and are set only through their setters. Nothing here
 * derives them from sex or work_status. deepClone gives the copy fresh copies of every Date field,
 * and toString prints most fields in declaration-like order.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.BaseDbEntity;
import com.veltarix.xiquan.common.annotation.XqTranslateToJson;

import java.util.Date;

public class EmployeeInfo extends BaseDbEntity {
	
	@Override
	public String getTableName() {
		return "employee_info";
	}

	private Date created_at;
	private Date modified_at;
	private String wx_account;
	private String open_id;
	private String wx_nick_name;
	private String wx_union_id;
	/**
	 * Both are ints, so an instance that was never set reads as 0 for the site and the type.
	 */
	private int site_id;//门店
	private int employ_type;//工种
	
	@XqTranslateToJson
	private String stage_name;//花名
	private String real_name;
	
	@XqTranslateToJson
	private String head_portrait;//头像
	private String mobile;
	private int sex;
	private String identity_card_code;
	private String identity_img;//身份正面图片
	private String identity_img_verso;//身份反面照
	/**
	 * The comment names four states, but this class assigns no numbers to them, and it does not
	 * link this field to identity_time or comfirm_status.
	 */
	private int identity_status; //身份证认证情况(已认证通过，错误，等待认证，未上传)
	/**
	 * The only Date besides the two timestamps; deepClone copies it, but toString leaves it out.
	 */
	private Date identity_time;
	private String identity_address;
	private String residence_permit_code;
	private String current_address;
	/**
	 * height, weight and measurements are Strings, so no unit, numeric form or range is enforced.
	 */
	private String height;
	private String weight;
	private String measurements;
	private String cq_indicator;//创强指标魅值
	private String result_face_pic_url;//相似度照片地址
	private String description; //介绍
	
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	/**
	 * A plain string set by callers; nothing here generates it or checks that it is unique.
	 */
	private String uuid;
	private String real_verify_img;
	private String employ_job;
	private int parent_id;

	
	/**
	 * Code 4 is not among the listed values, and a new instance holds 0, which is not listed
	 * either.
	 */
	private int work_status;//接客状态 1.已下班，已休息 2.已下班，请假休息 3.已下班 5.已上班，接客中，6.已上班，休息中，7.已上班，已请假 8.已拒绝发单，不接客'
	/**
	 * Unlike the other coded flags, 0 is a listed value here, so a new instance reads as offline.
	 */
	private int online_status;//小姐线上状态,0不在线,1在线,对应label:emp_online_status--看保健师是不是在线,可立即预约
	/**
	 * unusual_flag and history_flag both use 1 and 2, so an unset 0 means neither state.
	 */
	private int unusual_flag; //美艳值是否异常状态, 1异常, 2正常
	private int history_flag; // 流失状态, 1是流失, 2是正常
	/**
	 * The listed codes are 1 to 3, so the default 0 is not a training state.
	 */
	private int emp_training_status; //'艺考生培训状态,1 : 新保健师, 2 : 艺考生, 3 : 资源化',
	
	/**
	 * Nothing in this class fills sexStr from sex; it stays null unless a caller sets it.
	 * workStatusStr below behaves the same way with respect to work_status.
	 */
	@XqTranslateToJson
	@NjTransient
	private String sexStr;
	
	@XqTranslateToJson
	@NjTransient
	private String workStatusStr;
	
	/**
	 * The codes are 1 to 3, so the default 0 is none of them.
	 */
	private int comfirm_status;//身份验证状态1待验证2已验证3未验证
	
	/**
	 * Unpaid is -1 rather than 0, so the default 0 counts as neither paid nor unpaid.
	 */
	private int srrz_pay_status;//实人认证费是否支付  -1未支付 1已支付
	
	private int marketing_channel_id;//保健师归属
	
	private String unusual_popedom_code;//业务异常代码
	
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

	public String getWx_account() {
		return wx_account;
	}

	public void setWx_account(String wx_account) {
		this.wx_account = wx_account;
	}

	public String getOpen_id() {
		return open_id;
	}

	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}

	public String getWx_nick_name() {
		return wx_nick_name;
	}

	public void setWx_nick_name(String wx_nick_name) {
		this.wx_nick_name = wx_nick_name;
	}

	public int getSite_id() {
		return site_id;
	}

	public void setSite_id(int site_id) {
		this.site_id = site_id;
	}

	public int getEmploy_type() {
		return employ_type;
	}

	public void setEmploy_type(int employ_type) {
		this.employ_type = employ_type;
	}

	public String getStage_name() {
		return stage_name;
	}

	public void setStage_name(String stage_name) {
		this.stage_name = stage_name;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getHead_portrait() {
		return head_portrait;
	}

	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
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

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getIdentity_card_code() {
		return identity_card_code;
	}

	public void setIdentity_card_code(String identity_card_code) {
		this.identity_card_code = identity_card_code;
	}

	public String getIdentity_img() {
		return identity_img;
	}

	public void setIdentity_img(String identity_img) {
		this.identity_img = identity_img;
	}

	public String getIdentity_img_verso() {
		return identity_img_verso;
	}

	public void setIdentity_img_verso(String identity_img_verso) {
		this.identity_img_verso = identity_img_verso;
	}

	public int getIdentity_status() {
		return identity_status;
	}

	public void setIdentity_status(int identity_status) {
		this.identity_status = identity_status;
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

	public void setWork_status(int work_status) {
		this.work_status = work_status;
	}
	
	public int getOnline_status() {
		return online_status;
	}

	public void setOnline_status(int online_status) {
		this.online_status = online_status;
	}

	public String getCq_indicator() {
		return cq_indicator;
	}

	public void setCq_indicator(String cq_indicator) {
		this.cq_indicator = cq_indicator;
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

	public String getReal_verify_img() {
		return real_verify_img;
	}

	public void setReal_verify_img(String real_verify_img) {
		this.real_verify_img = real_verify_img;
	}

	public String getEmploy_job() {
		return employ_job;
	}

	public void setEmploy_job(String employ_job) {
		this.employ_job = employ_job;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}

	public String getResult_face_pic_url() {
		return result_face_pic_url;
	}

	public void setResult_face_pic_url(String result_face_pic_url) {
		this.result_face_pic_url = result_face_pic_url;
	}

	public int getUnusual_flag() {
		return unusual_flag;
	}

	public void setUnusual_flag(int unusual_flag) {
		this.unusual_flag = unusual_flag;
	}

	public int getHistory_flag() {
		return history_flag;
	}

	public void setHistory_flag(int history_flag) {
		this.history_flag = history_flag;
	}

	public String getIdentity_address() {
		return identity_address;
	}

	public String getCurrent_address() {
		return current_address;
	}

	public void setIdentity_address(String identity_address) {
		this.identity_address = identity_address;
	}

	public void setCurrent_address(String current_address) {
		this.current_address = current_address;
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
	
	@Override
	public EmployeeInfo deepClone() {
		// Same cast as in the base contract: it throws ClassCastException if the base copy is not
		// an EmployeeInfo.
		EmployeeInfo info = (EmployeeInfo) super.deepClone();
		// created_at, modified_at and identity_time are this class's only Date fields, and each
		// gets its own clone so that mutating a Date on one instance does not show in the other.
		// null stays null.
		info.created_at = created_at == null ? null : (Date) created_at.clone();
		info.modified_at = modified_at == null ? null : (Date) modified_at.clone();
		info.identity_time = identity_time == null ? null : (Date) identity_time.clone();
		return info;
	}

	public int getComfirm_status() {
		return comfirm_status;
	}

	public void setComfirm_status(int comfirm_status) {
		this.comfirm_status = comfirm_status;
	}

	public int getSrrz_pay_status() {
		return srrz_pay_status;
	}

	public void setSrrz_pay_status(int srrz_pay_status) {
		this.srrz_pay_status = srrz_pay_status;
	}

	public String getUnusual_popedom_code() {
		return unusual_popedom_code;
	}

	public void setUnusual_popedom_code(String unusual_popedom_code) {
		this.unusual_popedom_code = unusual_popedom_code;
	}

	public int getMarketing_channel_id() {
		return marketing_channel_id;
	}

	public void setMarketing_channel_id(int marketing_channel_id) {
		this.marketing_channel_id = marketing_channel_id;
	}

	public String getResidence_permit_code() {
		return residence_permit_code;
	}

	public void setResidence_permit_code(String residence_permit_code) {
		this.residence_permit_code = residence_permit_code;
	}

	@Override
	public String toString() {
		// String concatenation prints null fields as "null" and Dates through Date.toString. The
		// output includes mobile, identity_card_code and real_name verbatim. wx_union_id,
		// emp_training_status and identity_time are left out, so a new field appears here only if
		// it is added by hand.
		return "EmployeeInfo [created_at=" + created_at + ", modified_at=" + modified_at + ", wx_account=" + wx_account
				+ ", open_id=" + open_id + ", wx_nick_name=" + wx_nick_name + ", site_id=" + site_id + ", employ_type="
				+ employ_type + ", stage_name=" + stage_name + ", real_name=" + real_name + ", head_portrait="
				+ head_portrait + ", mobile=" + mobile + ", sex=" + sex + ", identity_card_code=" + identity_card_code
				+ ", identity_img=" + identity_img + ", identity_img_verso=" + identity_img_verso + ", identity_status="
				+ identity_status + ", height=" + height + ", weight=" + weight + ", measurements=" + measurements
				+ ", description=" + description + ", work_status=" + work_status + ", online_status="
				+ online_status + ", cq_indicator=" + cq_indicator + ", extend1=" + extend1 + ", extend2=" + extend2
				+ ", extend3=" + extend3 + ", extend4=" + extend4 + ", uuid=" + uuid + ", real_verify_img="
				+ real_verify_img + ", employ_job=" + employ_job + ", parent_id=" + parent_id + ", result_face_pic_url="
				+ result_face_pic_url + ", unusual_flag=" + unusual_flag + ", history_flag=" + history_flag
				+ ", identity_address=" + identity_address + ", current_address=" + current_address
				+ ", workStatusStr=" + workStatusStr + ", sexStr=" + sexStr + ", comfirm_status=" + comfirm_status
				+ ", marketing_channel_id=" + marketing_channel_id + ", unusual_popedom_code=" + unusual_popedom_code
				+ ", residence_permit_code=" + residence_permit_code + ", srrz_pay_status=" + srrz_pay_status + "]";
	}

	public int getEmp_training_status() {
		return emp_training_status;
	}

	public void setEmp_training_status(int emp_training_status) {
		this.emp_training_status = emp_training_status;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changes made through it affect this instance.
	 */
	public Date getIdentity_time() {
		return identity_time;
	}

	public void setIdentity_time(Date identity_time) {
		this.identity_time = identity_time;
	}

	/**
	 * Absent from toString, and as a String it needs no step in deepClone.
	 */
	public String getWx_union_id() {
		return wx_union_id;
	}

	public void setWx_union_id(String wx_union_id) {
		this.wx_union_id = wx_union_id;
	}

}
