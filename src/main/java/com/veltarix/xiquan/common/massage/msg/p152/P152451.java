/*
 * Carries a request with a site id and one service detail: employee id, room number, duration and
 * description, followed by two reserved strings. decodeBody always creates a new
 * LavipeditumServiceDetail and fills it. encodeBody writes the site id, the detail's four values
 * and two null strings in that same order. getCollisionObj returns the site id, and id() returns
 * 152451.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumServiceDetail;
import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 美容师的服务情况信息
 */
public class P152451 extends BaseJjhField {
	/*--Request
     int    site_id;
     int    employee_id;
     String room_no;
     int    service_duration;
     String service_desc;
     String 保留字段，发送时为空
     String 保留字段，发送时为空
     */
    
	private static final long serialVersionUID = -1845286088688356305L;

	private int siteId;
	
	private LavipeditumServiceDetail serviceDetail;
	
	@Override
    protected void decodeBody() {
		this.siteId = readInt();
		// A fresh detail is created on every decode, replacing any detail already held.
		this.serviceDetail = new LavipeditumServiceDetail();
        this.serviceDetail.setEmployee_id(readInt());
        this.serviceDetail.setRoom_no(readString());
        this.serviceDetail.setService_duration(readInt());
        this.serviceDetail.setService_desc(readString());
        // 保留字段，读取后丢弃
        readString();
        readString();
    }

    @Override
    protected void encodeBody() {
    	this.writeInt(siteId);
    	// A null detail is replaced by a newly constructed one that stays in the field after
    	// encoding, so getServiceDetail returns non-null from then on.
    	if (this.serviceDetail == null) {
    		this.serviceDetail = new LavipeditumServiceDetail();
		}
        this.writeInt(this.serviceDetail.getEmployee_id());
        this.writeString(this.serviceDetail.getRoom_no());
        this.writeInt(this.serviceDetail.getService_duration());
        this.writeString(this.serviceDetail.getService_desc());
        this.writeString((String)null);
        this.writeString((String)null);
    }

    @Override
    public int id() {
        return 152451;
    }

	public LavipeditumServiceDetail getServiceDetail() {
		return serviceDetail;
	}

	public void setServiceDetail(LavipeditumServiceDetail serviceDetail) {
		this.serviceDetail = serviceDetail;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	@Override
	public Object getCollisionObj() {
		return this.siteId;
	}
}
