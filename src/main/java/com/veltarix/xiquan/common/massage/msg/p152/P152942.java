/*
 * Returns a return code and a list of alert records as message 152942, and can merge several
 * partial replies into one. Each record goes out as an int ID, a date, four strings, a second date
 * and two text fields. decodeBody reads this exact order into new LavipeditumWarningInfo objects
 * via addWarningList. packageing keeps the first part's return code and joins all the parts' lists
 * in order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据安保经理查询对应的安保、夜莺类型的supplier的处理状态的预警信息
 *
 */
public class P152942 extends BaseJjhField implements MutiJjhField {

	private static final long serialVersionUID = 3501069089721666824L;

	// 0 -失败，1-未处理的或处理的 
	private int returnCode;

    /**
     * Null until something is added or set. A decoded count of 0 leaves it null, so getWarningList
     * can return null.
     */
    private List<LavipeditumWarningInfo> warningList;

    
	@Override
	protected void decodeBody() {
		this.returnCode = readInt(); 
		short listLength = readShort();
		LavipeditumWarningInfo warningInfo = null;
		for(int i = 0; i<listLength; i++){
			warningInfo = new LavipeditumWarningInfo();
			
			// Reads must follow encodeBody's order and methods (readDate, readString, readText)
			// one for one. Reordering a field on only one side misreads every later field.
			warningInfo.setId(readInt());
			//来源时间
			warningInfo.setService_cycle_begin(readDate());
			//房屋地址
			warningInfo.setSite_short_name(readString());
			//预警状态（预警级别）（用处描述状态）
			warningInfo.setWarningLevelStr(readString());
			//检查人姓名
			warningInfo.setInspecter_name(readString());
			//预警title(检查项：xxx问题)
			warningInfo.setWarning_title(readString());
			//预警时间(上报时间)
			warningInfo.setReport_time(readDate());
			
			//supplier_lavipeditum_id
			warningInfo.setExtend1(readText());
			//最后处理成功的异常点id,有一个异常点比如安保,最后待处理里面就可能是多条记录
			warningInfo.setExtend2(readText());
			
			this.addWarningList(warningInfo);
		}
		
	}

	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		if(this.warningList == null || this.warningList.size()==0){
			writeShort((short)0);
		}else{
			int listLen = this.warningList.size();
			// Null and empty lists both send a count of 0. Because the count is cast to short, the
			// list must stay at or under 32767 entries.
			writeShort((short)listLen);
			for(int i=0; i<listLen; i++){
				LavipeditumWarningInfo info = this.warningList.get(i);

				writeInt(info.getId());
				//来源时间
				writeDate(info.getService_cycle_begin());
				//房屋地址
				writeString(info.getSite_short_name());
				//预警状态（预警级别）（用处描述状态）
				writeString(info.getWarningLevelStr());
				//检查人姓名
				writeString(info.getInspecter_name());
				//预警title(检查项：xxx问题)
				writeString(info.getWarning_title());
				//预警时间(上报时间)
				writeDate(info.getReport_time());
				//supplier_lavipeditum_id
				writeText(info.getExtend1());
				//最后处理成功的异常点id,有一个异常点比如安保,最后待处理里面就可能是多条记录
				writeText(info.getExtend2());
			}
		}
		
	}
	@Override
	public int id() {
		return 152942;
	}
	public int getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	public void addWarningList(LavipeditumWarningInfo info){
		if(this.warningList == null){
			this.warningList = new ArrayList<LavipeditumWarningInfo>();
		}
		warningList.add(info);
	}
	public void addQueryList(List<LavipeditumWarningInfo> infos){
		if(infos != null){
			if(this.warningList == null){
				this.warningList = new ArrayList<LavipeditumWarningInfo>();
			}
			this.warningList.addAll(infos);
		}
	}
	
	@Override
	public BaseJjhField packageing(List<BaseJjhField> list) {
		P152942 ret = null;
		// Example: parts with 1, 0 and 4 records give one reply of 5 records carrying the first
		// part's return code. Every element must be a P152942 or the cast throws
		// ClassCastException, and an empty input list returns null.
		for(BaseJjhField f : list){
			P152942 temp = (P152942)f;
			if(ret == null){
				ret = new P152942();
				ret.setReturnCode(temp.getReturnCode());
			}
			ret.addQueryList(temp.getWarningList());
		}
		return ret;
	}
	
	public List<LavipeditumWarningInfo> getWarningList() {
		return warningList;
	}
	public void setWarningList(List<LavipeditumWarningInfo> warningList) {
		this.warningList = warningList;
	}

}
