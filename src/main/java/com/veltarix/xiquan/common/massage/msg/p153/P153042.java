package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 *153042       回复 结果
 * 
 * 包含:
 * 1.回复返回码
 * 		returnCode
 * 2. 回复状态
 * 		msgId
 */
public class P153042 extends BaseJjhField {

	private static final long serialVersionUID = -607177049572176740L;

	@Override
	public int id() {
		return 153042;
	}
	// 返回码
	private int returnCode;
	
	// 回复消息状态的Id
	private int msgId;
	
	
	/**
	 * The body is returnCode followed by msgId, both ints. Swapping the two reads would silently
	 * exchange the values, since both have the same type.
	 */
	@Override
	protected void readFields() {
		returnCode = readInt();
		msgId = readInt();
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);
		writeInt(msgId);
	}

	/**
	 * @return the returnCode
	 */
	public int getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode the returnCode to set
	 */
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return the msgId
	 */
	public int getMsgId() {
		return msgId;
	}

	/**
	 * @param msgId the msgId to set
	 */
	public void setMsgId(int msgId) {
		this.msgId = msgId;
	}

	
}
