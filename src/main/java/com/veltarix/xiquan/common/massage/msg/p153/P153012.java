/*
 * Carries a return code and a list of broadcast entries. Each entry is a fixed run of two ints,
 * two text fields, a date and four extension texts. readFields and writeFields follow the same
 * order, so a change to one side must be mirrored in the other, and the reader appends entries
 * through addbroadcastInfoList.
 */
package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.BroadcastInfoDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 153012  资讯信息 首页广播消息
 * 包含：
 * 返回码 returnCode，以及消息列表，每条消息：
 * 1.消息类型
	messageType
2.消息Id
	messageId
3.消息title
	messageForShort
4.发布人
	publishUser
5.时间
	messageTime
6.附属信息1
	extend1
7.附属信息2
	extend2
8.附属信息3
	extend3
9.附属信息4
	extend4
 */
public class P153012 extends BaseJjhField {


	@Override
	public int id() {
		return 153012;
	}

	// 返回码
	private int returnCode;
	
	List<BroadcastInfoDto> broadcastInfoList;
	
	@Override
	protected void readFields() {
		returnCode = readInt();
		// L1 is the entry count; when it is zero the list stays null rather than becoming empty.
		short L1 = readShort();
		for(int i=0 ; i < L1 ; i++){
			BroadcastInfoDto broadcastInfo = new BroadcastInfoDto(); 
			broadcastInfo.setMessageType(readInt());
			broadcastInfo.setMessageId(readInt());
			broadcastInfo.setMessageForShort(readText());
			broadcastInfo.setPublishUser(readText());
			broadcastInfo.setMessageTime(readDate());
			broadcastInfo.setExtend1(readText());
			broadcastInfo.setExtend2(readText());
			broadcastInfo.setExtend3(readText());
			broadcastInfo.setExtend4(readText());
			this.addbroadcastInfoList(broadcastInfo);
		}

	}

	@Override
	protected void writeFields() {
		this.writeInt(returnCode);
		// Null and empty lists are both written as a zero count, and the list size must fit in a
		// short for the count to read back unchanged.
		if(null != broadcastInfoList && broadcastInfoList.size()!=0){
			int L1 = broadcastInfoList.size();
			writeShort((short)L1);
			for(int i=0 ; i< L1 ; i++){
				BroadcastInfoDto broadcastInfo = broadcastInfoList.get(i);
				writeInt(broadcastInfo.getMessageType());
				writeInt(broadcastInfo.getMessageId());
				writeText(broadcastInfo.getMessageForShort());
				writeText(broadcastInfo.getPublishUser());
				writeDate(broadcastInfo.getMessageTime());
				writeText(broadcastInfo.getExtend1());
				writeText(broadcastInfo.getExtend2());
				writeText(broadcastInfo.getExtend3());
				writeText(broadcastInfo.getExtend4());
			}
		}else{
			writeShort((short)0);
		}
	}

	/**
	 * Creates the list on first use, then appends without checking for null or duplicate entries.
	 */
	public void addbroadcastInfoList(BroadcastInfoDto broadcastInfo) {
		if(null ==broadcastInfoList){
			broadcastInfoList = new ArrayList<BroadcastInfoDto>();
		}
		broadcastInfoList.add(broadcastInfo);
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<BroadcastInfoDto> getBroadcastInfoList() {
		return broadcastInfoList;
	}

	public void setBroadcastInfoList(List<BroadcastInfoDto> broadcastInfoList) {
		this.broadcastInfoList = broadcastInfoList;
	}
}
