/*
 * Carries query conditions as a short count followed by pairs of an int type and a text condition.
 * The reader builds each QueryType from the pair, and the writer emits both members in the same
 * order.
 */
package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 *153021       资讯信息查询首页消息
 * 
 * 包含:
 * 1    array　查询条件
 *          int     类型
 *          string  查询条件
 */
public class P153021 extends BaseJjhField {

	private static final long serialVersionUID = -2950460704954341543L;
	
	/**
	 * 查询的类型
	 */
	private List<QueryType> queryList;
	@Override
	public int id() {
		return 153021;
	}

	@Override
	protected void readFields() {
		short queryLen = readShort();
		for (int i = 0; i < queryLen; i++) {
			// The int is read before the text because Java evaluates constructor arguments left to
			// right.
			addQueryList(new QueryType(readInt(),readText()));
		}
	}

	@Override
	protected void writeFields() {
		// A null list and an empty list both produce a zero count.
		if (queryList != null && queryList.size() != 0) {
			int queryLen = queryList.size();
			writeShort((short) queryLen);
			for(int i =0 ;i<queryLen;i++){
				writeInt(queryList.get(i).getQueryType());
				writeText(queryList.get(i).getQueryCondition());
			}
			
		} else {
			writeShort((short) 0);
		}
	}
	
	public void addQueryList(QueryType type){
		if(queryList==null){
			queryList = new ArrayList<QueryType>();
		}
		queryList.add(type);
		
	}

	/**
	 * @return the queryList
	 */
	public List<QueryType> getQueryList() {
		return queryList;
	}

	/**
	 * @param queryList
	 *            the queryList to set
	 */
	public void setQueryList(List<QueryType> queryList) {
		this.queryList = queryList;
	}


}
