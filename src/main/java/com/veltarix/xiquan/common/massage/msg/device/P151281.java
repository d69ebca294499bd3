/*
 * Holds a description key and two extension strings. k() fills them from three successive
 * base-class calls, and l() passes them back in that same order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P151281 extends BaseJjhField {

	private static final long serialVersionUID = -570587391421498827L;
	
	private String descKey;
    private String extend1;
    private String extend2;
    
	@Override
	protected void k() { 
		// The key comes first; reordering these lines without matching l() would shift each value
		// into the wrong field.
		descKey = f();
		extend1 = f();
		extend2 = f();
	}

	@Override
	protected void l() {
		a(descKey);
		a(extend1);
		a(extend2);
	}

	@Override
	public int id() {
		return 151281;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public String getDescKey() {
		return descKey;
	}

	public void setDescKey(String descKey) {
		this.descKey = descKey;
	}

}
