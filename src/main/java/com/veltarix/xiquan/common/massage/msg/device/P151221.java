/*
 * Holds a request whose only stored value is the int loginAccntId. k and l each handle two further
 * slots after it that this object does not keep.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 请求消息
 */
public class P151221 extends BaseJjhField{

	private static final long serialVersionUID = -623765941918939416L;
	
	private int loginAccntId;

	@Override
	protected void k() {
		this.loginAccntId = c();
        //两个字符串字段，读取后丢弃
        f();
        f();
	}

	@Override
	protected void l() {
		a(this.loginAccntId);
        //两个字符串字段，写空值
        a((String)null);
        a((String)null);
	}

	@Override
	public int id() {
		return 151221;
	}

	public int getLoginAccntId() {
		return loginAccntId;
	}

	public void setLoginAccntId(int loginAccntId) {
		this.loginAccntId = loginAccntId;
	}

}
