/*
 * Holds a list of query entries, each a type number and a condition string, followed by one start
 * time and one end time. k fills them from successive calls and l passes them back out in the same
 * order, count first.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class P157271  extends BaseJjhField{
	
	private static final long serialVersionUID = -1050154024278155169L;

	//	|                                   short      查询数目N                         |
	//	|---------------------------------------------------------|

	//	|                                   int    查询对象类型                            |
	//	|---------------------------------------------------------|
	//	|                                  String  查询对象条件                            | 
	//	|变长                                                     |变长                                                     |
	//	|---------------------------------------------------------| 
	//	|                                   date    开始时间                            |
	//	|---------------------           -------------------------|
	//	|                                   date    结束时间                            |
	//	|---------------------           -------------------------|

	private List<QueryType>  queryList;
	/**
	 * These are package-private, so classes in this package can set the range directly as well as
	 * through the setters.
	 */
	Date  startTime;           
	Date  endTime;            
	
	
	@Override
	protected void k() {
	
		short  num = b();
		
		for (int i = 0 ; i < num ; i++) {
			// Java evaluates constructor arguments left to right, so c() runs before g() and the
			// type is taken ahead of the condition.
			QueryType query = new  QueryType(c(), g());
			addQueryList(query);
		}
		// Both dates are taken once, after the whole query loop, not per entry.
		startTime = h();
		endTime = h();
	}

	@Override
	protected void l() {
		
		// A null or empty list gives a zero count; a list beyond 32767 entries wraps when its size
		// is cast to short.
		if(queryList!=null && queryList.size()!=0){
			int num = queryList.size();
			a((short)num);
			for(int i=0;i<num;i++){
				QueryType query = queryList.get(i);
				a(query.getQueryType());
				b(query.getQueryCondition());
			}
		}else{
			a((short)0);
		}
		a(startTime);
		a(endTime);
	}


	/**
	 * This is public and lazy: the list is created on the first add, so an instance with no
	 * queries returns null from getQueryList.
	 */
	public void addQueryList(QueryType query) {
		if(queryList==null){
			queryList = new ArrayList<QueryType>();
		}
		queryList.add(query);
	}


	@Override
	public int id() {
		return 157271;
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
