package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumWarningDetail;
import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.util.XqStringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *152972 实训员工安保警告信息
 *包含：
	returnCode 	int
	id 	int
	site_short_name 	string
	room_no 	string
	warning_type_str 	string
	warning_level_str 	string
	warning_title 	string
	warning_desc 	string
	report_time 	date
	sercurityEquStatusStr 	string
	monitorEquStatusStr 	string
	sercurityInspectStatusStr 	string
	imgsSize 	short
	[img 	string ]
	serviceHistorySize 	short
	[
		stage_name 	string
		service_begin 	date
		(未使用) 	date
		service_desc 	string
		extend1 	string
		extend2 	string
	]
 */
public class P152972 extends BaseJjhField {
	private static final long serialVersionUID = -1845286088688356305L;
	//返回码
	private int returnCode;
	//报警警告信息
	private LavipeditumWarningInfo warningInfo;
	//图片地址
	private List<String> imgList;
	//请求历史列的列表
	private List<LavipeditumWarningDetail> custList;
	
	@Override
	public int id() {
		return 152972;
	}

	/**
	 * The field order here must match writeFields exactly. Values are read in sequence with no
	 * tags, so one moved or skipped read shifts every later field.
	 */
	@Override
	protected void readFields() {
		returnCode = readInt();
		warningInfo = new LavipeditumWarningInfo();
		warningInfo.setId(readInt());         //id
		warningInfo.setSite_short_name(readString());  //企业名称
		warningInfo.setRoom_no(readString());  //实训室号
		warningInfo.setWarningTypeStr(readString());  //报修类型
		warningInfo.setWarningLevelStr(readString());  // 警告级别
		warningInfo.setWarning_title(readString());   //报修标题
		warningInfo.setWarning_desc(readString());	//报修描述
		warningInfo.setReport_time(readDate());	//举报时间
		warningInfo.setSercurityEquStatusStr(readString());   //警戒线设备状态
		warningInfo.setMonitorEquStatusStr(readString());//摄像头设备状态
		warningInfo.setSercurityInspectStatusStr(readString());    // 篇安报检状态
		// The image count arrives as a short ahead of the addresses. Blank addresses are dropped
		// by addImgList, so imgList can end up shorter than this count.
		short size = readShort();		//图片地址
		for(int i=0;i<size;i++){
			this.addImgList(readString());
		}
		short serviceSize = readShort();//实训记录 //实训记录历史记录列表
		for(int i=0;i<serviceSize;i++){
			LavipeditumWarningDetail detail = new LavipeditumWarningDetail();
			detail.setStage_name(readString());	//操作名称
			detail.setService_begin(readDate());//开始时间
			// The third value of each history entry must still be consumed so that the next
			// entry's stage_name lines up.
			readDate();                        //该时间字段不使用，读取后丢弃
			detail.setService_desc(readString());  //服务模式描述
			detail.setExtend1(readString());
			detail.setExtend2(readString());
			
			this.addCustList(detail);
		}
	}

	/**
	 * Mirrors readFields field for field. A null warningInfo is replaced by an empty one, which
	 * stays assigned, so the fixed header is always written.
	 */
	@Override
	protected void writeFields() {
		writeInt(returnCode);   //返回码
		if(warningInfo ==null){
			warningInfo = new LavipeditumWarningInfo();
		}
		
		writeInt(warningInfo.getId());         //id
		writeString(warningInfo.getSite_short_name());  //企业名称
		writeString(warningInfo.getRoom_no());  //实训室号
		writeString(warningInfo.getWarningTypeStr());  //报修类型
		writeString(warningInfo.getWarningLevelStr());  // 警告级别
		writeString(warningInfo.getWarning_title());   //报修标题
		writeString(warningInfo.getWarning_desc());    //报修描述
		writeDate(warningInfo.getReport_time());   //举报时间
		writeString(warningInfo.getSercurityEquStatusStr());  //警戒线设备状态
		writeString(warningInfo.getMonitorEquStatusStr());  //摄像头设备状态
	    writeString(warningInfo.getSercurityInspectStatusStr());  // 篇安报检状态 
		// A null or empty list is sent as count 0. The count is cast to short, so the list must
		// stay within 32767 entries.
		if (null != imgList && imgList.size() != 0) {
			int size = imgList.size();
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				String img = (String) imgList.get(i);
				writeString(img);
			}
		} else {
			writeShort((short) 0);
		}
		if (null != custList && custList.size() != 0) {
			int size = custList.size();
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				LavipeditumWarningDetail detail = custList.get(i);
				writeString(detail.getStage_name());
				writeDate(detail.getService_begin());
				// Fills the unused date slot so each entry has the layout the reader expects.
				writeDate((Date)null);
				writeString(detail.getService_desc());
				writeString(detail.getExtend1());
				writeString(detail.getExtend2());
			}
		} else {
			writeShort((short) 0);
		}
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
	/**
	 * 添加图片地址，空白地址不添加
	 * @param imageUrl
	 */
	public void addImgList(String imageUrl){
		if(imgList ==null){
			imgList = new ArrayList<String>();
		}
		if(XqStringUtil.isNotBlank(imageUrl)){
			imgList.add(imageUrl);
		}
	}
	
	/**
	 * 添加请求的历实训员工记录
	 * @param obj
	 */
	public void addCustList(LavipeditumWarningDetail obj){
		if(custList ==null){
			custList = new ArrayList<LavipeditumWarningDetail>();
		}
		
		custList.add(obj);
	}

	
	/**
	 * @return the warningInfo
	 */
	public LavipeditumWarningInfo getWarningInfo() {
		return warningInfo;
	}

	/**
	 * @param warningInfo the warningInfo to set
	 */
	public void setWarningInfo(LavipeditumWarningInfo warningInfo) {
		this.warningInfo = warningInfo;
	}

	/**
	 * @return the imgList
	 */
	public List<String> getImgList() {
		return imgList;
	}

	/**
	 * @param imgList the imgList to set
	 */
	public void setImgList(List<String> imgList) {
		this.imgList = imgList;
	}

	/**
	 * @return the custList
	 */
	public List<LavipeditumWarningDetail> getCustList() {
		return custList;
	}

	/**
	 * @param custList the custList to set
	 */
	public void setCustList(List<LavipeditumWarningDetail> custList) {
		this.custList = custList;
	}

}
