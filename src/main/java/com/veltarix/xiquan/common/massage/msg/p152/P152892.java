/*
 * Carries a return code and a list of employees with pending alert data as message 152892, and can
 * merge several such messages into one. encodeBody writes the return code, a short count and then
 * nine fields per employee. decodeBody reads them back in the same order into new EmployeeInfo
 * objects, appending each through addWaitConfirmList. packageing joins the lists of many parts
 * under the first part's return code.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.EmployeeInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 社会人处于查询安保、夜莺预警未处理数据
 *
 */
public class P152892 extends BaseJjhField implements MutiJjhField {

	private static final long serialVersionUID = 353553186830647946L;

	//0 -失败，1-有未处理的，2-原未处理的都已处理了 3-根据同步时间查询的
	private int returnCode;

    /**
     * Stays null until the first add or set call. A decoded count of 0 leaves it null, so callers
     * of getWaitConfirmList must allow for null.
     */
    private List<EmployeeInfo> waitConfirmList;

    
	@Override
	protected void decodeBody() {
		this.returnCode = readInt(); 
		short listLength = readShort();
		EmployeeInfo employeeInfo = null;
		for(int i = 0; i<listLength; i++){
			employeeInfo = new EmployeeInfo();
			employeeInfo.setId(readInt());
			employeeInfo.setReal_name(readText());
			employeeInfo.setStage_name(readText());
			
			employeeInfo.setHead_portrait(readText());
			employeeInfo.setEmploy_job(readText());
			//1-安保  2-夜莺
			employeeInfo.setExtend1(readText());
			//预警数据id
			employeeInfo.setExtend2(readText());
			//预警title
			employeeInfo.setExtend3(readText());
			//预警内容
			employeeInfo.setExtend4(readText());
			this.addWaitConfirmList(employeeInfo);
		}
		
	}
	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		if(this.waitConfirmList == null || this.waitConfirmList.size()==0){
			writeShort((short)0);
		}else{
			int listLen = this.waitConfirmList.size();
			// The count is sent as a short, so the list must hold at most 32767 entries for it to
			// fit. Null and empty lists both go out as a count of 0.
			writeShort((short)listLen);
			for(int i=0; i<listLen; i++){
				EmployeeInfo info = this.waitConfirmList.get(i);

				writeInt(info.getId());
				writeText(info.getReal_name());
				writeText(info.getStage_name());
				
				writeText(info.getHead_portrait());
				writeText(info.getEmploy_job());
				//1-安保  2-夜莺
				writeText(info.getExtend1());
				//预警数据id
				writeText(info.getExtend2());
				//预警title
				writeText(info.getExtend3());
				//预警内容
				writeText(info.getExtend4());
			}
		}
	}
	@Override
	public int id() {
		return 152892;
	}
	public int getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	public void addWaitConfirmList(EmployeeInfo info){
		if(waitConfirmList == null){
			waitConfirmList = new ArrayList<EmployeeInfo>();
		}
		waitConfirmList.add(info);
	}
	public void addQueryList(List<EmployeeInfo> infos){
		if(infos != null){
			if(waitConfirmList == null){
				waitConfirmList = new ArrayList<EmployeeInfo>();
			}
			waitConfirmList.addAll(infos);
		}
	}
	
	@Override
	public BaseJjhField packageing(List<BaseJjhField> list) {
		P152892 ret = null;
		// Example: parts holding 2 and 3 employees yield one message with 5, in part order. Parts
		// with a null list add nothing, and an empty input list returns null.
		for(BaseJjhField f : list){
			P152892 temp = (P152892)f;
			if(ret == null){
				ret = new P152892();
				ret.setReturnCode(temp.getReturnCode());
			}
			ret.addQueryList(temp.getWaitConfirmList());
		}
		return ret;
	}
	
	public List<EmployeeInfo> getWaitConfirmList() {
		return waitConfirmList;
	}
	public void setWaitConfirmList(List<EmployeeInfo> waitConfirmList) {
		this.waitConfirmList = waitConfirmList;
	}

}
