/*
 * Carries a terminal marker string and a counted list of query entries, each an int type paired
 * with a condition string. decodeBody and encodeBody share the same order: the marker string, a
 * short count, then an int and a string for each entry.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询网点
 */
public class P152231 extends BaseJjhField {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 4311404088806706254L;
	
	private List<QueryType> queryList;
	
	/**
	 * 终端标识
	 */
	private String clientMarks;

	@Override
	protected void decodeBody() {

		this.clientMarks = readString();
		
		// 查询类型的个数
		short numberOfQuery = readShort();
		// 查询类型
		for(int i=0;i<numberOfQuery;i++){
			// Java evaluates constructor arguments left to right, so the int is consumed before
			// the string, which matches the order encodeBody writes them.
			QueryType query = new QueryType(readInt(), readString());
			addQueryList(query);
		}
	}

	@Override
	protected void encodeBody() {
		writeString(this.clientMarks);
		
		// Null or empty lists still emit a zero count, so the reader stops right after the marker.
		if(queryList == null || queryList.size() == 0){
			writeShort((short)0);
			return;
		}
		
		// 查询类型的个数
		int numberOfQuery = queryList.size();
		writeShort((short)numberOfQuery);
		
		for(int i=0;i<numberOfQuery;i++){
			QueryType query = queryList.get(i);
			writeInt(query.getQueryType());
			writeString(query.getQueryCondition());
		}
	}

	@Override
	public int id() {
		return 152231;
	}

	public List<QueryType> getQueryList() {
		return queryList;
	}

	public void setQueryList(List<QueryType> queryList) {
		this.queryList = queryList;
	}

	public void addQueryList(QueryType query) {
		if(this.queryList == null){
			this.queryList = new ArrayList<QueryType>();
		}
		this.queryList.add(query);
	}

	public String getClientMarks() {
		return clientMarks;
	}

	public void setClientMarks(String clientMarks) {
		this.clientMarks = clientMarks;
	}
	
}
