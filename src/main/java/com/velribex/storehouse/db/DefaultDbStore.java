/*
 * Persists entity objects to a relational database through JDBC and keeps an in-memory store,
 * filled by load, that answers every StoreQuery and class-and-key query. Writes build insert,
 * update or delete SQL by reflecting over the entity's own fields and its superclasses' fields.
 * They run that SQL on a session's connection and record the entity in that session with a code: 0
 * for insert, 1 for update, 2 for delete. Methods without a session argument open a new session,
 * begin a transaction, commit, roll back on failure and always close it. Raw queries map each row
 * back into an object by matching column names to field names and calling setters. boundDbClient
 * must run before any insert, because it creates the sequence manager that supplies new ids.
 */
package com.velribex.storehouse.db;

import com.velribex.storehouse.DbStore;
import com.velribex.storehouse.DbStoreSession;
import com.velribex.storehouse.DbStoreable;
import com.velribex.storehouse.MemStore;
import com.velribex.storehouse.StoreQuery;
import com.velribex.storehouse.Storeable;
import com.velribex.storehouse.StorehouseException;
import com.velribex.storehouse.StorehouseFacory;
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
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefaultDbStore implements DbStore {

	private DbClient dbClient;

	/**
	 * Created by boundDbClient; getInsertStatement takes every new primary key from it, so inserts
	 * need a bound client first.
	 */
	private SequenceManager sequenceManager;

	private Log log = LogFactory.getLog(DefaultDbStore.class);

	private String uniname;
	
	/**
	 * Filled by load and read by all query, count and clear methods; getMemStore gives package
	 * code, such as the session built from this store, access to it.
	 */
	private MemStore memStore;
	
	public DefaultDbStore(String uniname) {
		this.uniname = uniname;
		StorehouseFacory facory = new StorehouseFacory();
		// The name is the store name plus a fixed suffix, e.g. "orders" gives
		// "orders_INTER_MEM_STROE".
		memStore=facory.creaeOne2OneMemStore(uniname+"_INTER_MEM_STROE");
	}
	
	@Override
	public void boundDbClient(Reader reader){
		this.dbClient = new DbClient(reader);
		// SequenceManager takes this store, so it is rebuilt each time a client is bound.
		sequenceManager = new SequenceManager(this);
	}

	@Override
	public DbClient getDbClient() {
		return dbClient;
	}

	@Override
	public List<?> getDbList(String domain, String sqlId, Object parameterObject) {
		return dbClient.queryForObjectList(domain, sqlId,
				parameterObject);
	}
	
	MemStore getMemStore(){
		return memStore;
	}
	@Override
	public DbStoreSession getDbStoreSession(){
		// Each call returns a new session; the caller owns it and must begin, commit or roll back,
		// and close the transaction, as the wrapper methods below do.
		return new DefaultDbStoreSession(this);
	}

	@Override
	public void load(Class<? extends DbStoreable> cls) {
		// The inner catch wraps checked failures as StorehouseException; the outer catch passes
		// any throwable on through rethrow without declaring it.
		try{
		try {
			// newInstance needs an accessible no-argument constructor; the instance is used only
			// to ask whether to load and which table to read.
			DbStoreable dbs = cls.newInstance();
			if (dbs.needSynMem()) {
				String sqlWhere = "select * from " + dbs.getTableName() ; 
				log.info(sqlWhere);
				// Loads the whole table, e.g. table "t_user" gives "select * from t_user".
				load(cls,sqlWhere);
			}
		} catch (Exception e) {
			throw toStorehouseException(e);
		}
		}catch (Throwable t) {throw rethrow(t);}
	}

	@Override
	public void load(Class<? extends DbStoreable> cls, String sql) throws StorehouseException {
		// Rows are built as instances of cls, so the cast holds; each goes through
		// memStore.saveOrUpdate.
		List<Object> datas = queryDbList(sql, cls);
		for (Object obj : datas) {
			memStore.saveOrUpdate((DbStoreable) obj);
		}
	}

	@Override
	public void load(Class<? extends DbStoreable> cls, Object[] paras, String sql) throws StorehouseException {
		List<Object> datas = queryDbList(sql, paras, cls);
		for (Object obj : datas) {
			memStore.saveOrUpdate((DbStoreable) obj);
		}
	}

	/**
	 * Runs on the caller's connection and neither commits nor closes it, because the session owns
	 * the transaction; only the statement is closed here.
	 */
	void executeStatement(Connection con, String sql, Object[] paras) {
		try{
		PreparedStatement stmt = null;
		try {

			stmt = con.prepareStatement(sql);
			if (paras != null)
				serParameters(stmt, paras);
			stmt.execute();
		} catch (Exception e) {
			System.err.println("sql=" + sql + ",parameters=" + paras[0]);
			log.error("execute error,sql:" + sql, e);
			// Rethrown unchanged through rethrow, so the callers' catch blocks see the original
			// SQLException and wrap it once.
			throw e;
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		}catch (Throwable t) {throw rethrow(t);}

	}

	@Override
	public Object queryObject(String sql, Class<?> cls)  throws StorehouseException {
		// A null parameter array means no values are bound.
		return queryObject(sql, null, cls);
	}

	@Override
	public Object queryObject(String sql, Object[] paras, Class<?> cls) throws StorehouseException {
		try {
			List<Object> datas = queryDbList(sql, paras, cls);
			// Returns the only row when exactly one matched; zero or several rows both give null.
			return getResult(datas);
		} catch (Exception e) {
			throw toStorehouseException(e);
		}
	}
	@Override
	public Object queryObject(DbStoreSession session,String sql, Class<?> cls)  throws StorehouseException {
		return queryObject(session,sql, null, cls);
	}

	@Override
	public Object queryObject(DbStoreSession session,String sql, Object[] paras, Class<?> cls) throws StorehouseException {
		try {
			// Runs inside the caller's transaction instead of opening its own.
			List<Object> datas = queryDbList(session,sql, paras, cls);
			return getResult(datas);
		} catch (Exception e) {
			throw toStorehouseException(e);
		}
	}

	@Override
	public List<Object> queryDbList(String sql, Class<?> cls) throws StorehouseException {
		return queryDbList(sql, null, cls);
	}

	@Override
	public List<Object> queryDbList(String sql, Object[] paras, Class<?> cls) throws StorehouseException {
		try {
			// Opens and commits a private transaction for this query.
			return getResult(sql, paras, cls);
		} catch (Exception e) {
			throw toStorehouseException(e);
		}
	}
	
	@Override
	public List<Object> queryDbList(DbStoreSession session,String sql, Class<?> cls) throws StorehouseException {
		return queryDbList(session,sql, null, cls);
	}

	@Override
	public List<Object> queryDbList(DbStoreSession session,String sql, Object[] paras, Class<?> cls) throws StorehouseException {
		try {
			return getResult(session,sql, paras, cls);
		} catch (Exception e) {
			throw toStorehouseException(e);
		}
	}

	@Override
	public void save(DbStoreSession session,DbStoreable dbs) throws StorehouseException{
		try {
			// The map holds "insertSql", "parameters" and "PkValue"; after the insert the new
			// sequence id is written back into the entity, so it can later be updated or removed
			// by key.
			Map<String, Object> obj = getInsertStatement(dbs);
			this.executeStatement(session.getConnection(), obj.get("insertSql").toString(), (Object[])obj.get("parameters"));
			dbs.setPKValue(obj.get("PkValue"));
			session.putEntity(dbs, 0);
		} catch (Exception e) {
			throw toStorehouseException(e);
		}
	}
	/**
	 * Same SQL as save, but the generated id is not written back, so the entity keeps its previous
	 * key value.
	 */
	public void insert(DbStoreSession session,DbStoreable dbs) throws StorehouseException{

		try {
			Map<String, Object> obj = getInsertStatement(dbs);
			this.executeStatement(session.getConnection(), obj.get("insertSql").toString(), (Object[])obj.get("parameters"));
			session.putEntity(dbs, 0);
		} catch (Exception e) {
			throw toStorehouseException(e);
		}
	}
	@Override
	public void update(DbStoreSession session,DbStoreable dbs) throws StorehouseException{
		try {
			Map<String, Object> obj = getUpdateStatement(dbs);
			// The key value, when needed, is the last parameter, after all column values.
			this.executeStatement(session.getConnection(), obj.get("updateSql").toString(), (Object[])obj.get("parameters"));
			session.putEntity(dbs, 1);
		} catch (Exception e) {
			throw toStorehouseException(e);
		}
	}
	@Override
	public void remove(Storeable s) throws StorehouseException {
		// Runs the delete in its own transaction; a failure rolls back before being wrapped.
		DbStoreSession session = getDbStoreSession();
		try{
			session.beginTransaction();
			remove(session,(DbStoreable)s);
			session.commit();
		}catch (Exception e) {
			session.rollBack();
			throw toStorehouseException(e);
		} finally {
			if(session!=null){
				session.closeTransaction();
			}
		}
	}
	@Override
	public void remove(DbStoreSession session,DbStoreable dbs) throws StorehouseException{
		try {
			// E.g. table "t_user" with key "id" gives "delete from t_user where id=?", bound to
			// getPKValue.
			String deleteSql = "delete from " + dbs.getTableName() + " where " + dbs.getPKStr() + "=?";
			this.executeStatement(session.getConnection(), deleteSql, new Object[] { dbs.getPKValue() });
			session.putEntity(dbs, 2);
		} catch (Exception e) {
			throw toStorehouseException(e);
		}
	}
	@Override
	public void remove(Class<? extends Storeable> cls, Object pk) throws StorehouseException{
		DbStoreSession session = getDbStoreSession();
		try{
			session.beginTransaction();
			// The entity is looked up in memStore, not in the database, so only entities already
			// loaded can be removed this way.
			remove(session,(DbStoreable)queryOne(cls,pk));
			session.commit();
		}catch (Exception e) {
			session.rollBack();
			throw toStorehouseException(e);
		} finally {
			if(session!=null){
				session.closeTransaction();
			}
		}
	}

	@Override
	public void save(final Storeable data) {
		try{
		// The outer catch lets rethrow pass the StorehouseException from the inner catch through
		// this undeclared method.
		DbStoreSession session = getDbStoreSession();
		try{
			session.beginTransaction();
			save(session,(DbStoreable)data);
			session.commit();
		}catch (Exception e) {
			session.rollBack();
			throw toStorehouseException(e);
		} finally {
			if(session!=null){
				session.closeTransaction();
			}
		}
		}catch (Throwable t) {throw rethrow(t);}
	}

	@Override
	public void insert(final Storeable data) throws StorehouseException{
		DbStoreSession session = getDbStoreSession();
		try{
			session.beginTransaction();
			// Delegates to save(session, …), so the new id is written back here too.
			save(session,(DbStoreable)data);
			session.commit();
		}catch (Exception e) {
			session.rollBack();
			throw toStorehouseException(e);
		} finally {
			if(session!=null){
				session.closeTransaction();
			}
		}
	}

	@Override
	public void saveOrUpdate(final Storeable data) {
		// Chooses update when the key looks assigned and insert otherwise. Integer 0, an empty
		// string, any other Number whose longValue is 0, or null (which matches no instanceof) all
		// give insert. E.g. Integer 0 inserts, Long 5 updates, and a non-null UUID updates.
		boolean isupdate = false;
		DbStoreable dbs = (DbStoreable) data;
		Object value = dbs.getPKValue();
		if (value instanceof Integer) {
			Integer pk = (Integer) value;
			if (pk == null || pk == 0) {
				isupdate = false;
			} else {
				isupdate = true;
			}
		} else if (value instanceof String) {
			String pk = (String) value;
			if (pk == null || "".equals(pk)) {
				isupdate = false;
			} else {
				isupdate = true;
			}
		} else {
			isupdate = value instanceof Number ? ((Number) value).longValue() != 0 : value != null;
		}
		if (isupdate) {
			update(dbs);
		} else {
			save(dbs);
		}
	}

	@Override
	public void update(final Storeable dbs) {
		try{
		DbStoreSession session = getDbStoreSession();
		try{
			session.beginTransaction();
			update(session,(DbStoreable)dbs);
			session.commit();
		}catch (Exception e) {
			session.rollBack();
			throw toStorehouseException(e);
		} finally {
			if(session!=null){
				session.closeTransaction();
			}
		}
		}catch (Throwable t) {throw rethrow(t);}
	}

	private void serParameters(PreparedStatement ps, Object[] parameters) throws SQLException {
		// JDBC parameter indexes start at 1, so array element i is bound at i + 1; e.g. {"a", 3}
		// binds "a" at 1 and 3 at 2.
		for (int i = 0; i < parameters.length; i++) {
			Object value = parameters[i];
			if (value == null) {
				// Nulls are bound as a null string, whatever the column type.
				ps.setString(i + 1, null);
			} else if (value instanceof java.lang.Integer) {
				ps.setInt(i + 1, ((java.lang.Integer) value).intValue());
			} else if (value instanceof java.sql.Date) {
				// Date values are bound as a Timestamp with the same millisecond value, so the
				// time of day is kept.
				java.util.Date d = (java.sql.Date) value;
				ps.setTimestamp(i + 1, new Timestamp(d.getTime()));
			} else if (value instanceof java.util.Date) {
				java.util.Date d = (java.util.Date) value;
				ps.setTimestamp(i + 1, new Timestamp(d.getTime()));
			} else if (value instanceof java.sql.Timestamp) {
				ps.setTimestamp(i + 1, (java.sql.Timestamp) value);
			} else if (value instanceof java.lang.Boolean) {
				ps.setBoolean(i + 1, (java.lang.Boolean) value);
			} else if (value instanceof java.lang.Double) {
				ps.setDouble(i + 1, (java.lang.Double) value);
			} else {
				// Every other type, such as Long, Float or BigDecimal, is bound as its toString
				// text, e.g. 5L becomes "5".
				ps.setString(i + 1, value.toString());
			}
		}
	}

	@Override
	public String getName() {
		return uniname;
	}

	@Override
	public int queryCount(StoreQuery query) {
		// Count and query methods read only memStore, so they show what load put there, not the
		// live table.
		return memStore.queryCount(query);
	}

	@Override
	public int queryAllCount(Class<? extends Storeable> cls) {
		return memStore.queryAllCount(cls);
	}

	@Override
	public List<Storeable> queryAll(Class<? extends Storeable> cls) {
		return memStore.queryAll(cls);
	}

	@Override
	public Storeable queryFirst(StoreQuery query) {
		return memStore.queryFirst(query);
	}

	@Override
	public List<Storeable> queryList(StoreQuery query) {
		return memStore.queryList(query);
	}

	@Override
	public List<Storeable> queryList(Class<? extends Storeable> cls, Object pk) {
		return memStore.queryList(cls, pk);
	}

	@Override
	public List<Storeable> queryCloneList(Class<? extends Storeable> cls, Object pk) {
		return memStore.queryCloneList(cls, pk);
	}

	@Override
	public Storeable queryOne(Class<? extends Storeable> cls, Object pk) {
		return memStore.queryOne(cls, pk);
	}

	/**
	 * Any collection size other than 1, including empty, yields null.
	 */
	private Object getResult(Collection<Object> datas) {

		Object obj = null;
		if (datas != null && datas.size() == 1) {
			obj = datas.toArray()[0];
		}

		return obj;
	}

	private List<Object> getResult(String sql, Object[] orderObject, Class<?> cls) throws StorehouseException {
		DbStoreSession session = getDbStoreSession();
		try{
			// Even a read gets begin and commit so the private session ends its transaction;
			// failures roll back before being wrapped.
			session.beginTransaction();
			List<Object> result = getResult(session,sql, orderObject, cls);
			session.commit();
			return result;
		}catch (Exception e) {
			session.rollBack();
			throw toStorehouseException(e);
		} finally {
			if(session!=null){
				session.closeTransaction();
			}
		}
	}

	/**
	 * The result set and statement are closed in the finally block, result set first; the
	 * connection stays with the session. Errors are logged with the SQL and rethrown unchanged.
	 */
	private List<Object> getResult(DbStoreSession session,String sql, Object[] orderObject, Class<?> cls) {
		try{
		ResultSet rs = null;
		List<Object> result = new ArrayList<Object>();
		Connection con = session.getConnection();
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			if (orderObject != null) {
				serParameters(stmt, orderObject);
			}
			rs = stmt.executeQuery();
			result = getResult(rs, cls);
		} catch (Exception e) {
			log.error("query error,sql:" + sql, e);
			throw e;
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}

		}
		return result;
		}catch (Throwable t) {throw rethrow(t);}
	}
	
	@SuppressWarnings("unchecked")
	private List<Object> getResult(ResultSet rs, Class<?> cls) {
		try{
		List<Object> list = new ArrayList<Object>();
		ReflectUtil rfu = new ReflectUtil(cls);
		// Maps field names to types across cls and every superclass up to Object; a superclass
		// field with the same name is put later and replaces the subclass entry.
		Map<String, Class> fieldmap = new HashMap<String, Class>();
		Class subClass = cls;
		while (subClass != Object.class) {
			ReflectUtil rfuSub = new ReflectUtil(subClass);
			Field[] fields = rfuSub.getFields();
			for (int i = 0; i < fields.length; i++) {
				Field field = fields[i];
				fieldmap.put(field.getName(), field.getType());
			}
			subClass = subClass.getSuperclass();
		}
		boolean isFirstRow = true;
		while (rs.next()) {
			// Integer, Double or String as the target class reads only column 1 of each row, e.g.
			// "select count(*) from t" with Integer.class gives a one-element list.
			if (cls.equals(Integer.class)) {
				list.add(rs.getInt(1));
				continue;
			} else if (cls.equals(Double.class)) {
				list.add(rs.getDouble(1));
				continue;
			} else if (cls.equals(String.class)) {
				list.add(rs.getString(1));
				continue;
			}
			Object o = rfu.newInstance();
			ResultSetMetaData rsmd = rs.getMetaData();
			String field = null;
			Class fieldType;
			
			for (int i = 1; i <= rsmd.getColumnCount(); i++) {
				try {
					field = rsmd.getColumnName(i);
					// The column name is tried as given, then in lower case, so "USER_NAME"
					// matches field user_name but never userName.
					if (!fieldmap.containsKey(field)) {
						field = field.toLowerCase();
					}
					fieldType = fieldmap.get(field);
					if (fieldType == null) {
						// Unmatched columns are warned about on the first row only, so large
						// results do not repeat the warning.
						if (isFirstRow) {
							log.warn(cls.getName() + ":" + field + " in DB not in Bean.");
						}
						continue;
					}
					Method md = rfu.getMethod(field, "set", new Class[] { fieldType });
					Object val = getValue(rs, field, fieldType.getName());
					// A null value skips the setter, so the field keeps whatever the new instance
					// set.
					if (val != null)
						rfu.invokeMethod(o, md, val);
				} catch (Exception e) {
					// One bad column is logged and skipped, so a row can come back partly filled
					// instead of failing the query.
					log.error(cls.getName() + ":" + field, e);
				}
			}
			list.add(o);
			isFirstRow = false;
		}
		return list;
		}catch (Throwable t) {throw rethrow(t);}
	}

	private Object getValue(ResultSet rs, String field, String type) throws SQLException {
		// NULL is tested through getString first because getInt, getDouble and the like return 0
		// or false for SQL NULL.
		if (null == rs.getString(field)) {
			return null;
		}
		if (type.equals("java.lang.Integer") || type.equals("int")) {
			return rs.getInt(field);
		} else if (type.equals("java.lang.Long") || type.equals("long")) {
			return rs.getLong(field);
		} else if (type.equals("java.util.Date")) {
			// A Timestamp is a java.util.Date, so setters taking java.util.Date accept it.
			return rs.getTimestamp(field);
		} else if (type.equals("java.sql.Timestamp")) {
			return rs.getTimestamp(field);
		} else if (type.equals("java.lang.Boolean") || type.equals("boolean")) {
			return rs.getBoolean(field);
		} else if (type.equals("java.lang.Double") || type.equals("double")) {
			return rs.getDouble(field);
		} else if (type.equals("java.lang.Float") || type.equals("float")) {
			return rs.getFloat(field);
		} else {
			// All other field types receive the column's string form.
			return rs.getString(field);
		}
	}

	
	private Map<String,Object> getInsertStatement(DbStoreable obj){
		// Builds "insert into T (id,…) values(N,?,…)": the id is the next sequence number written
		// into the SQL text, not a bound parameter. Own fields are listed when their getter gives
		// non-null and the name does not contain "opType", "mem_" or "temp". Superclass fields are
		// then listed with the same filters plus "id", whatever their value. E.g. User{name="a",
		// age=null} extends Base{id, created} gives "insert into t_user (id,name,created)
		// values(42,?,?)" with parameters [name, created].
		try{
		Map<String,Object> map = new HashMap<String, Object>();
		ReflectUtil rfu = new ReflectUtil(obj.getClass());
		Field[] fields = rfu.getFields();
		String sql = "insert into " + obj.getTableName() + " (id,";
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			String fieldName = field.getName();
			field.setAccessible(true);
			// The raw field value only picks the getter prefix: "is" for a Boolean value,
			// otherwise "get", so a null Boolean uses "get".
			Object o = field.get(obj);
			String prefix = "get";
			if (o instanceof Boolean) {
				prefix = "is";
			}
			Object ov = rfu.getMethod(fieldName, prefix).invoke(obj);
			// null values and opType/mem_/temp fields are not stored
			if (ov == null) {
			} else if (fieldName.indexOf("opType") > -1 || fieldName.indexOf("mem_") > -1
					|| fieldName.indexOf("temp") > -1) {
			} else {
				sql += fieldName + ",";
			}
		}
		Class<?> currentCalss = obj.getClass();
		while (currentCalss != Object.class) { //父类至object
			currentCalss = currentCalss.getSuperclass();
			ReflectUtil crfu = new ReflectUtil(currentCalss); //父类字段
			Field[] cfields = crfu.getFields();
			for (int i = 0; i < cfields.length; i++) {
				Field field = cfields[i];
				if(field.getName().equals("id") || field.getName().indexOf("opType") > -1 || field.getName().indexOf("mem_") > -1
						|| field.getName().indexOf("temp") > -1){
					continue;
				}
				sql += field.getName() + ",";
			}
		}
		// Drops the trailing comma left by the last column.
		sql = sql.substring(0, sql.length() - 1);
		sql = sql + ") values(";
		Integer sequence = sequenceManager.getSeqId(obj.getClass());
		sql += sequence + ",";
		List<Object> params = new ArrayList<Object>();
		// Repeats the column pass with the same filters and order, so each listed column gets
		// exactly one "?" and one parameter.
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			String fieldName = field.getName();
			field.setAccessible(true);
			Object o = field.get(obj);
			String prefix = "get";
			if (o instanceof Boolean) {
				prefix = "is";
			}
			Object ov = rfu.getMethod(fieldName, prefix).invoke(obj);
			if (ov == null) {
			} else if (fieldName.indexOf("opType") > -1 || fieldName.indexOf("mem_") > -1
					|| fieldName.indexOf("temp") > -1) {
			} else {
				// Booleans in the subclass's own fields are sent as "1" or "0"; superclass
				// booleans are passed as Boolean and bound with setBoolean.
				if (ov instanceof Boolean) {
					if ((Boolean) ov) {
						ov = "1";
					} else {
						ov = "0";
					}
				}
				params.add(ov);
				sql = new StringBuilder(String.valueOf(sql)).append("?,").toString();
			}
		}
		currentCalss = obj.getClass();
		while (currentCalss != Object.class) {
			currentCalss = currentCalss.getSuperclass();
			ReflectUtil crfu = new ReflectUtil(currentCalss);
			Field[] cfields = crfu.getFields();
			for (int i = 0; i < cfields.length; i++) {
				Field field = cfields[i];
				String cfieldName = field.getName();
				if(cfieldName.equals("id") || cfieldName.indexOf("opType") > -1 || cfieldName.indexOf("mem_") > -1
						|| cfieldName.indexOf("temp") > -1){
					continue;
				}
				field.setAccessible(true);
				Object o = field.get(obj);
				String prefix = "get";
				if (o instanceof Boolean) {
					prefix = "is";
				}
				// Superclass values are read through the subclass's ReflectUtil, so inherited
				// getters must be reachable from the concrete class.
				Object cov = rfu.getMethod(cfieldName, prefix).invoke(obj);
				params.add(cov);
				sql = new StringBuilder(String.valueOf(sql)).append("?,").toString();
			}
		}
		sql = sql.substring(0, sql.length() - 1);
		sql += ")";
		Object[] paraObjs = new Object[params.size()];
		for (int i = 0; i < paraObjs.length; i++) {
			paraObjs[i] = params.get(i);
		}
		if (log.isDebugEnabled()) {
			log.debug(sql);
		}
		// The sequence id is returned so save can write it back into the entity.
		map.put("PkValue", sequence);
		map.put("insertSql", sql.toString());
		map.put("parameters", paraObjs);
		return map;
		}catch (Throwable t) {throw rethrow(t);}
	}
	
	private Map<String,Object> getUpdateStatement(DbStoreable obj){
		// Unlike insert, null values are included, so an update writes NULL to every listed
		// column. Fields are skipped when the name contains "opType", "temp" or "mem_" or equals
		// the key string, ignoring case. Superclass fields named "id" are skipped as well. E.g.
		// User{name, age} extends Base{id, created} with key "id" gives "update t_user set
		// name=?,age=?,created=? where id=?" with parameters [name, age, created, pk].
		try{
		Map<String,Object> map = new HashMap<String, Object>();
		ReflectUtil rfu = new ReflectUtil(obj.getClass());
		Field[] fields = rfu.getFields();
		List<Object> params = new ArrayList<Object>();
		String sql = "update " + obj.getTableName() + " set ";
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			String fieldName = field.getName();
			field.setAccessible(true);
			Object o = field.get(obj);
			String prefix = "get";
			if (o instanceof Boolean) {
				prefix = "is";
			}
			Object ov = rfu.getMethod(fieldName, prefix).invoke(obj);
			if (fieldName.indexOf("opType") > -1 || fieldName.indexOf("temp") > -1
					|| fieldName.indexOf("mem_") > -1 || obj.getPKStr().equalsIgnoreCase(fieldName)) {
			} else {
				if (ov instanceof Boolean) {
					if ((Boolean) ov) {
						ov = "1";
					} else {
						ov = "0";
					}
				}
				params.add(ov);
				sql += fieldName + "=?,";
			}
		}
		
		Class<?> currentCalss = obj.getClass();
		while (currentCalss != Object.class) {
			currentCalss = currentCalss.getSuperclass();
			ReflectUtil crfu = new ReflectUtil(currentCalss);
			Field[] cfields = crfu.getFields();
			for (int i = 0; i < cfields.length; i++) {
				Field field = cfields[i];
				String cfieldName = field.getName();
				if(cfieldName.equals("id")){
					continue;
				}
				field.setAccessible(true);
				Object o = field.get(obj);
				String prefix = "get";
				if (o instanceof Boolean) {
					prefix = "is";
				}
				Object cov = rfu.getMethod(cfieldName, prefix).invoke(obj);
				if (cfieldName.indexOf("opType") > -1 || cfieldName.indexOf("temp") > -1 || cfieldName.indexOf("mem_") > -1
						|| obj.getPKStr().equalsIgnoreCase(cfieldName)) {
				} else {
					params.add(cov);
					sql += cfieldName + "=?,";
				}
			}
		}
		
		sql = sql.substring(0, sql.length() - 1);
		String pkStr = obj.getPKStr();
		// A key string that contains "=" is used as the whole condition, e.g. "id=7" gives "where
		// id=7" with no key parameter.
		sql += " where " + obj.getPKStr();
		Object[] paraObjs = null;
		// a key string without "=" gets the key value as the last parameter
		if (pkStr.indexOf("=") == -1) {
			paraObjs = new Object[params.size() + 1];
			sql += "=?";
			paraObjs[params.size()] = obj.getPKValue();
		} else {
			paraObjs = new Object[params.size()];
		}
		for (int i = 0; i < params.size(); i++) {
			paraObjs[i] = params.get(i);
		}
		if (log.isDebugEnabled()) {
			log.debug(sql);
		}
		map.put("updateSql", sql.toString());
		map.put("parameters", paraObjs);
		return map;
		}catch (Throwable t) {throw rethrow(t);}
	}

	@Override
	public DbStoreable queryCloneFirst(StoreQuery query) {
		// The cast assumes memStore holds only DbStoreable objects, which holds for anything
		// loaded through this class.
		return (DbStoreable) memStore.queryCloneFirst(query);
	}

	@Override
	public List<Storeable> queryCloneList(StoreQuery query) {
		return memStore.queryCloneList(query);
	}

	@Override
	public DbStoreable queryCloneOne(Class<? extends Storeable> cls, Object pk) {
		return (DbStoreable) memStore.queryCloneOne(cls, pk);
	}

	@Override
	public void clear() {
		memStore.clear();
	}

	@Override
	public void clear(Class<? extends Storeable> cls) {
		memStore.clear(cls);
	}

	StorehouseException toStorehouseException(Throwable e){
		// An existing StorehouseException is returned as is, so repeated wrapping never nests it.
		if(e instanceof StorehouseException){
			return ((StorehouseException)e);
		}else{
			return new StorehouseException(e);
		}
	}

	/**
	 * 供单元测试使用
	 */
	public Map<String,Object> getInsertStatement4Unit(DbStoreable d){
		// Builds the SQL without running it, but still takes a new id from the sequence manager.
		return getInsertStatement(d);
		
	}
	/**
	 * 供单元测试使用
	 */
	public Map<String,Object> getUpdateStatement4Unit(DbStoreable d){
		return getUpdateStatement(d);
		
	}

	@Override
	public void executeSql(String sql, Object[] paras) {
		
	}

	@Override
	public List<Object> queryDbListBySql(String sql, Object[] paras) {
		return null;
	}
	
	@Override
	public void reloadAll() {
		throw new IllegalAccessError("not implements");
	}

	@Override
	public void loadAndRemove(Class<? extends DbStoreable> cls,
			Object[] paras, String sql, StoreQuery query) {
		throw new IllegalAccessError("not implements");
	}


	
	@Override
	public void loadAndRemove(Class<? extends DbStoreable> cls) {
		
		
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so a checked exception leaves a method that does
		// not declare it. The RuntimeException return type lets callers write "throw rethrow(t)",
		// so the compiler sees the catch block end.
		throw (T) thrown;
	}
	
}
