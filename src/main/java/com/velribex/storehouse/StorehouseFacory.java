/*
 * A Guice singleton factory that builds named stores. Each call constructs a new instance, so
 * asking twice for the same name yields two distinct stores. The memory variants differ in
 * one-to-one versus one-to-many layout.
 */
package com.velribex.storehouse;

import com.google.inject.Singleton;
import com.velribex.storehouse.db.mysql.DefaultMultiDbStore;
import com.velribex.storehouse.db.mysql.DefaultMysqlDbStore;
import com.velribex.storehouse.mem.DefaultOne2ManyMemStore;
import com.velribex.storehouse.mem.DefaultOne2OneMemStore;

@Singleton
public class StorehouseFacory {
	public MemStore creaeOne2OneMemStore(String name) {
		return new DefaultOne2OneMemStore(name);
	}

	public MemStore creaeOne2ManyMemStore(String name) {
		return new DefaultOne2ManyMemStore(name);
	}

	public DbStore createOne2OneDbStore(String name) {
		return new DefaultMysqlDbStore(name);
	}

	/**
	 * Returns the concrete DefaultMultiDbStore type rather than the DbStore interface, unlike the
	 * method above.
	 */
	public DefaultMultiDbStore createOne2OneMultiDbStore(String name) {
		return new DefaultMultiDbStore(name);
	}
}
