/*
 * Carries one alarm record with a return code and its image list. The stream holds the return
 * code, nine record fields, a short image count, each image as a string, and two trailing strings.
 * readFields discards the trailing pair and writeFields fills it with nulls, which keeps both
 * sides the same length.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.ReportPoliceRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.util.XqStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回单条报警记录及其图片列表
 */
public class P152832 extends BaseJjhField {

    private static final long      serialVersionUID = -3079319283352125955L;

    private int                    returnCode;

    private ReportPoliceRecord reprotRecord;

    private List<String> imgList;

    @Override
    protected void readFields() {
        returnCode = readInt();
        // A new record is built on every read, so getReprotRecord is non-null after any read and
        // any earlier record is replaced.
        reprotRecord = new ReportPoliceRecord();
        reprotRecord.setId(readInt());
        reprotRecord.setReport_title(readText());
        reprotRecord.setReport_time(readDate());
        reprotRecord.setReporter_real_name(readText());
        reprotRecord.setReporter_mobile(readText());
        reprotRecord.setReport_site_name(readText());
        reprotRecord.setReport_desc(readText());
        reprotRecord.setRead_flag(readInt());
        reprotRecord.setHandle_status(readInt());
        short imgLength = readShort();

        for(int i = 0; i < imgLength; i++){
           // Blank entries are dropped by addImgList, so a count of 3 with one blank string yields
           // two images. Each string is still consumed, which keeps the stream aligned for the two
           // trailing reads.
           addImgList(readString());
        }
        readString();
        readString();
    }

    @Override
    protected void writeFields() {
        writeInt(returnCode);
        // Writing with no record assigns a fresh empty one to the field, so serializing changes
        // the object itself.
        if (null == reprotRecord) reprotRecord = new ReportPoliceRecord();
        writeInt(reprotRecord.getId());
        writeText(reprotRecord.getReport_title());
        writeDate(reprotRecord.getReport_time());
        writeText(reprotRecord.getReporter_real_name());
        writeText(reprotRecord.getReporter_mobile());
        writeText(reprotRecord.getReport_site_name());
        writeText(reprotRecord.getReport_desc());
        writeInt(reprotRecord.getRead_flag());
        writeInt(reprotRecord.getHandle_status());

        if (null == imgList || imgList.size() == 0) {
            writeShort((short) 0);
        } else {
            int len = imgList.size();
            writeShort((short) len);
            for (int i = 0; i < len; i++) {
                writeString(imgList.get(i));

            }
        }
        writeString((String) null);
        writeString((String) null);
    }

    @Override
    public int id() {
        return 152832;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /**
     * Creates the list on the first call even when the string is blank. After reading any positive
     * count the list is therefore non-null, though it may be empty.
     */
    public void addImgList(String img) {
        if(null == this.imgList){
            this.imgList = new ArrayList<String>();
        }
        if(XqStringUtil.isNotBlank(img)){
            this.imgList.add(img);
        }

    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public ReportPoliceRecord getReprotRecord() {
        return reprotRecord;
    }

    public void setReprotRecord(ReportPoliceRecord reprotRecord) {
        this.reprotRecord = reprotRecord;
    }
}
