/*
 * Represents one point ledger entry in employee_point_flow_record. It ties an employee and a site
 * to a business type and id, a related employee balance flow id, a payment type and the amounts
 * involved. trade_amount, point_change and point_balance are plain doubles set independently, and
 * the class does not derive point_balance from point_change. Callers must therefore write a
 * balance that agrees with the previous entry. deepClone clones only the two timestamp Dates.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EmployeePointFlowRecord extends BaseDbEntity {
	@Override
	public String getTableName() {
		
		// A constant name, the same for every instance.
		return "employee_point_flow_record";
	}

	private Date created_at;
	private Date modified_at;
	private int flow_type;
	private int business_type;
	private int business_id;
	private int employee_id;
	private int site_id;
	/**
	 * An int link, so a record with no related balance flow reads as 0 rather than null.
	 */
	private int employee_balance_flow_id;
	private int payment_type;
	private String trade_description;
	/**
	 * The amounts use double, so decimal values are not stored exactly; adding 0.1 and 0.2 gives
	 * 0.30000000000000004. This matters when balances are summed or compared for equality.
	 */
	private double trade_amount;
	private double point_change;
	private double point_balance;
	private String extend1; 
	private String extend2; 
	private String extend3; 
	private String extend4; 
	
	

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

	public int getFlow_type() {
		return flow_type;
	}

	public void setFlow_type(int flowType) {
		this.flow_type = flowType;
	}

	public int getBusiness_type() {
		return business_type;
	}

	public void setBusiness_type(int businessType) {
		this.business_type = businessType;
	}

	public int getBusiness_id() {
		return business_id;
	}

	public void setBusiness_id(int businessId) {
		this.business_id = businessId;
	}

	public int getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(int employeeId) {
		this.employee_id = employeeId;
	}

	public int getSite_id() {
		return site_id;
	}

	public void setSite_id(int siteId) {
		this.site_id = siteId;
	}

	public int getPayment_type() {
		return payment_type;
	}

	public void setPayment_type(int paymentType) {
		this.payment_type = paymentType;
	}

	public String getTrade_description() {
		return trade_description;
	}

	public void setTrade_description(String tradeDescription) {
		this.trade_description = tradeDescription;
	}

	public double getTrade_amount() {
		return trade_amount;
	}

	public void setTrade_amount(double tradeAmount) {
		this.trade_amount = tradeAmount;
	}

	public double getPoint_change() {
		return point_change;
	}

	public void setPoint_change(double pointChange) {
		this.point_change = pointChange;
	}

	public double getPoint_balance() {
		return point_balance;
	}

	public void setPoint_balance(double pointBalance) {
		this.point_balance = pointBalance;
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

	public int getEmployee_balance_flow_id() {
		return employee_balance_flow_id;
	}

	public void setEmployee_balance_flow_id(int employeeBalanceFlowId) {
		this.employee_balance_flow_id = employeeBalanceFlowId;
	}
	
	/**
	 * Copies the base object and then clones both Date fields, so the copy's timestamps are
	 * separate objects. A null date stays null rather than calling clone on it. The cast requires
	 * super.deepClone() to return this class.
	 */
	@Override
	public EmployeePointFlowRecord deepClone() {
		EmployeePointFlowRecord newObj = (EmployeePointFlowRecord)super.deepClone();
		newObj.created_at = this.created_at == null ? null : (Date)this.created_at.clone();
		newObj.modified_at = this.modified_at == null ? null : (Date)this.modified_at.clone();
		return newObj;
	}
}
