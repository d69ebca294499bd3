/*
 * Carries a return code and a list of alarm records. It is serialized as an int code, a short
 * count, and nine fields per record in an order that readFields and writeFields must keep
 * identical. Through the multi-part contract, packageing merges several received parts of this
 * message into one instance holding all their records.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.ReportPoliceRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回报警记录列表
 */
public class P152852 extends BaseJjhField implements MutiJjhField {

    private static final long      serialVersionUID = -9185939059152447991L;

    private int                    returnCode;

    private List<ReportPoliceRecord> recordList;

    @Override
    protected void readFields() {
        returnCode = readInt();
        // A count of zero or less skips the loop and leaves recordList null on a fresh object.
        // Records keep their stream order.
        short reportLength = readShort();

        for(int i = 0; i < reportLength; i++){
            ReportPoliceRecord record = new ReportPoliceRecord();
            record.setId(readInt());
            record.setReport_title(readText());
            record.setReport_time(readDate());
            record.setReporter_real_name(readText());
            record.setReporter_mobile(readText());
            record.setRead_flag(readInt());
            record.setHandle_status(readInt());
            record.setExtend1(readText());
            record.setExtend2(readText());
            addRecordList(record);
        }

    }

    @Override
    protected void writeFields() {
        writeInt(returnCode);
        if (null == recordList || recordList.size() == 0) {
            writeShort((short) 0);
        } else {
            int len = recordList.size();
            // The size is cast to short, so the list must stay within 32767 entries for its count
            // to be read back as written.
            writeShort((short) len);
            for (int i = 0; i < len; i++) {
                ReportPoliceRecord record = recordList.get(i);
                writeInt(record.getId());
                writeText(record.getReport_title());
                writeDate(record.getReport_time());
                writeText(record.getReporter_real_name());
                writeText(record.getReporter_mobile());
                writeInt(record.getRead_flag());
                writeInt(record.getHandle_status());
                writeText(record.getExtend1());
                writeText(record.getExtend2());

            }
        }
    }

    @Override
    public int id() {
        return 152852;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void addRecordList(ReportPoliceRecord record) {
        if (null == recordList) {
            recordList = new ArrayList<ReportPoliceRecord>();
        }
        this.recordList.add(record);
    }

    /**
     * Appends a whole list rather than one record, and skips a null argument. This lets packageing
     * pass parts whose record list was never filled.
     */
    public void addQueryList(List<ReportPoliceRecord> record) {
        if(record != null) {
            if (null == recordList) {
                recordList = new ArrayList<ReportPoliceRecord>();
            }
            this.recordList.addAll(record);
        }
    }

    @Override
    public BaseJjhField packageing(List<BaseJjhField> fields) {
        P152852 jjhField = null;
        for(BaseJjhField jjhField1 : fields){
            P152852 p152851 = (P152852)jjhField1;
            if(jjhField == null){
                jjhField = new P152852();
                jjhField.setReturnCode(p152851.getReturnCode());
            }

            jjhField.addQueryList(p152851.getRecordList());
        }
        return jjhField;
    }

    public List<ReportPoliceRecord> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<ReportPoliceRecord> recordList) {
        this.recordList = recordList;
    }
}
