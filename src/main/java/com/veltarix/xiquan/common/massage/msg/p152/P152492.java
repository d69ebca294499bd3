/*
 * Carries a return code and a counted list of service cycle records. Each record holds an ID, room
 * number, inspect status, last inspection date and customer count. decodeBody builds the records
 * and adds them through addServiceCycleListList, and encodeBody writes the same fields in the same
 * order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumServiceCycle;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询巡检分包
 *
 */

public class P152492 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;

	private int returnCode;
	
	private List<LavipeditumServiceCycle> serviceCycleList;
	
	@Override
	protected void decodeBody() {
		returnCode = readInt();
		// A count of zero or less reads no entries, and each entry takes five fields plus two
		// strings, so any change to the per-entry layout shifts every entry after it.
		short count = readShort();//list 个数
		for(int i=0;i<count;i++){
			LavipeditumServiceCycle cycle=new LavipeditumServiceCycle();
			cycle.setId(readInt());//ID
			cycle.setRoom_no(readString());//巡检包房号
			cycle.setInspect_status(readInt());//巡检状态
			cycle.setLast_inspecter_time(readDate());//上次巡检日期
			cycle.setCustNum(readInt());//客数
			// The extension strings are read and thrown away rather than stored, which is why
			// encodeBody always sends them as null.
			readString();//extend1
			readString();//extend2
			addServiceCycleListList(cycle);
		}
		
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		// A null list and an empty list are written alike as a count of 0.
		if (serviceCycleList == null || serviceCycleList.size() == 0) {
			writeShort((short) 0);    //置为0
		} else {
			int count = serviceCycleList.size();
			writeShort((short) count);
			for (int i = 0; i < count; i++) {
				LavipeditumServiceCycle cycle = serviceCycleList.get(i);
				writeInt(cycle.getId());//ID
				writeString(cycle.getRoom_no());//巡检包房号
				writeInt(cycle.getInspect_status());//巡检状态
				writeDate(cycle.getLast_inspecter_time());//上次巡检日期
				writeInt(cycle.getCustNum());//客数
				writeString((String)null);//extend1
				writeString((String)null);//extend2
			}
		}
	}

	@Override
	public int id() {
		return 152492;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	
	/**
	 * Builds the list on first use so that decoding works on a fresh object whose list is still
	 * null.
	 */
	public void addServiceCycleListList(LavipeditumServiceCycle cycle) {
		if (serviceCycleList == null) {
			serviceCycleList = new ArrayList<>();
		}
		serviceCycleList.add(cycle);
	}

	public List<LavipeditumServiceCycle> getServiceCycleList() {
		return serviceCycleList;
	}

	public void setServiceCycleList(List<LavipeditumServiceCycle> serviceCycleList) {
		this.serviceCycleList = serviceCycleList;
	}


		
}
