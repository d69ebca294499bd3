/*
 * Message 152102 carries a return code and a list of EmployeeInfoDto records, each made of
 * twenty-one values. k assigns the return code, takes a short count and fills one record per entry
 * through setters in a fixed sequence, appending each with addQueryList. l passes the count and
 * then the same values per record in the same sequence. The five int values (id, work status,
 * online status, parent id, employ type) go through c and a, the two coordinates through e and b,
 * and the fourteen texts through g and b.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.EmployeeInfoDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送员工信息
 *
 */
public class P152102 extends BaseJjhField {

	private static final long serialVersionUID = -3122443900698498289L;
	//返回码
	private int returnCode;
	//员工信息
	private List<EmployeeInfoDto> employeeList;

	@Override
	protected void k() {
		returnCode = c();
		short size = b();
		for (int i = 0; i < size; i++) {
			EmployeeInfoDto employeeInfo = new EmployeeInfoDto();
			employeeInfo.setId(c());
			employeeInfo.setCoordinateX(e());
			employeeInfo.setCoordinateY(e());
			employeeInfo.setStageName(g());
			employeeInfo.setRealName(g());
			employeeInfo.setMobile(g());
			employeeInfo.setWeight(g());
			employeeInfo.setHeight(g());
			employeeInfo.setMeasurements(g());
			employeeInfo.setWorkStatus(c());
			employeeInfo.setOnlineStatus(c());
			employeeInfo.setDescription(g());
			employeeInfo.setCqIndicator(g());
			employeeInfo.setEmployJob(g());
			employeeInfo.setParentId(c());
			employeeInfo.setWxAccount(g());
			employeeInfo.setWxNickName(g());
			employeeInfo.setSiteName(g());
			employeeInfo.setSiteShortName(g());
			employeeInfo.setHeadPortrait(g());
			employeeInfo.setEmployType(c());
			addQueryList(employeeInfo);
		}
	}

	@Override
	protected void l() {
		
		a(returnCode);
		
		// A null or empty list is sent as count zero. The size is cast to short, so more than
		// 32767 records would wrap to a negative count, for example 40000 to -25536.
		if(null == employeeList || employeeList.size() == 0) {
			a((short)0);
		} else {
			int size = employeeList.size();
			a((short)size);
			for (int i = 0; i < size; i++) {
				EmployeeInfoDto employeeInfo =  employeeList.get(i);
				a(employeeInfo.getId());
				b(employeeInfo.getCoordinateX());
				b(employeeInfo.getCoordinateY());
				b(employeeInfo.getStageName());
				b(employeeInfo.getRealName());
				b(employeeInfo.getMobile());
				b(employeeInfo.getWeight());
				b(employeeInfo.getHeight());
				b(employeeInfo.getMeasurements());
				a(employeeInfo.getWorkStatus());
				a(employeeInfo.getOnlineStatus());
				b(employeeInfo.getDescription());
				b(employeeInfo.getCqIndicator());
				b(employeeInfo.getEmployJob());
				a(employeeInfo.getParentId());
				b(employeeInfo.getWxAccount());
				b(employeeInfo.getWxNickName());
				b(employeeInfo.getSiteName());
				b(employeeInfo.getSiteShortName());
				b(employeeInfo.getHeadPortrait());
				a(employeeInfo.getEmployType());
			}
		}
		 
	}

	@Override
	public int id() {
		return 152102;
	}
	

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	
	public List<EmployeeInfoDto> getEmployeeList() {
		return employeeList;
	}

	public void setEmployeeList(List<EmployeeInfoDto> employeeList) {
		this.employeeList = employeeList;
	}

	/**
	 * Appends one EmployeeInfoDto to employeeList, creating the list on first use; k calls it for
	 * every record it builds.
	 */
	public void addQueryList(EmployeeInfoDto employeeInfo) {
		if(null == this.employeeList) {
			this.employeeList = new ArrayList<EmployeeInfoDto>();
		}
		
		this.employeeList.add(employeeInfo);
	}

	
}
