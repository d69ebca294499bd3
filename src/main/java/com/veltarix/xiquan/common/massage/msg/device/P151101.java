/*
 * Carries a client login: login name, password digest, device id, client type, client version and
 * the login challenge it answers. decodeBody fills the fields from the message body and encodeBody
 * writes them back, both in one fixed order, with clientType the only int among five strings.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

//客户端登录
public class P151101 extends BaseJjhField{

	private static final long serialVersionUID = 3630457611524937182L;
	/**
	 * 登录名
	 */
	private String loginName;
	/**
	 * 密码与登录挑战的MD5
	 */
	private String passwordMd5;
	/**
	 * 设备标识
	 */
	private String uuid;
	/**
	 * 客户端类型
	 */
	private int clientType;
	/**
	 * 客户端版本
	 */
	private String clientVersion;
	/**
	 * 登录挑战随机串
	 */
	private String loginChallenge;

	@Override
	protected void decodeBody() {
		// Fields are read in exactly the order encodeBody writes them; reordering or adding a
		// field on one side only shifts every later field on the peer.
		loginName=readString();
		passwordMd5=readString();
		uuid=readString();
		clientType=readInt();
		clientVersion=readString();
		loginChallenge=readString();
	}

	@Override
	protected void encodeBody() {
		writeString(loginName);
		writeString(passwordMd5);
		writeString(uuid);
		writeInt(clientType);
		writeString(clientVersion);
		writeString(loginChallenge);
	}

	@Override
	public int id() {
		return 151101;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPasswordMd5() {
		return passwordMd5;
	}

	public void setPasswordMd5(String passwordMd5) {
		this.passwordMd5 = passwordMd5;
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

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getLoginChallenge() {
		return loginChallenge;
	}

	public void setLoginChallenge(String loginChallenge) {
		this.loginChallenge = loginChallenge;
	}
}
