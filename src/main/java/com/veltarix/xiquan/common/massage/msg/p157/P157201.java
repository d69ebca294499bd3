/*
 * Request carrying a list of query types, each a pair of an int type and a text condition.
 * writeBody sends a short count followed by each pair. readBody reads the count and rebuilds
 * QueryType objects in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * 按查询类型的列表请求
 *
 */
public class P157201 extends BaseJjhField{

	private static final long serialVersionUID = 551758394608704911L;

	//查询类型
	private List<QueryType> queryTypeList;

    public P157201() {
        super();
    }

    @Override
    public int id() {
        return 157201;
    }

	@Override
	protected void readBody() {
		
		// A count of 0 leaves queryTypeList null rather than empty, because addQueryTypeList
		// creates the list only on the first entry.
		int num=readShort();
		for(int i=0;i<num;i++){
			QueryType arg=new QueryType(readInt(), readText());
			this.addQueryTypeList(arg);
		}
	}

	@Override
	protected void writeBody() {
		// Null and empty lists both encode as count 0. For example, two entries encode as short 2,
		// int, text, int, text.
		if(queryTypeList==null || queryTypeList.size()==0){
			writeShort((short)0);	
		}else{
			int qlen=queryTypeList.size();
			writeShort((short)qlen);
			for (int i = 0; i < qlen; i++) {
				QueryType qt=queryTypeList.get(i);
				writeInt(qt.getQueryType());
				writeText(qt.getQueryCondition());
			}
		}	
	}

	public List<QueryType> getQueryTypeList() {
		return queryTypeList;
	}

	public void setQueryTypeList(List<QueryType> queryTypeList) {
		this.queryTypeList = queryTypeList;
	}

	private void addQueryTypeList(QueryType arg){
		if(queryTypeList==null){
			queryTypeList=new ArrayList<QueryType>();
		}
		queryTypeList.add(arg);
	}
}
