/*
 * Message 151011 carries six strings, decoded and encoded in one fixed order: os, imei, uuid,
 * brand, explorerVersion, extend1. Both directions use the readString and writeString helpers
 * inherited from BaseJjhField, so a peer must use exactly this order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

//移动设备初始化
public class P151011 extends BaseJjhField{
	private static final long serialVersionUID = -6639513182180017083L;

	private String os;
	
	private String imei;
	
	private String uuid;
	
	private String brand;
	
	private String explorerVersion;
	
	private String extend1;
	
	
	/**
	 * Brand is fourth in the body even though its accessors come last in the class. The read order
	 * here must stay identical to encodeBody, or every later field shifts into the wrong slot.
	 */
	@Override
	protected void decodeBody() {
		os=readString();
		imei=readString();
		uuid=readString();
		brand=readString();
		explorerVersion=readString();
		extend1=readString();
	}

	@Override
	protected void encodeBody() {
		writeString(os);
		writeString(imei);
		writeString(uuid);
		writeString(brand);
		writeString(explorerVersion);
		writeString(extend1);
	}

	@Override
	public int id() {
		return 151011;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getExplorerVersion() {
		return explorerVersion;
	}

	public void setExplorerVersion(String explorerVersion) {
		this.explorerVersion = explorerVersion;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}
		
}
