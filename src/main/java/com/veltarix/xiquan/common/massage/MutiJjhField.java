package com.veltarix.xiquan.common.massage;

import java.util.List;

/**
 * 分成多个报文(F/C/L)发送的应答消息, 收齐后合并为一个
 */
public interface MutiJjhField {

	/**
	 * 把一条报文链的各部分合并为一个消息
	 */
	BaseJjhField packageing(List<BaseJjhField> msgList);
}
