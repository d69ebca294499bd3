/*
 * Carries an employee id, a site id, a permission code string and two extension strings.
 * readFields and writeFields move them in one fixed order: two ints, then three strings.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <b>员工登录</b>
 */
public class P152771 extends BaseJjhField {

	private static final long serialVersionUID = -8411004689917346464L;

	private int employeeId;															// 员工ID
	
	private int siteId;																// 登录的场所ID

	private String popedomCode;														// 登录的权限码

	private String extend1;														// extend1

	private String extend2;														// extend2

	@Override
	protected void readFields() {
		// The sequence int, int, string, string, string is the whole layout; any change here must
		// be made in writeFields too.
		this.employeeId = readInt();
		this.siteId = readInt();
		this.popedomCode = readString();
		this.extend1 = readString();
		this.extend2 = readString();
	}

	@Override
	protected void writeFields() {
		writeInt(this.employeeId);
		writeInt(this.siteId);
		writeString(this.popedomCode);
		writeString(this.extend1);
		writeString(this.extend2);
	}

	@Override
	public int id() {
		return 152771;
	}

	/**
	 * Returns employeeId boxed as an Integer, so messages for the same employee give equal
	 * collision objects.
	 */
	@Override
	public Object getCollisionObj() {
		return this.employeeId;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public int getSiteId() {
		return siteId;
	}

	public String getPopedomCode() {
		return popedomCode;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}
	
}
