/*
 * Carries a list of typed query conditions followed by a start and an end time for message 152201,
 * with no employee id. k takes a short count, then that many QueryType entries of type and
 * condition, then both times from h. l passes the count, the entries and the two dates in the same
 * order.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 获取员工统计信息
 *
 */
public class P152201 extends BaseJjhField {

	private static final long serialVersionUID = 7828784833432895387L;
	
	//查询类型
	private List<QueryType> queryList;
	// 开始时间查询条件
	Date startTime;
	// 结束时间查询条件
	Date endTime;
	
	@Override
	protected void k() {
		
		short queryTypeSize = b();
		for (int i = 0; i < queryTypeSize; i++) {
			QueryType queryType = new QueryType(c(), g());
			addQueryList(queryType);
		}
		
		startTime = h();
		endTime = h();
	}

	@Override
	protected void l() {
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
		// Both dates follow the list block in k and l alike, so that block must keep the same
		// shape in both methods. Null dates are handed to a unchanged.
		a(startTime);
		a(endTime);
	}
	
	public void addQueryList(QueryType queryType) {
		if(null == queryList) {
			queryList = new ArrayList<QueryType>();
		}
		
		queryList.add(queryType);
	}

	
	@Override
	public int id() {
		return 152201;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public List<QueryType> getQueryList() {
		return queryList;
	}

	public void setQueryList(List<QueryType> queryList) {
		this.queryList = queryList;
	}
	
	
}
