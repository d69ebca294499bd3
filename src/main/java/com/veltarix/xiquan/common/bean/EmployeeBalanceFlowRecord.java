/*
 * Mutable bean for one employee_balance_flow_record row. It holds int codes for flow, business and
 * payment type, ids for the business item, employee and site, a description, three double amounts
 * and a creation Date. Each setter stores its argument unchanged, so any relation between the
 * amounts is up to the caller.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 员工余额流水
 */
public class EmployeeBalanceFlowRecord extends BaseDbEntity {

    /**
     * flow_type, business_type and payment_type are bare ints with no named values or range checks
     * in this class; an unset one reads 0.
     */
    private int flow_type;
    private int business_type;
    private int business_id;
    private int employee_id;
    private int site_id;
    private int payment_type;
    private String trade_description;
    /**
     * The three doubles are independent fields: nothing here recomputes point_balance from
     * point_change, so a caller that changes one must set the others itself.
     */
    private double trade_amount;
    private double point_change;
    private double point_balance;
    private Date created_at;
    /**
     * extend1 and extend2 are free text with no format enforced here; each is null until set.
     */
    private String extend1;
    private String extend2;

    @Override
    public String getTableName() {
        return "employee_balance_flow_record";
    }

    public int getFlow_type() {
        return flow_type;
    }

    public void setFlow_type(int flow_type) {
        this.flow_type = flow_type;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public String getTrade_description() {
        return trade_description;
    }

    public void setTrade_description(String trade_description) {
        this.trade_description = trade_description;
    }

    public double getTrade_amount() {
        return trade_amount;
    }

    public void setTrade_amount(double trade_amount) {
        this.trade_amount = trade_amount;
    }

    public double getPoint_change() {
        return point_change;
    }

    public void setPoint_change(double point_change) {
        this.point_change = point_change;
    }

    public double getPoint_balance() {
        return point_balance;
    }

    public void setPoint_balance(double point_balance) {
        this.point_balance = point_balance;
    }

    /**
     * Returns the stored Date reference itself, so mutating the returned object also changes this
     * record's created_at.
     */
    public Date getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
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
}
