/*
 * Carries a list of query conditions, each an int type paired with a text condition. readFields
 * rebuilds the list from a short count followed by that many pairs, and writeFields emits the same
 * layout, so both sides must keep the int-then-text order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 *152981 实训员工 查询实训室
 *包含：
 *1：查询条件列表
	querySize 	short
	[	int 	quryType
	queryCondition 	string
	] 
 */
public class P152981 extends BaseJjhField {
	private static final long serialVersionUID = 366427411267215188L;
	
	//查询列表
	private List<QueryType> queryList;

	@Override
	public int id() {
		return 152981;
	}

	@Override
	protected void readFields() {
		short querySize = readShort();
		for (int i = 0; i < querySize; i++) {
			// Java evaluates arguments left to right, so the int type is read before the condition
			// text, which matches the order writeFields uses.
			QueryType queryType = new QueryType(readInt(),readText());//quryType 查询类型; queryCondition 查询条件
			this.addQueryList(queryType);
		}
	}

	@Override
	protected void writeFields() {
		if(null != queryList && queryList.size()!=0){
			int size = queryList.size();
			this.writeShort((short)size);
			for(int i=0;i<size;i++){
				QueryType queryType = queryList.get(i);
				writeInt(queryType.getQueryType());
				writeText(queryType.getQueryCondition());
			}
		}else{
			this.writeShort((short)0);
		}
	}

	/**
	 * @return the queryList
	 */
	public List<QueryType> getQueryList() {
		return queryList;
	}

	/**
	 * @param queryList the queryList to set
	 */
	public void setQueryList(List<QueryType> queryList) {
		this.queryList = queryList;
	}
	
	/**
	 * Creates the list on first use; readFields relies on this because the field starts out null.
	 */
	public void addQueryList(QueryType queryType){
		if(null == queryList){
			queryList = new ArrayList<QueryType>();
		}
		queryList.add(queryType);
	}

}
