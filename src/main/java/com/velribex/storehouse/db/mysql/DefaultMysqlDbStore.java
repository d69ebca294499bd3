/*
 * Mirrors database tables into an in-memory store and writes entities back with SQL built by
 * reflection. The load, reloadAll and loadAndRemove methods run SELECTs over JDBC, map each row
 * onto a bean by column label, and saveOrUpdate each bean into memStore. The StoreQuery, queryAll,
 * queryOne and count methods read memStore alone and never touch the database. save, update,
 * insert and remove build insert, update or delete statements from the entity's fields and run
 * them on a session's connection. When no session is passed, they wrap the work in
 * beginTransaction, commit or rollBack, and closeTransaction; boundDbClient must run before
 * getDbList, since dbClient starts out null.
 */
package com.velribex.storehouse.db.mysql;

import com.velribex.storehouse.DbStore;
import com.velribex.storehouse.DbStoreSession;
import com.velribex.storehouse.DbStoreable;
import com.velribex.storehouse.MemStore;
import com.velribex.storehouse.StoreQuery;
import com.velribex.storehouse.Storeable;
import com.velribex.storehouse.StorehouseException;
import com.velribex.storehouse.StorehouseFacory;
import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.DbClient;
import com.velribex.storehouse.util.ReflectUtil;

import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefaultMysqlDbStore implements DbStore {
	private DbClient dbClient;
	private Log log = LogFactory.getLog(DefaultMysqlDbStore.class);
	/**
	 * Holds one instance of each class that passed needSynMem in load(Class), and reloadAll
	 * replays only these; calling load twice for a class adds it twice, so reloadAll then queries
	 * it twice.
	 */
	private List<DbStoreable> loadList = new ArrayList<DbStoreable>();
	private String uniname;
	private MemStore memStore;

	public DefaultMysqlDbStore(String uniName) {
		this.uniname = uniName;
		// Each store instance builds its own mem store, named after uniName plus a suffix.
		this.memStore = new StorehouseFacory().creaeOne2OneMemStore(uniName+"_INTER_MEM_STROE");
	}

	@Override
	public void boundDbClient(Reader reader) {
		// Until this runs, dbClient is null, so getDbClient returns null and getDbList throws a
		// NullPointerException.
		this.dbClient = new DbClient(reader);
	}

	@Override
	public DbClient getDbClient() {
		return this.dbClient;
	}

	@Override
	public List<?> getDbList(String sql, String rowProcessorName, Object handler) {
		return this.dbClient.queryForObjectList(sql, rowProcessorName, handler);
	}

	MemStore getMemStore() {
		return memStore;
	}

	@Override
	public DbStoreSession getDbStoreSession() {
		// A new session is made on every call, and each wrapper method below closes its own
		// session in finally.
		return new DefaultMysqlDbStoreSession(this);
	}

	@Override
	public void reloadAll() {
		for (DbStoreable store : loadList) {
			// Table name and condition are joined with no separator, so the condition must be
			// empty or start with a space, e.g. " where state=1" gives "select * from t where
			// state=1".
			String sql = "select * from " + store.getTableName() + store.getLoadInitCondition();
			log.info(sql);
			// Rows are mapped onto the same class as the registered instance.
			this.load(store.getClass(), sql);
		}
	}

	@Override
	public void load(Class<? extends DbStoreable> Store) {
		// The inner catch turns any exception into a StorehouseException; the outer catch passes
		// it through rethrow so it leaves undeclared.
		try {
			try {
				// Needs a public no-argument constructor; the instance is used only for its table
				// name, load condition and needSynMem flag. Classes answering false are neither
				// recorded nor loaded.
				DbStoreable store = Store.newInstance();
				if (store.needSynMem()) {
					loadList.add(store);
					String sql = "select * from "  + store.getTableName() + store.getLoadInitCondition();
					log.info(sql);
					this.load(Store, sql);
				}

			} catch (Exception e) {
				throw this.toStorehouseException(e);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public void load(Class<? extends DbStoreable> Store, String sql) {
		// Nothing is removed from memStore here, so rows deleted from the database stay in memory;
		// loadAndRemove handles that case.
		List<Object> list = queryDbList(sql, Store);
		for (Object o : list) {
			DbStoreable entity = (DbStoreable) o;
			memStore.saveOrUpdate(entity);
		}
	}

	@Override
	public synchronized void load(Class<? extends DbStoreable> Store, Object[] obs, String sql) {

		List<Object> list = queryDbList(sql, obs, Store);
		for (Object o : list) {
			DbStoreable entity = (DbStoreable) o;
			memStore.saveOrUpdate(entity);
		}

	}

	@Override
	public synchronized void loadAndRemove(Class<? extends DbStoreable> Store, Object[] obs, String sql, StoreQuery q) throws StorehouseException {

		// Entries matching q are dropped before the reload, so a row gone from the database
		// disappears from memory only if q matches it.
		List<Storeable> list = memStore.queryList(q);
		if (list != null && list.size() > 0)
			for (Storeable storeable : list)
				memStore.remove(storeable);
		List<Object> dbList = queryDbList(sql, obs, Store);
		for (Object o : dbList) {
			DbStoreable entity = (DbStoreable) o;
			memStore.saveOrUpdate(entity);
		}

	}

	@Override
	public synchronized void loadAndRemove(Class<? extends DbStoreable> Store) throws StorehouseException {
		try {
			DbStoreable store = Store.newInstance();
			if (store.needSynMem()) {

				// The in-memory entries are found by getStoreClass(), not by the Store class
				// itself, so both must name the same stored type.
				List<Storeable> list = memStore.queryAll(store.getStoreClass());
				if (list != null && list.size() > 0)
					for (Storeable storeable : list)
						memStore.remove(storeable);
				List<Object> dbList = queryDbList("SELECT * FROM " + store.getTableName() + store.getLoadInitCondition(), Store);
				for (Object o : dbList) {
					DbStoreable entity = (DbStoreable) o;
					memStore.saveOrUpdate(entity);
				}

			} 
		} catch (Exception e) {
			throw this.toStorehouseException(e);
		}
	}

	/**
	 * Used by executeSql to run one statement with its own commit. Any exception rolls back, is
	 * logged, and leaves as a StorehouseException; the session closes in finally either way.
	 */
	void executeInTransaction(String sql, Object[] paramsList) {
		DbStoreSession session = getDbStoreSession();
		try {
			session.beginTransaction();
			this.executeStatement(session.getConnection(), sql, paramsList);
			session.commit();
		} catch (Exception e1) {
			session.rollBack();
			log.error("db error", e1);
			throw rethrow(this.toStorehouseException(e1));
		} finally {
			if (session != null)
				session.closeTransaction();
		}
	}

	/**
	 * Runs on the caller's connection without committing, so the caller's session decides the
	 * transaction. The statement is closed in finally, and on failure the SQL and parameters are
	 * printed to stderr and logged before rethrowing.
	 */
	void executeStatement(Connection con, String sql, Object[] obs) {
		try {
			PreparedStatement stat = null;
			try {
				stat = con.prepareStatement(sql);
				if (obs != null)
					this.serParameters(stat, obs);
				stat.execute();

			} catch (Exception e) {
				System.err.println("sql=" + sql + "\n,parameters=" + Arrays.toString(obs));
				log.error("execute error,sql:" + sql, e);
				throw e;
			} finally {
				if (stat != null)
					stat.close();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Prepares the statement with generated keys requested and returns column 1 of the first key
	 * row as an int. A table that yields no generated key makes rs.next() false, and getInt then
	 * throws.
	 */
	int executeInsertReturnKey(Connection con, String sql, Object[] obs) {
		try {
			PreparedStatement stat = null;
			try {
				stat = con.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS);
				if (obs != null)
					this.serParameters(stat, obs);
				stat.execute();
				ResultSet rs = stat.getGeneratedKeys();
				rs.next();
				return rs.getInt(1);
			} catch (Exception e) {
				System.err.println("sql=" + sql + ",parameters=" + obs[0]);
				log.error("execute error,sql:" + sql, e);
				throw e;
			} finally {
				if (stat != null)
					stat.close();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public Object queryObject(String sql, Class<?> entryClass) throws StorehouseException {
		// Delegates with null parameters, so the statement is run without binding anything.
		return queryObject(sql, null, entryClass);
	}

	@Override
	public Object queryObject(String sql, Object[] obs, Class<?> entryClass) throws StorehouseException {
		try {
			// getResult(Collection) returns the element only when exactly one row came back: 0
			// rows or 2 rows both give null.
			return getResult(queryDbList(sql, obs, entryClass));
		} catch (Exception e) {
			throw this.toStorehouseException(e);
		}
	}

	@Override
	public Object queryObject(DbStoreSession session, String sql, Class<?> entryClass) throws StorehouseException {
		return queryObject(session, sql, null, entryClass);
	}

	@Override
	public Object queryObject(DbStoreSession session, String sql, Object[] obs, Class<?> entryClass) throws StorehouseException {
		try {
			// Runs on the given session's connection, inside whatever transaction that session
			// holds.
			return getResult(queryDbList(session, sql, obs, entryClass));
		} catch (Exception e) {
			throw this.toStorehouseException(e);
		}
	}

	@Override
	public List<Object> queryDbList(String sql, Class<?> entryClass) {

		return queryDbList(sql, null, entryClass);
	}

	@Override
	public List<Object> queryDbList(String sql, Object[] obs, Class<?> entryClass) {
		try {
			try {
				// getResult(sql, obs, class) opens, commits and closes its own session around the
				// query.
				return getResult(sql, obs, entryClass);
			} catch (Exception e) {
				throw this.toStorehouseException(e);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public List<Object> queryDbList(DbStoreSession session, String sql, Class<?> entryClass) throws StorehouseException {

		return queryDbList(session, sql, null, entryClass);
	}

	@Override
	public List<Object> queryDbList(DbStoreSession session, String sql, Object[] obs, Class<?> entryClass) throws StorehouseException {
		try {
			return getResult(session, sql, obs, entryClass);
		} catch (Exception e) {
			throw this.toStorehouseException(e);
		}
	}

	/**
	 * Columns holding null are left out of the insert. The generated key becomes the entity's
	 * primary key before putEntity, and save passes 0 there, while update passes 1 and remove
	 * passes 2.
	 */
	@Override
	public void save(DbStoreSession s, DbStoreable se) throws StorehouseException {
		 
		try {
			// insert into table(column) values ()
			Map<String, Object> map = this.getInsertStatement(se);
			int pk = executeInsertReturnKey(s.getConnection(), (String) map.get("insertSql"), (Object[]) map.get("parameters"));
			se.setPKValue(pk);
			s.putEntity(se, 0);
		} catch (Exception e) {
			throw this.toStorehouseException(e);
		}
		 
	}

	/**
	 * Null-valued fields are included in the SET list, so they overwrite their columns with NULL.
	 */
	@Override
	public void update(DbStoreSession s, DbStoreable se) throws StorehouseException {
		 
		try {
			Map<String, Object> map = this.getUpdateStatement(se);
			this.executeStatement(s.getConnection(), (String) map.get("updateSql"), (Object[]) map.get("parameters"));
			s.putEntity(se, 1);
		} catch (Exception e) {
			throw this.toStorehouseException(e);
		}
		 
	}

	@Override
	public void remove(Storeable se) throws StorehouseException {
		DbStoreSession session = getDbStoreSession();
		try {
			session.beginTransaction();
			this.remove(session, (DbStoreable) se);
			session.commit();
		} catch (Exception e1) {
			session.rollBack();
			throw this.toStorehouseException(e1);
		} finally {
			if (session != null)
				session.closeTransaction();
		}
	}

	@Override
	public void remove(DbStoreSession session, DbStoreable se) throws StorehouseException {
		try {
			// Deletes by the getPKStr column, with getPKValue bound as the only parameter.
			String sql = "delete from " + se.getTableName() + " where " + se.getPKStr() + "=?";
			this.executeStatement(session.getConnection(), sql, new Object[] { se.getPKValue() });
			session.putEntity(se, 2);
		} catch (Exception e) {
			throw this.toStorehouseException(e);
		}
	}

	@Override
	public void remove(Class<? extends Storeable> entryClass, Object key) throws StorehouseException {
		DbStoreSession session = getDbStoreSession();
		try {
			session.beginTransaction();
			DbStoreable se = (DbStoreable) queryOne(entryClass, key);
			this.remove(session, se);
			session.commit();
		} catch (Exception e1) {
			session.rollBack();
			throw this.toStorehouseException(e1);
		} finally {
			if (session != null)
				session.closeTransaction();
		}

	}

	@Override
	public void save(Storeable se) {
		try {
			DbStoreSession session = getDbStoreSession();
			try {
				session.beginTransaction();
				this.save(session, (DbStoreable) se);
				session.commit();
			} catch (Exception e1) {
				session.rollBack();
				throw this.toStorehouseException(e1);
			} finally {
				if (session != null)
					session.closeTransaction();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public void saveOrUpdate(Storeable se) {
		// Picks insert or update from the key's value. For example, null, 0 or "" lead to save and
		// its generated key, while 42 or "abc" lead to update. Any other key type, such as Short,
		// makes the method return without touching the database.
		DbStoreable store = (DbStoreable) se;
		Object pkv = store.getPKValue();
		boolean islog = false;
		if (pkv == null || pkv instanceof Integer || pkv instanceof Long) {
			// Only null, Integer or Long reach this cast, so it cannot fail.
			Number v = (Number) pkv;
			if (v == null || v.longValue() == 0) {
				islog = false;
			} else {
				islog = true;
			}
		} else if (pkv instanceof String) {
			if (pkv == null || "".equals(pkv))
				islog = false;
			else
				islog = true;

		} else {
			return;
		}
		if (islog) {
			this.update(store);
		} else {

			this.save(store);
		}
	}

	@Override
	public void update(Storeable se) {
		 
		try {
			// Same transaction wrapper as save(Storeable), around update(session, entity).
			DbStoreSession session = getDbStoreSession();
			try {
				session.beginTransaction();
				this.update(session, (DbStoreable) se);
				session.commit();
			} catch (Exception e1) {
				session.rollBack();
				throw this.toStorehouseException(e1);
			} finally {
				if (session != null)
					session.closeTransaction();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		} 
	}

	/**
	 * Binds by position starting at 1. null is sent through setString. java.sql.Date and
	 * java.util.Date become Timestamps, so the time of day is kept. Types not listed, such as Long
	 * or BigDecimal, are bound as their toString text.
	 */
	private void serParameters(PreparedStatement stat, Object[] obs) throws SQLException {
		for (int i = 0; i < obs.length; i++) {
			if (obs[i] == null) {
				// 对象设置位置,类型/值
				stat.setString(i + 1, null);
			} else {
				if (obs[i] instanceof Integer) {
					stat.setInt(i + 1, (Integer) obs[i]);
				} else if (obs[i] instanceof java.sql.Date) {
					Date vsd = (Date) obs[i];
					Timestamp vd = new Timestamp(vsd.getTime());
					stat.setTimestamp(i + 1, vd);
				} else if (obs[i] instanceof java.util.Date) {
					java.util.Date vsd = (java.util.Date) obs[i];
					Timestamp vd = new Timestamp(vsd.getTime());
					stat.setTimestamp(i + 1, vd);
				} else if (obs[i] instanceof Timestamp) {
					stat.setTimestamp(i + 1, (Timestamp) obs[i]);
				} else if (obs[i] instanceof Boolean) {
					stat.setBoolean(i + 1, (Boolean) obs[i]);
				} else if (obs[i] instanceof Double) {
					stat.setDouble(i + 1, (Double) obs[i]);
				} else {
					stat.setString(i + 1, obs[i].toString());
				}
			}
		}
	}

	@Override
	public String getName() {

		return uniname;
	}


	@Override
	public int queryCount(StoreQuery query) {
		// All query methods from here on read memStore only, so results reflect the last load and
		// the writes recorded there.
		return this.memStore.queryCount(query);
	}

	@Override
	public int queryAllCount(Class<? extends Storeable> entryClass) {
		return this.memStore.queryAllCount(entryClass);
	}

	@Override
	public List<Storeable> queryAll(Class<? extends Storeable> entryClass) {
		return this.memStore.queryAll(entryClass);
	}

	@Override
	public Storeable queryFirst(StoreQuery query) {
		return this.memStore.queryFirst(query);
	}

	@Override
	public List<Storeable> queryList(StoreQuery query) {
		return this.memStore.queryList(query);
	}

	@Override
	public List<Storeable> queryList(Class<? extends Storeable> entryClass, Object key) {
		return this.memStore.queryList(entryClass, key);
	}

	@Override
	public List<Storeable> queryCloneList(Class<? extends Storeable> entryClass, Object key) {
		return this.memStore.queryCloneList(entryClass, key);
	}

	@Override
	public Storeable queryOne(Class<? extends Storeable> entryClass, Object id) {
		return this.memStore.queryOne(entryClass, id);
	}

	/**
	 * Returns null for 0 or more than 1 rows, as well as for a null collection.
	 */
	private Object getResult(Collection<Object> objs) {
		Object o = null;
		if (objs != null && objs.size() == 1) {
			Object[] temp = objs.toArray();
			o = temp[0];
		}
		return o;
	}

	private List<Object> getResult(String sql, Object[] obs, Class<?> entryClass) throws StorehouseException {
		// Opens, commits and closes its own session around the mapped query.
		DbStoreSession session = getDbStoreSession();
		List<Object> list;
		try {
			session.beginTransaction();
			list = this.getResult(session, sql, obs, entryClass);
			session.commit();
		} catch (Exception e1) {
			session.rollBack();
			throw this.toStorehouseException(e1);
		} finally {
			if (session != null)
				session.closeTransaction();
		}
		return list;
	}

	private List<Object> getResult(String sql, Object[] obs) throws StorehouseException {
		// Same wrapper as above, but rows come back as raw Object arrays.
		DbStoreSession session = getDbStoreSession();
		List<Object> list;
		try {
			session.beginTransaction();
			list = this.getResult(session, sql, obs);
			session.commit();
		} catch (Exception e1) {
			session.rollBack();
			throw this.toStorehouseException(e1);
		} finally {
			if (session != null)
				session.closeTransaction();
		}
		return list;
	}

	/**
	 * The result set and statement are closed in finally, before the caller sees the list;
	 * failures are logged with the SQL and rethrown.
	 */
	private List<Object> getResult(DbStoreSession session, String sql, Object[] obs, Class<?> entryClass) {
		try {
		    ResultSet rs = null;
			List<Object> list1 = new ArrayList<Object>();
			Connection con = session.getConnection();
			PreparedStatement stat = null;
			try {
				stat = con.prepareStatement(sql);
				if (obs != null)
					this.serParameters(stat, obs);
				rs = stat.executeQuery();
				list1 = this.getResult(rs, entryClass);
				return list1;
			} catch (Exception e) {
				log.error("query error,sql:" + sql, e);
				throw e;
			} finally {
				if (rs != null)
					rs.close();
				if (stat != null)
					stat.close();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Each row becomes an Object[] of getObject values, in column order.
	 */
	private List<Object> getResult(DbStoreSession session, String sql, Object[] obs) {
		try {
		    ResultSet rs = null;
			List<Object> list1 = new ArrayList<Object>();
			Connection con = session.getConnection();
			PreparedStatement stat = null;
			try {
				stat = con.prepareStatement(sql);
				if (obs != null)
					this.serParameters(stat, obs);
				rs = stat.executeQuery();
				list1 = this.getResult(rs);
				return list1;
			} catch (Exception e) {
				log.error("query error,sql:" + sql, e);
				throw e;
			} finally {
				if (rs != null)
					rs.close();
				if (stat != null)
					stat.close();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * First collects field name to type for entryClass and each superclass up to Object. When a
	 * name repeats, the superclass type is put last and is the one kept.
	 */
	private List<Object> getResult(ResultSet rs, Class<?> entryClass) {
		try {
			List<Object> list = new ArrayList<Object>();
			ReflectUtil ru = new ReflectUtil(entryClass);
			Map<String, Class> map = new HashMap<String, Class>();
			Class<?> cl = entryClass;
			while (cl != Object.class) {
				ReflectUtil ru1 = new ReflectUtil(cl);
				Field[] fs = ru1.getFields();
				for (int i = 0; i < fs.length; i++) {
					Field f = fs[i];
					map.put(f.getName(), f.getType());
				}
				cl = cl.getSuperclass();
			}
			boolean isFirst = true;
			while (rs.next()) {
				// For Integer, Double or String targets, only column 1 of each row is read, one
				// value per row.
				if (entryClass.equals(Integer.class)) {
					list.add(rs.getInt(1));
				} else if (entryClass.equals(Double.class)) {
					list.add(rs.getDouble(1));
				} else if (entryClass.equals(String.class)) {
					list.add(rs.getString(1));
				} else {
					Object o = ru.newInstance();
					ResultSetMetaData rsmd = rs.getMetaData();

					String name = null;
					Class<?> vc = null;
					for (int i = 1; i <= rsmd.getColumnCount(); i++) {
						try {
							name = rsmd.getColumnLabel(i);
							// The exact label is tried first, then its lower case. For example,
							// label "USER_NAME" matches a field named user_name, but "USERNAME"
							// does not match userName.
							if (!map.containsKey(name)) {
								name = name.toLowerCase();
							}
							vc = map.get(name);
							if (vc == null) {
								// Unmatched columns are warned about on the first row only, since
								// isFirst turns false after that row.
								if (isFirst)
									log.warn(entryClass.getName() + ":" + name + " in DB not in Bean.");
							} else {
								// The setter is looked up from the field name, the "set" prefix
								// and the field's type.
								Method m = ru.getMethod(name, "set", new Class[] { vc });
								Object v = this.getValue(rs, name, vc.getName());
								// SQL NULL comes back as null, so the setter is skipped and the
								// field keeps its default.
								if (v != null)
									ru.invokeMethod(o, m, v);
							}
						} catch (Exception e) {
							log.error(entryClass.getName() + ":" + name, e);
						}
					}
					isFirst = false;
					list.add(o);
				}
			}
			return list;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	private List<Object> getResult(ResultSet rs) throws SQLException {

		List<Object> list = new ArrayList<Object>();
		while (rs.next()) {
			ResultSetMetaData rsmd = rs.getMetaData();
			Object[] o = new Object[rsmd.getColumnCount()];
			for (int i = 1; i <= rsmd.getColumnCount(); i++) {
				o[i-1]= rs.getObject(i);
			}
			list.add(o);
		}
		return list;
	}

	/**
	 * Reads the column as a string first to detect SQL NULL, since getInt, getDouble and the like
	 * return 0 or false for NULL. The typed getter is then chosen by the field type's name.
	 */
	private Object getValue(ResultSet rs, String col, String typeName) throws SQLException {
		Object v = null;
		String temp = rs.getString(col);
		if (temp == null)
			return null;
		if (typeName.equals("java.lang.Integer") || typeName.equals("int")) {
			v = rs.getInt(col);
		} else if (typeName.equals("java.lang.Long") || typeName.equals("long")) {
			v = rs.getLong(col);
		} else if (typeName.equals("java.util.Date")) {
			// A java.util.Date field receives a Timestamp, which is a subclass of it.
			v = rs.getTimestamp(col);
		} else if (typeName.equals("java.sql.Timestamp")) {
			v = rs.getTimestamp(col);
		} else if (typeName.equals("java.lang.Boolean") || typeName.equals("boolean")) {
			v = rs.getBoolean(col);
		} else if (typeName.equals("java.lang.Double") || typeName.equals("double")) {
			v = rs.getDouble(col);
		} 
		else if (typeName.equals("java.lang.Float") || typeName.equals("float")) {
			v = rs.getFloat(col);
		}
		else if (typeName.equals("java.lang.Byte") || typeName.equals("byte")) {
			v = rs.getByte(col);
		}
		else {
			// Any other field type, enums and BigDecimal among them, is handed a String.
			v = rs.getString(col);
		}
		return v;
	}

	/**
	 * Builds the insert from the entity's own fields, then from its superclass fields. Both passes
	 * walk the same arrays in the same order, so column names and placeholders line up.
	 */
	private Map<String, Object> getInsertStatement(DbStoreable store) {
		try {
			ReflectUtil ru = new ReflectUtil(store.getClass());
			Field[] fs = ru.getFields();
			String fields = "insert into " + store.getTableName() + " (";
			for (int i = 0; i < fs.length; i++) {
				Field f = fs[i];
				if(f.getAnnotation(NjTransient.class)!=null) continue;
				String name = f.getName();
				// Own fields are skipped if they carry NjTransient, start with not_db_filed, read
				// null, or contain opType, mem_ or temp in their name.
				if(name.startsWith("not_db_filed")) continue;
				f.setAccessible(true);
				Object o = f.get(store);
				String prefix ="get";
				// A boxed Boolean value, which a primitive boolean field also yields, makes the
				// getter prefix "is" instead of "get".
				if(o instanceof java.lang.Boolean){
					prefix ="is";					
				}
				Method m = ru.getMethod(name, prefix);
				Object v = m.invoke(store);
				if (v == null)
					continue;
				if (name.indexOf("opType") > -1)
					continue;
				if (name.indexOf("mem_") > -1)
					continue;
				if(name.indexOf("temp")>-1) continue;  
				
				fields += name + ",";
			}
			Class<?> cl = store.getClass();
			// Superclass fields skip only "id" and the opType, mem_ and temp patterns. Null values
			// are kept here and bound as NULL.
			while (cl != Object.class) {
				cl = cl.getSuperclass();
				ReflectUtil ru1 = new ReflectUtil(cl);
				Field[] fs1 = ru1.getFields();
				for (int i = 0; i < fs1.length; i++) {
					Field f = fs1[i];
					String name = f.getName();
					if (name.equals("id") || name.indexOf("opType") > -1 || name.indexOf("mem_") > -1 || name.indexOf("temp") > -1)
						continue;
					else
						fields += f.getName() + ",";
				}
			}
			// Cuts the trailing comma. For example, own field name="a" plus superclass field
			// createdBy="x" gives "insert into user (name,createdBy) values(?,?)" with ["a","x"].
			fields = fields.substring(0, fields.length() - 1);
			fields += ") values(";
			List<Object> absvObj = new ArrayList<Object>();
			for (int i = 0; i < fs.length; i++) {
				Field f = fs[i];
				if(f.getAnnotation(NjTransient.class)!=null) continue;
				String name = f.getName();
				if(name.startsWith("not_db_filed")) continue;
				f.setAccessible(true);
				Object o = f.get(store);
				String prefix ="get";
				if(o instanceof java.lang.Boolean){
					prefix ="is";					
				}				
				Method m = ru.getMethod(name, prefix);
				Object v = m.invoke(store);
				if (v == null)
					continue;
				if (name.indexOf("opType") > -1)
					continue;
				if (name.indexOf("mem_") > -1)
					continue;
				if(name.indexOf("temp")>-1) continue;  
				
				// Own Boolean values are sent as the strings "1" or "0", so serParameters binds
				// them with setString.
				if(v instanceof Boolean){
					if((Boolean)v){
						v="1";
					}else{
						v="0";
					}
				}
				
				absvObj.add(v);
				fields += "?,";
			}
			Class<?> cl1 = store.getClass();
			while (cl1 != Object.class) {
				cl1 = cl1.getSuperclass();
				ReflectUtil ru1 = new ReflectUtil(cl1);
				fs = ru1.getFields();
				for (int i = 0; i < fs.length; i++) {
					Field f = fs[i];
					String filed = f.getName();
					if (filed.equals("id") || filed.indexOf("opType") > -1 || filed.indexOf("mem_") > -1 || filed.indexOf("temp") > -1)
						continue;
					   f.setAccessible(true);
						Object o = f.get(store);
						String prefix ="get";
						if(o instanceof java.lang.Boolean){
							prefix ="is";					
						}
						// The getter is looked up through the entity's own ReflectUtil, so
						// inherited getters are found on the concrete class.
						Method m = ru.getMethod(filed, prefix);
						Object v = m.invoke(store);						
						absvObj.add(v);
					fields += "?,";
				}
			}

			fields = fields.substring(0, fields.length() - 1);
			fields += ")";
			Object[] obs = new Object[absvObj.size()];
			for (int i = 0; i < obs.length; i++) {
				obs[i] = absvObj.get(i);
			}
			if (log.isDebugEnabled())
				log.debug(fields);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("insertSql", fields.toString());
			map.put("parameters", obs);
			return map;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	/**
	 * Same as getInsertStatement, but a literal "id" column comes first, bound to getPKValue, and
	 * not_db_filed names are not skipped.
	 */
	private Map<String, Object> getInsertStatementWithId(DbStoreable store) {
		try {
			ReflectUtil ru = new ReflectUtil(store.getClass());
			Field[] fs = ru.getFields();
			String fields = "insert into " + store.getTableName() + " (id,";
			for (int i = 0; i < fs.length; i++) {
				Field f = fs[i];
				if(f.getAnnotation(NjTransient.class)!=null) continue;		
				String name = f.getName();
				f.setAccessible(true);
				Object o = f.get(store);
				String prefix ="get";
				if(o instanceof java.lang.Boolean){
					prefix ="is";					
				}				
				Method m = ru.getMethod(name, prefix);
				Object v = m.invoke(store);				
				if (v == null)
					continue;
				if (name.indexOf("opType") > -1)
					continue;
				if (name.indexOf("mem_") > -1)
					continue;
				if(name.indexOf("temp")>-1) continue;  
				fields += name + ",";
			}
			Class<?> cl = store.getClass();
			while (cl != Object.class) {
				cl = cl.getSuperclass();
				ReflectUtil ru1 = new ReflectUtil(cl);
				Field[] fs1 = ru1.getFields();
				for (int i = 0; i < fs1.length; i++) {
					Field f = fs1[i];
					String name = f.getName();
					if (name.equals("id") || name.indexOf("opType") > -1 || name.indexOf("mem_") > -1 || name.indexOf("temp") > -1)
						continue;
					else
						fields += f.getName() + ",";
				}
			}
			fields = fields.substring(0, fields.length() - 1);
			fields += ") values(";
			List<Object> absvObj = new ArrayList<Object>();
			// the primary key is bound as the first parameter
			fields += "?,";
			// Binding the key first keeps it aligned with the leading id column.
			absvObj.add(store.getPKValue());
			for (int i = 0; i < fs.length; i++) {
					Field f = fs[i];
					if(f.getAnnotation(NjTransient.class)!=null) continue;		
					String name = f.getName();
					f.setAccessible(true);
					Object o = f.get(store);
					String prefix ="get";
					if(o instanceof java.lang.Boolean){
						prefix ="is";					
					}				
					Method m = ru.getMethod(name, prefix);
					Object v = m.invoke(store);						
					if (v == null)
						continue;
					if (name.indexOf("opType") > -1)
						continue;
					if (name.indexOf("mem_") > -1)
						continue;
					if(name.indexOf("temp")>-1) continue;  
					
					if(v instanceof Boolean){
						if((Boolean)v){
							v="1";
						}else{
							v="0";
						}
					}
					
					absvObj.add(v);
					fields += "?,";
			}
			Class<?> cl1 = store.getClass();
			while (cl1 != Object.class) {
				cl1 = cl1.getSuperclass();
				ReflectUtil ru1 = new ReflectUtil(cl1);
				fs = ru1.getFields();
				for (int i = 0; i < fs.length; i++) {
					  Field f = fs[i];					
					  String filed = f.getName();
					  if (filed.equals("id") || filed.indexOf("opType") > -1 || filed.indexOf("mem_") > -1 || filed.indexOf("temp") > -1)
						continue;
					  f.setAccessible(true);
					  Object o = f.get(store);
					  String prefix ="get";
					  if(o instanceof java.lang.Boolean){
						prefix ="is";					
					  }
					  Method m = ru.getMethod(filed, prefix);
					  Object v = m.invoke(store);						
					  absvObj.add(v);
					  fields += "?,";
				}
			}

			fields = fields.substring(0, fields.length() - 1);
			fields += ")";
			Object[] obs = new Object[absvObj.size()];
			for (int i = 0; i < obs.length; i++) {
				obs[i] = absvObj.get(i);
			}
			if (log.isDebugEnabled())
				log.debug(fields);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("insertSql", fields.toString());
			map.put("parameters", obs);
			return map;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}	

	/**
	 * Sets every own field except NjTransient fields, opType, temp and mem_ names, and the key
	 * column, compared to getPKStr ignoring case. Null values are kept, so they write NULL.
	 * Superclass fields then follow, skipping "id" and the same patterns.
	 */
	private Map<String, Object> getUpdateStatement(DbStoreable store) {
		try {
			Map<String, Object> map = new HashMap<String, Object>();

			ReflectUtil ru = new ReflectUtil(store.getClass());
			Field[] fs = ru.getFields();

			List<Object> list = new ArrayList<Object>();
			String fields = "update " + store.getTableName() + " set ";
			Object v = null;

			for (int i = 0; i < fs.length; i++) {
				Field f = fs[i];
				if(f.getAnnotation(NjTransient.class)!=null) continue;		
				String name = f.getName();				
				f.setAccessible(true);
				Object o = f.get(store);
				String prefix ="get";
				if(o instanceof java.lang.Boolean){
					prefix ="is";					
				}				
				Method m = ru.getMethod(name, prefix);
				v = m.invoke(store); 
			    if(name.indexOf("opType")>-1) continue;
			    if(name.indexOf("temp")>-1) continue;  
			    if(name.indexOf("mem_")>-1) continue;
			  	if(!store.getPKStr().equalsIgnoreCase(name)){
			  		// Own Boolean values become "1" or "0", matching the insert builders.
			  		if(v instanceof Boolean){
						if((Boolean)v){
							v="1";
						}else{
							v="0";
						}
					}
			  		list.add(v);
			     	fields+=name+"=?,";
			  	}
			}
			Class<?> cl = store.getClass();
			while (cl != Object.class) {
				cl = cl.getSuperclass();
				ReflectUtil ru1 = new ReflectUtil(cl);
				fs = ru1.getFields();
				for (int i = 0; i < fs.length; i++) {
					 
					  Field f = fs[i];
					  String name = f.getName();
					  if (name.equals("id"))
						  continue;					 
					  f.setAccessible(true);
					  Object o = f.get(store);
					  String prefix ="get";
					  if(o instanceof java.lang.Boolean){
						  prefix ="is";					
					   }
					   Method m = ru.getMethod(name, prefix);
					   v = m.invoke(store);
  
					    if(name.indexOf("opType")>-1) continue;
					    if(name.indexOf("temp")>-1) continue;  
					    if(name.indexOf("mem_")>-1) continue;
					  	if(!store.getPKStr().equalsIgnoreCase(name)){
					  		list.add(v);
					     	fields+=name+"=?,";
					  	}
					} 
			}

			fields = fields.substring(0, fields.length() - 1);
			fields += " where ";
			String pk = store.getPKStr();
			fields += store.getPKStr();
			Object[] obs = null;
			// If getPKStr has no "=", it is a column name, so "=?" is appended and getPKValue is
			// bound last. Key "id" gives "... where id=?" with the key as the final parameter.
			// Otherwise the text is used as the whole condition and no key parameter is bound.
			if (pk.indexOf("=") == -1) {
				fields += "=?";
				obs = new Object[list.size() + 1];
				obs[list.size()] = store.getPKValue();
			} else {
				obs = new Object[list.size()];
			}

			for (int i = 0; i < list.size(); i++) {
				obs[i] = list.get(i);
			}
			if (log.isDebugEnabled())
				log.debug(fields);

			map.put("updateSql", fields.toString());
			map.put("parameters", obs);
			return map;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public DbStoreable queryCloneFirst(StoreQuery query) {
		 return (DbStoreable)this.memStore.queryCloneFirst(query);
	}

	@Override
	public List<Storeable> queryCloneList(StoreQuery query) {
		return this.memStore.queryCloneList(query);
	}

	@Override
	public DbStoreable queryCloneOne(Class<? extends Storeable> entryClass, Object id) {
		return (DbStoreable)this.memStore.queryCloneOne(entryClass, id);
	}

	/**
	 * An existing StorehouseException is returned as is, so nested catches do not wrap it twice.
	 */
	StorehouseException toStorehouseException(Throwable e) {
		if (e instanceof StorehouseException)
			return (StorehouseException) e;
		else
			return new StorehouseException(e);
	}

	/**
	 * Public access to the builders; the map holds the SQL under insertSql or updateSql, plus the
	 * parameter array.
	 */
	public Map<String, Object> getInsertStatement4Unit(DbStoreable te) {

		return this.getInsertStatement(te);

	}

	public Map<String, Object> getUpdateStatement4Unit(DbStoreable te) {

		return this.getUpdateStatement(te);

	}

	@Override
	public void insert(Storeable se) throws StorehouseException {
		DbStoreSession session = getDbStoreSession();
		try {
			session.beginTransaction();
			this.insert(session, (DbStoreable) se);
			session.commit();
		} catch (Exception e1) {
			session.rollBack();
			throw this.toStorehouseException(e1);
		} finally {
			if (session != null)
				session.closeTransaction();
		}
	}
	public void insert(DbStoreSession s, DbStoreable se) throws StorehouseException {
		try {
			// insert into table(column) values ()
			Map<String, Object> map = this.getInsertStatementWithId(se);
			// The generated key is returned but ignored, so the entity keeps the key it already
			// had.
			this.executeInsertReturnKey(s.getConnection(), (String) map.get("insertSql"), (Object[]) map.get("parameters"));	
			s.putEntity(se, 0);
		} catch (Exception e) {
			throw this.toStorehouseException(e);
		}
	}

	@Override
	public void executeSql(String sql, Object[] paramsList) {
		// Runs the statement in its own transaction through executeInTransaction.
		executeInTransaction(sql, paramsList);

	}

	@Override
	public List<Object> queryDbListBySql(String sql, Object[] obs) throws StorehouseException {
		try {
			return getResult(sql, obs);
		} catch (Exception e) {
			throw this.toStorehouseException(e);
		}
	}

	@Override
	public void clear() {
		this.memStore.clear(); 
	}
	
	@Override
	public void clear(Class<? extends Storeable> entryClass) {
		this.memStore.clear(entryClass);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at call sites and the cast is erased at runtime, so
		// the original throwable propagates unchanged. The return type only lets callers write
		// "throw rethrow(e)".
		throw (T) thrown;
	}
}
