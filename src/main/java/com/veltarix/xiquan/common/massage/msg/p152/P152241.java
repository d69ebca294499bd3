/*
 * Carries only a counted list of query entries, each an int type and a condition string, read and
 * written in the same order by decodeBody and encodeBody.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工查询
 */
public class P152241 extends BaseJjhField {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 366427411267215188L;
	
	private List<QueryType> queryList;

	@Override
	protected void decodeBody() {
		
		// 查询类型的个数
		short numberOfQuery = readShort();
		// 查询类型
		for(int i=0;i<numberOfQuery;i++){
			// Arguments are evaluated left to right, so the int is read before the string, just as
			// encodeBody writes them.
			QueryType query = new QueryType(readInt(), readString());
			addQueryList(query);
		}
	}

	@Override
	protected void encodeBody() {
		
		// A null or empty list becomes a single zero count, which decodes back to a null list.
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
		return 152241;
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
	
	
}
