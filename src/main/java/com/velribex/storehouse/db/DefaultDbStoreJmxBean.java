/*
 * Holds nothing: the constructor accepts a store and ignores it.
 */
package com.velribex.storehouse.db;

/**
 * <b>作为DefaultDbStore的JMX</b><br/>
 */
public class DefaultDbStoreJmxBean {

	public DefaultDbStoreJmxBean(DefaultDbStore store) {
	}
}
