/*
 * Returns a return code and a list of alert summaries as message 152962, and can merge partial
 * replies. Each entry goes out as an int ID, four strings (title, inspector name, type, site name)
 * and two text extensions. decodeBody reads the same order into new LavipeditumWarningInfo objects
 * through addWarningList. packageing combines several parts under the first part's return code.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据服务方查询对应的安保、夜莺类型的预警信息
 *
 */
public class P152962 extends BaseJjhField implements MutiJjhField {

	private static final long serialVersionUID = 3501069089721666824L;

	//0 -失败，1-有待处理的
	private int returnCode;

    /**
     * Null until an add or set call, so getWarningList returns null after decoding a count of 0.
     */
    private List<LavipeditumWarningInfo> warningList;

    
	@Override
	protected void decodeBody() {
		this.returnCode = readInt(); 
		short listLength = readShort();
		LavipeditumWarningInfo warningInfo = null;
		for(int i = 0; i<listLength; i++){
			warningInfo = new LavipeditumWarningInfo();
			
			warningInfo.setId(readInt());
			warningInfo.setWarning_title(readString());
			warningInfo.setInspecter_name(readString());
			warningInfo.setWarningTypeStr(readString());
			warningInfo.setSite_short_name(readString());
			warningInfo.setExtend1(readText());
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
			// Null and empty lists send a count of 0. The count is a short, so the list must hold
			// at most 32767 entries.
			writeShort((short)listLen);
			for(int i=0; i<listLen; i++){
				LavipeditumWarningInfo info = this.warningList.get(i);

				writeInt(info.getId());
				writeString(info.getWarning_title());
				writeString(info.getInspecter_name());
				writeString(info.getWarningTypeStr());
				writeString(info.getSite_short_name());
				writeText(info.getExtend1());
				writeText(info.getExtend2());
			}
		}
		
	}
	@Override
	public int id() {
		return 152962;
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
		P152962 ret = null;
		// Example: parts with 2 and 0 entries yield one reply of 2 entries with the first part's
		// return code. An empty input list returns null, and any element that is not a P152962
		// makes the cast throw ClassCastException.
		for(BaseJjhField f : list){
			P152962 temp = (P152962)f;
			if(ret == null){
				ret = new P152962();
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
