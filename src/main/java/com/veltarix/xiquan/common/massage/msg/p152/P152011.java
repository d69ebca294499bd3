/*
 * Message 152011 carries an employee id and a list of query types. k assigns the id, then a short
 * count, then builds one QueryType per entry from a call to c and appends it through addQueryList.
 * l passes the id, the count as a short and each entry's query type, in that order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

public class P152011 extends BaseJjhField {

	private static final long serialVersionUID = -6451905565063220403L;
	//员工ID
	private int employeeId;
	
	//查询类型
	private List<QueryType> queryList;

	@Override
	protected void k() {
		employeeId = c();
		short queryTypeSize = b();
		for (int i = 0; i < queryTypeSize; i++) {
			
			QueryType queryType = new QueryType(c());
			addQueryList(queryType);
		}
	}

	@Override
	protected void l() {
		a(employeeId);
		
		// A null list and an empty list both give a count of zero, and reading a zero count back
		// leaves queryList null because addQueryList is never reached.
		if(null == queryList || queryList.size() == 0) {
			a((short)0);
		} else {
			int size = queryList.size();
			a((short)size);
			for (int i = 0; i < size; i++) {
				a(queryList.get(i).getQueryType());
			}
		}
	
	}

	@Override
	public int id() {
		return 152011;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public List<QueryType> getQueryList() {
		return queryList;
	}

	public void setQueryList(List<QueryType> queryList) {
		this.queryList = queryList;
	}
	
	public void addQueryList(QueryType queryType) {
		if(null == queryList) {
			queryList = new ArrayList<QueryType>();
		}
		
		queryList.add(queryType);
	}
	
	
}
