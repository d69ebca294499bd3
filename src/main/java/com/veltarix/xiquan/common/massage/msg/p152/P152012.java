/*
 * Message 152012 follows the layout of 152011 but adds a return code after the employee id, and
 * each query entry carries a condition string next to its type. k assigns the id, the return code,
 * a short count and then that many type-condition pairs. l passes them in the same order, using a
 * for the numbers and b for each condition.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

public class P152012 extends BaseJjhField {

	private static final long serialVersionUID = -8291249652988795972L;
	//员工ID
	private int employeeId;
	//返回码
	private int returnCode;
	
	//查询类型
	private List<QueryType> queryList;

	@Override
	protected void k() {
		employeeId = c();
		returnCode = c();
		short queryTypeSize = b();
		for (int i = 0; i < queryTypeSize; i++) {
			
			QueryType queryType = new QueryType(c(), g());
			addQueryList(queryType);
		}
		
	}

	@Override
	protected void l() {
		a(employeeId);
		a(returnCode);
		
		if(null == queryList || queryList.size() == 0) {
			a((short)0);
		} else {
			int size = queryList.size();
			// The size is narrowed to short, so a list of 40000 entries would be passed as -25536,
			// and a negative count makes the loop in k run zero times.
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
		return 152012;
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

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	
	
	
}
