/*
 * Represents one advert order as plain fields on a BaseDbEntity tied to "advert_order_info". The
 * fields record who placed the order, which advert it covers, its money amounts, date range,
 * status and verifier. Setters store values unchecked, so no rule here keeps the amounts
 * consistent or the begin date before the end date. deepClone gives the copy its own instance of
 * each of the four Date fields, so date edits on either object stay local. Unset ints read 0,
 * doubles read 0.0, and references read null.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 广告订单实体
 */
public class AdvertOrderInfo extends BaseDbEntity {


    private Date created_at;// 创建时间
    private Date modified_at;

    /**
     * advert_info_type and advert_order_type are separate int codes, and neither setter touches
     * the other.
     */
    private int advert_info_type;

    private int advert_order_type;// 订单类型
    private int advertiser_id;// 广告主ID
    private String advert_order_name;// 订单名称
    private int advert_id;// 广告单元id
    /**
     * The three amounts are independent. After setAdvert_order_amount(100.0) and
     * setDiscount_amount(20.0), actual_amount is still 0.0 until setActual_amount(80.0) is called,
     * because nothing here subtracts.
     */
    private double advert_order_amount;// 订单金额
    private double discount_amount;
    private double actual_amount;
    /**
     * The order dates are Dates kept by reference. The setters do not copy them and do not check
     * that begin comes before end.
     */
    private Date advert_order_begin;// 订单开始日期
    private Date advert_order_end;// 订单结束日期
    private int advert_order_status;// 订单状态
    /**
     * The verifier's name and id are stored separately and are not kept in step.
     */
    private String advert_order_verifier_name;// 审核人名称
    private int advert_order_verifier_id;// 审核人id
    private String advert_contract_pic;// 合同图片地址
    private String extend1;// 预留字段1
    private String extend2;// 预留字段2
    private String extend3;// 预留字段3
    private String extend4;// 预留字段4
    /**
     * recharge_type is a raw int with no range check, and it defaults to 0.
     */
    private int recharge_type;

    @Override
    public String getTableName() {
        // Returns the same constant for every instance.
        return "advert_order_info";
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

    public int getAdvert_order_type() {
        return advert_order_type;
    }

    public void setAdvert_order_type(int advert_order_type) {
        this.advert_order_type = advert_order_type;
    }

    public int getRecharge_type() {
        return recharge_type;
    }

    public void setRecharge_type(int recharge_type) {
        this.recharge_type = recharge_type;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public double getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(double actual_amount) {
        this.actual_amount = actual_amount;
    }

    public int getAdvert_id() {
        return advert_id;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    public Date getAdvert_order_begin() {
        return advert_order_begin;
    }

    public void setAdvert_order_begin(Date advert_order_begin) {
        this.advert_order_begin = advert_order_begin;
    }

    public Date getAdvert_order_end() {
        return advert_order_end;
    }

    public void setAdvert_order_end(Date advert_order_end) {
        this.advert_order_end = advert_order_end;
    }

    public int getAdvert_order_status() {
        return advert_order_status;
    }

    public void setAdvert_order_status(int advert_order_status) {
        this.advert_order_status = advert_order_status;
    }

    public String getAdvert_order_verifier_name() {
        return advert_order_verifier_name;
    }

    public void setAdvert_order_verifier_name(String advert_order_verifier_name) {
        this.advert_order_verifier_name = advert_order_verifier_name;
    }

    public int getAdvert_order_verifier_id() {
        return advert_order_verifier_id;
    }

    public void setAdvert_order_verifier_id(int advert_order_verifier_id) {
        this.advert_order_verifier_id = advert_order_verifier_id;
    }

    public String getAdvert_contract_pic() {
        return advert_contract_pic;
    }

    public void setAdvert_contract_pic(String advert_contract_pic) {
        this.advert_contract_pic = advert_contract_pic;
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
    public AdvertOrderInfo deepClone() {
        // The cast relies on super.deepClone() returning an AdvertOrderInfo; any other type throws
        // ClassCastException.
        AdvertOrderInfo dst = (AdvertOrderInfo) super.deepClone();
        // All four Date fields are cloned, because skipping any of them would let the copy and the
        // original share and mutate one Date. Null fields stay null.
        dst.created_at = created_at == null ? null : (Date) created_at.clone();
        dst.modified_at = modified_at == null ? null : (Date) modified_at.clone();
        dst.advert_order_begin = (advert_order_begin == null)? null : (Date) advert_order_begin.clone();
        dst.advert_order_end = (advert_order_end ==null)? null : (Date) advert_order_end.clone();
        return dst;
    }

    public double getAdvert_order_amount() {
        return advert_order_amount;
    }

    public void setAdvert_order_amount(double advert_order_amount) {
        this.advert_order_amount = advert_order_amount;
    }

    public int getAdvertiser_id() {
        return advertiser_id;
    }

    public void setAdvertiser_id(int advertiser_id) {
        this.advertiser_id = advertiser_id;
    }

    public String getAdvert_order_name() {
        return advert_order_name;
    }

    public void setAdvert_order_name(String advert_order_name) {
        this.advert_order_name = advert_order_name;
    }

    public int getAdvert_info_type() {
        return advert_info_type;
    }

    public void setAdvert_info_type(int advert_info_type) {
        this.advert_info_type = advert_info_type;
    }
}
