/*
 * Carries a return code, a warning record, a counted list of image strings and a counted list of
 * customer detail records. The warning is sent as display strings for its type and level rather
 * than their numeric codes. decodeBody fills the two lists through addImgList and addCustList, and
 * encodeBody writes the same sequence: return code, warning fields, image count and images, then
 * customer count and entries. Both methods must follow this order exactly, because the lists are
 * only told apart by their position.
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
 * 查询预警信息详情返回
 *
 */

public class P152532 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;

	private int returnCode;
	
	private LavipeditumWarningInfo warningInfo;
	
	private List<String> imgList;
	
	private List<LavipeditumWarningDetail> custList;
	
	@Override
	protected void decodeBody() {
		returnCode = readInt();
		
		warningInfo= new LavipeditumWarningInfo();
		// The read order is ID, site short name, room number, type text, level text, title,
		// description and report time.
		warningInfo.setId(readInt());
		warningInfo.setSite_short_name(readString());
		warningInfo.setRoom_no(readString());
		warningInfo.setWarningTypeStr(readString());
		warningInfo.setWarningLevelStr(readString());
		warningInfo.setWarning_title(readString());
		warningInfo.setWarning_desc(readString());
		warningInfo.setReport_time(readDate());
		
		//imgList
		short imgListcount = readShort();//list 个数
		for(int i=0;i<imgListcount;i++){
			addImgList(readString());
		}
		//custList
		short custListcount = readShort();//list 个数
		// Each customer entry has six fields: stage name, start date, a second date, description
		// and two extension strings.
		for(int i=0;i<custListcount;i++){
			LavipeditumWarningDetail custInfo = new LavipeditumWarningDetail();
			custInfo.setStage_name(readString());
			custInfo.setService_begin(readDate());
			// The second date is read and discarded to keep the position right; encodeBody always
			// writes null in this slot.
			readDate();
			custInfo.setService_desc(readString());
			custInfo.setExtend1(readString());
			custInfo.setExtend2(readString());
			addCustList(custInfo);
		}
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		
		// Encoding with no warning set stores an empty one in the field and sends its default
		// values.
		if(warningInfo == null) {
			warningInfo = new LavipeditumWarningInfo();
		}
		writeInt(warningInfo.getId());
		writeString(warningInfo.getSite_short_name());
		writeString(warningInfo.getRoom_no());
		writeString(warningInfo.getWarningTypeStr());
		writeString(warningInfo.getWarningLevelStr());
		writeString(warningInfo.getWarning_title());
		writeString(warningInfo.getWarning_desc());
		writeDate(warningInfo.getReport_time());
		//imgList
		if (imgList == null || imgList.size() == 0) {   
			writeShort((short) 0);  // 图片list
		} else {
			int imgListcount = imgList.size();
			writeShort((short) imgListcount);
			for (int i = 0; i < imgListcount; i++) {
				writeString(imgList.get(i)); 
			}
		}
		//custList
		if (custList == null || custList.size() == 0) {   
			writeShort((short) 0);
		} else {
			int custListcount = custList.size();
			writeShort((short) custListcount);
			for (int i = 0; i < custListcount; i++) {
				LavipeditumWarningDetail custInfo = custList.get(i); 
				writeString(custInfo.getStage_name());
				writeDate(custInfo.getService_begin());
				writeDate((Date)null);
				writeString(custInfo.getService_desc());
				writeString(custInfo.getExtend1());
				writeString(custInfo.getExtend2());
			}
		}
		
	}

	@Override
	public int id() {
		return 152532;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	//imgList
	public void addImgList(String img) {
		if (imgList == null) {
			imgList = new ArrayList<>();
		}
		if (XqStringUtil.isNotBlank(img)) {
			imgList.add(img);
		}
	}
	//custList
	public void addCustList(LavipeditumWarningDetail custInfo) {
		if (custList == null) {
			custList = new ArrayList<>();
		}
		custList.add(custInfo);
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
