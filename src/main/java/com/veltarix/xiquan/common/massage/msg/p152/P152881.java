/*
 * Uploads a warning with its images on behalf of an employee and a site. The stream carries
 * employee ID, site ID, eleven warning fields, a short image count, each image, and two trailing
 * strings. readFields discards the trailing strings and writeFields sends them as nulls. Reader
 * and writer must keep that exact order, and image entries pass through addImgList, which drops
 * blank strings.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 上传预警信息及图片
 */
public class P152881 extends BaseJjhField {

    private static final long                    serialVersionUID = -1845286088688356305L;

    /**
     * 预警信息
     */
    private LavipeditumWarningInfo warningInfo;

    private List<String> imgList;

    private int employeeId;

    private int siteId;

    @Override
    protected void readFields() {
        employeeId = readInt();
        siteId = readInt();
        // A new warning object is built on every read, replacing any previous one.
        warningInfo = new LavipeditumWarningInfo();
        warningInfo.setService_cycle_id(readInt());
        warningInfo.setRoom_no(readString());
        warningInfo.setWarning_type(readInt());
        warningInfo.setWarning_level(readInt());
        warningInfo.setOperType(readInt());
        warningInfo.setCustList(readString());
        warningInfo.setWarning_title(readString());
        warningInfo.setWarning_desc(readString());
        warningInfo.setSercurity_equ_status(readInt());
        warningInfo.setMonitor_equ_status(readInt());
        warningInfo.setSercurity_inspect_status(readInt());
        short imgLength = readShort();

        for(int i = 0; i < imgLength; i++){
            // Each string is consumed even if blank, so the stream stays aligned while the list
            // may end up shorter than imgLength.
            addImgList(readString());
        }
        readString();
        readString();

    }

    @Override
    protected void writeFields() {
        writeInt(employeeId);
        writeInt(siteId);
        // A null warning is replaced in the field by an empty one before writing, so serializing
        // changes the object.
        if(null == warningInfo) warningInfo = new LavipeditumWarningInfo();
        writeInt(warningInfo.getService_cycle_id());
        writeString(warningInfo.getRoom_no());
        writeInt(warningInfo.getWarning_type());
        writeInt(warningInfo.getWarning_level());
        writeInt(warningInfo.getOperType());
        writeString(warningInfo.getCustList());
        writeString(warningInfo.getWarning_title());
        writeString(warningInfo.getWarning_desc());
        writeInt(warningInfo.getSercurity_equ_status());
        writeInt(warningInfo.getMonitor_equ_status());
        writeInt(warningInfo.getSercurity_inspect_status());
        if(null == imgList || imgList.size() == 0){
            writeShort((short)0);
        }else{
            int imgSize = imgList.size();
            // The size is cast to short, so at most 32767 images round-trip with their count
            // intact.
            writeShort((short)imgSize);
            for(int i = 0; i < imgSize; i++){
                writeString(imgList.get(i));
            }
        }
        writeString((String) null);
        writeString((String) null);
    }

    @Override
    public int id() {
        return 152881;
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

    public void addImgList(String img) {
        if(null == this.imgList){
            imgList = new ArrayList<String>();
        }
        // StringUtils.isNotBlank rejects null, empty and whitespace-only strings, so an entry of
        // only spaces is skipped. The list itself is still created beforehand.
        if(StringUtils.isNotBlank(img))
        imgList.add(img);
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public Object getCollisionObj() {
        // Returns the employee ID boxed as an Integer; siteId and the warning content are not part
        // of it.
        return employeeId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }
}
