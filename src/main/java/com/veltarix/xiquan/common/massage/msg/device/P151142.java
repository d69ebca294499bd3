/*
 * Holds a reply with three int fields and three String fields that move between this object and
 * the superclass through k and l. k assigns the fields from successive calls to c and g, and l
 * hands the same fields to a and b in the identical order. The two sequences mirror each other, so
 * any change to one must be made to the other as well.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 应答消息
 */
public class P151142 extends BaseJjhField{

	private static final long serialVersionUID = 6611091266860870517L;
	
	private int rtnCode;//返回代码
	private String clientVersion;//客户端版本号
	private String updateUrl;//更新地址
	private String description;//更新描述
	private int forceUpdate;//强制更新
	private int updateCount;//更新次数

	
	/**
	 * Fills the fields in the order rtnCode, clientVersion, updateUrl, description, forceUpdate,
	 * updateCount, taking the int fields from c and the String fields from g.
	 */
	@Override
	protected void k() {
		this.rtnCode = c();
		this.clientVersion = g();
		this.updateUrl = g();
		this.description = g();
		this.forceUpdate = c();
		this.updateCount = c();
	}

	/**
	 * Passes the fields in the order k fills them, with int values going to a and String values
	 * going to b.
	 */
	@Override
	protected void l() {
		a(this.rtnCode);
		b(this.clientVersion);
		b(this.updateUrl);
		b(this.description);
		a(this.forceUpdate);
		a(this.updateCount);
	}

	@Override
	public int id() {
		return 151142;
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}

	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getForceUpdate() {
		return forceUpdate;
	}

	public void setForceUpdate(int forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public int getUpdateCount() {
		return updateCount;
	}

	public void setUpdateCount(int updateCount) {
		this.updateCount = updateCount;
	}

	@Override
	public String toString() {
		return "P151142 [rtnCode=" + rtnCode + ", clientVersion="
				+ clientVersion + ", updateUrl=" + updateUrl + ", description="
				+ description + ", forceUpdate=" + forceUpdate
				+ ", updateCount=" + updateCount + "]";
	}	
	
}
