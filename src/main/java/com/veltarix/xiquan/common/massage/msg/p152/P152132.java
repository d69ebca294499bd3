/*
 * Message 152132 carries a return code and one EmployeeSrrzInfo holding an expiry time and a
 * token. k always creates a fresh EmployeeSrrzInfo and assigns its expiry from h and its token
 * from f. l passes null for both values when srrz is null.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.EmployeeSrrzInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 发送员工实人认证信息
 *
 */
public class P152132 extends BaseJjhField {

	private static final long serialVersionUID = 4309996639223512948L;

	//公共接口返回码
	private int returnCode;
	
	//员工实人认证信息
	private EmployeeSrrzInfo srrz;
	
	@Override
	protected void k() {
		returnCode = c();
		srrz = new EmployeeSrrzInfo();
		srrz.setExpired_time(h());
		srrz.setTaket_token(f());
	}

	@Override
	protected void l() {
		a(returnCode);
		a(srrz == null?null:srrz.getExpired_time());
		a(srrz != null ? srrz.getTaket_token():null);
	}

	@Override
	public int id() {
		return 152132;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public EmployeeSrrzInfo getSrrz() {
		return srrz;
	}

	public void setSrrz(EmployeeSrrzInfo srrz) {
		this.srrz = srrz;
	}

	
	
	
}
