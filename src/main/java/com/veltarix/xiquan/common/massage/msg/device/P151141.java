/*
 * Carries a device id and a client type for a version check; k assigns uuid from f() and
 * clientType from c(), and l hands them to a in that same order, uuid first.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 客户端版本检查
 */
public class P151141 extends BaseJjhField{

	private static final long serialVersionUID = -2204981833306151470L;

	private String uuid;//设备标识
	private int clientType;//客户端类型

	@Override
	protected void k() {
		this.uuid = f();
		this.clientType = c();
	}

	@Override
	protected void l() {
		a(this.uuid);
		a(this.clientType);
	}

	@Override
	public int id() {
		return 151141;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public int getClientType() {
		return clientType;
	}

	public void setClientType(int clientType) {
		this.clientType = clientType;
	}
}
