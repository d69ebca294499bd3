/*
 * Holds one message body numbered 151331: an employee id, a transfer amount, an account login id,
 * a real name and four extra text fields. k fills the fields from successive calls to c, d, f and
 * g, and l passes the same fields to a and b in the same order. The two methods must therefore be
 * changed together to keep that sequence aligned. getCollisionObj passes only the employee id to
 * Collision.generateCollision.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.nujiang.common.adc.impl.Collision;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P151331 extends BaseJjhField {

	private static final long serialVersionUID = 5460878911146479480L;
	
	// 员工ID
	private int employeeId;
	//转账金额
	private double transAmount;
	//支付宝账号
	private String alipayLoginId;
	//支付宝实名
	private String alipayRealName;
	
	private String extend1;
	
	private String extend2;
	
	private String extend3;
	
	private String extend4;

	@Override
	protected void k() {
		employeeId = c();
		transAmount = d();
		// The login id and real name are assigned through f, but the four extend fields go through
		// g. In l, the login id and real name go to a, while the extend fields go to b.
		alipayLoginId = f();
		alipayRealName = f();
		extend1 = g();
		extend2 = g();
		extend3 = g();
		extend4 = g();
	}

	@Override
	protected void l() {
		a(employeeId);
		a(transAmount);
		a(alipayLoginId);
		a(alipayRealName);
		b(extend1);
		b(extend2);
		b(extend3);
		b(extend4);
	}

	@Override
	public int id() {
		return 151331;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public String getExtend3() {
		return extend3;
	}

	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}

	public String getExtend4() {
		return extend4;
	}

	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}

	public double getTransAmount() {
		return transAmount;
	}

	public String getAlipayLoginId() {
		return alipayLoginId;
	}

	public String getAlipayRealName() {
		return alipayRealName;
	}

	public void setTransAmount(double transAmount) {
		this.transAmount = transAmount;
	}

	public void setAlipayLoginId(String alipayLoginId) {
		this.alipayLoginId = alipayLoginId;
	}

	public void setAlipayRealName(String alipayRealName) {
		this.alipayRealName = alipayRealName;
	}

	/**
	 * Only employeeId feeds the collision object, so two instances with the same employee id hand
	 * generateCollision the same argument whatever their other fields hold.
	 */
	@Override
	public Object getCollisionObj() {
		return Collision.generateCollision(employeeId);
	}

	
}
