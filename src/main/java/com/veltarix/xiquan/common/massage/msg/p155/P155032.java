/*
 * Pairs a return code with a room ID for module 155032. k() takes both from c() and l() passes
 * both to a(), in the order code then ID. Reordering only one side would swap the two values.
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <p>下架交易的包房信息 </p>下架交易的包房信息
 * 消息基本信息：
 * 模块信息：155032
 *
 */
public class P155032 extends BaseJjhField {

	private static final long serialVersionUID = -3648802530281402969L;

	/** 返回码 */
	private int returnCode;
	/** 包房id */
	private int roomId;

	@Override
	public int id() {
		return 155032;
	}
	
	@Override
	protected void k() {
		this.returnCode = c();
		this.roomId = c();
	}

	@Override
	protected void l() {
		a(this.returnCode);
		a(this.roomId);
	}


	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getRoomId() {
		return roomId;
	}

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}

}
