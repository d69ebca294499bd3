/*
 * Carries a return code and a counted list of service info records. The encoder joins the real
 * name and stage name into one string, and the decoder stores that joined string as the stage
 * name. A round trip therefore does not return the original name fields.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumServiceInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.util.XqStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询指令信息返回包
 *
 */
public class P152502 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;

	private int returnCode;
	
	private List<LavipeditumServiceInfo> serviceList;
	
	
	@Override
	protected void decodeBody() {
		returnCode = readInt();
		short count = readShort();//list 个数
		for(int i=0;i<count;i++){
			LavipeditumServiceInfo info=new LavipeditumServiceInfo();
			// The read order is room number, employee ID, name, start date, expiry date and
			// description, followed by two discarded strings; this must match the write order in
			// encodeBody.
			info.setRoom_no(readString());//房间名
			info.setEmployee_id(readInt());//技师编号
			// The joined name string from encodeBody lands here, so after decoding, stage_name
			// holds for example "abc(xyz)" and real_name is left unset.
			info.setStage_name(readString());//艺名
			info.setService_begin(readDate());// 觉醒时间/日期
			info.setService_expire(readDate());//休息时间
			info.setService_desc(readString());//服务项目/备注
			readString();// 扩展字段1
			readString();// 扩展字段2
			addServiceList(info);
		}
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		// A null or empty list is sent as a count of 0 with no entries.
		if(serviceList == null || serviceList.size() == 0) {
			writeShort((short)0);    //置为0
		}else {
			int count = serviceList.size();
			writeShort((short)count);
			for(int i = 0; i < count; i++) {
				LavipeditumServiceInfo info = serviceList.get(i);
				writeString(info.getRoom_no());//房间名
				writeInt(info.getEmployee_id());//技师编号
				// 真实姓名后附上艺名
				StringBuffer b=new StringBuffer(info.getReal_name());
				if(XqStringUtil.isNotBlank(info.getStage_name())){
					b.append("("+info.getStage_name()+")");
				}else{
					b.append("(\u65e0\u827a\u540d)");
				}
				writeString(b.toString());//名
				writeDate(info.getService_begin());// 日期、觉醒时间、广播、到岗时间
				writeDate(info.getService_expire());
				writeString(info.getService_desc());//服务项目
				writeString((String)null);// 扩展字段1
				writeString((String)null);// 扩展字段2
			}
		}
	}

	@Override
	public int id() {
		return 152502;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	
	public void addServiceList(LavipeditumServiceInfo info) {
		if (serviceList == null) {
			serviceList = new ArrayList<>();
		}
		serviceList.add(info);
	}

	public List<LavipeditumServiceInfo> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<LavipeditumServiceInfo> serviceList) {
		this.serviceList = serviceList;
	}


	
}
