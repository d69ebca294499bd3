/*
 * Carries a site ID, a service cycle ID and an inspection status as three ints, followed by two
 * unused string slots. The order is the same in decodeBody and encodeBody.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 巡检检查终端操作
 *
 */

public class P152511 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;
	
	/**
	 *    siteId SiteInfo.ID
	 */
	private int siteId;

	/**
	 *    ServiceCycleId  ID
	 */
	private int serviceCycleId;
	

	/**
	 *  inspectStatus=0；精确到个位，例如，1是正常
 2是挂房
 3是请勿打扰
 4是反锁
 5是生病
	 *  inspectStatus=0；
	 */
	private int inspectStatus;
	
	@Override
	protected void decodeBody() {
		siteId = readInt();
		serviceCycleId = readInt();
		// The status arrives as a plain int; no range check is made here, so any value is stored
		// as received.
		inspectStatus = readInt();
		// Read and discarded so the body is consumed to the end, matching the two null strings
		// written by encodeBody.
		readString();
		readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(siteId);
		writeInt(serviceCycleId);
		writeInt(inspectStatus);
		writeString((String)null);
		writeString((String)null);
		
	}

	@Override
	public int id() {
		return 152511;
	}

	public int getServiceCycleId() {
		return serviceCycleId;
	}

	public void setServiceCycleId(int serviceCycleId) {
		this.serviceCycleId = serviceCycleId;
	}

	public int getInspectStatus() {
		return inspectStatus;
	}

	public void setInspectStatus(int inspectStatus) {
		this.inspectStatus = inspectStatus;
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
		// Returns the site ID autoboxed to an Integer.
		return siteId;
	}
	
	

	
	
}
