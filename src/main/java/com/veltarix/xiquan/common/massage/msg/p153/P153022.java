/*
 * Carries a return code and a list of broadcast records. Each record is an id, a send date, a
 * type, five strings, and two trailing ints for the forced read time and the read flag. readFields
 * and writeFields traverse the records in the same order, and the reader passes each record
 * through addInfoList.
 */
package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.MessageBroadcastDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 153022  资讯信息 查询首页广播消息
 * 包含：
 * 1.返回码
 * 	returnCode
 * 2. list 列表
 * 
  * 	MessageBroadcastDto
   *  id                   id
   *  send_time         发送时间
   *  msg_type          消息类型
   *  broadcast_title   广播标题
   *  content           内容
   *  attachment        附件
   *  sender_name       发送人
   *  broadcast_img     广播图片
   *  force_read_time   强制阅读时长
   *  isReaded          是否已读
 */
public class P153022 extends BaseJjhField {

	private static final long serialVersionUID = -2950460704954341543L;

	@Override
	public int id() {
		return 153022;
	}
	// 返回码
	private int returnCode;
	/**
	 * 列表
	 */
	private List<MessageBroadcastDto> infoList;
	
	
	@Override
	protected void readFields() {
		returnCode = readInt();
		// L1 is the record count; with zero the held list is left untouched, which is null on a
		// fresh instance.
		short L1 = readShort();
		for(int i =0; i<L1;i++){
			MessageBroadcastDto messageBroadcastDto = new MessageBroadcastDto();
			messageBroadcastDto.setId(readInt());
			messageBroadcastDto.setSend_time(readDate());
			messageBroadcastDto.setMsg_type(readInt());
			messageBroadcastDto.setBroadcast_title(readString());
			messageBroadcastDto.setContent(readString());
			messageBroadcastDto.setAttachment(readString());
			messageBroadcastDto.setSender_name(readString());
			messageBroadcastDto.setBroadcast_img(readString());
			messageBroadcastDto.setForce_read_time(readInt());
			messageBroadcastDto.setIsReaded(readInt());
			// Because addInfoList replaces a null or empty list, the first record read starts a
			// fresh list in those cases; otherwise records are appended to the held one.
			addInfoList(messageBroadcastDto);
		}
			
	}

	@Override
	protected void writeFields() {
		this.writeInt(returnCode);
		// Null and empty lists both write a zero count, and the cast to short holds only for sizes
		// up to 32767.
		if(null !=infoList && infoList.size() !=0){
			int L1 = infoList.size();
			writeShort((short)L1);
			for(int i=0 ; i < L1 ; i++){
				MessageBroadcastDto messageBroadcastDto = infoList.get(i);
				writeInt(messageBroadcastDto.getId());
				writeDate(messageBroadcastDto.getSend_time());
				writeInt(messageBroadcastDto.getMsg_type());
				writeString(messageBroadcastDto.getBroadcast_title());
				writeString(messageBroadcastDto.getContent());
				writeString(messageBroadcastDto.getAttachment());
				writeString(messageBroadcastDto.getSender_name());
				writeString(messageBroadcastDto.getBroadcast_img());
				writeInt(messageBroadcastDto.getForce_read_time());
				writeInt(messageBroadcastDto.getIsReaded());
			}
			
		}else{
			writeShort((short)0);
		}
		
	}

	public void addInfoList(MessageBroadcastDto messageBroadcastDto){
		// A null or empty list is replaced with a new ArrayList, so an empty list passed to
		// setInfoList is not the one that receives the entry.
		if(null == infoList ||infoList.size()<=0){
			infoList = new ArrayList<MessageBroadcastDto>();
		}
		infoList.add(messageBroadcastDto);
	}
	
	
	/**
	 * @return the infoList
	 */
	public List<MessageBroadcastDto> getInfoList() {
		return infoList;
	}


	/**
	 * @param infoList the infoList to set
	 */
	public void setInfoList(List<MessageBroadcastDto> infoList) {
		this.infoList = infoList;
	}


	/**
	 * @return the returnCode
	 */
	public int getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode the returnCode to set
	 */
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
}
