/*
 * Carries a response with a return code and a list of inspection records. For each record,
 * decodeBody reads a date, four strings and an int, fills a LavipeditumInspectRecord and appends
 * it through addInspectRecordList. encodeBody writes the short count and the same six values per
 * record in the same order. The list is created on first add and is null when no records were
 * read, and id() returns 152412.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumInspectRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P152412 extends BaseJjhField {

    /**
     * 巡检记录列表
     * --Response
     *
     * int      return_code; 返回码
     * short    count ; 巡检记录列表数量
     * List{
     *     Date last_inspect_time;
     *     String room_no;
     *     String inspecter_name;
     *     String inspectOpreationStr;
     *     String site_short_name;
     *     int site_id;
     * }
     */

    private static final long serialVersionUID = -1845286088688356305L;

    private int returnCode;

	/**
	 * This is null until a record is added or a list is set. Both encodeBody and callers of the
	 * getter must allow for that.
	 */
	private List<LavipeditumInspectRecord> inspectRecordList;

	@Override
    protected void decodeBody() {
        returnCode = readInt();
        // A count of zero or less skips the loop, so the decoded list stays null rather than
        // empty.
        short count = readShort();
        for (int i = 0; i < count; i++){
            LavipeditumInspectRecord inspectRecord = new LavipeditumInspectRecord();
            inspectRecord.setLast_inspect_time(readDate());
            inspectRecord.setRoom_no(readString());
            inspectRecord.setInspecter_name(readString());
            inspectRecord.setInspectOpreationStr(readString());
            inspectRecord.setSite_short_name(readString());
            // The site id is the only int in a record and comes last, after the four strings.
            // Moving it in one method but not the other breaks decoding on the other side.
            inspectRecord.setSite_id(readInt());
            addInspectRecordList(inspectRecord);
        }
    }

    @Override
    protected void encodeBody() {
        writeInt(returnCode);
        // Null and empty lists both go out as a count of 0 with no records.
        if (this.inspectRecordList == null || this.inspectRecordList.size() == 0) {
            this.writeShort((short) 0);
        } else {
        	int size = this.inspectRecordList.size();
            this.writeShort((short) size);
            for (int i = 0; i < size; i++) {
            	// Values are written in the exact order decodeBody reads them: last inspection
            	// time, room, inspector, operation text, site short name, then site id.
            	LavipeditumInspectRecord empCard = inspectRecordList.get(i);
                writeDate(empCard.getLast_inspect_time());
                writeString(empCard.getRoom_no());
                writeString(empCard.getInspecter_name());
                writeString(empCard.getInspectOpreationStr());
                writeString(empCard.getSite_short_name());
                writeInt(empCard.getSite_id());
            }
        }
    }

    @Override
    public int id() {
        return 152412;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

	public void addInspectRecordList(LavipeditumInspectRecord inspectRecord) {
		if (inspectRecordList == null) {
			this.inspectRecordList = new ArrayList<>();
		}
		this.inspectRecordList.add(inspectRecord);
	}

	public List<LavipeditumInspectRecord> getInspectRecordList() {
		return inspectRecordList;
	}

	public void setInspectRecordList(List<LavipeditumInspectRecord> inspectRecordList) {
		this.inspectRecordList = inspectRecordList;
	}

}
