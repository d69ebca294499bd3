/*
 * Exposes an object over JMX through MINA's ObjectMBean and installs PhoenixPropertyAccessor for
 * the object's runtime class.
 */
package com.braronex.phoenix.jmx;

import ognl.OgnlRuntime;

import org.apache.mina.integration.jmx.ObjectMBean;

public class PhoenixMBean<T> extends ObjectMBean<T> {

	public PhoenixMBean(T obj) {
		super(obj);

		OgnlRuntime.setPropertyAccessor(obj.getClass(),
				new PhoenixPropertyAccessor());
	}
}
