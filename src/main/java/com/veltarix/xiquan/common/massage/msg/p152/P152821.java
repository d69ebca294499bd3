/*
 * Carries a request for alarm records filtered by a login account ID, a start and end time, and a
 * list of typed query conditions, and converts it to and from the message stream. readFields and
 * writeFields walk the same order: account ID, start date, end date, a short count, then each
 * condition as an int type followed by text. Any change to one side must be made to the other.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 按登录账号、时间段和查询条件查询报警记录
 */
public class P152821 extends BaseJjhField {

    private static final long serialVersionUID = -3994987500819362738L;

    /**
     * 查询条件列表（查询类型 + 查询条件）
     */
    private List<QueryType> queryList;

    private Date            startTime;
    private Date            endTime;
    /**
     * 用户登录账号ID
     */
    private int             loginAccntId;

    @Override
    protected void readFields() {
        loginAccntId = readInt();
        startTime = readDate();
        endTime = readDate();
        // The count is a signed short, so the list round-trips only up to 32767 entries. On a
        // fresh object a count of zero or less skips the loop and leaves queryList null rather
        // than empty.
        short len = readShort();
        for (int i = 0; i < len; i++) {
            addQueryList(new QueryType(readInt(),readText()));
        }
    }

    @Override
    protected void writeFields() {
        writeInt(loginAccntId);
        writeDate(startTime);
        writeDate(endTime);
        // A null list and an empty one both go out as a zero count, so the reader cannot tell them
        // apart.
        if (null == queryList || queryList.size() == 0) {
            writeShort((short) 0);
        } else {
            int len = queryList.size();
            writeShort((short) len);
            for (int i = 0; i < len; i++) {
                QueryType queryType = queryList.get(i);
                writeInt(queryType.getQueryType());
                writeText(queryType.getQueryCondition());
            }
        }
    }

    @Override
    public int id() {
        return 152821;
    }

    @Override
    public Object getCollisionObj() {
        // Returns the login account ID boxed as an Integer. The time range and conditions take no
        // part.
        return loginAccntId;
    }

    public List<QueryType> getQueryList() {
        return queryList;
    }

    public void setQueryList(List<QueryType> queryList) {
        this.queryList = queryList;
    }

    public void addQueryList(QueryType queryType) {
        if (null == this.queryList) {
            this.queryList = new ArrayList<QueryType>();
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

    public int getLoginAccntId() {
        return loginAccntId;
    }

    public void setLoginAccntId(int loginAccntId) {
        this.loginAccntId = loginAccntId;
    }
}
