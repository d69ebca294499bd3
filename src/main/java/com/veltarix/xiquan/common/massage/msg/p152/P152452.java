/*
 * Carries a response with a return code and one service detail, laid out like request 152451 but
 * with the return code in place of the site id and a report date after the description. decodeBody
 * creates a new LavipeditumServiceDetail, fills five values into it, then drops two reserved
 * strings. encodeBody writes the same values in the same order with two null strings, and id()
 * returns 152452.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumServiceDetail;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P152452 extends BaseJjhField {

    /*
     --Response
     int    return_code 返回码
     int    employee_id;
     String room_no;
     int    service_duration;
     String service_desc;
     Date   report_time;
     String 保留字段，发送时为空
     String 保留字段，发送时为空
     */
    
	private static final long serialVersionUID = -1845286088688356305L;

	private int returnCode;
	
	private LavipeditumServiceDetail serviceDetail;
	
	@Override
    protected void decodeBody() {
		
		this.returnCode = readInt();
		this.serviceDetail = new LavipeditumServiceDetail();
        this.serviceDetail.setEmployee_id(readInt());
        this.serviceDetail.setRoom_no(readString());
        this.serviceDetail.setService_duration(readInt());
        this.serviceDetail.setService_desc(readString());
        // The report date is the one value this response adds over the request layout. It must
        // come after the description and before the reserved strings.
        this.serviceDetail.setReport_time(readDate());
        // 保留字段，读取后丢弃
        readString();
        readString();
    }

    @Override
    protected void encodeBody() {
    	this.writeInt(returnCode);
    	// A null detail is swapped for a newly constructed one, which then remains in the field.
    	// Whatever that fresh detail's getters return is what gets written.
    	if (this.serviceDetail == null) {
    		this.serviceDetail = new LavipeditumServiceDetail();
		}
        this.writeInt(this.serviceDetail.getEmployee_id());
        this.writeString(this.serviceDetail.getRoom_no());
        this.writeInt(this.serviceDetail.getService_duration());
        this.writeString(this.serviceDetail.getService_desc());
        this.writeDate(this.serviceDetail.getReport_time());
        this.writeString((String)null);
        this.writeString((String)null);
    }

    @Override
    public int id() {
        return 152452;
    }

	public LavipeditumServiceDetail getServiceDetail() {
		return serviceDetail;
	}

	public void setServiceDetail(LavipeditumServiceDetail serviceDetail) {
		this.serviceDetail = serviceDetail;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
  
}
