/*
 * Carries a list of QueryType entries, each built from a c() value followed by a g() value. k()
 * takes an entry count from b() and rebuilds the list. l() passes the count as a short to a(),
 * then each entry's query type to a() and its condition to b(), in that same order.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 查询各消费类型的可用消费项
 *
 */
public class P156261 extends BaseJjhField{

	private static final long serialVersionUID = 5474035679450921126L;

	private List<QueryType> queryTypeList;
	
	@Override
	public int id() {
		return 156261;
	}
	
	@Override
	protected void k() {
		int size = b(); //queryTypeList的数量
		for (int i = 0; i < size; i++) {
			addQueryTypeList(new QueryType(c(), g()));
		}
	}
	
	@Override
	protected void l() {
		if( null == queryTypeList || queryTypeList.size() == 0){
			// A null list and an empty list both give a count of 0. k() on that input adds
			// nothing, so queryTypeList stays null rather than empty.
			a((short)0);
		}else{
			int size = queryTypeList.size();
			a((short)size);
			for(int i=0; i<size; i++){
				QueryType queryType = queryTypeList.get(i);
				a(queryType.getQueryType());
				b(queryType.getQueryCondition());
			}
		}
	}

	public List<QueryType> getQueryTypeList() {
		return queryTypeList;
	}

	public void setQueryTypeList(List<QueryType> queryTypeList) {
		this.queryTypeList = queryTypeList;
	}
	
	private void addQueryTypeList(QueryType queryType){
		if (this.queryTypeList == null) {
			this.queryTypeList = new ArrayList<QueryType>();
		}
		this.queryTypeList.add(queryType);
	}
}
