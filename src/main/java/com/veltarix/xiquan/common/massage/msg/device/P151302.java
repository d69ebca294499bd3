/*
 * Holds a return code, a marketing channel id and two extension strings. k() fills them and l()
 * passes them back in the same order, both ints before the strings.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P151302  extends BaseJjhField {

	private static final long serialVersionUID = 5209812313281296447L;
	
    private int returnCode;
    private int marketingId; //渠道ID
    
    private String extend1;
    private String extend2;
    
	@Override
	protected void k() {
		returnCode = c();
		marketingId = c(); 
		
		// These strings use the f() and a() pair, unlike the g() and b() pair used by the list
		// messages.
		extend1 = f();
		extend2 = f();
	}

	@Override
	protected void l() {
		a(returnCode);
		a(marketingId);
		
		a(extend1);
		a(extend2);
	}

	@Override
	public int id() {
		return 151302;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public int getMarketingId() {
		return marketingId;
	}

	public void setMarketingId(int marketingId) {
		this.marketingId = marketingId;
	}
}
