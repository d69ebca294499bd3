/*
 * Holds an action type and an X and Y coordinate for message 152061. k assigns actionType first
 * and then both coordinates from calls to e. l passes actionType to a and the coordinates to b in
 * that same order, which differs from the order the fields are declared in.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 出勤员工上班
 *
 */
public class P152061 extends BaseJjhField {

	private static final long serialVersionUID = -108863537332512267L;
	
	//X坐标
	private double coordinate_X;
	//Y坐标
	private double coordinate_y;
	//操作类型
	private int actionType;
	
	@Override
	protected void k() {
		
		actionType = c();
		coordinate_X = e();
		coordinate_y = e();
	}

	@Override
	protected void l() {
		a(actionType);
		b(coordinate_X);
		b(coordinate_y);
	}

	@Override
	public int id() {
		return 152061;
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

	@Override
	public String toString() {
		return "P152061 [actionType=" + actionType + ", coordinate_X=" + coordinate_X + ", coordinate_y=" + coordinate_y
				+ "]";
	}
	
	
}
