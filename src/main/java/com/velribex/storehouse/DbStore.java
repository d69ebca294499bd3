/*
 * Declares a database-backed store that adds SQL work to the in-memory MemStore contract. Callers
 * can run raw SQL, load whole DbStoreable classes with an optional condition and parameters, and
 * map query rows onto a given class. Writes through update, save and remove take an explicit
 * DbStoreSession, which getDbStoreSession can supply. Query methods come in pairs, with and
 * without such a session.
 */
package com.velribex.storehouse;

import com.google.inject.ImplementedBy;
import com.velribex.storehouse.db.DbClient;
import com.velribex.storehouse.db.mysql.DefaultMysqlDbStore;

import java.io.Reader;
import java.util.List;

/**
 * Guice uses DefaultMysqlDbStore as the just-in-time binding whenever DbStore is injected without
 * an explicit binding.
 */
@ImplementedBy(DefaultMysqlDbStore.class)
public interface DbStore extends MemStore {
    public DbStoreSession getDbStoreSession();

    public void executeSql(String sql, Object[] params);

    public List<Object> queryDbListBySql(String sql, Object[] params) throws StorehouseException;

    public void reloadAll();

    public void boundDbClient(Reader reader);

    public void load(Class<? extends DbStoreable> clazz);

    /**
     * Unlike the single-argument overload, the variants that take a condition declare
     * StorehouseException, so callers must handle it.
     */
    public void load(Class<? extends DbStoreable> clazz, String condition) throws StorehouseException;

    public void load(Class<? extends DbStoreable> clazz, Object[] params, String condition)
        throws StorehouseException;

    public void loadAndRemove(Class<? extends DbStoreable> clazz) throws StorehouseException;

    /**
     * Combines a load with a StoreQuery, which names a store class and accepts entries one by one.
     */
    public void loadAndRemove(Class<? extends DbStoreable> clazz, Object[] params, String condition,
        StoreQuery storeQuery) throws StorehouseException;

    public List<Object> queryDbList(String sql, Class<?> clazz) throws StorehouseException;

    public List<Object> queryDbList(String sql, Object[] params, Class<?> clazz) throws StorehouseException;

    public Object queryObject(String sql, Class<?> clazz) throws StorehouseException;

    public Object queryObject(String sql, Object[] params, Class<?> clazz) throws StorehouseException;

    /**
     * The session-taking overloads mirror the four query methods above, with the DbStoreSession as
     * an extra first argument.
     */
    public List<Object> queryDbList(DbStoreSession dbStoreSession, String sql, Class<?> clazz) throws StorehouseException;

    public List<Object> queryDbList(DbStoreSession dbStoreSession, String sql, Object[] params, Class<?> clazz) throws StorehouseException;

    public Object queryObject(DbStoreSession dbStoreSession, String sql, Class<?> clazz) throws StorehouseException;

    public Object queryObject(DbStoreSession dbStoreSession, String sql, Object[] params, Class<?> clazz) throws StorehouseException;

    /**
     * These writes take a DbStoreable and a session, while the MemStore writes take any Storeable
     * and no session.
     */
    public void update(DbStoreSession dbStoreSession, DbStoreable storeable) throws StorehouseException;

    public void save(DbStoreSession dbStoreSession, DbStoreable storeable) throws StorehouseException;

    public void remove(DbStoreSession dbStoreSession, DbStoreable storeable) throws StorehouseException;

    public List<?> getDbList(String tableName, String condition, Object loadParam);

    public DbClient getDbClient();

    public static final String NOT_DB_FILED = "not_db_filed";
}
