/*
 * Carries an employee id, a report record (title, description, mobile, site id and coordinates)
 * and a list of image strings. readFields builds a new ReportPoliceRecord and sets its reporter id
 * from the employee id read first, so that id travels once but ends up in both places. The image
 * list follows behind a short count. Two more text fields come after it; on input they are read
 * and discarded, and on output they are written as null.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.ReportPoliceRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <b>服务端报警信息上报</b>
 */

public class P152801 extends BaseJjhField {

	private static final long serialVersionUID = -7089376091538706691L;

	private int employeeId;	// employeeId
	
	private ReportPoliceRecord reprotRecord;
	
	private List<String> imgList;
	
	@Override
	protected void readFields() {
		this.employeeId = readInt();
		
		//上报信息
		reprotRecord = new ReportPoliceRecord();
		// The reporter id is not a separate field on the stream; it is copied from employeeId.
		reprotRecord.setReporter_id(this.employeeId);
		reprotRecord.setReport_title(this.readString()) ;
		reprotRecord.setReport_desc(this.readString());
		reprotRecord.setReporter_mobile(this.readString());
		reprotRecord.setReport_site_id(this.readInt());
		reprotRecord.setCoordinate_x(this.readDouble());
		reprotRecord.setCoordinate_y(this.readDouble());
		
		//报警图片信息
		short size = readShort();
		for (int i = 0; i < size; i++) {
			String item = this.readText();
			// addImgList drops blank entries, so the decoded list can be shorter than the count
			// read. For example, a count of 3 in which one entry is blank yields 2 images.
			addImgList(item);
		}
		// These two trailing text slots are read only to move past them; their values are not
		// kept.
		this.readText();
		this.readText();
	}

	@Override
	protected void writeFields() {
		writeInt(this.employeeId);
		
		//上报信息
		if (reprotRecord ==null ) {
			// When no record was set, a new empty record supplies the values, and it is also
			// stored on this object.
			reprotRecord = new ReportPoliceRecord();
		}
		writeText(reprotRecord.getReport_title());
		writeText(reprotRecord.getReport_desc());
		writeText(reprotRecord.getReporter_mobile());
		writeInt(reprotRecord.getReport_site_id());
		writeDouble(reprotRecord.getCoordinate_x());
		writeDouble(reprotRecord.getCoordinate_y());
		
		//报警图片信息
		if (imgList==null || imgList.size()==0) {
			writeShort((short) 0);
		} else {
			int size = imgList.size();
			// The count written is the list's size, and entries are written in list order.
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				String imgUrl = imgList.get(i);
				this.writeText(imgUrl) ;
			}
		}
		// The two trailing slots are always written as null.
		this.writeText((String)null) ;
		this.writeText((String)null) ;
	}

	@Override
	public int id() {
		return 152801;
	}

	@Override
	public Object getCollisionObj() {
		return this.employeeId;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public ReportPoliceRecord getReprotRecord() {
		return reprotRecord;
	}

	public void setReprotRecord(ReportPoliceRecord reprotRecord) {
		this.reprotRecord = reprotRecord;
	}

	public List<String> getImgList() {
		return imgList;
	}

	public void setImgList(List<String> imgList) {
		this.imgList = imgList;
	}
	
	/**
	 * Creates the list even when the url is blank, so after any call the list is non-null.
	 */
	public void addImgList(String imgUrl) {
		if (imgList ==null) {
			imgList = new ArrayList<String>();
		}
		// Only non-blank strings are stored; null, empty and whitespace-only values are skipped.
		if (StringUtils.isNotBlank(imgUrl)) {
			imgList.add(imgUrl);
		}
	}
}
