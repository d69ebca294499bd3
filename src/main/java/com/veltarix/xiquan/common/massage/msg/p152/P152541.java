/*
 * Carries a query: a counted list of query types, each an int type paired with a condition, then a
 * start date and an end date. Unlike the other bodies in this package, it has no trailing
 * extension strings.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 查询预警信息列表
 *
 */

public class P152541 extends BaseJjhField {

	private static final long serialVersionUID = 2046562026849054625L;
	/**
	 * 查询条件
	 */
	private List<QueryType> queryList;
	/**
	 * 查询时间范围  开始日期
	 */
	private Date startTime;
	/**
	 * 查询时间范围  结束日期
	 */
	private Date endTime;
	


	@Override
	protected void decodeBody() {
		// A count of zero or less reads no conditions, and the list then stays as it was.
		short queryCount = readShort();
		for(int i = 0; i < queryCount; i++) {
			// Java evaluates arguments from left to right, so the int type is read before the
			// condition, matching the write order in encodeBody.
			addQueryList(new QueryType(readInt(), readCondition()));
		}
		startTime = readDate();
		endTime = readDate();
	}
	
	@Override
	protected void encodeBody() {
		
		// A null or empty list is sent as a count of 0, and the start and end dates follow either
		// way.
		if (queryList == null || queryList.size() == 0) {
			writeShort((short) 0);
		} else {
			int count = queryList.size();
			writeShort((short) count);
			for (int i = 0; i < count; i++) {
				QueryType queryType = queryList.get(i);
				writeInt(queryType.getQueryType());
				writeCondition(queryType.getQueryCondition());
			}
		}
		writeDate(startTime);
		writeDate(endTime);
	}

	@Override
	public int id() {
		return 152541;
	}

	public List<QueryType> getQueryList() {
		return queryList;
	}

	public void setQueryList(List<QueryType> queryList) {
		this.queryList = queryList;
	}

	/**
	 * Creates the list on first add, so decoding can append to an object whose list is still null.
	 */
	public void addQueryList(QueryType queryList) {
		if (this.queryList == null) {
			this.queryList = new ArrayList<>();
		}
		this.queryList.add(queryList);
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

}
