/*
 * Holds message 157032: an int returnCode and a list of ConsigneeAddressInfo entries. Each entry
 * is carried as id, employee_id, seven strings, primary_flag, extend1 and extend2. k rebuilds the
 * entries in that order after a short count, and l passes the same getters to a in the same order,
 * writing a count of 0 for a null or empty list.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.bean.ConsigneeAddressInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P157032 extends BaseJjhField {

	/**
	 * 获取收货地址列表返回
	 */
	private static final long serialVersionUID = 6516218497726945390L;
	
	private int returnCode; 
	
	private List<ConsigneeAddressInfo> addressLists;
	
	@Override
	public int id() {
		return 157032;
	}
	@Override
	protected void k() {
		returnCode = c();
		
		short len = b();
		// A count of 0 or less leaves addressLists null, since the list is only created inside
		// addAddressLists.
		for (int i=0;i<len;i++) {
			ConsigneeAddressInfo ent = new ConsigneeAddressInfo();
			ent.setId(c());
			// employee_id appears here but not in P157041's single-address layout, so the two
			// classes do not line up field for field.
			ent.setEmployee_id(c());
			ent.setConsignee_name(f());
			ent.setConsignee_mobile(f());
			ent.setProvince_name(f());
			ent.setCity_name(f());
			ent.setRegion_name(f());
			ent.setStreet_name(f());
			ent.setAddress(f());
			ent.setPrimary_flag(c());
			
			ent.setExtend1(f());
			ent.setExtend2(f());
			this.addAddressLists(ent);
		}
	}
	
	
	@Override
	protected void l() {
		a(returnCode);
		
		if(this.addressLists==null || this.addressLists.size()==0) {
			short len = 0;
			a(len);
		}else {
			int len = this.addressLists.size();
			// Sizes above 32767 wrap when narrowed to short.
			short length = (short) len;
			a(length);
			for (int i=0;i<len;i++) {
				ConsigneeAddressInfo add = this.addressLists.get(i);
				a(add.getId());
				a(add.getEmployee_id());
				a(add.getConsignee_name());
				a(add.getConsignee_mobile());
				a(add.getProvince_name());
				a(add.getCity_name());
				a(add.getRegion_name());
				a(add.getStreet_name());
				a(add.getAddress());
				a(add.getPrimary_flag());
				a(add.getExtend1());
				a(add.getExtend2());
			}
		}
	}
	
	

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<ConsigneeAddressInfo> getAddressLists() {
		return addressLists;
	}

	public void setAddressLists(List<ConsigneeAddressInfo> addressLists) {
		this.addressLists = addressLists;
	}
	
	public void addAddressLists(ConsigneeAddressInfo consigneeAddressInfo) {
		if(this.addressLists==null) {
			this.addressLists = new ArrayList<ConsigneeAddressInfo>();
		}
		this.addressLists.add(consigneeAddressInfo);
	}

}
