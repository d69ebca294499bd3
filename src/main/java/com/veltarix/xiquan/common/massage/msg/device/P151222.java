/*
 * Carries a return code plus a LoginAccnt's real name, mobile and popedom full name. k() fills
 * them from successive base-class calls, and l() passes them back in that same order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.bean.LoginAccnt;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P151222 extends BaseJjhField { 

	private static final long serialVersionUID = -623765941918939416L;

	private int returnCode;
    private LoginAccnt loginAccnt;
    
	@Override
	protected void k() {
		returnCode = c();
		loginAccnt = new LoginAccnt();
		loginAccnt.setReal_name(f()); 
		loginAccnt.setMobile(f()); 
		loginAccnt.setPopedomFullName(f()); 
		f();    ////有可能存在值  
		f();    ////有可能存在值  
	}

	@Override
	protected void l() {
		a(returnCode);
		// A null loginAccnt is swapped for a new, empty one before its getters run, and that
		// object stays in the field afterwards.
		if(null == loginAccnt) {
			loginAccnt = new LoginAccnt();
		} 
		a(loginAccnt.getReal_name());
		a(loginAccnt.getMobile());
		a(loginAccnt.getPopedomFullName());
		// The String cast picks the String overload of a for a null literal. These two slots line
		// up with the two values k() reads and drops.
		a((String)null);   ////有可能存在值 
		a((String)null);   ////有可能存在值 
	}

	@Override
	public int id() {
		return 151222;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public LoginAccnt getLoginAccnt() {
		return loginAccnt;
	}

	public void setLoginAccnt(LoginAccnt loginAccnt) {
		this.loginAccnt = loginAccnt;
	} 
}
