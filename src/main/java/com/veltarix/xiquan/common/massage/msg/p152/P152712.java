/*
 * Carries a return code, a list of employee mission configurations and two extension strings, read
 * and written in one order. The order is an int return code, a short count, fifteen fields per
 * configuration, then the two message-level extension strings after the list.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.EmployeeMissionConfig;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询员工任务响应数据包
 */
public class P152712 extends BaseJjhField {

	private static final long serialVersionUID = 3493561140828417675L;

	@Override
	public int id() {
		return 152712;
	}
	
	private int returnCode;
	private List<EmployeeMissionConfig> empMissionConfigList;
	private String extend1;
	private String extend2;
	
	@Override
	protected void decodeBody() {
		this.returnCode = readInt();
		short empMissionConfigLength = readShort();
		// A zero or negative count reads nothing and leaves the list null unless it was set
		// earlier, since addEmpMissionConfig creates it only on the first record.
		for(int i=0;i<empMissionConfigLength;i++){
			EmployeeMissionConfig emc = new EmployeeMissionConfig();
			emc.setId(readInt());
			emc.setMission_title(readString());
			emc.setMission_desc(readString());
			emc.setMission_cycle_type(readInt());
			emc.setNum_in_cycle(readInt());
			emc.setMission_key(readString());
			emc.setMission_begin(readDate());
			emc.setMission_end(readDate());
			emc.setReward_type(readInt());
			// The maximum reward is read before the minimum, and encodeBody writes them in that
			// same order. Swapping only one side would exchange the two values.
			emc.setSingle_reward_max(readInt());
			emc.setSingle_reward_min(readInt());
			emc.setMission_status(readInt());
			emc.setMission_index(readInt());
			emc.setExtend1(readString());
			emc.setExtend2(readString());
			addEmpMissionConfig(emc);
			
		}
		// These message-level extension strings follow the last configuration and are distinct
		// from the per-configuration extend1 and extend2 read above.
		this.extend1=readString();
		this.extend2=readString();
	}
	
	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		// Null and empty lists both send a zero count. Sizes must fit in a short for the count to
		// match the configurations written.
		if (empMissionConfigList == null || empMissionConfigList.size() == 0) {
			writeShort((short)0);
		}else{
			int len = empMissionConfigList.size();
			writeShort((short)len);
			for(int i=0;i<len;i++){
				EmployeeMissionConfig emc = this.empMissionConfigList.get(i);
				writeInt(emc.getId());
				writeString(emc.getMission_title());
				writeString(emc.getMission_desc());
				writeInt(emc.getMission_cycle_type());
				writeInt(emc.getNum_in_cycle());
				
				writeString(emc.getMission_key());
				writeDate(emc.getMission_begin());
				writeDate(emc.getMission_end());
				writeInt(emc.getReward_type());
				writeInt(emc.getSingle_reward_max());
				
				writeInt(emc.getSingle_reward_min());
				writeInt(emc.getMission_status());
				writeInt(emc.getMission_index());
				writeString(emc.getExtend1());
				writeString(emc.getExtend2());
			}
		}
		writeString(this.extend1);
		writeString(this.extend2);
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	public List<EmployeeMissionConfig> getEmpMissionConfigList() {
		return empMissionConfigList;
	}

	public void setEmpMissionConfigList(
			List<EmployeeMissionConfig> empMissionConfigList) {
		this.empMissionConfigList = empMissionConfigList;
	}
	
	/**
	 * Appends to the existing list, building an ArrayList first when it is null.
	 */
	private void addEmpMissionConfig(
			EmployeeMissionConfig empMissionConfig) {
		if (this.empMissionConfigList == null) {
			this.empMissionConfigList = new ArrayList<EmployeeMissionConfig>();
		}
		this.empMissionConfigList.add(empMissionConfig);
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}	
}
