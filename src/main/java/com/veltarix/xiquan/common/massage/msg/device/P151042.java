/*
 * Message 151042 carries two ints and five strings. decodeBody and encodeBody share one order,
 * which differs from the field declaration order. Every field is stored and returned as it is,
 * with no interpretation of returnCode or wxRtnCode.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

//登陆确认
public class P151042 extends BaseJjhField{

	private static final long serialVersionUID = -1867834036584274504L;
	/**
	 * 返回代码
	 */
	private int returnCode;
	/**
	 *返回ID
	 */
	private int returnId;
	/**
	 *返回accessToken
	 */
	private String accessToken;
	/**
	 * 扩展通讯域1
	 */
	private String extend1;
	/**
	 * 在线用户UID
	 */
	private String onlineUid;
	/**
	 * 授权登陆用户ID
	 */
	private String opneId;
	/**
	 * 微信返回错误代码
	 */
	private String wxRtnCode;
	
	/**
	 * The layout is returnCode, returnId, accessToken, onlineUid, opneId, wxRtnCode, extend1.
	 * extend1 is declared before onlineUid but comes last in the body, after fields declared below
	 * it. Any change here must be made at the same position in encodeBody.
	 */
	@Override
	protected void decodeBody() {
		returnCode=readInt();
		returnId=readInt();
		accessToken=readString();
		onlineUid=readString();
		opneId = readString();
		wxRtnCode = readString();
		extend1=readString();
	}

	@Override
	protected void encodeBody() {
		// Both ints are written first, so a reader can take returnCode and returnId before reading
		// any string.
		writeInt(returnCode);
		writeInt(returnId);
		writeString(accessToken);
		writeString(onlineUid);
		writeString(opneId);
		writeString(wxRtnCode);
		writeString(extend1);
	}

	@Override
	public int id() {
		return 151042;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getReturnId() {
		return returnId;
	}

	public void setReturnId(int returnId) {
		this.returnId = returnId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOnlineUid() {
		return onlineUid;
	}

	public void setOnlineUid(String onlineUid) {
		this.onlineUid = onlineUid;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public String getOpneId() {
		return opneId;
	}

	public void setOpneId(String opneId) {
		this.opneId = opneId;
	}

	public String getWxRtnCode() {
		return wxRtnCode;
	}

	public void setWxRtnCode(String wxRtnCode) {
		this.wxRtnCode = wxRtnCode;
	}
	

	
}
