/*
 * Plain value pair of a short terminal type and a string terminal value, set through the
 * constructor or the setters and printed by toString. Neither path checks its input, so the value
 * may be null and the type may be any short.
 */
package com.veltarix.xiquan.common.massage.msg.p151.bean;

public class TerminalItem {
	
	private short terminalType;
	
	private String terminalValue;
	
	
	public TerminalItem(short terminalType, String terminalValue) {
		super();
		this.terminalType = terminalType;
		this.terminalValue = terminalValue;
	}
	public short getTerminalType() {
		return terminalType;
	}
	public void setTerminalType(short terminalType) {
		this.terminalType = terminalType;
	}
	public String getTerminalValue() {
		return terminalValue;
	}
	public void setTerminalValue(String terminalValue) {
		this.terminalValue = terminalValue;
	}
	
	@Override
	public String toString() {
		return "TerminalItem [terminalType=" + terminalType + ", terminalValue=" + terminalValue + "]";
	}
	
	
}
