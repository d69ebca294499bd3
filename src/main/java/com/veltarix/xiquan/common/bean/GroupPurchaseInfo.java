/*
 * Maps one row of group_purchase_info to a mutable bean. It holds a goods reference, a display
 * name and picture, a begin/end window, quantity counters, prices, per-person limits, a status
 * code and several contact and location columns. Besides naming the table through getTableName, it
 * gives BaseDbEntity an ordering fragment through getLoadInitCondition: rows sort by window start,
 * then window end, then id. deepClone returns the parent's copy with its own clones of the four
 * Date fields. It is declared to return Storeable rather than this class.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.Storeable;
import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class GroupPurchaseInfo extends BaseDbEntity {

    private Date created_at;

    private Date modified_at;

    /**
     * goods_id is an int, so a group purchase without goods reads as 0. goods_code and
     * group_goods_name are separate copies that no code here keeps in step with it.
     */
    private int goods_id;

    private String group_goods_name;

    private String group_purchase_list_pic;

    /**
     * group_purchase_begin and group_purchase_end are separate Dates. No code here checks that
     * begin comes before end or that either is non-null.
     */
    private Date group_purchase_begin;

    private Date group_purchase_end;

    /**
     * group_attendance is a bare int with no lower or upper bound enforced.
     */
    private int group_attendance;

    /**
     * group_purchase_total_num and group_purchase_sale_num are set independently. The setters do
     * not stop sale_num from exceeding total_num or going negative.
     */
    private int group_purchase_total_num;

    private int group_purchase_sale_num;

    /**
     * Prices are doubles, so amounts such as 0.1 are held in binary floating point and totals
     * built from them may not be exact to the cent.
     */
    private double group_purchase_price;

    /**
     * personal_limit_min and personal_limit_max are not checked against each other, so min can be
     * set above max.
     */
    private int personal_limit_min;

    private int personal_limit_max;

    /**
     * group_purchase_status is an int code that defaults to 0. Nothing ties it to the begin/end
     * window or to the sale counters.
     */
    private int group_purchase_status;

    /**
     * goods_attr is stored as one String as given. Nothing here parses it.
     */
    private String goods_attr;
    //	商品零售价
    private double goods_retail_price;
    //	商品成本价
    private double goods_cost_price;

    private int supplyer_id;

    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    /**
     * shop_reception_mobile, popedom_code, administrative_ranks and goods_code are columns like
     * the rest, even though their accessors sit after deepClone.
     */
    private String shop_reception_mobile;

    private String popedom_code;

    private int administrative_ranks;

    private String goods_code;

    /**
     * A fixed literal table name, kept separate from the class name.
     */
    @Override
    public String getTableName() {
        return "group_purchase_info";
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

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGroup_goods_name() {
        return group_goods_name;
    }

    public void setGroup_goods_name(String group_goods_name) {
        this.group_goods_name = group_goods_name;
    }

    public String getGroup_purchase_list_pic() {
        return group_purchase_list_pic;
    }

    public void setGroup_purchase_list_pic(String group_purchase_list_pic) {
        this.group_purchase_list_pic = group_purchase_list_pic;
    }

    public Date getGroup_purchase_begin() {
        return group_purchase_begin;
    }

    public void setGroup_purchase_begin(Date group_purchase_begin) {
        this.group_purchase_begin = group_purchase_begin;
    }

    public Date getGroup_purchase_end() {
        return group_purchase_end;
    }

    public void setGroup_purchase_end(Date group_purchase_end) {
        this.group_purchase_end = group_purchase_end;
    }

    public int getGroup_attendance() {
        return group_attendance;
    }

    public void setGroup_attendance(int group_attendance) {
        this.group_attendance = group_attendance;
    }

    public int getGroup_purchase_total_num() {
        return group_purchase_total_num;
    }

    public void setGroup_purchase_total_num(int group_purchase_total_num) {
        this.group_purchase_total_num = group_purchase_total_num;
    }

    public int getGroup_purchase_sale_num() {
        return group_purchase_sale_num;
    }

    public void setGroup_purchase_sale_num(int group_purchase_sale_num) {
        this.group_purchase_sale_num = group_purchase_sale_num;
    }

    public double getGroup_purchase_price() {
        return group_purchase_price;
    }

    public void setGroup_purchase_price(double group_purchase_price) {
        this.group_purchase_price = group_purchase_price;
    }

    public int getPersonal_limit_min() {
        return personal_limit_min;
    }

    public void setPersonal_limit_min(int personal_limit_min) {
        this.personal_limit_min = personal_limit_min;
    }

    public int getPersonal_limit_max() {
        return personal_limit_max;
    }

    public void setPersonal_limit_max(int personal_limit_max) {
        this.personal_limit_max = personal_limit_max;
    }

    public int getGroup_purchase_status() {
        return group_purchase_status;
    }

    public void setGroup_purchase_status(int group_purchase_status) {
        this.group_purchase_status = group_purchase_status;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public double getGoods_retail_price() {
        return goods_retail_price;
    }

    public void setGoods_retail_price(double goods_retail_price) {
        this.goods_retail_price = goods_retail_price;
    }

    public double getGoods_cost_price() {
        return goods_cost_price;
    }

    public void setGoods_cost_price(double goods_cost_price) {
        this.goods_cost_price = goods_cost_price;
    }

    public int getSupplyer_id() {
        return supplyer_id;
    }

    public void setSupplyer_id(int supplyer_id) {
        this.supplyer_id = supplyer_id;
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
     * Returns a raw SQL fragment rather than a value. The leading and trailing spaces stop it from
     * running into text placed before or after it. Rows with the same begin are ordered by end,
     * and id breaks any remaining tie, so the order is repeatable. For example, two rows with
     * identical begin and end come out as id 3 before id 7.
     */
    @Override
    public String getLoadInitCondition() {
        return " ORDER BY group_purchase_begin,group_purchase_end,id ";
    }

    /**
     * Declared to return Storeable, unlike the narrower return types in the sibling beans, so
     * callers must cast the result to GroupPurchaseInfo. The cast inside requires
     * super.deepClone() to return a GroupPurchaseInfo.
     */
    @Override
    public Storeable deepClone() {
        GroupPurchaseInfo obj = (GroupPurchaseInfo) super.deepClone();
        obj.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
        obj.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
        // The purchase window Dates are cloned along with the audit timestamps. Moving one
        // object's window through setTime therefore leaves the other's window unchanged, and a
        // null bound stays null.
        obj.group_purchase_begin = this.group_purchase_begin == null ? null : (Date) this.group_purchase_begin.clone();
        obj.group_purchase_end = this.group_purchase_end == null ? null : (Date) this.group_purchase_end.clone();
        return obj;
    }

    public String getShop_reception_mobile() {
        return shop_reception_mobile;
    }

    public void setShop_reception_mobile(String shop_reception_mobile) {
        this.shop_reception_mobile = shop_reception_mobile;
    }

    public String getPopedom_code() {
        return popedom_code;
    }

    public void setPopedom_code(String popedom_code) {
        this.popedom_code = popedom_code;
    }

    public int getAdministrative_ranks() {
        return administrative_ranks;
    }

    public void setAdministrative_ranks(int administrative_ranks) {
        this.administrative_ranks = administrative_ranks;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }
}
