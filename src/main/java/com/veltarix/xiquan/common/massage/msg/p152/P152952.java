/*
 * Returns one alert's details as message 152952: a return code, the alert's header fields, a list
 * of image strings and a list of service-side detail rows. encodeBody writes an int ID, six
 * strings, a report date and three status strings. It then writes a short count of image strings,
 * followed by a short count of rows, each made of one string, two dates and three strings.
 * decodeBody reads the same sequence back, filling a new LavipeditumWarningInfo and adding images
 * and rows through addImgList and addCustList.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumWarningDetail;
import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.util.XqStringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 根据安保、夜莺预警ID查询预警详情 
 *
 */
public class P152952 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;

	//0 -失败，1-未处理的或处理的 
	private int returnCode;

    /**
     * Replaced on every decode. encodeBody creates an empty one if this field is null, so encoding
     * also sets it.
     */
    private LavipeditumWarningInfo warningInfo;
    
    private List<String> imgList;
    
    private List<LavipeditumWarningDetail> custList;
    
	@Override
	protected void decodeBody() {
		this.returnCode = readInt(); 
		this.warningInfo = new LavipeditumWarningInfo();
		
		warningInfo.setId(readInt());
		//房屋地址
		warningInfo.setSite_short_name(readString());
		//检查区域
		warningInfo.setRoom_no(readString());
		//预警类型（）安保、夜莺类似
		warningInfo.setWarningTypeStr(readString());
		//预警级别（预警状态）
		warningInfo.setWarningLevelStr(readString());
		//预警title(检查项：xxx问题)
		warningInfo.setWarning_title(readString());
		//异常描述
		warningInfo.setWarning_desc(readString());
		//预警时间(上报时间)
		warningInfo.setReport_time(readDate());
		//（设备状态）
		warningInfo.setSercurityEquStatusStr(readString());
		//（监控状态）
		warningInfo.setMonitorEquStatusStr(readString());
		//检查项状态
		warningInfo.setSercurityInspectStatusStr(readString());
		
		short listLength = readShort();
		String imgStr = null;
		// addImgList drops blank strings, so after decoding imgList can be shorter than the count
		// read. A count of 0 leaves imgList null, while any positive count creates the list even
		// if every entry is blank.
		for(int i = 0; i<listLength; i++){
			imgStr = readString();
			this.addImgList(imgStr);
		}
		
		listLength = readShort();
		LavipeditumWarningDetail warningDetail = null;
		for(int i = 0; i<listLength; i++){
			warningDetail = new LavipeditumWarningDetail();
			//安保或夜莺服务方
			warningDetail.setStage_name(readString());
			//服务开始时间
			warningDetail.setService_begin(readDate());
			//服务结束时间
			readDate();
			//服务描述
			warningDetail.setService_desc(readString());
			//出现描述
			warningDetail.setExtend1(readString());
			//最新异常时间
			warningDetail.setExtend2(readString());
			this.addCustList(warningDetail);
		}
		
	}

	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		// Without this default, a null warningInfo would make the getter calls below throw
		// NullPointerException. With it, the header is written from a fresh object's unset fields.
		if(this.warningInfo == null){
			this.warningInfo = new LavipeditumWarningInfo();
		}
		
		writeInt(this.warningInfo.getId());
		//房屋地址
		writeString(this.warningInfo.getSite_short_name());
		//检查区域
		writeString(this.warningInfo.getRoom_no());
		//预警类型（）安保、夜莺类似
		writeString(this.warningInfo.getWarningTypeStr());
		//预警级别（预警状态）
		writeString(this.warningInfo.getWarningLevelStr());
		//预警title(检查项：xxx问题)
		writeString(this.warningInfo.getWarning_title());
		//异常描述
		writeString(this.warningInfo.getWarning_desc());
		//预警时间(上报时间)
		writeDate(this.warningInfo.getReport_time());
		//（设备状态）
		writeString(this.warningInfo.getSercurityEquStatusStr());
		//（监控状态）
		writeString(this.warningInfo.getMonitorEquStatusStr());
		//检查项状态
		writeString(this.warningInfo.getSercurityInspectStatusStr());
		
		if(this.imgList == null || this.imgList.size()==0){
			writeShort((short)0);
		}else{
			int listLen = this.imgList.size();
			// Each list goes out as a short count followed by its entries, so each must stay at or
			// under 32767 entries. Null and empty lists send 0.
			writeShort((short)listLen);
			for(int i=0; i<listLen; i++){
				writeString(this.imgList.get(i));
			}
		}
		
		if(this.custList == null || this.custList.size()==0){
			writeShort((short)0);
		}else{
			int listLen = this.custList.size();
			writeShort((short)listLen);
			LavipeditumWarningDetail info = null;
			for(int i=0; i<listLen; i++){
				info = this.custList.get(i);
				
				//安保或夜莺服务方
				writeString(info.getStage_name());
				//服务开始时间
				writeDate(info.getService_begin());
				//服务结束时间
				writeDate((Date)null);
				//服务描述
				writeString(info.getService_desc());
				//出现描述
				writeString(info.getExtend1());
				//最新异常时间
				writeString(info.getExtend2());
				
			}
		}
	}
	@Override
	public int id() {
		return 152952;
	}
	public int getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	public void addImgList(String img){
		if(this.imgList == null){
			this.imgList = new ArrayList<String>();
		}
		if(XqStringUtil.isNotBlank(img))this.imgList.add(img);
	}
	
	public void addCustList(LavipeditumWarningDetail warningDetail){
		if(this.custList == null){
			this.custList = new ArrayList<LavipeditumWarningDetail>();
		}
		this.custList.add(warningDetail);
	}

	public LavipeditumWarningInfo getWarningInfo() {
		return warningInfo;
	}

	public void setWarningInfo(LavipeditumWarningInfo warningInfo) {
		this.warningInfo = warningInfo;
	}

	public List<String> getImgList() {
		return imgList;
	}

	public void setImgList(List<String> imgList) {
		this.imgList = imgList;
	}

	public List<LavipeditumWarningDetail> getCustList() {
		return custList;
	}

	public void setCustList(List<LavipeditumWarningDetail> custList) {
		this.custList = custList;
	}
}
