/*
 * Carries a return code, a service expiry date and a counted list of service details. decodeBody
 * fills the list through addServiceDetailList, and encodeBody writes the same fields in the same
 * order. Unlike the request bodies, the two extension strings here are real data that is carried
 * both ways.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumServiceDetail;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class P152482 extends BaseJjhField {
	/**
	 * 查询技师执行信息返回包
	 */
	private static final long serialVersionUID = -1845286088688356305L;

	private int returnCode;
	
	private List<LavipeditumServiceDetail> serviceDetailList;
	
	private Date serviceExpire;
	
	@Override
	protected void decodeBody() {
		returnCode = readInt();
		serviceExpire=readDate();
		// The short count tells how many entries follow; a count of zero or less runs the loop no
		// times and leaves the list as it was.
		short count = readShort();//list 个数
		for(int i=0;i<count;i++){
			LavipeditumServiceDetail director=new LavipeditumServiceDetail();
			director.setRoom_no(readString());//房间号
			director.setReport_time(readDate());//日期、觉醒时间、广播、到岗时间
			director.setService_duration(readInt());//服务时长
			director.setService_desc(readString());//服务项目
			director.setReport_type(readInt());//报到类型
			director.setExtend1(readString());// 扩展字段1
			director.setExtend2(readString());// 扩展字段2
			// Entries are appended to any list already held, so decoding into a reused object adds
			// to its old entries rather than replacing them.
			addServiceDetailList(director);
		}
		
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		writeDate(serviceExpire);
		// Null and empty lists both encode as a count of 0, so the decoder cannot tell them apart;
		// after decoding such a body the list stays null on a fresh object.
		if (serviceDetailList == null || serviceDetailList.size() == 0) {
			writeShort((short) 0);    //置为0
		} else {
			int count = serviceDetailList.size();
			writeShort((short) count);
			for (int i = 0; i < count; i++) {
				LavipeditumServiceDetail director = serviceDetailList.get(i);
				writeString(director.getRoom_no());
				writeDate(director.getReport_time());
				writeInt(director.getService_duration());
				writeString(director.getService_desc());
				writeInt(director.getReport_type());
				writeString(director.getExtend1());
				writeString(director.getExtend2());
			}
		}
	}

	@Override
	public int id() {
		return 152482;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<LavipeditumServiceDetail> getServiceDetailList() {
		return serviceDetailList;
	}

	public void setServiceDetailList(
			List<LavipeditumServiceDetail> serviceDetailList) {
		this.serviceDetailList = serviceDetailList;
	}
	/**
	 * Creates the list lazily on first add, which lets decodeBody append without the field being
	 * set up first.
	 */
	public void addServiceDetailList(LavipeditumServiceDetail detail) {
		if (serviceDetailList == null) {
			serviceDetailList = new ArrayList<>();
		}
		serviceDetailList.add(detail);
	}

	public Date getServiceExpire() {
		return serviceExpire;
	}

	public void setServiceExpire(Date serviceExpire) {
		this.serviceExpire = serviceExpire;
	}
}
