/*
 * Hands out increasing int ids per entity class. Each class's counter is seeded once from the
 * largest id in its table, then incremented in memory.
 */
package com.velribex.storehouse.db;

import com.velribex.storehouse.DbStore;
import com.velribex.storehouse.DbStoreable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SequenceManager {
	private static Log log = LogFactory.getLog(SequenceManager.class);
	private Map<Class<? extends DbStoreable>, AtomicInteger> seqMap = new ConcurrentHashMap<Class<? extends DbStoreable>, AtomicInteger>();
	private DbStore dbStore;
	public SequenceManager(DbStore ds) {
		dbStore = ds;
	}
	private AtomicInteger getMaxSeq(Class<? extends DbStoreable> clz) {
		try {
			String sql = "select max(id) from "+clz.newInstance().getTableName();
			Integer maxId = (Integer) dbStore.queryObject(sql, Integer.class);
			// An empty table yields null; null or 0 seeds the counter at 99, so the first id
			// handed out is 100.
			if(maxId!=null && maxId.intValue()!=0) {//if表为空，返回null，不是0
				return new AtomicInteger(maxId);
			} else {
				return new AtomicInteger(99);
			}
		} catch (Exception e) {
			log.error("get max sequence error", e);
			return null;
		}
	}
	/**
	 * Synchronized so the check, load and put of a new counter happen once per class even with
	 * concurrent callers.
	 */
	public synchronized int getSeqId(Class<? extends DbStoreable> clz) {
		AtomicInteger ai = seqMap.get(clz);
		if(ai == null) {
			ai = getMaxSeq(clz);
			seqMap.put(clz, ai);
		}
		return ai.incrementAndGet();
	}
}
