/*
 * Holds one row of the employee_clock_verify_column table as a mutable, serializable bean.
 * getTableName gives the BaseDbEntity base a fixed table name, and each column has a getter and
 * setter that converts and checks nothing. Several columns store the name of a bean class, its get
 * and set methods, a check class, a check method and their parameter types as plain strings, and
 * nothing in this class resolves or calls them. Two further fields, verify_column_value and
 * verifyErrMsg, are marked @NjTransient and can be filled only through their setters.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.BaseDbEntity;

import java.io.Serializable;
import java.util.Date;

public class EmployeeClockVerifyColumn extends BaseDbEntity implements Serializable {

	/**
	 * Kept fixed so Java serialization accepts streams written before a field was added or
	 * removed; a changed value makes deserializing older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 4984668636592851654L;

	/**
	 * Returns a constant, so every instance maps to the same table whatever its field values.
	 */
	@Override
	public String getTableName() {
		return "employee_clock_verify_column";
	}
	
	private Date created_at;
	private Date modified_at;
	private String verify_column_name;
	private String verify_column_code;
	private String verify_column_desc;
	/**
	 * The class and method names are stored exactly as given; this class never checks that they
	 * exist or that the get and set names match each other.
	 */
	private String verify_column_bean_class;
	private String verify_column_get_method;
	private String verify_column_set_method;
	/**
	 * Like the method names, the parameter types are free text here, with no format or allowed set
	 * enforced.
	 */
	private String set_method_param_type;
	private String check_method_class;
	private String column_check_method;
	private String check_method_param_type;
	/**
	 * Four spare string columns that this class gives no meaning; they are read and written only
	 * through their accessors.
	 */
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	
	/**
	 * Declared apart from the other columns, but its accessors work the same way and it carries no
	 * annotation.
	 */
	private String verify_column_data_type;
	
	@NjTransient
	private String verify_column_value;
	
	@NjTransient
	private String verifyErrMsg;

	/**
	 * Returns the stored Date object itself, so a caller who mutates it changes this instance too.
	 */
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

	public String getVerify_column_name() {
		return verify_column_name;
	}

	public void setVerify_column_name(String verify_column_name) {
		this.verify_column_name = verify_column_name;
	}

	public String getVerify_column_code() {
		return verify_column_code;
	}

	public void setVerify_column_code(String verify_column_code) {
		this.verify_column_code = verify_column_code;
	}

	public String getVerify_column_bean_class() {
		return verify_column_bean_class;
	}

	public void setVerify_column_bean_class(String verify_column_bean_class) {
		this.verify_column_bean_class = verify_column_bean_class;
	}

	public String getVerify_column_get_method() {
		return verify_column_get_method;
	}

	public void setVerify_column_get_method(String verify_column_get_method) {
		this.verify_column_get_method = verify_column_get_method;
	}

	public String getVerify_column_set_method() {
		return verify_column_set_method;
	}

	public void setVerify_column_set_method(String verify_column_set_method) {
		this.verify_column_set_method = verify_column_set_method;
	}

	public String getSet_method_param_type() {
		return set_method_param_type;
	}

	public void setSet_method_param_type(String set_method_param_type) {
		this.set_method_param_type = set_method_param_type;
	}

	public String getCheck_method_class() {
		return check_method_class;
	}

	public void setCheck_method_class(String check_method_class) {
		this.check_method_class = check_method_class;
	}

	public String getColumn_check_method() {
		return column_check_method;
	}

	public void setColumn_check_method(String column_check_method) {
		this.column_check_method = column_check_method;
	}

	public String getCheck_method_param_type() {
		return check_method_param_type;
	}

	public void setCheck_method_param_type(String check_method_param_type) {
		this.check_method_param_type = check_method_param_type;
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

	public String getVerify_column_data_type() {
		return verify_column_data_type;
	}

	public void setVerify_column_data_type(String verify_column_data_type) {
		this.verify_column_data_type = verify_column_data_type;
	}

	public String getVerify_column_value() {
		return verify_column_value;
	}

	public void setVerify_column_value(String verify_column_value) {
		this.verify_column_value = verify_column_value;
	}

	public String getVerifyErrMsg() {
		return verifyErrMsg;
	}

	public void setVerifyErrMsg(String verifyErrMsg) {
		this.verifyErrMsg = verifyErrMsg;
	}

	public String getVerify_column_desc() {
		return verify_column_desc;
	}

	public void setVerify_column_desc(String verify_column_desc) {
		this.verify_column_desc = verify_column_desc;
	}
	
}
