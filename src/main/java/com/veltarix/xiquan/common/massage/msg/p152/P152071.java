/*
 * Carries a heartbeat with the current position as two doubles; k assigns coordinateX and then
 * coordinateY from e(), and l passes them to b in the same order, X first.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 心跳, 带当前位置
 */
public class P152071 extends BaseJjhField {

	private static final long serialVersionUID = 5232473290713626829L;

	//X坐标
	private double coordinateX;
	//Y坐标
	private double coordinateY;

	@Override
	protected void k() {
		coordinateX = e();
		coordinateY = e();
	}

	@Override
	protected void l() {
		b(coordinateX);
		b(coordinateY);
	}

	@Override
	public int id() {
		return 152071;
	}

	public double getCoordinateX() {
		return coordinateX;
	}

	public void setCoordinateX(double coordinateX) {
		this.coordinateX = coordinateX;
	}

	public double getCoordinateY() {
		return coordinateY;
	}

	public void setCoordinateY(double coordinateY) {
		this.coordinateY = coordinateY;
	}
}
