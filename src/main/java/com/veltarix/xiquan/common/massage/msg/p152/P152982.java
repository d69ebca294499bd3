/*
 * Holds a query result: a return code, the query type and value that produced it, and a list of
 * employee records, each sent as a fixed sequence of ints and text fields. readFields and
 * writeFields walk that sequence in the same order, so a field added to one must be added at the
 * same position in the other. Through MutiJjhField, packageing folds several received packets of
 * this type into one, keeping the header values of the first and concatenating every packet's
 * employees.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;
import com.veltarix.xiquan.common.massage.bean.EmployeeInfoDto;

import java.util.ArrayList;
import java.util.List;

/**
 *152982 实训员工 查询员工列表的结果
 *包含：
	returnCode  int
	queryType  int
	queryValue  string
	employSize 	short
	[	id 	 int
		wx_nick_name 	string
		employ_job 	string
		stage_name 	string
		real_name 	string
		head_portrait 	string
		mobile 	string
		sex 	int
		identity_card_code 	string
		height 	string
		weight 	string
		measurements 	string
		description 	string
		work_status 	int
		online_status 	int
		site_name 	string
		site_short_name 	string
		site_id 	int
		unusual_flag 	int
		history_flag 	int
		current_address 	string
		extend1 	string
		extend2 	string
		emp_training_status 	int
		extend3 ~ extend8 	string
	]
 */
public class P152982 extends BaseJjhField implements MutiJjhField {
	private static final long serialVersionUID = 7476537916390082308L;
	
	//返回码
	private int returnCode;
	
	//返回的员工列表
	private List<EmployeeInfoDto> employeeList;
	//查询的类型
	private int queryType;
	//查询的值
	private String queryValue;

	@Override
	public int id() {
		return 152982;
	}

	@Override
	protected void readFields() {
		returnCode = readInt();
		queryType = readInt();
		queryValue = readText();
		
		// The employee count is a short, so a list written with more than 32767 entries would not
		// read back as the same count; for example 40000 casts to -25536, and this loop then runs
		// zero times.
		short employSize = readShort();
		for(int i=0;i<employSize;i++){
			// Each record reads 30 values. Id, sex, work status, online status, site id, both
			// flags and training status are ints, and the other 22 are text.
			EmployeeInfoDto employeeInfoDto = new EmployeeInfoDto();
			employeeInfoDto.setId(readInt());
			employeeInfoDto.setWxNickName(readText());
			employeeInfoDto.setEmployJob(readText());
			employeeInfoDto.setStageName(readText());
			employeeInfoDto.setRealName(readText());
			employeeInfoDto.setHeadPortrait(readText());
			employeeInfoDto.setMobile(readText());
			employeeInfoDto.setSex(readInt());
			employeeInfoDto.setIdentityCardCode(readText());
			employeeInfoDto.setHeight(readText());
			employeeInfoDto.setWeight(readText());
			employeeInfoDto.setMeasurements(readText());
			employeeInfoDto.setDescription(readText());
			employeeInfoDto.setWorkStatus(readInt());
			employeeInfoDto.setOnlineStatus(readInt());
			employeeInfoDto.setSiteName(readText());
			employeeInfoDto.setSiteShortName(readText());
			employeeInfoDto.setSiteId(readInt());
			employeeInfoDto.setUnusual_flag(readInt());
			employeeInfoDto.setHistory_flag(readInt());
			employeeInfoDto.setCurrent_address(readText());
			employeeInfoDto.setExtend1(readText());
			employeeInfoDto.setExtend2(readText());
			employeeInfoDto.setEmpTrainingStatus(readInt());
			employeeInfoDto.setExtend3(readText());
			employeeInfoDto.setExtend4(readText());
			employeeInfoDto.setExtend5(readText());
			employeeInfoDto.setExtend6(readText());
			employeeInfoDto.setExtend7(readText());
			employeeInfoDto.setExtend8(readText());
			
			// Records are appended to any list already held, so reading into an instance that
			// already has employees keeps the old ones in front.
			this.addEmployeeList(employeeInfoDto);
		}
		
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);
		writeInt(queryType);
		writeText(queryValue);
		// A null list and an empty list both produce a zero count, so a reader cannot tell them
		// apart and leaves its list null.
		if(null != employeeList && employeeList.size()!=0){
			int size = employeeList.size();
			this.writeShort((short)size);
			for(int i=0;i<size;i++){
				EmployeeInfoDto employeeInfoDto = employeeList.get(i);
				writeInt(employeeInfoDto.getId());
				writeText(employeeInfoDto.getWxNickName());
				writeText(employeeInfoDto.getEmployJob());
				writeText(employeeInfoDto.getStageName());
				writeText(employeeInfoDto.getRealName());
				writeText(employeeInfoDto.getHeadPortrait());
				writeText(employeeInfoDto.getMobile());
				writeInt(employeeInfoDto.getSex());
				writeText(employeeInfoDto.getIdentityCardCode());
				writeText(employeeInfoDto.getHeight());
				writeText(employeeInfoDto.getWeight());
				writeText(employeeInfoDto.getMeasurements());
				writeText(employeeInfoDto.getDescription());
				writeInt(employeeInfoDto.getWorkStatus());
				writeInt(employeeInfoDto.getOnlineStatus());
				writeText(employeeInfoDto.getSiteName());
				writeText(employeeInfoDto.getSiteShortName());
				writeInt(employeeInfoDto.getSiteId());
				writeInt(employeeInfoDto.getUnusual_flag());
				writeInt(employeeInfoDto.getHistory_flag());
				writeText(employeeInfoDto.getCurrent_address());
				writeText(employeeInfoDto.getExtend1());
				writeText(employeeInfoDto.getExtend2());
				writeInt(employeeInfoDto.getEmpTrainingStatus());
				writeText(employeeInfoDto.getExtend3());
				writeText(employeeInfoDto.getExtend4());
				writeText(employeeInfoDto.getExtend5());
				writeText(employeeInfoDto.getExtend6());
				writeText(employeeInfoDto.getExtend7());
				writeText(employeeInfoDto.getExtend8());
			}
		}else{
			this.writeShort((short)0);
		}
		
	}

	/**
	 * @return the returnCode
	 */
	public int getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode the returnCode to set
	 */
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return the employeeList
	 */
	public List<EmployeeInfoDto> getEmployeeList() {
		return employeeList;
	}

	/**
	 * @param employeeList the employeeList to set
	 */
	public void setEmployeeList(List<EmployeeInfoDto> employeeList) {
		this.employeeList = employeeList;
	}
	
	public void addEmployeeList(EmployeeInfoDto employee){
		if(null == employeeList){
			employeeList = new ArrayList<EmployeeInfoDto>();
		}
		employeeList.add(employee);
	}
	
	/**
	 * Merges another packet's employees. The list is created even when the argument is null, so
	 * after merging only empty packets getEmployeeList returns an empty list rather than null.
	 */
	public void addAllEmployeeList(List<EmployeeInfoDto> employeeList){
		if(null == this.employeeList){
			this.employeeList = new ArrayList<EmployeeInfoDto>();
		}
		//没有员工的分包其列表为null
		if(null != employeeList){
			this.employeeList.addAll(employeeList);
		}
	}

	public int getQueryType() {
		return queryType;
	}

	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}

	public String getQueryValue() {
		return queryValue;
	}

	public void setQueryValue(String queryValue) {
		this.queryValue = queryValue;
	}

	/**
	 * Builds a new P152982 instead of modifying the inputs, and every element is cast to P152982,
	 * so the list must hold only this type. With packets A (2 employees) and B (3), the result has
	 * A's return code, query type and value, and 5 employees with A's first. An empty input list
	 * returns null.
	 */
	@Override
	public BaseJjhField packageing(List<BaseJjhField> fileds) {

		P152982 source = null;
		for(BaseJjhField f : fileds){
			P152982 temp = (P152982)f;
			if(null == source){
				source = new P152982();
				source.setReturnCode(temp.getReturnCode());
				source.setQueryType(temp.getQueryType());
				source.setQueryValue(temp.getQueryValue());
			}
			source.addAllEmployeeList(temp.getEmployeeList());
		}
		return source;
	}

}
