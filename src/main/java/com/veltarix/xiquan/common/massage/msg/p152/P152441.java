/*
 * Carries a query request with two dates, a short count and that many pairs of int query type and
 * text condition, the same layout as messages 152411 and 152421. decodeBody appends each decoded
 * pair through addQueryList, and encodeBody writes dates, count and pairs in the same order. id()
 * returns 152441.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class P152441 extends BaseJjhField {

    /**
     --Request
     Date     startTime; 开始时间
     Date     endTime; 结束时间
     short    count;    查询信息List<QueryCondition>数量
     List<QueryCondition>{
     int queryType; 查询类型
     String queryCondition;查询条件
     }
     */

    private static final long serialVersionUID = 7751539883601449521L;

    private List<QueryType> queryList;
	private Date startTime;
	private Date endTime;

    @Override
    protected void decodeBody() {
        startTime = readDate();
        endTime = readDate();
        short count = readShort();
        for (int i = 0; i < count; i++) {
            // Arguments are evaluated left to right, so readInt runs before readText, in step with
            // encodeBody.
            addQueryList(new QueryType(readInt(), readText()));
        }
    }

    @Override
    protected void encodeBody() {
        this.writeDate(startTime);
        this.writeDate(endTime);
        // A null or empty list is written as a count of 0, and the decoder then leaves queryList
        // null.
        if (queryList == null || queryList.size()==0) {
            this.writeShort((short) 0);
        }else{
            int size = queryList.size();
            this.writeShort((short) size);
            for (int i = 0; i < size; i++) {
                this.writeInt(queryList.get(i).getQueryType());
                this.writeText(queryList.get(i).getQueryCondition());
            }
        }
    }

    @Override
    public int id() {
        return 152441;
    }

	public List<QueryType> getQueryList() {
		return queryList;
	}

	public void setQueryList(List<QueryType> queryList) {
		this.queryList = queryList;
	}
	
	/**
	 * The first call creates the ArrayList, so entries can be added before any list is set.
	 */
	public void addQueryList(QueryType queryType) {
		if (queryList == null) {
			queryList = new ArrayList<>();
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
    
    
}
