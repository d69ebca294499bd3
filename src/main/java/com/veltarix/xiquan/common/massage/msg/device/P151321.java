/*
 * Holds an employee id, a business type, two double coordinates and four extension strings. k()
 * fills them and l() passes them back in the same order, which differs from the field
 * declarations: the business type comes right after the employee id, before the coordinates.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P151321  extends BaseJjhField {

	private static final long serialVersionUID = -108863537332512267L;
	
	private int employeeId; //操作员ID
	private double coordinate_X; //X坐标
	private double coordinate_y; //Y坐标
	private int bussinessType; //业务类型
    
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    
	@Override
	protected void k() {
		employeeId = c();
		// Read before the coordinates even though declared after them; l() keeps the same order.
		bussinessType = c(); 
		// The doubles come from e() and are passed back through b(double), while the strings use
		// the g() and b(String) pair.
		coordinate_X = e();
		coordinate_y = e();
		extend1 = g();
		extend2 = g();
		extend3 = g();
		extend4 = g();
	}

	@Override
	protected void l() {
		a(employeeId);
		a(bussinessType);
		b(coordinate_X);
		b(coordinate_y);
		b(extend1);
		b(extend2);
		b(extend3);
		b(extend4);
	}

	@Override
	public int id() {
		return 151321;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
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

	public int getBussinessType() {
		return bussinessType;
	}

	public void setBussinessType(int bussinessType) {
		this.bussinessType = bussinessType;
	}

}
