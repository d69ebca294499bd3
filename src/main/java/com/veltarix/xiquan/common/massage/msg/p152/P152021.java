/*
 * Message 152021 carries an employee id and a list of typed query conditions. k assigns the id, a
 * short count and that many QueryType objects built from c and g, and l passes the same values
 * back in the same order. getCollisionObj returns the employee id as an Integer, or null when the
 * id is zero.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: 查询用户信息
 */
public class P152021 extends BaseJjhField {

	private static final long serialVersionUID = 1132409048951717718L;
	//员工ID
	private int employeeId;
	//查询类型
	private List<QueryType> queryList;
	
	@Override
	protected void k() {
		employeeId = c();
		short queryTypeSize = b();
		for (int i = 0; i < queryTypeSize; i++) {
			QueryType queryType = new QueryType(c(), g());
			addQueryList(queryType);
		}
	}

	@Override
	protected void l() {
		a(employeeId);
		if(null == queryList || queryList.size() == 0) {
			a((short)0);
		} else {
			int size = queryList.size();
			a((short)size);
			for (int i = 0; i < size; i++) {
				QueryType queryType =  queryList.get(i);
				a(queryType.getQueryType());
				b(queryType.getQueryCondition());
			}
		}
		
	}

	@Override
	public int id() {
		return 152021;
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

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}
	
	@Override
	public Object getCollisionObj() {
		// Zero is the default for an unset int field, so an instance whose employee id was never
		// set yields null here instead of a boxed 0.
		return employeeId == 0 ? null:employeeId;
	}
	
}
