/*
 * Holds one real-person verification record for an employee: who started it, a submission id and
 * token with an expiry time, a status with its message, and the identity details stored with the
 * result. It extends BaseDbEntity and replaces the base key with a string built from employee_id
 * and oper_type. It also overrides getKeyString, which names those two fields in the same order.
 * deepClone gives a clone its own copies of the three Date fields, and toString prints all
 * twenty-five fields.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EmployeeSrrzInfo extends BaseDbEntity {
	private Date created_at ;
	private Date modified_at ;
	/**
	 * This is the second half of the string returned by getKey, so changing oper_type after the
	 * object has been keyed changes its key.
	 */
	private int oper_type ;//操作类型 0代表用户 1代表员工 2-代表合作商
	private String oper_code ;//操作者识别号，当前网点,员工为员工号/电话号码，合作商为合作商编号
	/**
	 * This is the first half of the key. As a primitive int it reads 0 when never set, so an
	 * instance with neither part set yields the key "0:0".
	 */
	private int employee_id ;//申请实人认证的员工id
	private String taket_id ;//提交校验号
	private String taket_token ;//提交口令
	/**
	 * This is one of the three mutable Date fields that deepClone copies. This class never
	 * compares it with the current time itself.
	 */
	private Date expired_time ;//过期时间（结合服务器时间）
	/**
	 * Defaults to 0 on a new instance, so a record built without calling setSrrz_status reads as
	 * the first value listed above.
	 */
	private int srrz_status ;//实人认证状态 0代表未认证 1代表认证通过 2代表认证不通过 3代表认证出错
	private String srrz_message ;//实人认证结果描述
	private String result_dddress ;//居住地址（根据身份证算出来的）
	/**
	 * Held as one String, so its full length also goes into the output of toString.
	 */
	private String result_face_pic ;//人脸照片（BASE64编码）
	private String result_id_card_type ;//证件类型
	private String result_identification_number ;//身份证号码
	private String result_id_card_expiry ;//证件有效期（yyyyMMdd-yyyyMMdd）或者没有期限的证件有效期填永久
	private String result_name ;//姓名
	private String result_sex ;//性别
	private String result_id_card_front_pic ;//身份证正面上传地址
	private String result_id_card_back_pic ;//身份证反面上传地址
	private String extend1 ;//拓展字段1
	private String extend2 ;//拓展字段2
	private String extend3 ;//拓展字段3
	private String extend4 ;//拓展字段4
	private int upload_flag ;//上传验证失败的认证信息，暂无使用
	private String result_authority ;//签发机关
	@Override
	public String getTableName() {
		return "employee_srrz_info";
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
	public int getOper_type() {
		return oper_type;
	}
	public void setOper_type(int oper_type) {
		this.oper_type = oper_type;
	}
	public String getOper_code() {
		return oper_code;
	}
	public void setOper_code(String oper_code) {
		this.oper_code = oper_code;
	}
	public int getEmployee_id() {
		return employee_id;
	}
	public void setEmployee_id(int employee_id) {
		this.employee_id = employee_id;
	}
	public String getTaket_id() {
		return taket_id;
	}
	public void setTaket_id(String taket_id) {
		this.taket_id = taket_id;
	}
	public String getTaket_token() {
		return taket_token;
	}
	public void setTaket_token(String taket_token) {
		this.taket_token = taket_token;
	}
	public Date getExpired_time() {
		return expired_time;
	}
	public void setExpired_time(Date expired_time) {
		this.expired_time = expired_time;
	}
	public int getSrrz_status() {
		return srrz_status;
	}
	public void setSrrz_status(int srrz_status) {
		this.srrz_status = srrz_status;
	}
	public String getSrrz_message() {
		return srrz_message;
	}
	public void setSrrz_message(String srrz_message) {
		this.srrz_message = srrz_message;
	}
	public String getResult_dddress() {
		return result_dddress;
	}
	public void setResult_dddress(String result_dddress) {
		this.result_dddress = result_dddress;
	}
	public String getResult_face_pic() {
		return result_face_pic;
	}
	public void setResult_face_pic(String result_face_pic) {
		this.result_face_pic = result_face_pic;
	}
	public String getResult_id_card_type() {
		return result_id_card_type;
	}
	public void setResult_id_card_type(String result_id_card_type) {
		this.result_id_card_type = result_id_card_type;
	}
	public String getResult_identification_number() {
		return result_identification_number;
	}
	public void setResult_identification_number(String result_identification_number) {
		this.result_identification_number = result_identification_number;
	}
	public String getResult_id_card_expiry() {
		return result_id_card_expiry;
	}
	public void setResult_id_card_expiry(String result_id_card_expiry) {
		this.result_id_card_expiry = result_id_card_expiry;
	}
	public String getResult_name() {
		return result_name;
	}
	public void setResult_name(String result_name) {
		this.result_name = result_name;
	}
	public String getResult_sex() {
		return result_sex;
	}
	public void setResult_sex(String result_sex) {
		this.result_sex = result_sex;
	}
	public String getResult_id_card_front_pic() {
		return result_id_card_front_pic;
	}
	public void setResult_id_card_front_pic(String result_id_card_front_pic) {
		this.result_id_card_front_pic = result_id_card_front_pic;
	}
	public String getResult_id_card_back_pic() {
		return result_id_card_back_pic;
	}
	public void setResult_id_card_back_pic(String result_id_card_back_pic) {
		this.result_id_card_back_pic = result_id_card_back_pic;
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
	public int getUpload_flag() {
		return upload_flag;
	}
	public void setUpload_flag(int upload_flag) {
		this.upload_flag = upload_flag;
	}
	public String getResult_authority() {
		return result_authority;
	}
	public void setResult_authority(String result_authority) {
		this.result_authority = result_authority;
	}
	
	//==============拓展接口--------------
	/**
	 * 重新key获取方法
	 */
	@Override
	public Object getKey() {
		// Rebuilt on every call by putting a colon between the two ints: employee_id 42 with
		// oper_type 1 gives "42:1". The colon keeps employee 4 with type 21 ("4:21") apart from
		// employee 42 with type 1 ("42:1").
		return this.employee_id+":"+this.oper_type;
	}
	@Override
	public String getKeyString() {
		// Names the key fields as a fixed string, in the same order and with the same colon as
		// getKey, so the two methods must change together.
		return "employee_id:oper_type";
	}
	@Override
	public EmployeeSrrzInfo deepClone() {
		// The cast requires the base deepClone to return an instance of this runtime class,
		// otherwise it throws ClassCastException.
		EmployeeSrrzInfo _clone = (EmployeeSrrzInfo)super.deepClone();
		// Each of the three dates gets its own clone, so setTime on the copy does not reach this
		// object. A null date stays null instead of failing on clone().
		_clone.created_at = this.created_at==null?null:(Date)this.created_at.clone();
		_clone.modified_at = this.modified_at==null?null:(Date)this.modified_at.clone();
		_clone.expired_time = this.expired_time==null?null:(Date)this.expired_time.clone();
		return _clone;
	}
	@Override
	public String toString() {
		// Lists every field as name=value, including the token, the identification number and the
		// whole face picture string. The result can therefore be long and contains everything the
		// record stores.
		return "EmployeeSrrzInfo [created_at=" + created_at + ", modified_at="
				+ modified_at + ", oper_type=" + oper_type + ", oper_code="
				+ oper_code + ", employee_id=" + employee_id + ", taket_id="
				+ taket_id + ", taket_token=" + taket_token
				+ ", expired_time=" + expired_time + ", srrz_status="
				+ srrz_status + ", srrz_message=" + srrz_message
				+ ", result_dddress=" + result_dddress + ", result_face_pic="
				+ result_face_pic + ", result_id_card_type="
				+ result_id_card_type + ", result_identification_number="
				+ result_identification_number + ", result_id_card_expiry="
				+ result_id_card_expiry + ", result_name=" + result_name
				+ ", result_sex=" + result_sex + ", result_id_card_front_pic="
				+ result_id_card_front_pic + ", result_id_card_back_pic="
				+ result_id_card_back_pic + ", extend1=" + extend1
				+ ", extend2=" + extend2 + ", extend3=" + extend3
				+ ", extend4=" + extend4 + ", upload_flag=" + upload_flag
				+ ", result_authority=" + result_authority + "]";
	}
}
