/*
 * Takes a DefaultOne2OneMemStore in its constructor and keeps no state from it.
 */
package com.velribex.storehouse.mem;

public class DefaultOne2OneMemStoreJmxBean {

    public DefaultOne2OneMemStoreJmxBean(DefaultOne2OneMemStore store) {
    }
}
