/*
 * Message 151041 carries five strings and one int, read and written in the same order by
 * decodeBody and encodeBody. That order differs from the order in which the fields are declared,
 * so the two methods, not the declarations, define the layout.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

//登陆
public class P151041 extends BaseJjhField{

	private static final long serialVersionUID = -8449419070905920803L;
	/**
	 * 微信号
	 */
	private String weixinCode;
	/**
	 * 登陆用户
	 */
	private String loginCode;
	/**
	 * 登陆设备的uuid
	 */
	private String uuid;
	/**
	 * 扩展通讯域1
	 */
	private String extend1;
	/**
	 * 登录用户ip
	 */
	private String loginIp;
	/**
	 * 登录的客户端类型
	 */
	private int clientType;
	/**
	 * 客户端版本号
	 */
	private String clientVersion;
	
	/**
	 * The layout is weixinCode, loginCode, uuid, loginIp, clientType as an int, extend1, then
	 * clientVersion. extend1 comes after loginIp and clientType here although it is declared
	 * before them. Adding a field anywhere but the end shifts everything a peer reads after it.
	 */
	@Override
	protected void decodeBody() {
		weixinCode=readString();
		loginCode=readString();
		uuid=readString();
		loginIp=readString();
		clientType=readInt();
		extend1=readString();
		clientVersion=readString();
	}

	@Override
	protected void encodeBody() {
		writeString(weixinCode);
		writeString(loginCode);
		writeString(uuid);
		writeString(loginIp);
		writeInt(clientType);
		writeString(extend1);
		writeString(clientVersion);
	}

	@Override
	public int id() {
		return 151041;
	}

	public String getWeixinCode() {
		return weixinCode;
	}

	public void setWeixinCode(String weixinCode) {
		this.weixinCode = weixinCode;
	}

	public String getLoginCode() {
		return loginCode;
	}

	public void setLoginCode(String loginCode) {
		this.loginCode = loginCode;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public int getClientType() {
		return clientType;
	}

	public void setClientType(int clientType) {
		this.clientType = clientType;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
	
}
