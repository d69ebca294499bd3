/*
 * Carries an employee's query for a date range, with a list of typed query conditions, as message
 * 152961. encodeBody writes the employee ID, two dates and a short count, then an int type plus a
 * text condition for each entry. decodeBody reads that sequence back, rebuilding each QueryType
 * through addQueryList.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class P152961 extends BaseJjhField {

	private static final long serialVersionUID = -5823544829822992635L;

	
	private int employeeId;
	/**
	 * 申请开始日期
	 */
	private Date startTime;
	/**
	 * 申请结束日期
	 */
	private Date endTime;
	
	/**
	 * Null until an add or set call. Decoding a count of 0 leaves it null.
	 */
	private List<QueryType> queryList;

	@Override
	protected void decodeBody() {
		this.employeeId = readInt();
		startTime = readDate();
		endTime = readDate();

		short listLength = readShort();
		for(int i = 0; i<listLength; i++){
			// Constructor arguments are evaluated left to right, so the int type is read before
			// the text condition, as encodeBody writes them.
			QueryType userinfo = new QueryType(readInt(), readText());
			addQueryList(userinfo);
		}
	}

	@Override
	protected void encodeBody() {
		writeInt(this.employeeId);
		writeDate(this.startTime);
		writeDate(this.endTime);
		if(this.queryList == null || this.queryList.size()==0){
			writeShort((short)0);
		}else{
			int listLen = this.queryList.size();
			// The count is a short, so the list must stay at or under 32767 entries.
			writeShort((short)listLen);
			for(int i=0; i<listLen; i++){
				QueryType info = this.queryList.get(i);
				writeInt(info.getQueryType());
				writeText(info.getQueryCondition());
			}
		}
	}

	@Override
	public int id() {
		return 152961;
	}

	@Override
	public Object getCollisionObj() {
		// The collision key is the employee ID, boxed to Integer.
		return this.employeeId;
	}

	public List<QueryType> getQueryList() {
		return queryList;
	}

	public void setQueryList(List<QueryType> queryList) {
		this.queryList = queryList;
	}
	
	public void addQueryList(QueryType queryType){
		if(queryList == null){
			queryList = new ArrayList<QueryType>();
		}
		this.queryList.add(queryType);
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

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

}
