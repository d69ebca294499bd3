/*
 * Takes a DefaultOne2ManyMemStore in its constructor and keeps no state from it.
 */
package com.velribex.storehouse.mem;

public class DefaultOne2ManyMemStoreJmxBean {

    public DefaultOne2ManyMemStoreJmxBean(DefaultOne2ManyMemStore store) {
    }
}
