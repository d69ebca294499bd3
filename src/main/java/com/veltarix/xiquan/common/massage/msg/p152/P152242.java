/*
 * Carries the reply to an employee query: a return code, the echoed query type and value, then a
 * counted list of employee records. decodeBody and encodeBody follow the same layout, so each
 * record's 23 fields must be read in exactly the order they are written. Inserting, removing or
 * retyping a field on only one side shifts every field after it. As a MutiJjhField, packageing
 * merges several partial replies into one message that keeps the first reply's header and
 * concatenates all employee lists.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;
import com.veltarix.xiquan.common.massage.bean.EmployeeInfoDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工查询返回
 *
 */
public class P152242 extends BaseJjhField implements MutiJjhField{

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 7476537916390082308L;

	private int returnCode ;
	
	/** 查询类别 */
	private int queryType;
	
	/** 查询值 */
	private String queryValue;
	
	private List<EmployeeInfoDto>  employeeList;

	@Override
	protected void decodeBody() {
		
		// 返回值
		returnCode = readInt();
		
		// 查询类别
		queryType  = readInt();
		
		// 查询值
		queryValue = readString();
		
		// 个数
		short numberOfGroup = readShort();
		// A zero or negative count skips the loop, so employeeList stays null after decoding an
		// empty reply.
		for(int i=0;i<numberOfGroup;i++){
			
			EmployeeInfoDto dto = new EmployeeInfoDto();
			
			dto.setId(readInt());
			dto.setWxNickName(readString());
			dto.setEmployJob(readString());
			dto.setStageName(readString());
			dto.setRealName(readString());
			dto.setHeadPortrait(readString());
			dto.setMobile(readString());
			dto.setSex(readInt());
			dto.setIdentityCardCode(readString());
			dto.setHeight(readString());
			dto.setWeight(readString());
			dto.setMeasurements(readString());
			dto.setDescription(readString());
			dto.setWorkStatus(readInt());
			dto.setOnlineStatus(readInt());
			dto.setSiteName(readString());
			dto.setSiteShortName(readString());
			dto.setSiteId(readInt());
			dto.setUnusual_flag(readInt());
			dto.setHistory_flag(readInt());
			dto.setCurrent_address(readString());
			dto.setExtend1(readString());
			dto.setExtend2(readString());
			
			this.addEmployeeList(dto);
			
		}
	}

	@Override
	protected void encodeBody() {
		
		// 返回值
		writeInt(returnCode);
		
		// 查询类别
		writeInt(queryType);
		
		// 查询值
		writeString(queryValue);
		
		// Null and empty lists are both encoded as a zero count, so the receiver cannot tell them
		// apart.
		if(employeeList == null || employeeList.size() == 0){
			writeShort((short)0);
			return;
		}
		
		// 个数
		int numberOfGroup = employeeList.size();
		// The size is narrowed to a short, so the list must hold at most 32767 records for this
		// count to agree with the records written below.
		writeShort((short)numberOfGroup);
		
		for(int i=0;i<numberOfGroup;i++){
			EmployeeInfoDto sub = employeeList.get(i);
			writeInt(sub.getId());
			writeString(sub.getWxNickName());
			writeString(sub.getEmployJob());
			writeString(sub.getStageName());
			writeString(sub.getRealName());
			writeString(sub.getHeadPortrait());
			writeString(sub.getMobile());
			writeInt(sub.getSex());
			writeString(sub.getIdentityCardCode());
			writeString(sub.getHeight());
			writeString(sub.getWeight());
			writeString(sub.getMeasurements());
			writeString(sub.getDescription());
			writeInt(sub.getWorkStatus());
			writeInt(sub.getOnlineStatus());
			writeString(sub.getSiteName());
			writeString(sub.getSiteShortName());
			writeInt(sub.getSiteId());
			writeInt(sub.getUnusual_flag());
			writeInt(sub.getHistory_flag());
			writeString(sub.getCurrent_address());
			writeString(sub.getExtend1());
			writeString(sub.getExtend2());
		}
		
	}

	@Override
	public int id() {
		return 152242;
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

	public void addEmployeeList(EmployeeInfoDto dto) {
		if (this.employeeList == null) {
			this.employeeList = new ArrayList<EmployeeInfoDto>();
		}
		this.employeeList.add(dto);
	}

	/**
	 * Copies the elements of the given list into this message's own list, creating it first if
	 * needed; a null argument throws from addAll.
	 */
	public void addAllEmployeeList(List<EmployeeInfoDto> employeeList) {
		if (this.employeeList == null) {
			this.employeeList = new ArrayList<EmployeeInfoDto>();
		}
		this.employeeList.addAll(employeeList);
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

	@Override
	public BaseJjhField packageing(List<BaseJjhField> msgList) {
		
		// Remains null when msgList is empty, so the method then returns null.
		P152242 utFrame = null;
		for(BaseJjhField msg : msgList){
			// Each part must be a P152242, otherwise this cast throws ClassCastException.
			P152242 tmp = (P152242) msg;
			// Header fields come from the first part only. For example, parts with 10 and 4
			// employees merge into one message with the first part's returnCode, queryType and
			// queryValue and 14 employees in part order.
			if(utFrame == null){
				utFrame = new P152242();
				utFrame.setReturnCode(tmp.getReturnCode());
				utFrame.setQueryType(tmp.getQueryType());
				utFrame.setQueryValue(tmp.getQueryValue());
			}

			List<EmployeeInfoDto> employeeInfoList = tmp.getEmployeeList();
			if(employeeInfoList != null){
				utFrame.addAllEmployeeList(employeeInfoList);
			}
			
		}
		return utFrame;
	}
}
