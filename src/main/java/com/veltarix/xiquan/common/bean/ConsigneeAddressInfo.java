/*
 * Mutable record of a consignee address for an employee, extending BaseDbEntity. It holds contact
 * name and mobile, province, city, region, street and detailed address, a primary flag and two
 * extra strings, each with a getter and setter, plus a fixed table name.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 收货地址
 */
public class ConsigneeAddressInfo extends BaseDbEntity {

    /**
     * Stored as int, so an unset employee id reads as 0.
     */
    private int employee_id;
    private String consignee_name;
    private String consignee_mobile;
    private String province_name;
    private String city_name;
    private String region_name;
    private String street_name;
    private String address;
    /**
     * An int flag that reads 0 until set.
     */
    private int primary_flag;
    private String extend1;
    private String extend2;

    @Override
    public String getTableName() {
        return "consignee_address_info";
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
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

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getStreet_name() {
        return street_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPrimary_flag() {
        return primary_flag;
    }

    public void setPrimary_flag(int primary_flag) {
        this.primary_flag = primary_flag;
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
