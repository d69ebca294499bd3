/*
 * Message 151031 has no body: decodeBody and encodeBody both do nothing, so only its id identifies
 * it.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

//微信用户授权
public class P151031 extends BaseJjhField{
	private static final long serialVersionUID = -985030154862807516L;

	@Override
	protected void decodeBody() {
		
	}

	@Override
	protected void encodeBody() {
		
	}

	@Override
	public int id() {
		return 151031;
	}

}
