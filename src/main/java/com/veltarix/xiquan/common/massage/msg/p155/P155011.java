/*
 * Carries a list of QueryType conditions for module 155011. l() emits a short count, then each
 * entry's type through a() and its condition through b(). k() rebuilds the list in that order,
 * taking the type from c() and the condition from g().
 */
package com.veltarix.xiquan.common.massage.msg.p155;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>查询洗浴中心/KTV哪类有包房交易中的包房信息 </p>查询洗浴中心/KTV哪类有包房交易中的包房信息
 * 消息基本信息：
 * 模块信息：155011
 *
 */
public class P155011 extends BaseJjhField {

	private static final long serialVersionUID = 5257155308451182552L;

	/** 查询条件 */
	private List<QueryType> queryList;

	@Override
	public int id() {
		return 155011;
	}
	
	@Override
	protected void k() {
		// The count is a short, so a zero or negative value runs no iterations. In that case
		// queryList is left as it was, which is null on a fresh instance, because the list is only
		// created inside addQueryList.
		short count = b();
		for (int i = 0; i < count; i++) {
			this.addQueryList(new QueryType(
					c(),
					g()));
		}
	}
	
	@Override
	protected void l() {
		// A null list and an empty list both go out as a count of 0, so k() on that data yields
		// null rather than an empty list.
		if (this.queryList == null || this.queryList.size() == 0) {
			a((short) 0);
		} else {
			int size = this.queryList.size();
			// Sizes above 32767 wrap in the cast. For example, 32768 becomes -32768, which k()'s
			// loop treats as zero entries.
			a((short) size);
			for (int i = 0; i < size; i++) {
				QueryType temp = this.queryList.get(i);
				a(temp.getQueryType());
				b(temp.getQueryCondition());
			}
		}
	}

	
	/**
	 * Creates the list on first use; later calls append to it.
	 */
	public void addQueryList(QueryType queryType) {
		if (this.queryList == null) {
			this.queryList = new ArrayList<QueryType>();
		}
		this.queryList.add(queryType);
	}	
	
	public List<QueryType> getQueryList() {
		return queryList;
	}

	public void setQueryList(List<QueryType> queryList) {
		this.queryList = queryList;
	}
}
