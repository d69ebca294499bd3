/*
 * Holds an area id and one extension string, filled by k() and passed back by l() in the same
 * order, int first.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P151291 extends BaseJjhField {

	private static final long serialVersionUID = 8074605979953480480L;

	private int areaId;
    private String extend1;
    
	@Override
	protected void k() { 
		areaId = c();
		extend1 = f();
	}

	@Override
	protected void l() {
		a(areaId);
		a(extend1);
	}

	/**
	 * Returns 151291, the same digits as the class name.
	 */
	@Override
	public int id() {
		return 151291;
	}

	public int getAreaId() {
		return areaId;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	} 

}
