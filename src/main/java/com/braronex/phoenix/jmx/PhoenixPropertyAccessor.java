/*
 * OGNL property accessor installed by PhoenixMBean for each wrapped class; it claims no property
 * names for reading or writing.
 */
package com.braronex.phoenix.jmx;

import ognl.OgnlContext;
import ognl.OgnlException;
import ognl.OgnlRuntime;

import org.apache.mina.integration.ognl.AbstractPropertyAccessor;

public class PhoenixPropertyAccessor extends AbstractPropertyAccessor {

	// no extra properties: everything falls back to the plain object accessor
	@Override
	protected boolean hasGetProperty0(OgnlContext context, Object target, String name) throws OgnlException {
		return false;
	}

	@Override
	protected boolean hasSetProperty0(OgnlContext context, Object target, String name) throws OgnlException {
		return false;
	}

	@Override
	protected Object getProperty0(OgnlContext context, Object target, String name) throws OgnlException {
		// OgnlRuntime.NotFound is OGNL's marker for an unresolved property, so null stays
		// available as a real property value.
		return OgnlRuntime.NotFound;
	}

	@Override
	protected Object setProperty0(OgnlContext context, Object target, String name, Object value) throws OgnlException {
		return OgnlRuntime.NotFound;
	}
}
