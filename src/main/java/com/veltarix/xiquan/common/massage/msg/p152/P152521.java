/*
 * Carries a site ID, a warning record and a counted list of image strings. decodeBody rebuilds the
 * warning field by field and feeds each image through addImgList. encodeBody writes the same
 * layout back, and the order of the fields here is the whole contract between the two methods.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 添加／修改异常情况上报/请求
 *
 */

public class P152521 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;

	/**
	 *    siteId SiteInfo.ID
	 */
	private int siteId;

	/**
	 * service_cycle_id
	 * 操作类型
	 */
	private LavipeditumWarningInfo warningInfo;
	
	
	
	private List<String> imgList;
	
	
	@Override
	protected void decodeBody() {
		siteId = readInt();
		warningInfo = new LavipeditumWarningInfo();
		// The read order is service cycle ID, room number, warning type, warning level, operation
		// type, customer list text, title and description; the customer list travels as a single
		// string.
		warningInfo.setService_cycle_id(readInt());
		warningInfo.setRoom_no(readString());
		warningInfo.setWarning_type(readInt());
		warningInfo.setWarning_level(readInt());
		warningInfo.setOperType(readInt());
		warningInfo.setCustList(readString());
		warningInfo.setWarning_title(readString());
		warningInfo.setWarning_desc(readString());
		//imgList
		short imglistcount = readShort();//list 个数
		for(int i=0;i<imglistcount;i++){
			// Blank images are dropped, so the decoded list can be shorter than the count on the
			// wire; a count of 3 with one empty string yields two entries.
			addImgList(readString());
		}
		readString();
		readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(siteId);
		if(warningInfo==null){
			warningInfo = new LavipeditumWarningInfo();
		}
		writeInt(warningInfo.getService_cycle_id());
		writeString(warningInfo.getRoom_no());
		writeInt(warningInfo.getWarning_type());
		writeInt(warningInfo.getWarning_level());
		writeInt(warningInfo.getOperType());
		writeString(warningInfo.getCustList());
		writeString(warningInfo.getWarning_title());
		writeString(warningInfo.getWarning_desc());
		//imgList
		if (imgList == null || imgList.size() == 0) {   
			writeShort((short) 0);  // 图片list
		} else {
			int imglistcount = imgList.size();
			writeShort((short) imglistcount);
			for (int i = 0; i < imglistcount; i++) {
				writeString(imgList.get(i)); 
			}
		}
		writeString((String)null);
		writeString((String)null);
	}

	@Override
	public int id() {
		return 152521;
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

	/**
	 * The list is created even when the image is blank, so after adding a blank string the list is
	 * empty rather than null. StringUtils.isNotBlank rejects null, empty and whitespace-only
	 * strings.
	 */
	public void addImgList(String img) {
		if (imgList == null) {
			imgList = new ArrayList<>();
		}
		if (StringUtils.isNotBlank(img)) {
			imgList.add(img);
		}
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	/**
	 * 碰撞对象
	 */
	@Override
	public Object getCollisionObj() {
		return siteId;
	}

}
