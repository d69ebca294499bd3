/*
 * Keeps Storeable objects in memory, indexed by store class and then by key, with one wrapper per
 * key, so a later write for a key either replaces the entry or is rejected. save refuses a key
 * that exists, insert and saveOrUpdate overwrite, and update replaces only a key that is already
 * present. save and insert add through ConcurrentHashMap.compute on the outer map, and remove
 * drops a class map through computeIfPresent. Because these run atomically per class, removing an
 * empty class map cannot interleave with an add through save or insert. Reads scan one class map
 * against a StoreQuery or fetch one key, and the clone variants return deepClone copies.
 */
package com.velribex.storehouse.mem;

import com.velribex.storehouse.MemStore;
import com.velribex.storehouse.StoreQuery;
import com.velribex.storehouse.Storeable;
import com.velribex.storehouse.StorehouseException;
import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 一个Key对应一个Storeable对象
 *
 */
public class DefaultOne2OneMemStore implements MemStore {
    /**
     * Class to key to wrapper; each key maps to at most one object.
     */
    final ConcurrentHashMap<Class<? extends Storeable>, ConcurrentHashMap<Object, Wrapper>> wrappersByClass = new ConcurrentHashMap<>();

    String name;

    DefaultOne2OneMemStoreJmxBean jmxBean;

    public DefaultOne2OneMemStore(String name) {
        this.name = name;
        jmxBean = new DefaultOne2OneMemStoreJmxBean(this);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Has no equals override, because identity here comes from the map key and not from
     * Storeable.equals.
     */
    class Wrapper {
        Storeable storeable;
        long lastUpdatedTime;

        Wrapper(Storeable storeable) {
            this.storeable = storeable;
            // Refreshed whenever insert or update replaces the wrapper, since both build a new
            // one.
            this.lastUpdatedTime = System.currentTimeMillis();
        }

        public long getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public Storeable getStoreable() {
            return storeable;
        }
    }


    @Override
    public List<Storeable> queryList(StoreQuery query) {
        List<Storeable> list = null;
        Class<?> clazz = query.getStoreClass();
        ConcurrentHashMap<Object, Wrapper> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            list = new ArrayList();
            for (Wrapper w : map.values()) {
                if (query.accept(w.getStoreable())) {
                    list.add(w.getStoreable());
                }
            }
        } else {
            list = new ArrayList();
        }
        return list;
    }

    /**
     * Builds a new list holding a deepClone of each match from queryList, so the stored objects
     * are never handed out.
     */
    @Override
    public List<Storeable> queryCloneList(StoreQuery query) {
        List<Storeable> list = queryList(query);
        if (list != null) {
            List<Storeable> newList = new ArrayList<>(list.size());
            for (Storeable s : list) {
                newList.add(s.deepClone());
            }
            return newList;
        } else {
            return null;
        }
    }

    @Override
    public List<Storeable> queryList(Class<? extends Storeable> clazz, Object key) {
        List<Storeable> list = new ArrayList<>(2);
        Storeable s = queryOne(clazz, key);
        if (s != null) list.add(s);
        return list;
    }

    @Override
    public List<Storeable> queryCloneList(Class<? extends Storeable> clazz, Object key) {
        List<Storeable> list = new ArrayList<>(2);
        Storeable s = queryCloneOne(clazz, key);
        if (s != null) list.add(s);
        return list;
    }

    @Override
    public Storeable queryOne(Class<? extends Storeable> clazz, Object key) {
        Storeable ret = null;
        ConcurrentHashMap<Object, Wrapper> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            Wrapper w = (Wrapper) map.get(key);
            ret = w == null ? null : w.getStoreable();
        }
        return ret;
    }

    @Override
    public Storeable queryCloneOne(Class<? extends Storeable> clazz, Object key) {
        Storeable ret = null;
        ret = queryOne(clazz, key);
        return ret == null ? null : ret.deepClone();
    }

    @Override
    public List<Storeable> queryAll(Class<? extends Storeable> clazz) {
        ArrayList<Storeable> list = null;
        ConcurrentHashMap<Object, Wrapper> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            list = new ArrayList();
            for (Wrapper e : map.values()) {
                list.add(e.getStoreable());
            }
        } else {
            list = new ArrayList();
        }
        return list;
    }

    @Override
    public int queryCount(StoreQuery query) {
        int count = 0;
        Class<?> clazz = query.getStoreClass();
        ConcurrentHashMap<Object, Wrapper> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            for (Wrapper w : map.values()) {
                if (query.accept(w.getStoreable())) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public int queryAllCount(Class<? extends Storeable> clazz) {
        ConcurrentHashMap<Object, Wrapper> map = this.wrappersByClass.get(clazz);
        return map == null ? 0 : map.size();
    }

    @Override
    public Storeable queryFirst(StoreQuery query) {
        Storeable ret = null;
        Class<?> clazz = query.getStoreClass();
        ConcurrentHashMap<Object, Wrapper> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            // Returns the first accepted object in ConcurrentHashMap iteration order, which is not
            // insertion order.
            for (Wrapper w : map.values()) {
                if (query.accept(w.getStoreable())) {
                    ret = w.getStoreable();
                    break;
                }
            }
        }
        return ret;
    }

    @Override
    public Storeable queryCloneFirst(StoreQuery query) {
        Storeable ret = null;
        ret = queryFirst(query);
        return ret == null ? null : ret.deepClone();
    }

    @Override
    public void remove(Storeable storeable) throws StorehouseException {
        // Removes by class and key, so any object stored under that key is removed, even one that
        // is not equal to the argument.
        if (storeable == null) return;
        remove(storeable.getStoreClass(), storeable.getKey());
    }

    @Override
    public void remove(Class<? extends Storeable> clazz, Object key) throws StorehouseException {
        try {
            ConcurrentHashMap<Object, Wrapper> map = this.wrappersByClass.get(clazz);
            if (map == null || map.get(key) == null) {
                return;
            } else {
                map.remove(key);
                if (map.size() == 0) {
                    // Returning null from computeIfPresent removes the class entry. Checking
                    // isEmpty again inside the atomic call keeps a map that a concurrent save or
                    // insert filled after the size check.
                    this.wrappersByClass.computeIfPresent(clazz, (c, m) -> m.isEmpty() ? null : m);
                }
            }
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    @Override
    public void save(Storeable storeable) throws StorehouseException {
        try {
            final Object key = storeable.getKey();
            final Wrapper w = new Wrapper(storeable);
            // A one-element array lets the lambda report its result, because locals it captures
            // must be effectively final.
            final boolean[] existed = new boolean[1];
            this.wrappersByClass.compute(storeable.getStoreClass(), (c, m) -> {
                if (m == null) {
                    m = new ConcurrentHashMap<>();
                }
                // putIfAbsent keeps the existing wrapper. For example, save(a) then save(b) with
                // the same key leaves a stored, and the second call throws.
                existed[0] = m.putIfAbsent(key, w) != null;
                return m;
            });
            if (existed[0]) {
                // Thrown after compute returns, so a class map created during this call stays in
                // place.
                throw new StorehouseException("This Storeable have EXISTED, plz call method update(). Storeable=" + storeable);
            }
        } catch (Exception e) {
            throw wrapException(e);
        }
    }


    @Override
    public void insert(Storeable storeable) throws StorehouseException {
        try {
            final Object key = storeable.getKey();
            final Wrapper w = new Wrapper(storeable);
            this.wrappersByClass.compute(storeable.getStoreClass(), (c, m) -> {
                if (m == null) {
                    m = new ConcurrentHashMap<>();
                }
                m.put(key, w);
                return m;
            });
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    @SneakyThrows
    @Override
    public void saveOrUpdate(Storeable storeable) {
        // Identical to insert: any existing entry for the key is replaced.
        insert(storeable);
    }

    @Override
    public void update(Storeable storeable) throws StorehouseException {
        try {
            ConcurrentHashMap<Object, Wrapper> map = this.wrappersByClass.get(storeable.getStoreClass());
            if (map == null || !map.containsKey(storeable.getKey())) {
                throw new StorehouseException("This Storeable have NOT existed, plz call method save(). Storeable=" + storeable);
            }
            map.replace(storeable.getKey(), new Wrapper(storeable));
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    StorehouseException wrapException(Throwable e) {
        if (e instanceof StorehouseException) {
            return (StorehouseException) e;
        } else {
            return new StorehouseException(e);
        }
    }

    @Override
    public void clear() {
        this.wrappersByClass.clear();
    }

    @Override
    public void clear(Class<? extends Storeable> clazz) {
        ConcurrentHashMap<Object, Wrapper> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            map.clear();
        }
    }
}
