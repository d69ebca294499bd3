/*
 * Wraps an iBATIS SQL map built from a configuration reader and exposes its data source settings,
 * raw connections, and namespaced select and insert calls. Each statement name is joined to its
 * namespace before it reaches the map. Any failure from the map is rethrown unchanged through
 * sneakyThrow.
 */
package com.velribex.storehouse.db;

import com.ibatis.common.jdbc.SimpleDataSource;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

import java.io.Reader;
import java.sql.Connection;
import java.util.List;

/**
 * <b>DB Client,主要负责连接DB，和实现各种SQL动作</b><br/>
 * <p>
 * DbClient实例与一个DataSource相关
 */
public class DbClient {

	private SqlMapClient sqlMap = null;
	//数据源对象
	private SimpleDataSource ds = null;

	public DbClient(Reader reader){
		try {
			sqlMap = SqlMapClientBuilder.buildSqlMapClient(reader);
			// The cast expects the configured data source to be a SimpleDataSource; if building or
			// casting fails, the error is only printed and sqlMap or ds stays null, so later calls
			// on them throw NullPointerException.
			ds = (SimpleDataSource)sqlMap.getDataSource();

		} catch(Exception e){
			System.err.println(e);
		}

	}
	public String getDbInfo() {
		StringBuffer sb = new StringBuffer();
		sb.append("db url:").append(getJdbcUrl());
		sb.append("\ndriver:").append(ds.getJdbcDriver());
		sb.append("\njdbc user name:").append(ds.getJdbcUsername());
		// The password is written as a fixed mask instead of being read from ds.
		sb.append("\njdbc pwd:").append("******");
		return sb.toString();
	}
	public String getJdbcUrl(){
		return ds.getJdbcUrl();
	}
	public String getJdbcDriver(){
		return ds.getJdbcDriver();
	}
	public String getJdbcUsername(){
		return ds.getJdbcUsername();
	}
	public String getJdbcPassword(){
		return ds.getJdbcPassword();
	}

	private String getNameSpace(String sqlMapNameSpace, String statement){
		StringBuilder sb = new StringBuilder();
		// For example, namespace "User" and statement "getById" give "User.getById".
		sb.append(sqlMapNameSpace).append(".").append(statement);
		return sb.toString();
	}
	/**
	 * 获取db connection
	 */
	public final Connection getConnection(){
		try{
			return sqlMap.getDataSource().getConnection();
		}catch(Throwable t){
			throw sneakyThrow(t);
		}
	}

	/**
	 * 执行Select
	 * @param sqlMapNameSpace
	 * @param statement
	 * @param parameterObject
	 */
	public final List<?> queryForObjectList(String sqlMapNameSpace, String statement, Object parameterObject) {
		try{
			return sqlMap.queryForList(getNameSpace(sqlMapNameSpace, statement), parameterObject);
		}catch(Throwable t){
			throw sneakyThrow(t);
		}
	}
	/**
	 * 执行Select
	 * @param sqlMapNameSpace
	 * @param statement
	 * @param parameterObject
	 */
	public final <T> List<T> queryList(String sqlMapNameSpace, String statement, Object parameterObject) {
		try{
			return (List<T>)sqlMap.queryForList(getNameSpace(sqlMapNameSpace, statement), parameterObject) ;
		}catch(Throwable t){
			throw sneakyThrow(t);
		}
	}
	/**
	 * 执行insert
	 * @param sqlMapNameSpace
	 * @param statement
	 * @param parameterObject
	 * @return 新增自增长主键的值
	 */
	public final Object insert(String sqlMapNameSpace, String statement, Object parameterObject) {
		try{
		        return sqlMap.insert(getNameSpace(sqlMapNameSpace, statement), parameterObject);
		}catch(Throwable t){
			throw sneakyThrow(t);
		}
	}

	// 不包装地重新抛出原始异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		// Erasure makes the cast to T unchecked at runtime, so checked exceptions such as
		// SQLException leave callers unwrapped and undeclared. The RuntimeException return type
		// exists only so callers can write throw sneakyThrow(t).
		throw (T) t;
	}

}
