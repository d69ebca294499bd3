/*
 * Message 151102 carries two ints, returnCode and returnId, then four strings: personName,
 * onlineUid, popedomCode and extend1. decodeBody and encodeBody share this order, and the class
 * only stores and returns the values.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P151102 extends BaseJjhField{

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
	 *返回实名
	 */
	private String personName;
	/**
	 * 扩展通讯域1
	 */
	private String extend1;
	/**
	 * 在线用户UID
	 */
	private String onlineUid;
	
	/**
	 * 职务编号
	 */
	private String popedomCode;
	
	/**
	 * extend1 is declared before onlineUid and popedomCode but is read last. The order here, not
	 * the declarations, is what a peer must match, and encodeBody uses the same sequence.
	 */
	@Override
	protected void decodeBody() {
		returnCode=readInt();
		returnId=readInt();
		personName=readString();
		onlineUid=readString();
		popedomCode = readString();
		extend1=readString();
	}

	@Override
	protected void encodeBody() {
		// The ints go first, so returnCode and returnId take the leading positions of the body.
		writeInt(returnCode);
		writeInt(returnId);
		writeString(personName);
		writeString(onlineUid);
		writeString(popedomCode);
		writeString(extend1);
	}

	@Override
	public int id() {
		return 151102;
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

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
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

	public String getPopedomCode() {
		return popedomCode;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}

	
}
