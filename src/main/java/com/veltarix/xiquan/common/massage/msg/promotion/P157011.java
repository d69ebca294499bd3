/*
 * Holds message 157011: a short listSize plus a list of QueryType entries. k fills both from
 * successive b, c and g calls, building one QueryType per loop pass, and l hands the same values
 * to a and b in the same order, count first, so the two methods must change together.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

public class P157011 extends BaseJjhField {

	private static final long serialVersionUID = 7240767010912683310L;
	
	private short listSize;
	
	private List<QueryType> queryTypeList;
	@Override
	public int id() {
		return 157011;
	}
	@Override
	protected void k() {
		listSize = b();
		short len = b();
		// A zero or negative count skips the loop and leaves queryTypeList null, and entries
		// append to any list already present.
		for (int i=0;i<len;i++) {
			this.addQueryTypeList(new QueryType(c(),g()));
		}
	}
	
	
	@Override
	protected void l() {
		a(listSize);
		// Null and empty lists both send a count of 0.
		if(this.queryTypeList==null || this.queryTypeList.size()==0) {
			short len = 0;
			a(len);
		}else {
			int len = this.queryTypeList.size();
			short length = (short) len;
			a(length);
			for (int i=0;i<len;i++) {
				QueryType queryType = this.queryTypeList.get(i);
				a(queryType.getQueryType());
				b(queryType.getQueryCondition());
			}
		}
	}
	
	
	public short getListSize() {
		return listSize;
	}
	public void setListSize(short listSize) {
		this.listSize = listSize;
	}
	public List<QueryType> getQueryTypeList() {
		return queryTypeList;
	}
	public void setQueryTypeList(List<QueryType> queryTypeList) {
		this.queryTypeList = queryTypeList;
	}
	private void addQueryTypeList(QueryType queryType) {
		if(this.queryTypeList==null) {
			this.queryTypeList = new ArrayList<QueryType>();
		}
		this.queryTypeList.add(queryType);
	}
	
	

}
