/*
 * Keeps an in-memory store filled from relational tables and writes entity changes back with SQL
 * built by reflection over each entity's fields and superclass fields. Each entity class goes to
 * one of two DbClient instances: classes registered through setConfigTable go to configClient and
 * all others to dbClient, so boundDbClient must run before any session or query. Queries by key or
 * StoreQuery are answered from memStore, while load and reloadAll pull rows through a session and
 * push each mapped object into memStore. Writes open a transaction per call, run the generated
 * statement, then report the entity to the session through putEntity.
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
import com.velribex.storehouse.db.DbClient;
import com.velribex.storehouse.util.ReflectUtil;

import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefaultMultiDbStore implements DbStore {
	/**
	 * Client used only for classes in configSet; it stays null unless the two-reader boundDbClient
	 * is called.
	 */
	private DbClient configClient;
	private Log log = LogFactory.getLog(DefaultMysqlDbStore.class);
	/**
	 * Empty by default, so every class resolves to dbClient until setConfigTable replaces the set;
	 * the given set is stored as passed.
	 */
	private Set<Class<? extends DbStoreable>> configSet = new HashSet<Class<? extends DbStoreable>>();
	/**
	 * Created in the constructor under the store name plus a fixed suffix; every query*, count and
	 * clear method delegates here.
	 */
	private MemStore memStore;
	/**
	 * Prototype instances recorded by load(Class) for reloadAll to re-query; each call appends, so
	 * loading one class twice records it twice.
	 */
	private List<DbStoreable> loadList = new ArrayList<DbStoreable>();
	private DbClient dbClient;

	private String uniname;

	public DefaultMultiDbStore(String uniname) {
		this.uniname = uniname;
		memStore = new StorehouseFacory().creaeOne2OneMemStore(uniname + "_INTER_MEM_STROE");
	}

	@Override
	public void boundDbClient(Reader dbReader) {
		dbClient = new DbClient(dbReader);
	}

	/**
	 * Binds the general client from the first reader and the client for configSet classes from the
	 * second.
	 */
	public void boundDbClient(Reader dbReader, Reader dbReader2) {
		dbClient = new DbClient(dbReader);
		configClient = new DbClient(dbReader2);

	}

	public void setConfigTable(Set<Class<? extends DbStoreable>> configSet) {
		this.configSet = configSet;

	}

	@Override
	public DbClient getDbClient() {
		return dbClient;
	}

	/**
	 * Exact Class match against configSet, so a subclass of a registered class still resolves to
	 * dbClient.
	 */
	public DbClient getDbClient(Class<?> clazz) {
		if (configSet.contains(clazz)) {
			return configClient;
		} else {
			return dbClient;
		}

	}

	@Override
	public List<?> getDbList(String sql, String className, Object param) {
		// Runs through dbClient directly, whatever the class, with no session or transaction.
		return dbClient.queryForObjectList(sql, className, param);
	}

	MemStore getMemStore() {
		return memStore;
	}

	@Override
	public DbStoreSession getDbStoreSession() {

		return new DefaultMultiDbStoreSession(this);
	}

	/**
	 * The class passed here is what every save, update, remove, insert and read-by-SQL method uses
	 * to get its session.
	 */
	public DbStoreSession getDbStoreSession(Class<?> clazz) {

		return new DefaultMultiDbStoreSession(this, clazz);
	}

	@Override
	public void reloadAll() {
		// Repeats each initial load with the same SQL that load(Class) built, so rows are pushed
		// into memStore again.
		for (DbStoreable dbStoreable : loadList) {
			// The condition string is appended with no separator, so it must be empty or begin
			// with a space, for example " where state=1".
			String sql = "select * from " + dbStoreable.getTableName() + dbStoreable.getLoadInitCondition();
			log.info(sql);
			load(dbStoreable.getClass(), sql);
		}

	}

	@Override
	@SneakyThrows
	public void load(Class<? extends DbStoreable> clazz) {
		DbStoreable dbStoreable;
		try {
			// Needs an accessible no-argument constructor; the instance is used only to read table
			// name, condition and needSynMem.
			dbStoreable = clazz.newInstance();
			// Classes that report no memory sync are neither queried nor recorded for reloadAll.
			if (dbStoreable.needSynMem()) {
				loadList.add(dbStoreable);
				String sql = "select * from " + dbStoreable.getTableName() + dbStoreable.getLoadInitCondition();
				log.info(sql);
				load(clazz, sql);

			}
		} catch (Exception e) {
			throw wrapException(e);
		}

	}

	@Override
	public void load(Class<? extends DbStoreable> clazz, String sql) {

		// Runs in its own transaction through getResult; each mapped row must be a DbStoreable or
		// the cast below fails.
		List<Object> rs = queryDbList(sql, clazz);

		DbStoreable dbStoreable;
		for (Object object : rs) {
			dbStoreable = (DbStoreable) object;
			memStore.saveOrUpdate(dbStoreable);
		}
	}

	@Override
	public void load(Class<? extends DbStoreable> clazz, Object[] objects, String sql) {

		// Same as the two-argument load, but binds the given objects to the placeholders of sql in
		// order.
		List<Object> rs = queryDbList(sql, objects, clazz);

		DbStoreable dbStoreable;
		for (Object object : rs) {
			dbStoreable = (DbStoreable) object;
			memStore.saveOrUpdate(dbStoreable);
		}

	}

	@Override
	public void loadAndRemove(Class<? extends DbStoreable> clazz, Object[] objects, String sql, StoreQuery query) {
		throw new IllegalAccessError("not implements");

	}

	@Override
	public void loadAndRemove(Class<? extends DbStoreable> clazz) {

	}

	@SneakyThrows
	void executeUpdate(Connection conn, String sql, Object[] parameters) {
		PreparedStatement pst = null;
		try {

			pst = conn.prepareStatement(sql);
			if (parameters != null) {
				serParameters(pst, parameters);
			}
			pst.execute();
		} catch (Exception e) {

			// Writes the SQL and first parameter to standard error as well as the log before
			// rethrowing.
			System.err.println("sql=" + sql + ",parameters=" + parameters[0]);
			log.error("execute error,sql:" + sql, e);
			// SneakyThrows lets the checked exception pass out without a throws clause.
			throw e;
		} finally {
			if (pst != null) {
				pst.close();
			}
		}

	}

	@SneakyThrows
	int executeInsert(Connection conn, String sql, Object[] parameters) {
		PreparedStatement pst = null;
		try {

			// Asks the driver for generated keys so the auto-increment id can be read back.
			pst = conn.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS);

			if (parameters != null) {
				serParameters(pst, parameters);
			}
			pst.execute();
			ResultSet rs = pst.getGeneratedKeys();
			rs.next();
			return rs.getInt(1);
		} catch (Exception e) {

			System.err.println("sql=" + sql + ",parameters=" + parameters[0]);
			log.error("execute error,sql:" + sql, e);
			throw e;
		} finally {
			if (pst != null) {
				pst.close();
			}
		}

	}

	@Override
	public Object queryObject(String sql, Class<?> clazz) throws StorehouseException {
		// Passes null parameters, so the SQL must contain no placeholders.
		return queryObject(sql, null, clazz);
	}

	@Override
	public Object queryObject(String sql, Object[] parameters, Class<?> clazz) throws StorehouseException {
		try {
			List<Object> r = queryDbList(sql, parameters, clazz);
			// Yields the object only when exactly one row came back; zero or several rows give
			// null.
			return getResult(r);
		} catch (Exception e) {

			throw wrapException(e);
		}

	}

	@Override
	public Object queryObject(DbStoreSession session, String sql, Class<?> clazz) throws StorehouseException {
		return queryObject(session, sql, null, clazz);
	}

	@Override
	public Object queryObject(DbStoreSession session, String sql, Object[] parameters, Class<?> clazz) throws StorehouseException {
		try {
			// Runs on the caller's session and connection, so no transaction is begun or committed
			// here.
			List<Object> r = queryDbList(session, sql, parameters, clazz);
			return getResult(r);
		} catch (Exception e) {

			throw wrapException(e);
		}

	}

	@Override
	public List<Object> queryDbList(String sql, Class<?> clazz) {
		return queryDbList(sql, null, clazz);
	}

	@Override
	@SneakyThrows
	public List<Object> queryDbList(String sql, Object[] parameters, Class<?> clazz) {
		try {
			// Opens, commits and closes a session of its own for this one read.
			return getResult(sql, parameters, clazz);
		} catch (Exception e) {
			throw wrapException(e);
		}

	}

	@Override
	public List<Object> queryDbList(DbStoreSession session, String sql, Class<?> clazz) throws StorehouseException {
		return queryDbList(session, sql, null, clazz);
	}

	@Override
	public List<Object> queryDbList(DbStoreSession session, String sql, Object[] parameters, Class<?> clazz) throws StorehouseException {
		try {
			// Maps rows with the caller's session; a failure is wrapped but the session is left
			// for the caller to roll back.
			return getResult(session, sql, parameters, clazz);

		} catch (Exception e) {
			throw wrapException(e);
		}
	}

	@Override
	public void save(DbStoreSession session, DbStoreable dbStoreable) throws StorehouseException {
		try {

			// The builder returns the SQL under "insertSql" and the bound values under
			// "parameters", in placeholder order.
			Map<String, Object> map = getInsertStatement(dbStoreable);
			String insertSql = map.get("insertSql").toString();
			Object[] parameters = (Object[]) map.get("parameters");
			// The generated key is written back through setPKValue, so after a save the object
			// carries its database id.
			int id = executeInsert(session.getConnection(), insertSql, parameters);

			dbStoreable.setPKValue(id);
			// Code 0 marks an insert for the session, as insert(session, ...) also does; update
			// uses 1 and remove 2.
			session.putEntity(dbStoreable, 0);

		} catch (Exception e) {
			throw wrapException(e);

		}

	}

	@Override
	public void update(DbStoreSession session, DbStoreable dbStoreable) throws StorehouseException {
		try {

			Map<String, Object> map = getUpdateStatement(dbStoreable);
			Object[] parameters = (Object[]) map.get("parameters");
			// The map key here is "updateSql", unlike "insertSql" in the insert builders.
			executeUpdate(session.getConnection(), map.get("updateSql").toString(), parameters);

			session.putEntity(dbStoreable, 1);

		} catch (Exception e) {

			throw wrapException(e);
		}

	}

	@Override
	public void remove(Storeable storeable) throws StorehouseException{
		// The session comes from the entity's store class, so configSet decides which client the
		// delete runs on.
		DbStoreSession session = getDbStoreSession(storeable.getStoreClass());
		try {
			session.beginTransaction();
			remove(session, (DbStoreable) storeable);
			session.commit();
		} catch (Exception e) {

			// Any failure in begin, delete or commit rolls back, and the cause is rethrown as a
			// StorehouseException.
			session.rollBack();
			throw wrapException(e);
		}finally{
			if (session != null) {
				session.closeTransaction();
			}
		}


	}

	@Override
	public void remove(DbStoreSession session, DbStoreable dbStoreable) throws StorehouseException {
		try {
			// Deletes by one key column named by getPKStr, binding getPKValue as the only
			// parameter.
			StringBuilder sb = new StringBuilder("delete from " + dbStoreable.getTableName() + " where ");
			sb.append(dbStoreable.getPKStr()).append("=?");
			executeUpdate(session.getConnection(), sb.toString(), new Object[] { dbStoreable.getPKValue() });
			session.putEntity(dbStoreable, 2);
		} catch (Exception e) {
			throw wrapException(e);
		}

	}

	@Override
	public void remove(Class<? extends Storeable> clazz, Object key) throws StorehouseException {
		DbStoreSession session = getDbStoreSession(clazz);
		try {

			session.beginTransaction();
			// The object to delete is looked up in memStore by key, not in the database, so a key
			// absent from memory gives null to the cast and the remove.
			remove(session, (DbStoreable) queryOne(clazz, key));
			session.commit();
		} catch (Exception e) {

			session.rollBack();
			throw wrapException(e);

		}finally{
			if (session != null) {
				session.closeTransaction();
			}
		}

	}

	@Override
	@SneakyThrows
	public void save(Storeable storeable) {
		DbStoreSession session = getDbStoreSession(storeable.getStoreClass());
		try {
			session.beginTransaction();
			save(session, (DbStoreable) storeable);
			session.commit();
		} catch (Exception e) {
			session.rollBack();
			throw wrapException(e);
		} finally {
			if (session != null) {
				session.closeTransaction();
			}
		}

	}

	@Override
	public void saveOrUpdate(Storeable storeable) {
		DbStoreable dbStoreable = (DbStoreable) storeable;
		boolean isUpdate = false;

		// Chooses insert or update from the key: an Integer or Long that is nonzero, or a nonempty
		// String, means update; null, zero or an empty string means insert.
		Object key = dbStoreable.getPKValue();
		if (key instanceof Integer) {
			Integer id = (Integer) key;
			if (id == null || id == 0) {
				isUpdate = false;
			} else {
				isUpdate = true;
			}
		} else if (key instanceof String) {

			if (key == null || "".equals(key)) {
				isUpdate = false;
			} else {
				isUpdate = true;
			}

		} else if (key == null || key instanceof Long) {
			// Reached for a null key or a Long; for example null or 0L gives save and 42L gives
			// update.
			isUpdate = key != null && (Long) key != 0;
		} else {
			// Any other key type ends the call with nothing written and no error.
			return;
		}

		if (isUpdate) {
			update(dbStoreable);
		} else {
			save(dbStoreable);
		}

	}

	@Override
	@SneakyThrows
	public void update(Storeable storeable) {
		DbStoreSession session = getDbStoreSession(storeable.getStoreClass());
		try {
			session.beginTransaction();
			update(session, (DbStoreable) storeable);
			session.commit();
		} catch (Exception e) {
			session.rollBack();
			throw wrapException(e);
		}finally{
			if (session != null) {
				session.closeTransaction();
			}
		}


	}

	/**
	 * JDBC indexes are 1-based, so element i is bound at position i + 1; nulls are bound as a null
	 * string.
	 */
	private void serParameters(PreparedStatement pst, Object[] parameters) throws SQLException {
		Object parameter;
		for (int i = 0; i < parameters.length; i++) {

			parameter = parameters[i];
			if (parameter == null) {
				pst.setString(i + 1, null);
			} else if (parameter instanceof Integer) {
				pst.setInt(i + 1, (Integer) parameter);
			} else if (parameter instanceof java.sql.Date) {
				java.sql.Date date = (java.sql.Date) parameter;
				pst.setTimestamp(i + 1, new Timestamp(date.getTime()));
			} else if (parameter instanceof java.util.Date) {
				java.util.Date date = (java.util.Date) parameter;
				pst.setTimestamp(i + 1, new Timestamp(date.getTime()));
			} else if (parameter instanceof java.sql.Timestamp) {
				java.sql.Timestamp date = (Timestamp) parameter;
				pst.setTimestamp(i + 1, date);
			} else if (parameter instanceof Boolean) {
				pst.setBoolean(i + 1, (Boolean) parameter);
			} else if (parameter instanceof Double) {
				pst.setDouble(i + 1, (Double) parameter);
			} else {
				// Types without a branch, such as Long or BigDecimal, are bound as their toString
				// text.
				pst.setString(i + 1, parameter.toString());
			}
		}
	}

	@Override
	public String getName() {

		return uniname;
	}

	@Override
	public int queryCount(StoreQuery storeQuery) {
		// Counts and the query methods below read only memStore, so rows not loaded into memory
		// are not seen.
		return memStore.queryCount(storeQuery);
	}

	@Override
	public int queryAllCount(Class<? extends Storeable> clazz) {
		return memStore.queryAllCount(clazz);
	}

	@Override
	public List<Storeable> queryAll(Class<? extends Storeable> clazz) {
		return memStore.queryAll(clazz);
	}

	@Override
	public Storeable queryFirst(StoreQuery storeQuery) {
		return memStore.queryFirst(storeQuery);
	}

	@Override
	public List<Storeable> queryList(StoreQuery storeQuery) {
		return memStore.queryList(storeQuery);
	}

	@Override
	public List<Storeable> queryList(Class<? extends Storeable> clazz, Object key) {
		return memStore.queryList(clazz, key);
	}

	@Override
	public List<Storeable> queryCloneList(Class<? extends Storeable> clazz, Object key) {

		return memStore.queryCloneList(clazz, key);
	}

	@Override
	public Storeable queryOne(Class<? extends Storeable> clazz, Object key) {

		return memStore.queryOne(clazz, key);
	}

	/**
	 * Returns the only element of a one-element collection; null, empty or larger collections give
	 * null.
	 */
	private Object getResult(Collection<Object> list) {

		if (list == null) {
			return null;
		}
		if (list.size() == 1) {
			return list.toArray()[0];
		}
		return null;
	}

	private List<Object> getResult(String sql, Object[] parameters, Class<?> clazz) throws StorehouseException {
		// Session for the class, so configSet classes are read through configClient when the
		// session follows getDbClient.
		DbStoreSession session = getDbStoreSession(clazz);
		List<Object> result;
		try {
			session.beginTransaction();
			result = getResult(session, sql, parameters, clazz);
			session.commit();

		} catch (Exception e) {

			// A read failure also rolls back before the exception is wrapped.
			session.rollBack();
			throw wrapException(e);
		} finally {
			if (session != null) {
				session.closeTransaction();
			}
		}
		return result;

	}

	@SneakyThrows
	private List<Object> getResult(DbStoreSession session, String sql, Object[] parameters, Class<?> clazz) {

		ResultSet rs = null;
		List<Object> objects = new ArrayList<Object>();
		Connection conn = session.getConnection();
		PreparedStatement pst = null;
		try {
			pst = conn.prepareStatement(sql);
			if (parameters != null) {
				serParameters(pst, parameters);
			}
			rs = pst.executeQuery();

			// Rows are mapped before finally closes the result set and statement, so the list
			// never refers to an open cursor.
			return getResult(rs, clazz);

		} catch (Exception e) {

			log.error("query error,sql:" + sql, e);
			throw e;
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (pst != null) {
				pst.close();
			}

		}
	}

	@SneakyThrows
	private List<Object> getResult(ResultSet rs, Class<?> clazz) {
		List<Object> objects = new ArrayList<Object>();
		String fieldName = null;
		ReflectUtil reflectUtil = new ReflectUtil(clazz);
		Map<String, Class<?>> typeMap = new HashMap<String, Class<?>>();
		// collect field types of the class and all its superclasses
		Class<?> cls = clazz;
		// Subclass fields are recorded first, so a superclass field with the same name overwrites
		// the entry and its type is the one used.
		while (cls != Object.class) {
			Field[] fields = new ReflectUtil(cls).getFields();
			for (int j = 0; j < fields.length; j++) {
				Field field = fields[j];
				typeMap.put(field.getName(), field.getType());
			}
			cls = cls.getSuperclass();
		}

		Method method;

		ResultSetMetaData rsmd = null;
		Object forObject;
		Object obj;
		// unmapped columns are only reported while reading the first row
		boolean isfirst = true;
		while (rs.next()) {
			// Scalar classes read only column 1; for example "select count(*) from t" with
			// Integer.class gives a one-element list holding the count.
			if (clazz.equals(Integer.class)) {
				Integer integer = rs.getInt(1);
				forObject = integer;
			} else if (clazz.equals(Double.class)) {
				Double db = rs.getDouble(1);
				forObject = db;
			} else if (clazz.equals(String.class)) {
				forObject = rs.getString(1);
			} else {
				obj = reflectUtil.newInstance();
				rsmd = rs.getMetaData();
				for (int i = 1; i <= rsmd.getColumnCount(); i++) {
					try {
						fieldName = rsmd.getColumnName(i);
						// A column that matches no field exactly is retried in lower case, so
						// column USER_NAME maps to field user_name.
						if (!typeMap.containsKey(fieldName)) {
							fieldName = fieldName.toLowerCase();
						}
						Class<?> type = typeMap.get(fieldName);

						// Columns without a field are skipped; the warning is logged only on the
						// first row to avoid one line per row.
						if (type == null) {
							if (isfirst) {
								log.warn(clazz.getName() + ":" + fieldName + " in DB not in Bean.");
							}
							continue;
						}

						// The setter is found by field name with the field's declared type as its
						// parameter.
						method = reflectUtil.getMethod(fieldName, "set", new Class[] { type });

						Object value = getValue(rs, fieldName, typeMap.get(fieldName).getName());
						// A SQL NULL leaves the field at whatever the new instance holds, because
						// the setter is not called.
						if (value != null) {
							reflectUtil.invokeMethod(obj, method, value);
						}
					} catch (Exception e) {

						log.error(clazz.getName() + ":" + fieldName, e);

					}
				}
				forObject = obj;
				isfirst = false;
			}

			objects.add(forObject);

		}
		return objects;
	}

	/**
	 * Reads the column as text first only to detect SQL NULL, then reads it again with the getter
	 * matching the field type name.
	 */
	private Object getValue(ResultSet rs, String fieldName, String type) throws SQLException {
		String keyValue = rs.getString(fieldName);
		if (keyValue == null) {
			return null;
		}
		if (type.equals("java.lang.Integer") || type.equals("int")) {
			return rs.getInt(fieldName);
		} else if (type.equals("java.lang.Long") || type.equals("long")) {
			return rs.getLong(fieldName);
		} else if (type.equals("java.util.Date")) {
			return rs.getTimestamp(fieldName);
		} else if (type.equals("java.sql.Timestamp")) {
			return rs.getTimestamp(fieldName);
		} else if (type.equals("java.lang.Boolean") || type.equals("boolean")) {
			return rs.getBoolean(fieldName);
		} else if (type.equals("java.lang.Double") || type.equals("double")) {
			return rs.getDouble(fieldName);
		} else if (type.equals("java.lang.Float") || type.equals("float")) {
			return rs.getFloat(fieldName);
		} else if (type.equals("java.lang.Byte") || type.equals("byte")) {
			return rs.getByte(fieldName);
		} else {
			return rs.getString(fieldName);
		}

	}

	@SneakyThrows
	private Map<String, Object> getInsertStatement(DbStoreable dbStoreable) {
		String sql = "insert into " + dbStoreable.getTableName() + " (";
		ReflectUtil reflectUtil = new ReflectUtil(dbStoreable.getClass());
		Field[] fields = reflectUtil.getFields();
		Field field;

		String fieldName = null;
		for (int j = 0; j < fields.length; j++) {
			field = fields[j];
			fieldName = field.getName();
			field.setAccessible(true);
			Object fieldValue = field.get(dbStoreable);

			// The raw field value only picks the accessor prefix: a Boolean value uses "is", while
			// a null Boolean field uses "get".
			String prex = "get";
			if (fieldValue instanceof Boolean) {
				prex = "is";
			}
			Method method = reflectUtil.getMethod(fieldName, prex);
			fieldValue = method.invoke(dbStoreable);

			if (fieldValue == null) {
				continue;
			}
			// Filters match anywhere in the name, so a field called attemptCount is skipped
			// because it contains "temp".
			if (fieldName.indexOf("opType") > -1) {
				continue;
			}
			if (fieldName.indexOf("mem_") > -1) {
				continue;
			}
			if (fieldName.indexOf("temp") > -1) {
				continue;
			}
			sql += fieldName + ",";

		}
		Class<?> cls = dbStoreable.getClass();
		// The class is advanced before its fields are read, so superclasses up to and including
		// Object are scanned; these columns are added even when their value is null.
		while (cls != Object.class) {
			cls = cls.getSuperclass();
			Field[] superFields = new ReflectUtil(cls).getFields();
			for (int j = 0; j < superFields.length; j++) {
				field = superFields[j];
				if (field.getName().equals("id") || field.getName().indexOf("opType") > -1
						|| field.getName().indexOf("mem_") > -1 || field.getName().indexOf("temp") > -1) {
					continue;
				}

				sql += field.getName() + ",";
			}
		}

		// Drops the trailing comma left by the column loop.
		String k = sql.substring(0, sql.length() - 1);
		sql = k + ") values(";
		List<Object> list = new ArrayList<Object>();

		// This pass must apply the same filters as the column pass above so each value lines up
		// with its column; change both together.
		for (int j = 0; j < fields.length; j++) {
			field = fields[j];
			fieldName = field.getName();
			field.setAccessible(true);

			Object fieldValue = field.get(dbStoreable);

			String prex = "get";
			if (fieldValue instanceof Boolean) {
				prex = "is";
			}
			Method method = reflectUtil.getMethod(fieldName, prex);
			fieldValue = method.invoke(dbStoreable);
			if (fieldValue == null) {
				continue;
			}
			if (fieldName.indexOf("opType") > -1) {
				continue;
			}
			if (fieldName.indexOf("mem_") > -1) {
				continue;
			}
			if (fieldName.indexOf("temp") > -1) {
				continue;
			}
			// Own Boolean values are sent as "1" or "0" text, for example true becomes "1".
			if (fieldValue instanceof Boolean) {
				Boolean bool = (Boolean) fieldValue;
				if (bool == true) {
					fieldValue = "1";
				} else {
					fieldValue = "0";
				}
			}
			list.add(fieldValue);

			sql += "?,";
		}
		cls = dbStoreable.getClass();
		while (cls != Object.class) {
			cls = cls.getSuperclass();
			Field[] superFields = new ReflectUtil(cls).getFields();
			for (int j = 0; j < superFields.length; j++) {
				field = superFields[j];
				fieldName = field.getName();
				if (fieldName.equals("id") || fieldName.indexOf("opType") > -1 || fieldName.indexOf("mem_") > -1
						|| fieldName.indexOf("temp") > -1) {
					continue;
				}
				field.setAccessible(true);

				Object fieldValue = field.get(dbStoreable);

				String prex = "get";
				if (fieldValue instanceof Boolean) {
					prex = "is";
				}
				Method method = reflectUtil.getMethod(fieldName, prex);
				fieldValue = method.invoke(dbStoreable);
				// Superclass values are added as the getter returns them, including null and
				// Boolean, so serParameters binds them by type.
				list.add(fieldValue);

				sql += "?,";
			}
		}

		k = sql.substring(0, sql.length() - 1);
		sql = k + ")";

		Object[] parameters = new Object[list.size()];
		for (int i = 0; i < parameters.length; i++) {
			parameters[i] = list.get(i);
		}
		if (log.isDebugEnabled()) {
			log.debug(sql);
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("insertSql", sql.toString());
		map.put("parameters", parameters);

		return map;

	}

	@SneakyThrows
	private Map<String, Object> getInsertStatementWithId(DbStoreable dbStoreable) {
		String sql = "insert into " + dbStoreable.getTableName() + " (id,";
		ReflectUtil reflectUtil = new ReflectUtil(dbStoreable.getClass());
		Field[] fields = reflectUtil.getFields();
		Field field;

		String fieldName = null;
		for (int j = 0; j < fields.length; j++) {
			field = fields[j];
			fieldName = field.getName();
			field.setAccessible(true);
			Object fieldValue = field.get(dbStoreable);

			String prex = "get";
			if (fieldValue instanceof Boolean) {
				prex = "is";
			}
			Method method = reflectUtil.getMethod(fieldName, prex);
			fieldValue = method.invoke(dbStoreable);

			if (fieldValue == null) {
				continue;
			}
			if (fieldName.indexOf("opType") > -1) {
				continue;
			}
			if (fieldName.indexOf("mem_") > -1) {
				continue;
			}
			if (fieldName.indexOf("temp") > -1) {
				continue;
			}
			sql += fieldName + ",";

		}
		Class<?> cls = dbStoreable.getClass();

		while (cls != Object.class) {
			cls = cls.getSuperclass();
			Field[] superFields = new ReflectUtil(cls).getFields();
			for (int j = 0; j < superFields.length; j++) {
				field = superFields[j];
				if (field.getName().equals("id") || field.getName().indexOf("opType") > -1
						|| field.getName().indexOf("mem_") > -1 || field.getName().indexOf("temp") > -1) {
					continue;
				}

				sql += field.getName() + ",";
			}
		}

		String k = sql.substring(0, sql.length() - 1);
		sql = k + ") values(";
		List<Object> list = new ArrayList<Object>();
		// the primary key is bound as the first parameter
		sql += "?,";
		list.add(dbStoreable.getPKValue());

		for (int j = 0; j < fields.length; j++) {
			field = fields[j];
			fieldName = field.getName();
			field.setAccessible(true);

			Object fieldValue = field.get(dbStoreable);

			String prex = "get";
			if (fieldValue instanceof Boolean) {
				prex = "is";
			}
			Method method = reflectUtil.getMethod(fieldName, prex);
			fieldValue = method.invoke(dbStoreable);
			if (fieldValue == null) {
				continue;
			}
			if (fieldName.indexOf("opType") > -1) {
				continue;
			}
			if (fieldName.indexOf("mem_") > -1) {
				continue;
			}
			if (fieldName.indexOf("temp") > -1) {
				continue;
			}
			if (fieldValue instanceof Boolean) {
				Boolean bool = (Boolean) fieldValue;
				if (bool == true) {
					fieldValue = "1";
				} else {
					fieldValue = "0";
				}
			}
			list.add(fieldValue);

			sql += "?,";
		}
		cls = dbStoreable.getClass();
		while (cls != Object.class) {
			cls = cls.getSuperclass();
			Field[] superFields = new ReflectUtil(cls).getFields();
			for (int j = 0; j < superFields.length; j++) {
				field = superFields[j];
				fieldName = field.getName();
				if (fieldName.equals("id") || fieldName.indexOf("opType") > -1 || fieldName.indexOf("mem_") > -1
						|| fieldName.indexOf("temp") > -1) {
					continue;
				}
				field.setAccessible(true);

				Object fieldValue = field.get(dbStoreable);

				String prex = "get";
				if (fieldValue instanceof Boolean) {
					prex = "is";
				}
				Method method = reflectUtil.getMethod(fieldName, prex);
				fieldValue = method.invoke(dbStoreable);
				list.add(fieldValue);

				sql += "?,";
			}
		}

		k = sql.substring(0, sql.length() - 1);
		sql = k + ")";

		Object[] parameters = new Object[list.size()];
		for (int i = 0; i < parameters.length; i++) {
			parameters[i] = list.get(i);
		}
		if (log.isDebugEnabled()) {
			log.debug(sql);
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("insertSql", sql.toString());
		map.put("parameters", parameters);

		return map;

	}

	@SneakyThrows
	private Map<String, Object> getUpdateStatement(DbStoreable dbStoreable) {
		Map<String, Object> map = new HashMap<String, Object>();
		ReflectUtil reflectUtil = new ReflectUtil(dbStoreable.getClass());
		Field[] fields = reflectUtil.getFields();
		Field field;
		String fieldName;
		Method method;
		List<Object> parameterList = new ArrayList<Object>();
		String sql = "update " + dbStoreable.getTableName() + " set ";
		for (int j = 0; j < fields.length; j++) {
			field = fields[j];
			fieldName = field.getName();
			field.setAccessible(true);
			Object fieldValue = field.get(dbStoreable);

			String prex = "get";
			if (fieldValue instanceof Boolean) {
				prex = "is";
			}
			method = reflectUtil.getMethod(fieldName, prex);
			fieldValue = method.invoke(dbStoreable);
			if (fieldName.indexOf("opType") > -1) {
				continue;
			}
			if (fieldName.indexOf("temp") > -1) {
				continue;
			}
			if (fieldName.indexOf("mem_") > -1) {
				continue;
			}

			// The key field is matched case-insensitively against getPKStr and left out of the set
			// list.
			if (dbStoreable.getPKStr().equalsIgnoreCase(fieldName)) {
				continue;
			}
			if (fieldValue instanceof Boolean) {
				Boolean bool = (Boolean) fieldValue;
				if (bool == true) {
					fieldValue = "1";
				} else {
					fieldValue = "0";
				}
			}
			// For example own fields name="a" and age=3 with key "id" give "update t set
			// name=?,age=? where id=?" with parameters ["a", 3, keyValue].
			parameterList.add(fieldValue);

			sql += fieldName + "=?,";
		}

		Class<?> cls = dbStoreable.getClass();
		while (cls != Object.class) {
			cls = cls.getSuperclass();
			Field[] superFields = new ReflectUtil(cls).getFields();
			for (int j = 0; j < superFields.length; j++) {
				field = superFields[j];
				fieldName = field.getName();

				// Superclass fields named exactly id are skipped before the other filters are
				// checked.
				if (fieldName.equals("id")) {
					continue;
				}

				field.setAccessible(true);
				Object fieldValue = field.get(dbStoreable);

				String prex = "get";
				if (fieldValue instanceof Boolean) {
					prex = "is";
				}
				method = reflectUtil.getMethod(fieldName, prex);
				fieldValue = method.invoke(dbStoreable);
				if (fieldName.indexOf("opType") > -1) {
					continue;
				}
				if (fieldName.indexOf("temp") > -1) {
					continue;
				}
				if (fieldName.indexOf("mem_") > -1) {
					continue;
				}
				// Superclass Boolean values are not converted to "1" or "0" here, unlike own
				// fields above.
				if (dbStoreable.getPKStr().equalsIgnoreCase(fieldName)) {
					continue;
				}
				parameterList.add(fieldValue);
				sql += fieldName + "=?,";
			}
		}

		// If no field passes the filters, this cuts the trailing space of " set " instead of a
		// comma.
		String k = sql.substring(0, sql.length() - 1);
		String pkStr = dbStoreable.getPKStr();
		sql = k + " where " + dbStoreable.getPKStr();

		Object[] parameters;
		// a key string without "=" gets its value bound as the last parameter
		if (pkStr.indexOf("=") == -1) {
			parameters = new Object[parameterList.size() + 1];
			sql += "=?";

			parameters[parameterList.size()] = dbStoreable.getPKValue();
		} else {
			parameters = new Object[parameterList.size()];
		}
		for (int i = 0; i < parameterList.size(); i++) {
			parameters[i] = parameterList.get(i);
		}
		if (log.isDebugEnabled()) {
			log.debug(sql);
		}

		map.put("updateSql", sql.toString());
		map.put("parameters", parameters);
		return map;

	}

	@Override
	public DbStoreable queryCloneFirst(StoreQuery storeQuery) {
		
		// The cast requires every stored entry returned here to be a DbStoreable.
		return  (DbStoreable) memStore.queryCloneFirst(storeQuery);
	}

	@Override
	public List<Storeable> queryCloneList(StoreQuery storeQuery) {
	
		return memStore.queryCloneList(storeQuery);
	}

	@Override
	public DbStoreable queryCloneOne(Class<? extends Storeable> clazz, Object key) {
		
		return (DbStoreable)memStore.queryCloneOne(clazz, key);
	}

	/**
	 * A StorehouseException is returned as it is, so nested calls do not wrap it twice.
	 */
	StorehouseException wrapException(Throwable e) {
		if (e instanceof StorehouseException) {
			return (StorehouseException) e;
		}
		return new StorehouseException(e);

	}

	/**
	 * Exposes the private insert builder, returning the same "insertSql" and "parameters" map.
	 */
	public Map<String, Object> getInsertStatement4Unit(DbStoreable dbStoreable) {
		return this.getInsertStatement(dbStoreable);
	}

	/**
	 * Exposes the private update builder, returning "updateSql" and "parameters".
	 */
	public Map<String, Object> getUpdateStatement4Unit(DbStoreable dbStoreable) {
		return getUpdateStatement(dbStoreable);
	}

	@Override
	public void insert(Storeable storeable) throws StorehouseException {
		DbStoreSession session = getDbStoreSession(storeable.getStoreClass());
		try {
			session.beginTransaction();
			insert(session, (DbStoreable) storeable);
			session.commit();
		} catch (Exception e) {
			session.rollBack();
			throw wrapException(e);

		}finally{
			if (session != null) {
				session.closeTransaction();
			}
		}


	}

	/**
	 * Inserts with the object's own key via getInsertStatementWithId; the generated key from
	 * executeInsert is not written back to the object.
	 */
	public void insert(DbStoreSession session, DbStoreable dbStoreable) throws StorehouseException {
		try {

			Map<String, Object> map = getInsertStatementWithId(dbStoreable);
			String insertSql = map.get("insertSql").toString();
			Object[] parameters = (Object[]) map.get("parameters");
			executeInsert(session.getConnection(), insertSql, parameters);

			session.putEntity(dbStoreable, 0);

		} catch (Exception e) {
			throw wrapException(e);

		}
		
		
	}

	@Override
	public void executeSql(String sql, Object[] params) {
		
	}

	@Override
	public List<Object> queryDbListBySql(String sql, Object[] params) {
		return null;
	}

	@Override
	public void clear() {
		// Empties only memStore; database rows are untouched and can be reloaded with reloadAll.
		memStore.clear();
	}

	@Override
	public void clear(Class<? extends Storeable> clazz) {
		// Clears memory entries of one class; loadList still holds the class, so reloadAll loads
		// it again.
		memStore.clear(clazz);
	}

}
