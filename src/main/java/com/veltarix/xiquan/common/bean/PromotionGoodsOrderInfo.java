/*
 * Holds one order for promotional goods as a data entity that names promotion_goods_order_info as
 * its table. Each column is a private field behind a getter and setter that store and return the
 * value unchanged, with no validation and no amounts derived from other fields. The overrides
 * supply the table name, an SQL ordering fragment, the trade number as the record key, and a copy
 * operation that gives the copy its own Date objects. No method here depends on another having
 * been called first.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.Storeable;
import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/*
 * 促销商品订单
 */
public class PromotionGoodsOrderInfo extends BaseDbEntity {

    /**
     * created_at, modified_at and the four order_*_time fields hold mutable Date objects that the
     * accessors pass in and out as the same instance, so changing a returned Date changes this
     * entity; only deepClone hands out separate instances.
     */
    private Date created_at;

    private Date modified_at;

    /**
     * promotion_type, promotion_id, goods_id and the other int fields start at 0 when never set,
     * so an unset value cannot be told apart from a stored 0.
     */
    private int promotion_type;

    private int promotion_id;

    private int goods_id;
    
    private String goods_code;

    private String goods_pic;

    private String goods_name;

    private String reception_mobile;

    /*
     * 原价
     */
    private double goods_original_price;

    /*
     * 促销价
     */
    private double goods_promotion_price;

    /*
     * 购买数量
     */
    private int purchases_count;

    private int employee_id;

    /**
     * trade_no is also the record key through getKey and getKeyString, so two orders with the same
     * trade number give the same key, and an order whose trade_no was never set has a null key.
     */
    private String trade_no;

    /**
     * payable_amount is stored as given; nothing in this class computes it from
     * goods_promotion_price, purchases_count or freight, so the caller supplies the figure.
     */
    private double payable_amount;

    //实付金额
    private double receipts_amount;

    /**
     * order_create_time is the primary sort column in getLoadInitCondition, so rows where it is
     * null fall wherever the database puts nulls in a descending sort.
     */
    private Date order_create_time;

    private Date order_payment_time;

    private Date order_delivery_time;

    private Date order_complete_time;

    /**
     * order_status, payment_type and payment_status are bare ints; the class defines no allowed
     * values and no transitions between them.
     */
    private int order_status;

    private String express_type;

    private String tracking_number;

    // 商品属性
    private String goods_attr_show;

    private String consignee_name;

    private String consignee_mobile;

    private String consignee_address;

    /**
     * freight_show and freight_actual are kept apart and never reconciled here, so the displayed
     * freight can differ from the charged freight.
     */
    private double freight_show;

    private double freight_actual;

    private int payment_type;

    private int payment_status;

    private String payment_serial_number;

    // 扩展字段
    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    /**
     * Returns a constant, so every instance reports the same table name whatever its field values.
     */
    @Override
    public String getTableName() {
        return "promotion_goods_order_info";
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

    public int getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(int promotion_type) {
        this.promotion_type = promotion_type;
    }

    public int getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(int promotion_id) {
        this.promotion_id = promotion_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public void setGoods_pic(String goods_pic) {
        this.goods_pic = goods_pic;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getReception_mobile() {
        return reception_mobile;
    }

    public void setReception_mobile(String reception_mobile) {
        this.reception_mobile = reception_mobile;
    }

    public double getGoods_original_price() {
        return goods_original_price;
    }

    public void setGoods_original_price(double goods_original_price) {
        this.goods_original_price = goods_original_price;
    }

    public double getGoods_promotion_price() {
        return goods_promotion_price;
    }

    public void setGoods_promotion_price(double goods_promotion_price) {
        this.goods_promotion_price = goods_promotion_price;
    }

    public int getPurchases_count() {
        return purchases_count;
    }

    public void setPurchases_count(int purchases_count) {
        this.purchases_count = purchases_count;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public double getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(double payable_amount) {
        this.payable_amount = payable_amount;
    }

    public double getReceipts_amount() {
        return receipts_amount;
    }

    public void setReceipts_amount(double receipts_amount) {
        this.receipts_amount = receipts_amount;
    }

    public Date getOrder_create_time() {
        return order_create_time;
    }

    public void setOrder_create_time(Date order_create_time) {
        this.order_create_time = order_create_time;
    }

    public Date getOrder_payment_time() {
        return order_payment_time;
    }

    public void setOrder_payment_time(Date order_payment_time) {
        this.order_payment_time = order_payment_time;
    }

    public Date getOrder_delivery_time() {
        return order_delivery_time;
    }

    public void setOrder_delivery_time(Date order_delivery_time) {
        this.order_delivery_time = order_delivery_time;
    }

    public Date getOrder_complete_time() {
        return order_complete_time;
    }

    public void setOrder_complete_time(Date order_complete_time) {
        this.order_complete_time = order_complete_time;
    }

    public String getExpress_type() {
        return express_type;
    }

    public void setExpress_type(String express_type) {
        this.express_type = express_type;
    }

    public String getTracking_number() {
        return tracking_number;
    }

    public void setTracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
    }

    public String getGoods_attr_show() {
        return goods_attr_show;
    }

    public void setGoods_attr_show(String goods_attr_show) {
        this.goods_attr_show = goods_attr_show;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public void setConsignee_name(String consignee_name) {
        this.consignee_name = consignee_name;
    }

    public String getConsignee_mobile() {
        return consignee_mobile;
    }

    public void setConsignee_mobile(String consignee_mobile) {
        this.consignee_mobile = consignee_mobile;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public void setConsignee_address(String consignee_address) {
        this.consignee_address = consignee_address;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public double getFreight_show() {
        return freight_show;
    }

    public void setFreight_show(double freight_show) {
        this.freight_show = freight_show;
    }

    public double getFreight_actual() {
        return freight_actual;
    }

    public void setFreight_actual(double freight_actual) {
        this.freight_actual = freight_actual;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public String getPayment_serial_number() {
        return payment_serial_number;
    }

    public void setPayment_serial_number(String payment_serial_number) {
        this.payment_serial_number = payment_serial_number;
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

    /**
     * Orders by newest order_create_time first, with id descending for equal times; for example,
     * two orders created at the same moment with ids 7 and 12 come out as 12, then 7. The
     * surrounding spaces keep the fragment from running into neighbouring SQL text if it is
     * concatenated.
     */
    @Override
    public String getLoadInitCondition() {
        return " ORDER BY order_create_time DESC, id DESC ";
    }

    /**
     * Takes the base copy, then gives it fresh clones of all six Date fields, so a later setTime
     * on either object does not reach the other. Strings are immutable and primitives share no
     * state, so they need no such step.
     */
    @Override
    public Storeable deepClone() {
        // The cast assumes the base copy is an instance of this class; if it is not, a
        // ClassCastException is thrown before any field is touched.
        PromotionGoodsOrderInfo e = (PromotionGoodsOrderInfo) super.deepClone();
        // A null Date stays null in the copy; calling clone on it would throw a
        // NullPointerException.
        e.created_at = created_at == null ? null : (Date) created_at.clone();
        e.modified_at = modified_at == null ? null : (Date) modified_at.clone();
        e.order_create_time = order_create_time == null ? null : (Date) order_create_time.clone();
        e.order_payment_time = order_payment_time == null ? null : (Date) order_payment_time.clone();
        e.order_delivery_time = order_delivery_time == null ? null : (Date) order_delivery_time.clone();
        e.order_complete_time = order_complete_time == null ? null : (Date) order_complete_time.clone();
        return e;
    }

    /**
     * Returns trade_no as an Object, which is null while the trade number is unset.
     */
    @Override
    public Object getKey() {
        return trade_no;
    }

    /**
     * Gives the same value as getKey, which is already a String, so no conversion is needed.
     */
    @Override
    public String getKeyString() {
        return trade_no;
    }

    /**
     * Only created_at through order_status appear. Goods code, picture and id, consignee, freight,
     * payment, modified_at and the extension fields are left out. A null Date or String prints as
     * "null" through concatenation.
     */
    @Override
    public String toString() {
        return "PromotionGoodsOrderInfo [created_at=" + created_at + ", promotion_type=" + promotion_type
                + ", promotion_id=" + promotion_id + ", goods_name=" + goods_name + ", purchases_count="
                + purchases_count + ", employee_id=" + employee_id + ", trade_no=" + trade_no + ", payable_amount="
                + payable_amount + ", receipts_amount=" + receipts_amount + ", order_create_time=" + order_create_time
                + ", order_payment_time=" + order_payment_time + ", order_status=" + order_status + "]";
    }

	/**
	 * The goods_code accessors come after toString but behave like the rest and store the value
	 * unchanged.
	 */
	public String getGoods_code() {
		return goods_code;
	}

	public void setGoods_code(String goods_code) {
		this.goods_code = goods_code;
	}

}
