/*
 * Pairs a return code with a list of EmployeeBusinessAuthInfo entries, each made of a business
 * type and an enable value. k reads the code, a count from b and two c values per entry. l writes
 * the code, a short count and the pairs back in that order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.bean.EmployeeBusinessAuthInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 应答消息
 */
public class P151202 extends BaseJjhField{

	private static final long serialVersionUID = -6736254970842162548L;
	
	private int returnCode;//返回代码
	private List<EmployeeBusinessAuthInfo> businessAuthList;

	@Override
	protected void k() {
		this.returnCode = c();
        // If the count is zero or less, the loop adds nothing and the list stays null on a new
        // object.
        int size = b();
        for (int i = 0; i < size; i++) {
        	EmployeeBusinessAuthInfo employeeBusinessAuthInfo = new EmployeeBusinessAuthInfo();
        	employeeBusinessAuthInfo.setBusiness_type(c());
        	employeeBusinessAuthInfo.setBusiness_enable(c());

        	addBusinessAuthList(employeeBusinessAuthInfo);
        }
	}

	@Override
	protected void l() {
		a(this.returnCode);
		// Null and empty lists both write a count of 0, so an empty list returns as null after k.
		if(businessAuthList == null || businessAuthList.size() == 0) {
			a((short)0);
		} else {
			int size = businessAuthList.size();
			a((short)size);
			for (int i = 0; i < size; i++) {
				EmployeeBusinessAuthInfo employeeBusinessAuthInfo = businessAuthList.get(i);
				a(employeeBusinessAuthInfo.getBusiness_type());
				a(employeeBusinessAuthInfo.getBusiness_enable());
			}
		}
	}

	@Override
	public int id() {
		return 151202;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * Creates the list on first use, so callers can add entries to a new message without setting a
	 * list first.
	 */
	public void addBusinessAuthList(EmployeeBusinessAuthInfo employeeBusinessAuthInfo) {
		if(this.businessAuthList == null) {
			this.businessAuthList = new ArrayList<EmployeeBusinessAuthInfo>();
		}
		this.businessAuthList.add(employeeBusinessAuthInfo);
	}

	public List<EmployeeBusinessAuthInfo> getBusinessAuthList() {
		return businessAuthList;
	}

	public void setBusinessAuthList(List<EmployeeBusinessAuthInfo> businessAuthList) {
		this.businessAuthList = businessAuthList;
	}
}
