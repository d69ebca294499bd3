package com.velribex.storehouse;

/**
 * A query names the class to search and filters each candidate through accept.
 */
public interface StoreQuery {
    @SuppressWarnings("unchecked")
    public Class<? extends Storeable> getStoreClass();

    public boolean accept(Storeable storeable);
}
