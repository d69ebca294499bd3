/*
 * Reply for message 155192 holding a return code and a list of business messages. The body gives
 * the list length as a short, then each entry's fields in a fixed order. decodeBody rebuilds
 * entries through addBusinessMsgList, which creates the list lazily, and encodeBody writes a zero
 * count for a null or empty list.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.BusinessMsgDto;

import java.util.ArrayList;
import java.util.List;

public class P155192 extends BaseJjhField {

	private static final long serialVersionUID = -7781589077849963428L;

	// 操作结果
	private int returnCode;
	// 消息列表
	private List<BusinessMsgDto>  businessMsgList;



	@Override
	public int id() {
		return 155192;
	}

	@Override
	protected void decodeBody() {
		returnCode = readInt();
		// The count comes as a short; with a count of zero the loop never runs and businessMsgList
		// stays null.
		int size = readShort();
		for (int i = 0; i < size; i++) {
			BusinessMsgDto dto = new BusinessMsgDto();
			dto.setBussinessType(readInt());
			dto.setBussinessOrderId(readInt());
			dto.setCommissionRate(readDouble());
			dto.setPeopleNumMax(readString());
			dto.setBussinessAddress(readString());
			dto.setBussinessBegin(readTime());
			dto.setBussinessEnd(readTime());
			dto.setBussinessPublisher(readInt());
			dto.setMemo(readString());
			// Entries are appended, so decoding into an object that already holds a list adds to
			// it.
			this.addBusinessMsgList(dto);
		}
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		if( businessMsgList == null || businessMsgList.size() == 0){
			writeShort((short)0);
		}else{
			int size = businessMsgList.size();
			// The size is cast to short, so the list must hold at most 32767 entries for the count
			// to match.
			writeShort((short)size);
			for (int i = 0; i < size; i++) {
				BusinessMsgDto dto = businessMsgList.get(i);
				writeInt(dto.getBussinessType());
				writeInt(dto.getBussinessOrderId());
				writeDouble(dto.getCommissionRate());
				writeString(dto.getPeopleNumMax());
				writeString(dto.getBussinessAddress());
				writeTime(dto.getBussinessBegin());
				writeTime(dto.getBussinessEnd());
				writeInt(dto.getBussinessPublisher());
				writeString(dto.getMemo());
			}
		}
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * Creates the list on first use, which is why decodeBody can call it without preparing the
	 * list.
	 */
	public void addBusinessMsgList(BusinessMsgDto dto) {
		if(this.businessMsgList == null)
			businessMsgList = new ArrayList<BusinessMsgDto>();
		businessMsgList.add(dto);
	}

	public List<BusinessMsgDto> getBusinessMsgList() {
		return businessMsgList;
	}

	public void setBusinessMsgList(List<BusinessMsgDto> businessMsgList) {
		this.businessMsgList = businessMsgList;
	}


}
