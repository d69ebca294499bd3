/*
 * Holds one site's credit assessment as a mutable row, with the same score, repayment state and
 * seven index fields as CreditEmployeeInfo but keyed by site_id. Callers fill it through setter
 * pairs, and getTableName supplies the fixed table name. deepClone returns a copy whose two Date
 * fields are separate instances.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class CreditSiteInfo extends BaseDbEntity {
	private Date created_at;

	private Date modified_at;
	//站点ID 
	private int site_id;
	//经营状况评分
	private double credit_score;
	//信用还款状态
	private int credit_type;
	// 食品安全事件
	private double credit_index_1;
	// 菜品、服务改善投入程度
	private double credit_index_2;
	// 员工保险缴纳情况
	private double credit_index_3;
	// 时间情况（请假时间、加班时间、早退/迟到时间）
	private double credit_index_4;
	// 员工消费行为情况
	// 和相同岗位比较
	private double credit_index_5;
	// 异常消费行为
	private double credit_index_6;
	// 员工的购卡/卷情况
	// 异常的购卡情况
	private double credit_index_7;
	/**
	 * Spare string columns with no meaning assigned in this class; nothing here reads them.
	 */
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	
	@Override
	public String getTableName() {
		return "credit_site_info";
	}

	public Date getCreated_at() {
		return created_at;
	}
	

	/**
	 * Keeps the caller's Date reference, so a later change to that object also changes this row.
	 */
	public void setCreated_at(Date created_at) {
		this.created_at = created_at;
	}

	public Date getModified_at() {
		return modified_at;
	}

	public void setModified_at(Date modified_at) {
		this.modified_at = modified_at;
	}

	public int getSite_id() {
		return site_id;
	}

	/**
	 * Nothing here checks that the id refers to an existing site; a new object holds 0.
	 */
	public void setSite_id(int site_id) {
		this.site_id = site_id;
	}

	public double getCredit_score() {
		return credit_score;
	}
	

	/**
	 * Stored as given and not derived from the index fields by any method here.
	 */
	public void setCredit_score(double credit_score) {
		this.credit_score = credit_score;
	}

	public int getCredit_type() {
		return credit_type;
	}

	/**
	 * Int code with no range check in this class.
	 */
	public void setCredit_type(int credit_type) {
		this.credit_type = credit_type;
	}

	public double getCredit_index_1() {
		return credit_index_1;
	}

	/**
	 * The seven indexes are independent doubles with no bounds or weighting here; changing one
	 * does not change credit_score.
	 */
	public void setCredit_index_1(double credit_index_1) {
		this.credit_index_1 = credit_index_1;
	}

	public double getCredit_index_2() {
		return credit_index_2;
	}

	public void setCredit_index_2(double credit_index_2) {
		this.credit_index_2 = credit_index_2;
	}

	public double getCredit_index_3() {
		return credit_index_3;
	}

	public void setCredit_index_3(double credit_index_3) {
		this.credit_index_3 = credit_index_3;
	}

	public double getCredit_index_4() {
		return credit_index_4;
	}

	public void setCredit_index_4(double credit_index_4) {
		this.credit_index_4 = credit_index_4;
	}

	public double getCredit_index_5() {
		return credit_index_5;
	}

	public void setCredit_index_5(double credit_index_5) {
		this.credit_index_5 = credit_index_5;
	}

	public double getCredit_index_6() {
		return credit_index_6;
	}

	public void setCredit_index_6(double credit_index_6) {
		this.credit_index_6 = credit_index_6;
	}

	public double getCredit_index_7() {
		return credit_index_7;
	}

	public void setCredit_index_7(double credit_index_7) {
		this.credit_index_7 = credit_index_7;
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

	@Override
	public CreditSiteInfo deepClone() {
		// Each non-null Date is replaced by its own clone and null stays null. The cast needs
		// super.deepClone to return this runtime class.
		CreditSiteInfo clone = (CreditSiteInfo) super.deepClone();
		clone.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
		clone.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
		return clone;
	}
}
