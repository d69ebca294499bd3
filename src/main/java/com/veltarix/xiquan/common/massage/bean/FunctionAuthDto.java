/*
 * Pairs a function code with an enable value, both plain ints with no validation and defaulting to
 * 0.
 */
package com.veltarix.xiquan.common.massage.bean;

public class FunctionAuthDto
{
	private int functionCode;

	private int functionEnable;

	public int getFunctionCode()
	{
		return functionCode;
	}

	public void setFunctionCode( int functionCode )
	{
		this.functionCode = functionCode;
	}

	public int getFunctionEnable()
	{
		return functionEnable;
	}

	public void setFunctionEnable( int functionEnable )
	{
		this.functionEnable = functionEnable;
	}
	
	
}
