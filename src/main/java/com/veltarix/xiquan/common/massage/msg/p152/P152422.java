/*
 * Carries a response with a return code and a list of warning records. For each record, decodeBody
 * reads an int id, a date, four strings and a second date, fills a LavipeditumWarningInfo and
 * appends it through addWarningInfoList. encodeBody writes the short count and the same seven
 * values per record. The list starts null and is created on the first add, and id() returns
 * 152422.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P152422 extends BaseJjhField {

    /**
     * 预警信息列表
     * --Response
     *
     * int      return_code; 返回码
     * short    count ; lavipeditumWarning列表数量
     * List{
     *     int id;
     *     Date service_cycle_begin;
     *     String site_short_name;
     *     String warningLevelStr;
     *     String inspecter_name;
     *     String warning_title;
     *     Date report_time;
     * }
     */

    private static final long serialVersionUID = -1845286088688356305L;

    private int returnCode;

	/**
	 * This stays null when no records were decoded and none were added or set.
	 */
	private List<LavipeditumWarningInfo> warningInfoList;

	@Override
    protected void decodeBody() {
        returnCode = readInt();
        // When the count is zero or negative the loop does not run and warningInfoList stays null.
        short count = readShort();
        for (int i = 0; i < count; i++){
            LavipeditumWarningInfo warningInfo = new LavipeditumWarningInfo();
            // The two dates sit at either end of the string block, service cycle start second and
            // report time last. encodeBody must keep that exact placement.
            warningInfo.setId(readInt());
            warningInfo.setService_cycle_begin(readDate());
            warningInfo.setSite_short_name(readString());
            warningInfo.setWarningLevelStr(readString());
            warningInfo.setInspecter_name(readString());
            warningInfo.setWarning_title(readString());
            warningInfo.setReport_time(readDate());
            addWarningInfoList(warningInfo);
        }
    }

    @Override
    protected void encodeBody() {
        writeInt(returnCode);
        // Null and empty lists both write a count of 0 and nothing else for the list.
        if (this.warningInfoList == null || this.warningInfoList.size() == 0) {
            this.writeShort((short) 0);
        } else {
        	int size = this.warningInfoList.size();
            this.writeShort((short) size);
            for (int i = 0; i < size; i++) {
            	// Each record is written in the decode order: id, service cycle start, site short
            	// name, warning level text, inspector name, title, report time.
            	LavipeditumWarningInfo empCard = warningInfoList.get(i);
                writeInt(empCard.getId());
                writeDate(empCard.getService_cycle_begin());
                writeString(empCard.getSite_short_name());
                writeString(empCard.getWarningLevelStr());
                writeString(empCard.getInspecter_name());
                writeString(empCard.getWarning_title());
                writeDate(empCard.getReport_time());
            }
        }
    }

    @Override
    public int id() {
        return 152422;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

	public void addWarningInfoList(LavipeditumWarningInfo warningInfo) {
		if (warningInfoList == null) {
			this.warningInfoList = new ArrayList<>();
		}
		this.warningInfoList.add(warningInfo);
	}

	public List<LavipeditumWarningInfo> getWarningInfoList() {
		return warningInfoList;
	}

	public void setWarningInfoList(List<LavipeditumWarningInfo> warningInfoList) {
		this.warningInfoList = warningInfoList;
	}

}
