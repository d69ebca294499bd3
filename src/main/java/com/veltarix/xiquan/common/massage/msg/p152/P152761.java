/*
 * Carries an employee id, two child employee ids and two extension strings, and serializes them as
 * three ints followed by two strings. readFields and writeFields use the same order, and that
 * order is the entire wire format.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <b>修改员工上级</b>
 */
public class P152761 extends BaseJjhField {

	private static final long serialVersionUID = -3158834290448672712L;

	private int employeeId;

	private int childEmIdOrigin;

	private int childEmIdDest;
	
	private String extend1;
	
	private String extend2;

	@Override
	protected void readFields() {
		// Each field is read in the exact position writeFields writes it; reordering either method
		// alone misaligns every later value.
		this.employeeId = readInt();
		this.childEmIdOrigin = readInt();
		this.childEmIdDest = readInt();
		this.extend1 = readString();
		this.extend2 = readString();
	}

	@Override
	protected void writeFields() {
		writeInt(this.employeeId);
		writeInt(this.childEmIdOrigin);
		writeInt(this.childEmIdDest);
		writeString(this.extend1);
		writeString(this.extend2);
	}

	@Override
	public int id() {
		return 152761;
	}

	/**
	 * Returns employeeId boxed as an Integer, so two of these messages for the same employee give
	 * equal collision objects.
	 */
	@Override
	public Object getCollisionObj() {
		return this.employeeId;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}


	public int getChildEmIdOrigin() {
		return childEmIdOrigin;
	}

	public void setChildEmIdOrigin(int childEmIdOrigin) {
		this.childEmIdOrigin = childEmIdOrigin;
	}

	public int getChildEmIdDest() {
		return childEmIdDest;
	}

	public void setChildEmIdDest(int childEmIdDest) {
		this.childEmIdDest = childEmIdDest;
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
	
	
}
