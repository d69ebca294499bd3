/*
 * Runs one unit of database work on a single connection from a DefaultMysqlDbStore's DbClient,
 * retrying the connection once when MySQL reports a non-transient connection error. Saves, updates
 * and removes go back to the store with this session, and putEntity records each entity with its
 * operation type. Commit replays the recorded list into the memory store once the database commit
 * succeeds. Failures in building the session, starting a transaction or committing surface as
 * IllegalStateException, while rollback and close failures are only logged.
 */
package com.velribex.storehouse.db.mysql;

import com.mysql.jdbc.exceptions.jdbc4.MySQLNonTransientConnectionException;
import com.velribex.storehouse.DbStore;
import com.velribex.storehouse.DbStoreSession;
import com.velribex.storehouse.DbStoreable;
import com.velribex.storehouse.StorehouseException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DbStoreSession的标准实现
 * Features: having a member connection.
 */
public class DefaultMysqlDbStoreSession implements DbStoreSession {

	private Log log = LogFactory.getLog(DefaultMysqlDbStoreSession.class);
	private Connection connection = null;
	private DefaultMysqlDbStore store;
	private List<EntityWrapper> entitis = null;

	DefaultMysqlDbStoreSession(DefaultMysqlDbStore store) {
		this.store = store;
		try {
			// 连接失效时重试一次
			try{
				connection = store.getDbClient().getConnection();
			}catch(Exception ex){
				// Any other exception is rethrown to the outer handler; a second failure after a
				// non-transient error is not retried.
				if(!(ex instanceof MySQLNonTransientConnectionException)) {
					throw ex;
				}
				connection = store.getDbClient().getConnection();
			}
			
			entitis = new CopyOnWriteArrayList<EntityWrapper>();
		} catch (Exception e) {
			log.error("bulid session error",e);
			throw new IllegalStateException("bulid session error", e);
		}
	}

	@Override
	public void beginTransaction(){
		try {
			connection.setAutoCommit(false);
		} catch (Exception e){
			log.error("begin transaction error",e);
			throw new IllegalStateException("begin transaction error", e);
		}
	}
	@Override
	public Collection<EntityWrapper> getAllEntities(){
		return entitis;
	}
	@Override
	public Connection getConnection() {
		return connection;
	}

	@Override
	public void closeTransaction(){
		try {
			if (connection != null){
				connection.close();
			}
		} catch (Exception e){
			log.error("close transaction error",e);
		} finally {
			// Clearing the list in finally runs even if close fails. Afterwards, putEntity or
			// commit on this session throws NullPointerException.
			entitis = null;
		}
	}

	@Override
	public void commit() {
		try {
			if (connection != null){
				connection.commit();
				for(EntityWrapper ew: entitis) {
					synToMem(ew);
				}
			}
		} catch (Exception e){
			// A memory-sync failure is not a SQLException. The database already holds the commit,
			// so the failure is logged as fatal and swallowed.
			if( e instanceof SQLException){
				log.fatal("commit transaction DB ERR.", e);
				throw new IllegalStateException("commit transaction DB ERR.", e);
			} else {
				log.fatal("commit transaction DB SUCC! MEM ERR!!!!!", e);
			}
		}
	}

	@Override
	public void rollBack() {
		try {
			if (connection != null){
				connection.rollback();
			}
		} catch (Exception e){
			log.error("rollbakc transaction error",e);
		}
	}
	@Override
	public void putEntity(DbStoreable de, int opType)
	{
		entitis.add(new EntityWrapper(de, opType));
	}

	private void synToMem(EntityWrapper de) throws StorehouseException
	{
		// Entities whose needSynMem is false stay out of memory. Codes 2, 1 and 0 mean remove,
		// update and save.
		if(de.getDbStoreable().needSynMem()) {
			int opType = de.getOpType();
			if(opType == 2) {
				store.getMemStore().remove(de.getDbStoreable());
			}
			if(opType == 1) {
				store.getMemStore().update(de.getDbStoreable());
			}
			if(opType == 0) {
				store.getMemStore().save(de.getDbStoreable());
			}
		}
	}

	@Override
	public DbStore getParentDbStore() {
		return store;
	}
	@Override
	public void remove(DbStoreable bean) throws StorehouseException {
		store.remove(this, bean);
	}
	@Override
	public void save(DbStoreable bean) throws StorehouseException {
		store.save(this, bean);
	}
	@Override
	public void update(DbStoreable bean) throws StorehouseException {
		store.update(this, bean);
	}
}
