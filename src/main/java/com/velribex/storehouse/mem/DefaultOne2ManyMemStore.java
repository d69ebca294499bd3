/*
 * Keeps Storeable objects in memory, indexed first by their store class and then by key, with each
 * key holding a list of entries stamped with the time they were stored. Query methods take no
 * lock; they walk the nested concurrent maps and copy-on-write lists and return either the stored
 * objects themselves or deepClone copies. Every write method except clear is synchronized on the
 * store, so each lookup-then-change sequence runs without another write interleaving. Within one
 * key, entries are told apart by the Storeable's own equals, so two equal objects never share a
 * key.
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
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 一个Key对应多个Storeable对象
 *
 */
public class DefaultOne2ManyMemStore implements MemStore {
    /**
     * Two-level index: store class, then key, then the entries for that key. The key lists are
     * CopyOnWriteArrayList instances created on first save, so readers iterate a snapshot while
     * writers change the list.
     */
    final ConcurrentHashMap<Class<? extends Storeable>, ConcurrentHashMap<Object, List<Wrapper>>> wrappersByClass = new ConcurrentHashMap<>();

    String name;

    DefaultOne2ManyMemStoreJmxBean jmxBean;

    public DefaultOne2ManyMemStore(String name) {
        this.name = name;
        jmxBean = new DefaultOne2ManyMemStoreJmxBean(this);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Equality and hash delegate to the wrapped Storeable and ignore the timestamp, so a fresh
     * Wrapper built around an object finds or removes the stored entry equal to it.
     */
    class Wrapper {
        Storeable storeable;
        long lastUpdatedTime;

        Wrapper(Storeable storeable) {
            this.storeable = storeable;
            // Because update and saveOrUpdate replace the wrapper instead of editing it, this
            // timestamp is refreshed on each such write.
            this.lastUpdatedTime = System.currentTimeMillis();
        }

        public long getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public Storeable getStoreable() {
            return storeable;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof DefaultOne2ManyMemStore.Wrapper ? this.storeable.equals(((DefaultOne2ManyMemStore.Wrapper) obj).storeable) : false;
        }

        @Override
        public int hashCode() {
            return this.storeable.hashCode();
        }
    }


    @Override
    public List<Storeable> queryList(StoreQuery query) {
        // Scans every key under the query's class and keeps the objects the query accepts. The
        // result is a new list, empty rather than null when the class has nothing stored, ordered
        // by map iteration rather than by insertion.
        List<Storeable> list = null;
        Class<?> clazz = query.getStoreClass();
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            list = new ArrayList();
            for (List<Wrapper> w1 : map.values()) {
                for (Wrapper w : w1) {
                    if (query.accept(w.getStoreable())) {
                        list.add(w.getStoreable());
                    }
                }
            }
        } else {
            list = new ArrayList(0);
        }
        return list;
    }

    @Override
    public List<Storeable> queryCloneList(StoreQuery query) {
        List<Storeable> list = null;
        Class<?> clazz = query.getStoreClass();
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            list = new ArrayList();
            for (List<Wrapper> w1 : map.values()) {
                for (Wrapper w : w1) {
                    if (query.accept(w.getStoreable())) {
                        // Clones are returned so that changes made by the caller do not reach the
                        // stored objects.
                        list.add(w.getStoreable().deepClone());
                    }
                }
            }
        } else {
            list = new ArrayList(0);
        }
        return list;
    }

    @Override
    public List<Storeable> queryList(Class<? extends Storeable> clazz, Object key) {
        List<Storeable> list = null;
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);
        if (map == null) {
            list = new ArrayList(0);
        } else {
            // A direct key lookup; unlike the query-based variants, no filter is applied and other
            // keys are not scanned.
            List<Wrapper> w1 = map.get(key);
            if (w1 != null) {
                list = new ArrayList(w1.size());
                for (Wrapper w : w1) {
                    list.add(w.getStoreable());
                }
            } else {
                list = new ArrayList(0);
            }
        }
        return list;
    }

    @Override
    public List<Storeable> queryCloneList(Class<? extends Storeable> clazz, Object key) {
        List<Storeable> list = null;
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);
        if (map == null) {
            list = new ArrayList(0);
        } else {
            List<Wrapper> w1 = map.get(key);
            if (w1 != null) {
                list = new ArrayList(w1.size());
                for (Wrapper w : w1) {
                    list.add(w.getStoreable().deepClone());
                }
            } else {
                list = new ArrayList(0);
            }
        }
        return list;
    }

    @Override
    public Storeable queryOne(Class<? extends Storeable> clazz, Object key) {
        Storeable ret = null;
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            List<Wrapper> list = map.get(key);
            // Returns the head of the key's list. Updates move an entry to the end, so after
            // save(a), save(b), update(a) the list is [b, a] and b is returned.
            ret = list == null ? null : list.size() > 0 ? list.get(0).getStoreable() : null;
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
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            list = new ArrayList();
            for (List<Wrapper> w1 : map.values()) {
                for (Wrapper w : w1) {
                    list.add(w.getStoreable());
                }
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
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            for (List<Wrapper> w1 : map.values()) {
                for (Wrapper w : w1) {
                    if (query.accept(w.getStoreable())) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    @Override
    public int queryAllCount(Class<? extends Storeable> clazz) {
        int count = 0;
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);

        if (map != null) {
            for (List<Wrapper> w1 : map.values()) {
                // Adds list sizes without looking at the objects, so no query filter is involved.
                count += w1.size();
            }
        }
        return count;
    }

    @Override
    public Storeable queryFirst(StoreQuery query) {
        Storeable ret = null;
        Class<?> clazz = query.getStoreClass();
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            // The labelled break leaves both loops at the first match; which match counts as first
            // depends on the map's iteration order.
            loop:
            for (List<Wrapper> w1 : map.values()) {
                for (Wrapper w : w1) {
                    if (query.accept(w.getStoreable())) {
                        ret = w.getStoreable();
                        break loop;
                    }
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
    public synchronized void remove(Storeable storeable) {
        // A null argument is ignored rather than reported.
        if (storeable == null) return;
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(storeable.getStoreClass());
        if (map != null) {
            List<Wrapper> list = map.get(storeable.getKey());
            if (list != null) {
                // Removes only the entry equal to this object; other entries under the same key
                // stay.
                list.remove(new Wrapper(storeable));
                // Empty containers are pruned bottom-up: first the key, then the class once it has
                // no keys left.
                if (list.size() == 0) {
                    map.remove(storeable.getKey());
                }
                if (map.size() == 0) {
                    this.wrappersByClass.remove(storeable.getStoreClass());
                }
            }
        }
    }

    @Override
    public synchronized void remove(Class<? extends Storeable> clazz, Object key) throws StorehouseException {
        try {
            ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);
            // Drops every entry under the key at once; an unknown class or key is a no-op.
            if (map == null || map.get(key) == null) {
                return;
            } else {
                map.remove(key);
                if (map.size() == 0) {
                    this.wrappersByClass.remove(clazz);
                }
            }
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    @Override
    public synchronized void save(Storeable storeable) throws StorehouseException {
        try {
            // Class map and key list are created on first use; the class map starts with a small
            // capacity of 4.
            ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.computeIfAbsent(storeable.getStoreClass(), k -> new ConcurrentHashMap<>(4));
            List<Wrapper> list = map.computeIfAbsent(storeable.getKey(), k -> new CopyOnWriteArrayList<>());
            Wrapper w = new Wrapper(storeable);
            // An equal object already under this key is rejected. The StorehouseException thrown
            // here is caught below and passed through wrapException unchanged.
            if (!list.contains(w)) {
                list.add(w);
            } else {
                throw new StorehouseException("This Storeable have EXISTED, plz call method update(). Storeable=" + storeable);
            }
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    @Override
    public void insert(Storeable storeable) throws StorehouseException {
        save(storeable);
    }

    @SneakyThrows
    @Override
    public synchronized void saveOrUpdate(Storeable storeable) {
        try {
            ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.computeIfAbsent(storeable.getStoreClass(), k -> new ConcurrentHashMap<>(4));
            List<Wrapper> list = map.computeIfAbsent(storeable.getKey(), k -> new CopyOnWriteArrayList<>());
            Wrapper w = new Wrapper(storeable);
            list.remove(w);
            list.add(w);
        } catch (Exception e) {
            throw wrapException(e);
        }

    }

    @Override
    public synchronized void update(Storeable storeable) throws StorehouseException {
        try {
            // The object must already exist at all three levels (class, key, equal entry); a gap
            // at any level raises the same exception and nothing is changed.
            ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(storeable.getStoreClass());
            if (map == null) {
                throw new StorehouseException("This Storeable have NOT existed, plz call method save(). Storeable=" + storeable);
            }
            List<Wrapper> list = map.get(storeable.getKey());
            if (list == null) {
                throw new StorehouseException("This Storeable have NOT existed, plz call method save(). Storeable=" + storeable);
            }
            Wrapper w = new Wrapper(storeable);
            if (!list.contains(w)) {
                throw new StorehouseException("This Storeable have NOT existed, plz call method save(). Storeable=" + storeable);
            }
            // Removing the equal old wrapper and adding the new one stores the caller's instance
            // itself, not just its contents, and moves it to the end of the list.
            list.remove(w);
            list.add(w);
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * Passes StorehouseException through as is and wraps anything else, so callers never see a
     * StorehouseException nested inside another.
     */
    StorehouseException wrapException(Throwable e) {
        if (e instanceof StorehouseException) {
            return (StorehouseException) e;
        } else {
            return new StorehouseException(e);
        }
    }

    @Override
    public void clear() {
        // Not synchronized, so it can run alongside a synchronized write.
        this.wrappersByClass.clear();

    }

    @Override
    public void clear(Class<? extends Storeable> clazz) {
        ConcurrentHashMap<Object, List<Wrapper>> map = this.wrappersByClass.get(clazz);
        if (map != null) {
            // Empties the class's key map but leaves it registered, so queries for that class
            // return empty results and later saves reuse the same map.
            map.clear();
        }
    }
}
