package com.velribex.storehouse;

/**
 * Extends Storeable with table name, primary-key column and value, initial load condition, expiry
 * time and a memory-sync flag.
 */
public interface DbStoreable extends Storeable {
    public String getTableName();

    public String getLoadInitCondition();

    public boolean needSynMem();

    public String getPKStr();

    public Object getPKValue();

    public void setPKValue(Object object);

    public long getExpiredTime();

    public String getKeyString();

    /**
     * Narrows the inherited return type to DbStoreable subclasses.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends DbStoreable> getStoreClass();
}
