/*
 * Carries a return code and one SysDescirption (key, value, show name, remark), followed by two
 * string slots that k() reads and drops and l() fills with null.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.bean.SysDescirption;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P151282 extends BaseJjhField {
	
	private static final long serialVersionUID = -570587391421498827L;

	private int rtnCode;

	private SysDescirption sysDesc;
    
	@Override
	protected void k() {
		rtnCode = c(); 
		sysDesc = new SysDescirption();
		sysDesc.setDesc_key(f()); 
		sysDesc.setDesc_value(f());  
		sysDesc.setShow_name(f());  
		sysDesc.setRemark(f()); 
		f();    ////有可能存在值  
		f();    ////有可能存在值  
	}

	@Override
	protected void l() {
		// The null check runs before rtnCode is passed, but output order is unchanged: rtnCode
		// still goes first, then the four description fields.
		if(null == sysDesc) {
			sysDesc = new SysDescirption();
		} 
		a(rtnCode);
		a(sysDesc.getDesc_key());
		a(sysDesc.getDesc_value());
		a(sysDesc.getShow_name());
		a(sysDesc.getRemark());
		// Casting null to String selects the String overload. This keeps the two trailing slots
		// that k() skips.
		a((String)null);   ////有可能存在值 
		a((String)null);   ////有可能存在值 
	}

	@Override
	public int id() {
		return 151282;
	}

	public SysDescirption getSysDesc() {
		return sysDesc;
	}

	public void setSysDesc(SysDescirption sysDesc) {
		this.sysDesc = sysDesc;
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

}
