/*
 * Message 151032 carries an int returnCode followed by three strings, appId, randomStr and
 * extend1, in the same order in decodeBody and encodeBody.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

//微信用户授权返回
public class P151032 extends BaseJjhField{
	private static final long serialVersionUID = -6000408684992484745L;
	/**
	 * 返回代码
	 */
	private int returnCode;
	/**
	 * 公众号appId
	 */
	private String appId;
	/**
	 * 随机字符串
	 */
	private String randomStr;
	/**
	 * 扩展通讯域1
	 */
	private String extend1;
	
	/**
	 * The int comes first and the three strings follow in declaration order. A peer reading this
	 * body must consume them in exactly this sequence.
	 */
	@Override
	protected void decodeBody() {
		returnCode=readInt();
		appId=readString();
		randomStr=readString();
		extend1=readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(returnCode);
		writeString(appId);
		writeString(randomStr);
		writeString(extend1);
	}

	@Override
	public int id() {
		return 151032;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getRandomStr() {
		return randomStr;
	}

	public void setRandomStr(String randomStr) {
		this.randomStr = randomStr;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}
	
	
	
	
}
