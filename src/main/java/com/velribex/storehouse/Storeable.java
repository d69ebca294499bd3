/*
 * Stored entries give a key and a store class, and being DeepCloneable they also give a deepClone
 * copy.
 */
package com.velribex.storehouse;

/**
 * 可存储对象，这是一个自管理的接口，用于管理以何种容器及方式去存储该对象。
 */
public interface Storeable extends DeepCloneable<Storeable> {
    public Object getKey();

    @SuppressWarnings("unchecked")
    public Class<? extends Storeable> getStoreClass();
}
