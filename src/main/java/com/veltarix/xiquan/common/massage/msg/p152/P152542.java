/*
 * Maps a batch of warning records to and from the message stream: readFields decodes a return
 * code, a 16-bit count and that many records, and writeFields emits the same layout from the held
 * list. Each record is an id, room number, inspector name, report time, warning type text and two
 * spare strings, and the read and write sides must keep this order in step.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName P152542
 * @Deacription 告警信息返回(批量)
 */
public class P152542 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;
	
	private int returnCode;
	/**
	 * Stays null until a record is added, so a decoded message with a zero count returns null from
	 * getWarningList rather than an empty list.
	 */
	private List<LavipeditumWarningInfo> warningList;

	@Override
	protected void readFields() {
		returnCode = readInt();
		// The count is a signed 16-bit value; zero or a negative value reads no records.
		short size = readShort();
		for(int i = 0; i < size; i ++){
			LavipeditumWarningInfo warning = new LavipeditumWarningInfo();
			warning.setId(readInt());
			warning.setRoom_no(readString());
			warning.setInspecter_name(readString());
			warning.setReport_time(readTime());
			warning.setWarningTypeStr(readString());
			// Two trailing string slots per record are consumed and dropped so the next record
			// starts at the right offset; writeFields fills them with null.
			readString();
			readString();
			addWarningListList(warning);
		}
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);
		// A null or empty list is encoded as a count of 0 with no records following.
		if(warningList != null && warningList.size() != 0){
			int size = warningList.size();
			writeShort((short)size);
			for(int i = 0; i < size; i ++){
				LavipeditumWarningInfo warning = warningList.get(i);
				writeInt(warning.getId());
				writeString(warning.getRoom_no());
				writeString(warning.getInspecter_name());
				writeTime(warning.getReport_time());
				writeString(warning.getWarningTypeStr());
				writeString((String)null);
				writeString((String)null);
			}
		}else{
			writeShort((short)0);
		}
		
	}

	@Override
	public int id() {
		return 152542;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void addWarningListList(LavipeditumWarningInfo warning) {
		if(warningList == null){
			warningList = new ArrayList<LavipeditumWarningInfo>();
		}
		warningList.add(warning);
	}

	public List<LavipeditumWarningInfo> getWarningList() {
		return warningList;
	}

	public void setWarningList(List<LavipeditumWarningInfo> warningList) {
		this.warningList = warningList;
	}

}
