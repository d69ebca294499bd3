/*
 * Adds four free-form string fields, with plain getters and setters, to the int-keyed entity base,
 * so subclasses carry extra values without declaring them.
 */
package com.velribex.storehouse.db;

public abstract class BaseTimeDbEntity extends BaseDbEntity{
	protected String extend1;
	protected String extend2;
	protected String extend3;
	protected String extend4;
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
}
