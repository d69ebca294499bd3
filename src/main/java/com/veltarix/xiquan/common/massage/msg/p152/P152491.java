package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 清除技师执行信息分包
 *
 */
public class P152491 extends BaseJjhField {

	private static final long serialVersionUID = -1845286088688356305L;

	private int employeeId;
	

	
	
	@Override
	protected void decodeBody() {
		employeeId= readInt();
		readString();
		readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(employeeId);
		writeString((String)null);
		writeString((String)null);
		
	}

	@Override
	public int id() {
		return 152491;
	}


	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}
	
}
