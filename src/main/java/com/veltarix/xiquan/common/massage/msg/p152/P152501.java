/*
 * Carries one service cycle ID, followed by two unused string slots that are sent as null and
 * skipped on read.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 清除巡检数据分包
 *
 */
public class P152501 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;

	private int serviceCycleId;
	
	@Override
	protected void decodeBody() {
		serviceCycleId = readInt();
		// Both strings are read only to advance past them, keeping the read side in step with the
		// two null writes in encodeBody.
		readString();
		readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(serviceCycleId);
		writeString((String)null);
		writeString((String)null);
	}

	@Override
	public int id() {
		return 152501;
	}

	public int getServiceCycleId() {
		return serviceCycleId;
	}

	public void setServiceCycleId(int serviceCycleId) {
		this.serviceCycleId = serviceCycleId;
	}
	
}
