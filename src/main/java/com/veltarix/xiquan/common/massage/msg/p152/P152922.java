/*
 * Carries the amount and description of money due when someone joins, along with the employee and
 * channel IDs, as message 152922. Fields go out in a fixed order: return code, amount as a double,
 * description, employee ID, channel ID, then two extension strings. decodeBody reads that same
 * order with the matching read methods.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/***  查询社会人入职时需要支付的保证金、风险金、押金 
 *
 */
public class P152922 extends BaseJjhField {
	private static final long serialVersionUID = 6852647536366389175L;

	private int returnCode;

	//付款金额
	private double srrz_pay_money;
	//支付描述，比如支付保证金 10元
	private String srrz_pay_desc;

	//服务方的 ID
	private int employeeId;
	//渠道的ID
	private int emp_channel_id;
	private String extend1;
	private String extend2;
	
	@Override
	protected void decodeBody() {
		this.returnCode = readInt();
		this.srrz_pay_money = readDouble();
		// Every string in this message uses readString and writeString. Both sides must keep the
		// same method for each field.
		this.srrz_pay_desc = readString();
		this.employeeId = readInt();
		this.emp_channel_id = readInt();
		this.extend1 = readString();
		this.extend2 = readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		writeDouble(this.srrz_pay_money);
		writeString(this.srrz_pay_desc);
		writeInt(this.employeeId);
		writeInt(this.emp_channel_id);
		writeString(this.extend1);
		writeString(this.extend2);
	}
	
	@Override
	public int id() {
		return 152922;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public double getSrrz_pay_money() {
		return srrz_pay_money;
	}

	public String getSrrz_pay_desc() {
		return srrz_pay_desc;
	}

	public void setSrrz_pay_money(double srrz_pay_money) {
		this.srrz_pay_money = srrz_pay_money;
	}

	public void setSrrz_pay_desc(String srrz_pay_desc) {
		this.srrz_pay_desc = srrz_pay_desc;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public int getEmp_channel_id() {
		return emp_channel_id;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public void setEmp_channel_id(int emp_channel_id) {
		this.emp_channel_id = emp_channel_id;
	}

	@Override
	public Object getCollisionObj() {
		return this.employeeId;
	}

}
