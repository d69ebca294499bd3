/*
 * Pairs an int query type with a string condition. There is no no-argument constructor, and the
 * one-argument constructor leaves queryCondition null.
 */
package com.veltarix.xiquan.common.massage.bean;

public class QueryType {
	int queryType;
	String queryCondition;
	
	

	public String getQueryCondition() {
		return queryCondition;
	}

	public void setQueryCondition(String queryCondition) {
		this.queryCondition = queryCondition;
	}

	public int getQueryType() {
		return queryType;
	}

	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}

	public QueryType( int queryType ,String queryCondition){
		this.queryType = queryType;
		this.queryCondition = queryCondition;
	}
	
	public QueryType( int queryType){
		this.queryType = queryType;
	}
	
	
}
