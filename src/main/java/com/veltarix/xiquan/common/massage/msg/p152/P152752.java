/*
 * Holds a return code, a list of employee records and a separate list of extended per-employee
 * records, and converts all three to and from the byte stream that BaseJjhField reads and writes.
 * readFields and writeFields handle the data in the same order: the return code, then the extended
 * records behind a short count, then the main records behind a short count. The add methods create
 * each list on first use, so either list stays null until something is added to it. packageing
 * joins several decoded instances into one new instance, with both lists concatenated.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;
import com.veltarix.xiquan.common.massage.bean.EmployeeInfoDto;
import com.veltarix.xiquan.common.massage.bean.EmployeeInfoExDto;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>查询大后台员工信息</b>
 */

public class P152752 extends BaseJjhField implements MutiJjhField {

	private static final long serialVersionUID = 4261856566379059379L;

	private int returnCode; // 客户端返回码
	private List<EmployeeInfoDto> employeeList; // 员工信息列表
	private List<EmployeeInfoExDto> employeeExList; // 员工信息列表扩展

	@Override
	protected void readFields() {
		returnCode = readInt();

		// 获取扩展信息
		short exSize = readShort();
		// A count of zero, or a negative short, skips the loop. Entries are appended through
		// addExQueryList, so reading into an instance that already holds entries adds to them
		// instead of replacing them.
		for (int i = 0; i < exSize; i++) {
			EmployeeInfoExDto element = new EmployeeInfoExDto();

			// No field carries a tag, so the read order here must stay identical to the write
			// order in writeFields; moving one call shifts every later value.
			element.setId(readInt()); // 服务员ID
			element.setRealName(readString()); // 真实姓名
			element.setEmployJob(readString()); // 职称
			element.setLevel(readInt()); // 级别
			element.setPersonDkNum(readInt()); // 个人当月卡数
			element.setPersonAllNum(readInt()); // 个人当月总台
			element.setPersonTotalDkNum(readInt()); // 个人总累计卡数
			element.setPersonTotalAllNum(readInt()); // 个人累计总台
			element.setOnlineStatus(readInt()); // 在线与离线状态（标识服务员是否连接服务器）
			element.setUpOrDown(readInt()); // 上班与下班状态（标识服务员是否签到）
			element.setParentId(readInt()); // 父级节点
			element.setStyleId(readInt()); // 级别样式ID

			this.addExQueryList(element);
		}

		// The main list follows the extended list on the stream, so both methods must handle the
		// two lists in this same order.
		short size = readShort();
		for (int i = 0; i < size; i++) {
			EmployeeInfoDto element = new EmployeeInfoDto();

			// The coordinates are doubles and the last clock time is a long, so each entry mixes
			// value widths; a change to a type here must be matched in writeFields.
			element.setId(readInt());
			element.setCoordinateX(readDouble());
			element.setCoordinateY(readDouble());
			element.setStageName(readString());
			element.setRealName(readString());
			element.setMobile(readString());
			element.setWeight(readString());
			element.setHeight(readString());
			element.setMeasurements(readString());
			element.setWorkStatus(readInt());
			element.setOnlineStatus(readInt());
			element.setDescription(readString());
			element.setCqIndicator(readString());
			element.setEmployJob(readString());
			element.setParentId(readInt());
			element.setWxAccount(readString());
			element.setWxNickName(readString());
			element.setSiteName(readString());
			element.setSiteShortName(readString());
			element.setHeadPortrait(readString());
			element.setEmployType(readInt());
			element.setLastClockTime(readLong());

			element.setExtend1(readString());
			element.setExtend2(readString());
			element.setExtend3(readString());
			element.setExtend4(readString());

			this.addQueryList(element);
		}
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);

		// 组建扩展信息
		if (employeeExList == null || employeeExList.size() == 0) {
			// A null list and an empty list are written the same way, as a zero count. Reading a
			// zero count never creates the list, so an empty list comes back as null.
			writeShort((short) 0);
		} else {
			int size = employeeExList.size();
			// The size is narrowed to a short to match the readShort used when reading.
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				EmployeeInfoExDto dto = employeeExList.get(i);

				writeInt(dto.getId());
				writeString(dto.getRealName());
				writeString(dto.getEmployJob());
				writeInt(dto.getLevel());
				writeInt(dto.getPersonDkNum());
				writeInt(dto.getPersonAllNum());
				writeInt(dto.getPersonTotalDkNum());
				writeInt(dto.getPersonTotalAllNum());
				writeInt(dto.getOnlineStatus());
				writeInt(dto.getUpOrDown());
				writeInt(dto.getParentId());
				writeInt(dto.getStyleId());
			}
		}

		if (employeeList == null || employeeList.size() == 0) {
			writeShort((short) 0);
		} else {
			int size = employeeList.size();
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				EmployeeInfoDto dto = employeeList.get(i);

				writeInt(dto.getId());
				writeDouble(dto.getCoordinateX());
				writeDouble(dto.getCoordinateY());
				writeString(dto.getStageName());
				writeString(dto.getRealName());
				writeString(dto.getMobile());
				writeString(dto.getWeight());
				writeString(dto.getHeight());
				writeString(dto.getMeasurements());
				writeInt(dto.getWorkStatus());
				writeInt(dto.getOnlineStatus());
				writeString(dto.getDescription());
				writeString(dto.getCqIndicator());
				writeString(dto.getEmployJob());
				writeInt(dto.getParentId());
				writeString(dto.getWxAccount());
				writeString(dto.getWxNickName());
				writeString(dto.getSiteName());
				writeString(dto.getSiteShortName());
				writeString(dto.getHeadPortrait());
				writeInt(dto.getEmployType());
				writeLong(dto.getLastClockTime());

				writeString(dto.getExtend1());
				writeString(dto.getExtend2());
				writeString(dto.getExtend3());
				writeString(dto.getExtend4());
			}
		}
	}

	@Override
	public int id() {
		// Fixed message number for this type; it matches the digits in the class name.
		return 152752;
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
	 * Creates the list on first use, so readFields and other callers can append without setting it
	 * first.
	 */
	public void addQueryList(EmployeeInfoDto dto) {
		if (this.employeeList == null) {
			this.employeeList = new ArrayList<EmployeeInfoDto>();
		}
		this.employeeList.add(dto);
	}

	/**
	 * A null argument is ignored. Otherwise the entries are added to this object's own list, so
	 * later changes to the argument list do not show here.
	 */
	public void addQueryList(List<EmployeeInfoDto> list) {
		if (list != null) {
			if (this.employeeList == null) {
				this.employeeList = new ArrayList<EmployeeInfoDto>();
			}
			this.employeeList.addAll(list);
		}
	}

	public List<EmployeeInfoExDto> getEmployeeExList() {
		return employeeExList;
	}

	public void setEmployeeExList(List<EmployeeInfoExDto> employeeExList) {
		this.employeeExList = employeeExList;
	}

	public void addExQueryList(EmployeeInfoExDto dto) {
		if (this.employeeExList == null) {
			this.employeeExList = new ArrayList<EmployeeInfoExDto>();
		}
		this.employeeExList.add(dto);
	}

	public void addExQueryList(List<EmployeeInfoExDto> list) {
		if (list != null) {
			if (this.employeeExList == null) {
				this.employeeExList = new ArrayList<EmployeeInfoExDto>();
			}
			this.employeeExList.addAll(list);
		}
	}

	/**
	 * Builds a new message from the parts in list order. The return code comes from the first part
	 * only, and both lists are concatenated. For example, parts with return codes 0 and 5 holding
	 * 3 and 2 employees give return code 0 and 5 employees. An empty list returns null, and any
	 * element that is not a P152752 raises ClassCastException at the cast.
	 */
	@Override
	public BaseJjhField packageing(List<BaseJjhField> list) {
		P152752 p152752 = null;
		for (BaseJjhField baseJjhField : list) {
			P152752 signInRelationQueryReturnMsg = (P152752) baseJjhField;
			if (p152752 == null) {
				p152752 = new P152752();
				p152752.setReturnCode(signInRelationQueryReturnMsg.getReturnCode());
			}
			// A part whose list is null adds nothing, because the list overloads of the add
			// methods skip null.
			p152752.addQueryList(signInRelationQueryReturnMsg.getEmployeeList());
			p152752.addExQueryList(signInRelationQueryReturnMsg.getEmployeeExList());
		}

		return p152752;
	}

}
