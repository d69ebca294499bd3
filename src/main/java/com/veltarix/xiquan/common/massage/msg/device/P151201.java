/*
 * Carries a request holding a list of QueryType entries. k reads a count from b and then one c
 * value and one g value per entry. l writes a short count and then each entry's type and condition
 * in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求消息
 */
public class P151201 extends BaseJjhField{

	private static final long serialVersionUID = -623765941918939416L;
	
	private List<QueryType> queryTypeList;

	@Override
	protected void k() {
		// If the count is zero or less, the loop adds nothing and the list stays null on a new
		// object.
		int size = b();
        for (int i = 0; i < size; i++) {
        	QueryType queryType = new QueryType(c(),g());
        	addQueryTypeList(queryType);
        }
	}

	@Override
	protected void l() {
		// Both a null and an empty list write count 0, and the short cast wraps sizes above 32767.
		if(queryTypeList == null || queryTypeList.size() == 0) {
			a((short)0);
		} else {
			int size = queryTypeList.size();
			 a((short)size);
			 for (int i = 0; i < size; i++) {
				 QueryType queryType = queryTypeList.get(i);
				 a(queryType.getQueryType());
				 b(queryType.getQueryCondition());
			 }
		}
	}

	@Override
	public int id() {
		return 151201;
	}

	public List<QueryType> getQueryTypeList() {
		return queryTypeList;
	}

	public void setQueryTypeList(List<QueryType> queryTypeList) {
		this.queryTypeList = queryTypeList;
	}
	
	private void addQueryTypeList(QueryType queryType) {
		if(this.queryTypeList == null) {
			this.queryTypeList = new ArrayList<QueryType>();
		}
		this.queryTypeList.add(queryType);
	}
}
