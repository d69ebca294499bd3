/*
 * Carries a site ID and one service detail record: decodeBody reads the fields into a new
 * LavipeditumServiceDetail, and encodeBody writes them back in exactly the same order, so the two
 * methods must change together.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.LavipeditumServiceDetail;
import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 修改技师信息分包
 *
 */

public class P152461 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;

	/**
	 *    siteId SiteInfo.ID
	 */
	private int siteId;
	
	/**
	 *    详细请看 lavipeditum_service_detail
	 */
	private LavipeditumServiceDetail serviceDetail;
	
	@Override
	protected void decodeBody() {
		// The read order is site ID, employee ID, room number, service duration and service
		// description, followed by two strings that are read and dropped so the body is consumed
		// to its end.
		siteId = readInt();
		serviceDetail = new LavipeditumServiceDetail();
		serviceDetail.setEmployee_id(readInt());
		serviceDetail.setRoom_no(readString());
		serviceDetail.setService_duration(readInt());
		serviceDetail.setService_desc(readString());
		readString();
		readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(siteId);
		// The guard stores an empty detail into the field, so default values go on the wire and
		// getServiceDetail no longer returns null after encoding.
		if(serviceDetail==null){
			serviceDetail = new LavipeditumServiceDetail();
		}
		writeInt(serviceDetail.getEmployee_id());
		writeString(serviceDetail.getRoom_no());
		writeInt(serviceDetail.getService_duration());
		writeString(serviceDetail.getService_desc());
		writeString((String)null);
		writeString((String)null);
		
	}

	@Override
	public int id() {
		return 152461;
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

	/**
	 * 碰撞对象
	 */
	@Override
	public Object getCollisionObj() {
		return siteId;
	}
	
	
}
