/*
 * Holds message 157041: a single ConsigneeAddressInfo carried as id, seven strings, primary_flag
 * and two extend strings, with no employee_id. k and l follow that same order.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.bean.ConsigneeAddressInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P157041 extends BaseJjhField {

	/**
	 * 收货地址请求
	 */
	private static final long serialVersionUID = 1801609662424365491L;
	
	private ConsigneeAddressInfo address;
	
	@Override
	public int id() {
		return 157041;
	}
	
	/**
	 * The address given here is kept as is, and a later k call discards it in favour of a fresh
	 * instance.
	 */
	public P157041(ConsigneeAddressInfo address) {
		this.address = address;
	}
	public P157041() {
		
	}
	
	@Override
	protected void k() {
		address = new ConsigneeAddressInfo();
		address.setId(c());
		address.setConsignee_name(f());
		address.setConsignee_mobile(f());
		address.setProvince_name(f());
		address.setCity_name(f());
		address.setRegion_name(f());
		address.setStreet_name(f());
		address.setAddress(f());
		address.setPrimary_flag(c());
		
		address.setExtend1(f());
		address.setExtend2(f());
	}
	
	

	@Override
	protected void l() {
		// With no address set, l writes the values of an empty ConsigneeAddressInfo and leaves
		// that instance in the field.
		if(this.address==null) {
			this.address = new ConsigneeAddressInfo();
		}
		a(address.getId());
		a(address.getConsignee_name());
		a(address.getConsignee_mobile());
		a(address.getProvince_name());
		a(address.getCity_name());
		a(address.getRegion_name());
		a(address.getStreet_name());
		a(address.getAddress());
		a(address.getPrimary_flag());
		
		a(address.getExtend1());
		a(address.getExtend2());
	}
	

	public ConsigneeAddressInfo getAddress() {
		return address;
	}

	public void setAddress(ConsigneeAddressInfo address) {
		this.address = address;
	}
	

}
