/*
 * Decodes and encodes a batched employee query result made of two lists: first an extended list
 * with counts and status per employee, then a detailed list with coordinates, profile text and
 * site names. Each list is preceded by its own 16-bit count, and text fields go through readText
 * and writeText rather than the string calls used in the other messages. As a MutiJjhField the
 * class merges several received parts with packageing, appending each part's lists in turn under
 * the first part's return code.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;
import com.veltarix.xiquan.common.massage.bean.EmployeeInfoDto;
import com.veltarix.xiquan.common.massage.bean.EmployeeInfoExDto;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 员工查询返回(批量)
 */
public class P152642 extends BaseJjhField implements MutiJjhField {

	private static final long serialVersionUID = 4261856566379059379L;
	
	private int returnCode;
	/**
	 * Null until an employee is added; a decoded part with a zero count leaves it null.
	 */
	private List<EmployeeInfoDto> employeeList;
	private List<EmployeeInfoExDto> employeeExList;
	

	@Override
	protected void readFields() {
		returnCode = readInt();
		// The extended list comes first on the wire, although its field is declared second; each
		// entry is an id, two text values and nine ints.
		short size2 = readShort();
		for(int i = 0; i < size2; i ++){
			EmployeeInfoExDto ex = new EmployeeInfoExDto();
			ex.setId(readInt());
			ex.setRealName(readText());
			ex.setEmployJob(readText());
			ex.setLevel(readInt());
			ex.setPersonDkNum(readInt());
			ex.setPersonAllNum(readInt());
			ex.setPersonTotalDkNum(readInt());
			ex.setPersonTotalAllNum(readInt());
			ex.setOnlineStatus(readInt());
			ex.setUpOrDown(readInt());
			ex.setParentId(readInt());
			ex.setStyleId(readInt());
			addExQueryList(ex);
		}
		
		
		// Each detailed entry is an id, two coordinates, fourteen text values and four ints
		// interleaved, 21 values in all, in exactly the order writeFields uses.
		short size = readShort();
		for(int i = 0; i < size; i ++){
			EmployeeInfoDto employee = new EmployeeInfoDto();
			employee.setId(readInt());
			employee.setCoordinateX(readCoordinate());
			employee.setCoordinateY(readCoordinate());
			employee.setStageName(readText());
			employee.setRealName(readText());
			employee.setMobile(readText());
			employee.setWeight(readText());
			employee.setHeight(readText());
			employee.setMeasurements(readText());
			employee.setWorkStatus(readInt());
			employee.setOnlineStatus(readInt());
			employee.setDescription(readText());
			employee.setCqIndicator(readText());
			employee.setEmployJob(readText());
			employee.setParentId(readInt());
			employee.setWxAccount(readText());
			employee.setWxNickName(readText());
			employee.setSiteName(readText());
			employee.setSiteShortName(readText());
			employee.setHeadPortrait(readText());
			employee.setEmployType(readInt());
			addQueryList(employee);
		}
		
		
		
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);
		// When either list is null or empty, its count is written as 0, so the other list still
		// lands in its own slot.
		if(employeeExList != null && employeeExList.size() != 0){
			int size2 = employeeExList.size();
			writeShort((short)size2);
			for(int i = 0; i < size2; i ++){
				EmployeeInfoExDto ex = employeeExList.get(i);
				writeInt(ex.getId());
			    writeText(ex.getRealName());
			    writeText(ex.getEmployJob());
			    writeInt(ex.getLevel());
			    writeInt(ex.getPersonDkNum());
			    writeInt(ex.getPersonAllNum());
			    writeInt(ex.getPersonTotalDkNum());
			    writeInt(ex.getPersonTotalAllNum());
			    writeInt(ex.getOnlineStatus());
			    writeInt(ex.getUpOrDown());
			    writeInt(ex.getParentId());
			    writeInt(ex.getStyleId());
			}
		}else{
			writeShort((short)0);
		}
		
		if(employeeList != null && employeeList.size() != 0){
			int size = employeeList.size();
			writeShort((short)size);
			for(int i = 0; i < size; i ++){
				EmployeeInfoDto employee = employeeList.get(i);
				writeInt(employee.getId());
				writeCoordinate(employee.getCoordinateX());
				writeCoordinate(employee.getCoordinateY());
				writeText(employee.getStageName());
				writeText(employee.getRealName());
				writeText(employee.getMobile());
				writeText(employee.getWeight());
				writeText(employee.getHeight());
				writeText(employee.getMeasurements());
				writeInt(employee.getWorkStatus());
				writeInt(employee.getOnlineStatus());
				writeText(employee.getDescription());
				writeText(employee.getCqIndicator());
				writeText(employee.getEmployJob());
				writeInt(employee.getParentId());
				writeText(employee.getWxAccount());
				writeText(employee.getWxNickName());
				writeText(employee.getSiteName());
				writeText(employee.getSiteShortName());
				writeText(employee.getHeadPortrait());
				writeInt(employee.getEmployType());
			}
		}else{
			writeShort((short)0);
		}
		
	}

	@Override
	public int id() {
		return 152642;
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

	public void addQueryList(EmployeeInfoDto employee) {
		if(employeeList == null){
			employeeList = new ArrayList<EmployeeInfoDto>();
		}
		employeeList.add(employee);
	}

	/**
	 * A null argument is ignored and the list is left as it was, possibly null, so merging parts
	 * that all lack records yields null lists rather than empty ones.
	 */
	public void addQueryList(List<EmployeeInfoDto> emlist) {
		if(emlist != null){
			if(employeeList == null){
				employeeList = new ArrayList<EmployeeInfoDto>();
			}
			employeeList.addAll(emlist);
		}
	}
	
	public List<EmployeeInfoExDto> getEmployeeExList() {
		return employeeExList;
	}

	public void setEmployeeExList(List<EmployeeInfoExDto> employeeExList) {
		this.employeeExList = employeeExList;
	}
	public void addExQueryList(EmployeeInfoExDto employee) {
		if(employeeExList == null){
			employeeExList = new ArrayList<EmployeeInfoExDto>();
		}
		employeeExList.add(employee);
	}
	public void addExQueryList(List<EmployeeInfoExDto> emlist) {
		if(emlist != null){
			if(employeeExList == null){
				employeeExList = new ArrayList<EmployeeInfoExDto>();
			}
			employeeExList.addAll(emlist);
		}
	}

	/**
	 * Each part is cast to P152642, so a part of another type throws ClassCastException, and an
	 * empty target returns null. Example: a first part with return code 0, 2 extended and 3
	 * detailed entries, followed by a part with 1 and 4, merges into return code 0 with 3 extended
	 * and 7 detailed entries in part order.
	 */
	@Override
	public BaseJjhField packageing(List<BaseJjhField> target) {
		P152642 result = null;
		for(BaseJjhField field : target){
			P152642 temp = (P152642) field;
			if(result == null){
				result = new P152642();
				result.setReturnCode(temp.getReturnCode());
			}
			result.addQueryList(temp.getEmployeeList());
			result.addExQueryList(temp.getEmployeeExList());
		}
		return result;
	}

}
