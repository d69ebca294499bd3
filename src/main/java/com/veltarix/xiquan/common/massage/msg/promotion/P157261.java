/*
 * Wraps one click record for an employee. k builds a TaokeClickLog from successive calls and
 * copies the separately held employeeId into it, and l passes the employee id and the log's fields
 * back out in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.bean.TaokeClickLog;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P157261 extends BaseJjhField {

	private static final long serialVersionUID = -7057359870632657796L;

	//    |                                   int        员工     id                       |
	//    |---------------------------------------------------------|
	//    |                                   int    点击类型                              |
	//    |---------------------------------------------------------|
	//    |                                   int        类型 id                          |
	//    |---------------------------------------------------------|
	//    |                                   date       点击时间                         |
	//    |--------------------------------------------------------|
	//    |                                   ext1                                           |变长                                                     |
	//    |-------------------------------------------|变长|
	//    |                                   ext2                                           |变长                                                     |      
	//    |-------------------------------------------|变长|
	//    |                                   ext3                                           |变长                                                     | 
	//    |-------------------------------------------|变长|     
	//    |                                   ext4                                           |变长                                                     |     
	//    |-------------------------------------------|变长|     
	private int employeeId;

	/**
	 * This is null until k runs or setClickLog is called.
	 */
	private TaokeClickLog clickLog;

	@Override
	public int id() {
		return 157261;
	}

	/**
	 * 接收消息
	 */
	@Override
	protected void k() {
		employeeId = c();
		clickLog = new TaokeClickLog();
		clickLog.setClick_type(c());
		clickLog.setClick_id(c());
		clickLog.setClick_date(h());
		// The employee id is taken first, outside the log, and only copied into it here, so the
		// log and the field agree after k.
		clickLog.setEmployee_id(employeeId);
		clickLog.setExtend1(g());
		clickLog.setExtend2(g());
		clickLog.setExtend3(g());
		clickLog.setExtend4(g());
	}

	/**
	 * 返回消息
	 */
	@Override
	protected void l() {
		// The outgoing id comes from the employeeId field, not from the log, so a log set through
		// setClickLog with a different employee id goes out under this field's value.
		a(employeeId);
		// A missing log is replaced with a blank TaokeClickLog, which stays on the instance after
		// l returns.
		if(clickLog==null){
			clickLog = new TaokeClickLog();
		}
		a(clickLog.getClick_type());
		a(clickLog.getClick_id());
		a(clickLog.getClick_date());
		b(clickLog.getExtend1());
		b(clickLog.getExtend2());
		b(clickLog.getExtend3());
		b(clickLog.getExtend4());
	}

	public TaokeClickLog getClickLog() {
		return clickLog;
	}

	public void setClickLog(TaokeClickLog clickLog) {
		this.clickLog = clickLog;
	}
	
	@Override    
	public Object getCollisionObj(){   
		// Builds a key from the employee id alone, so employee 42 gives "taoke_42" and two of
		// these messages for the same employee yield equal keys.
		return "taoke_"+this.employeeId;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

}
