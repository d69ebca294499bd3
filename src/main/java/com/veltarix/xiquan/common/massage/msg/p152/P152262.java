/*
 * Carries a return code, the queried employee id and a counted list of employment relation
 * records, each made of two dates, eight strings and two ints. decodeBody and encodeBody share
 * that layout, so field order must stay the same in both. As a MutiJjhField, packageing merges
 * partial replies into one, taking the return code and employee id from the first part and
 * concatenating each part's record list.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.EmployeeRelationInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 员工上班记录查询</p>
 */
public class P152262 extends BaseJjhField implements MutiJjhField{

	private static final long serialVersionUID = 7476537916390082308L;

	private int returnCode;

	private List<EmployeeRelationInfo> employeeRelationList;
	
	/** 员工ID */
	private int queryEmployeeId;

	@Override
	protected void decodeBody() {
		// 返回值
		returnCode = readInt();
		
		// The employee id sits between the return code and the count, so it must be read here,
		// before the count.
		this.queryEmployeeId = readInt();

		// 个数
		short numberOfGroup = readShort();
		// A zero or negative count reads nothing and leaves employeeRelationList null.
		for (int i = 0; i < numberOfGroup; i++) {

			EmployeeRelationInfo vo = new EmployeeRelationInfo();

			vo.setEntry_time(readDate());
			vo.setDimission_time(readDate());
			vo.setParent_name(readString());
			vo.setParent_job(readString());
			vo.setEmployee_name(readString());
			vo.setEmployee_job(readString());
			vo.setSite_name(readString());
			vo.setSite_short_name(readString());
			vo.setExtend1(readString());
			vo.setExtend2(readString());
			vo.setEmployee_id(readInt());
			vo.setParent_id(readInt());

			this.addEmployeeRecordList(vo);

		}
	}

	@Override
	protected void encodeBody() {
		// 返回值
		writeInt(returnCode);
		
		writeInt(this.queryEmployeeId);

		// Null and empty lists both become a zero count written after the return code and employee
		// id.
		if (employeeRelationList == null || employeeRelationList.size() == 0) {
			writeShort((short) 0);
			return;
		}

		// 个数
		int numberOfGroup = employeeRelationList.size();
		// The list must stay within 32767 entries for this short count to match the records
		// written after it.
		writeShort((short) numberOfGroup);

		for (int i = 0; i < numberOfGroup; i++) {
			EmployeeRelationInfo sub = employeeRelationList.get(i);

			writeDate(sub.getEntry_time());
			writeDate(sub.getDimission_time());
			writeString(sub.getParent_name());
			writeString(sub.getParent_job());
			writeString(sub.getEmployee_name());
			writeString(sub.getEmployee_job());
			writeString(sub.getSite_name());
			writeString(sub.getSite_short_name());
			writeString(sub.getExtend1());
			writeString(sub.getExtend2());
			writeInt(sub.getEmployee_id());
			writeInt(sub.getParent_id());
		
		}

	}

	@Override
	public int id() {
		return 152262;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<EmployeeRelationInfo> getEmployeeRelationList() {
		return employeeRelationList;
	}

	public void setEmployeeRelationList(List<EmployeeRelationInfo> employeeRelationList) {
		this.employeeRelationList = employeeRelationList;
	}

	public void addEmployeeRecordList(EmployeeRelationInfo vo) {
		if (this.employeeRelationList == null) {
			this.employeeRelationList = new ArrayList<EmployeeRelationInfo>();
		}
		this.employeeRelationList.add(vo);
	}

	/**
	 * Creates the list if needed and appends every element of the argument; a null argument throws
	 * from addAll.
	 */
	public void addAllEmployeeRecordList(List<EmployeeRelationInfo> employeeInfoList) {
		if (this.employeeRelationList == null) {
			this.employeeRelationList = new ArrayList<EmployeeRelationInfo>();
		}
		this.employeeRelationList.addAll(employeeInfoList);
	}

	public int getQueryEmployeeId() {
		return queryEmployeeId;
	}

	public void setQueryEmployeeId(int queryEmployeeId) {
		this.queryEmployeeId = queryEmployeeId;
	}

	@Override
	public BaseJjhField packageing(List<BaseJjhField> msgList) {
		
		// Stays null when msgList is empty, which makes the method return null.
		P152262 utFrame = null;
		for(BaseJjhField msg : msgList){
			// Each part must be a P152262, or this cast throws ClassCastException.
			P152262 tmp = (P152262) msg;
			if(utFrame == null){
				utFrame = new P152262();
				utFrame.setReturnCode(tmp.getReturnCode());
				utFrame.setQueryEmployeeId(tmp.getQueryEmployeeId());
			}

			List<EmployeeRelationInfo> employeeRecordList = tmp.getEmployeeRelationList();
			// Parts decoded with zero records carry a null list and add nothing. For example,
			// parts with 2, 0 and 5 records merge into one list of 7 records.
			if (employeeRecordList != null) {
				utFrame.addAllEmployeeRecordList(employeeRecordList);
			}
			
		}
		return utFrame;
	}
	
}
