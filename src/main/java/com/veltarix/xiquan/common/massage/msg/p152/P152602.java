/*
 * Decodes and encodes a batch of law-enforcement records, and as a MutiJjhField it can merge
 * several received parts into one. Each record is an id, name, short site name, three times,
 * creator name, site code and two extension strings, all preceded by a return code and a 16-bit
 * count. packageing takes the parts in list order and concatenates their records under the first
 * part's return code.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName P152602
 * @Deacription 查询执法信息返回（批量）
 */
public class P152602 extends BaseJjhField implements MutiJjhField {

	private static final long serialVersionUID = 4289045658050580722L;
	
	private int returnCode;
	private List<LawEnforcementInfo> lawList;
	

	@Override
	protected void readFields() {
		returnCode = readInt();
		short size = readShort();
		// A zero or negative count reads no records and leaves lawList null.
		for(int i = 0; i < size; i ++){
			LawEnforcementInfo law = new LawEnforcementInfo();
			law.setId(readInt());
			law.setEnforcement_name(readString());
			law.setSite_short_name(readString());
			law.setEnforcement_begin(readTime());
			law.setEnforcement_end(readTime());
			law.setCreated_at(readTime());
			law.setCreater_name(readString());
			law.setSite_code(readString());
			law.setExtend1(readString());
			law.setExtend2(readString());
			addLawList(law);
			
		}
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);
		// A null or empty list is written as count 0, so a reader gets back a null list, not an
		// empty one.
		if(lawList != null && lawList.size() != 0){
			int size = lawList.size();
			writeShort((short)size);
			for(int i = 0; i < size; i ++){
				LawEnforcementInfo law = lawList.get(i);
				writeInt(law.getId());
				writeString(law.getEnforcement_name());
				writeString(law.getSite_short_name());
				writeTime(law.getEnforcement_begin());
				writeTime(law.getEnforcement_end());
				writeTime(law.getCreated_at());
				writeString(law.getCreater_name());
				writeString(law.getSite_code());
				writeString(law.getExtend1());
				writeString(law.getExtend2());
			}
		}else{
			writeShort((short)0);
		}
		
	}

	@Override
	public int id() {
		return 152602;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void addLawList(LawEnforcementInfo law) {
		if(lawList == null){
			lawList = new ArrayList<LawEnforcementInfo>();
		}
		lawList.add(law);
	}
	/**
	 * Unlike addLawList, this creates the list even when the argument is null, so a merged result
	 * always ends up with a non-null list.
	 */
	public void addAllLawList(List<LawEnforcementInfo> lawList) {
		if(this.lawList == null){
			this.lawList = new ArrayList<LawEnforcementInfo>();
		}
		// a part without records carries no list
		if(lawList != null){
			this.lawList.addAll(lawList);
		}
	}

	public List<LawEnforcementInfo> getLawList() {
		return lawList;
	}

	public void setLawList(List<LawEnforcementInfo> lawList) {
		this.lawList = lawList;
	}

	/**
	 * Every part must be a P152602, otherwise the cast throws ClassCastException; an empty target
	 * gives null. Example: a part with return code 0 and 3 records followed by one with return
	 * code 5 and 2 records gives one message with return code 0 and 5 records in that order.
	 */
	@Override
	public BaseJjhField packageing(List<BaseJjhField> target) {
		P152602 result = null;
		for(BaseJjhField field : target){
			P152602 temp = (P152602) field;
			if(result == null){
				result = new P152602();
				result.setReturnCode(temp.getReturnCode());
			}
			result.addAllLawList(temp.getLawList());
		}
		return result;
	}

	
}
