/*
 * Carries an employee id, an action type code and an X/Y coordinate pair. They are written as two
 * ints and two doubles in that order and read back the same way.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * <b>员工位置分享</b>
 */

public class P152781 extends BaseJjhField {

	/** serialVersionUID */
	private static final long serialVersionUID = -108863537332512267L;
	
	private int employeeId;	// employeeId
	
	private int actionType;	// 操作类型

	private double coordinate_X; // 坐标X

	private double coordinate_y; // 坐标y

	@Override
	protected void readFields() {
		// The coordinates are read with readDouble to match writeDouble, so the full double value
		// passes through unchanged.
		this.employeeId = readInt();
		this.actionType = readInt();
		this.coordinate_X = this.readDouble();
		this.coordinate_y = this.readDouble();
	}

	@Override
	protected void writeFields() {
		writeInt(this.employeeId);
		writeInt(this.actionType);
		writeDouble(this.coordinate_X);
		writeDouble(this.coordinate_y);
	}

	@Override
	public int id() {
		return 152781;
	}

	public double getCoordinate_X() {
		return coordinate_X;
	}

	public void setCoordinate_X(double coordinate_X) {
		this.coordinate_X = coordinate_X;
	}

	public double getCoordinate_y() {
		return coordinate_y;
	}

	public void setCoordinate_y(double coordinate_y) {
		this.coordinate_y = coordinate_y;
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	/**
	 * Returns employeeId boxed as an Integer, so messages for the same employee give equal
	 * collision objects.
	 */
	@Override
	public Object getCollisionObj() {
		return this.employeeId;
	}
}
