/*
 * Represents one unit of database work bound to a parent DbStore and a JDBC Connection. Entities
 * are queued with putEntity under an operation code, read back as EntityWrapper objects, and
 * framed by beginTransaction, commit or rollBack, then closeTransaction.
 */
package com.velribex.storehouse;

import java.sql.Connection;
import java.util.Collection;

public interface DbStoreSession {
    public void save(DbStoreable storeable) throws StorehouseException;

    public void remove(DbStoreable storeable) throws StorehouseException;

    public void update(DbStoreable storeable) throws StorehouseException;

    public DbStore getParentDbStore();

    public Connection getConnection();

    public void beginTransaction();

    public void commit();

    public void rollBack();

    public void closeTransaction();

    /**
     * opType is meant to be one of the INSERT, UPDATE or DELETE codes below; nothing in this
     * interface enforces that.
     */
    public void putEntity(DbStoreable storeable, int opType);

    public Collection<EntityWrapper> getAllEntities();

    /**
     * Operation codes are plain ints: 0 insert, 1 update, 2 delete.
     */
    static public final int INSERT = 0;
    static public final int UPDATE = 1;
    static public final int DELETE = 2;

    /**
     * Pairs a queued entity with its operation code; the fields are package-visible and set only
     * by the constructor.
     */
    static public class EntityWrapper {
        DbStoreable entity;
        int         opType;

        public EntityWrapper(DbStoreable entity, int opType) {
            this.entity = entity;
            this.opType = opType;
        }

        public int getOpType() {
            return opType;
        }

        public DbStoreable getDbStoreable() {
            return entity;
        }

    }
}
