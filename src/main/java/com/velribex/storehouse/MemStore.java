package com.velribex.storehouse;

import java.util.List;

/**
 * Holds Storeable entries for lookup by class and key, or through a StoreQuery. Single,
 * first-match, list and count reads each have forms taking a store class or a query. Storeable
 * extends DeepCloneable, so entries can produce deep copies, and the Clone-named reads sit beside
 * the plain ones. insert, save, update and both removes declare StorehouseException, but
 * saveOrUpdate declares none.
 */
public interface MemStore {
    public String getName();

    /**
     * Mirrors queryOne, with the same class-and-key arguments.
     */
    public Storeable queryCloneOne(Class<? extends Storeable> storeClass, Object key);

    public Storeable queryCloneFirst(StoreQuery storeQuery);

    public List<Storeable> queryCloneList(Class<? extends Storeable> storeClass, Object key);

    public List<Storeable> queryCloneList(StoreQuery storeQuery);

    public Storeable queryOne(Class<? extends Storeable> storeClass, Object key);

    public Storeable queryFirst(StoreQuery storeQuery);

    public List<Storeable> queryAll(Class<? extends Storeable> storeClass);

    public List<Storeable> queryList(Class<? extends Storeable> storeClass, Object key);

    public List<Storeable> queryList(StoreQuery storeQuery);

    public int queryAllCount(Class<? extends Storeable> storeClass);

    public int queryCount(StoreQuery storeQuery);

    /**
     * The no-argument clear has the whole store as its scope, and the overload below is limited to
     * a single class.
     */
    public void clear();

    public void clear(Class<? extends Storeable> storeClass);

    public void insert(Storeable storeable) throws StorehouseException;

    public void save(Storeable storeable) throws StorehouseException;

    public void saveOrUpdate(Storeable storeable);

    public void update(Storeable storeable) throws StorehouseException;

    public void remove(Storeable storeable) throws StorehouseException;

    public void remove(Class<? extends Storeable> storeClass, Object key) throws StorehouseException;
}
