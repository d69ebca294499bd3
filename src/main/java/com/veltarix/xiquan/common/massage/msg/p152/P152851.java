/*
 * Carries a request for alarm records filtered by an employee ID, a start and end time, and a list
 * of typed query conditions. readFields and writeFields share one order: employee ID, start date,
 * end date, a short count, then each condition as an int type followed by text. Both sides must
 * change together.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 按员工、时间段和查询条件查询报警记录
 */
public class P152851 extends BaseJjhField {

    private static final long serialVersionUID = -5823544829822992635L;

    /**
     * 查询条件列表（查询类型 + 查询条件）
     */
    private List<QueryType> queryList;

    private Date            startTime;
    private Date            endTime;
    /**
     * 员工ID
     */
    private int             employeeId;

    @Override
    protected void readFields() {
        employeeId = readInt();
        startTime = readDate();
        endTime = readDate();
        // The count is a signed short, so only up to 32767 conditions round-trip. On a fresh
        // object a count of zero or less leaves queryList null.
        short len = readShort();
        for (int i = 0; i < len; i++) {
            addQueryList(new QueryType(readInt(),readText()));
        }
    }

    @Override
    protected void writeFields() {
        writeInt(employeeId);
        writeDate(startTime);
        writeDate(endTime);
        // Null and empty lists are indistinguishable on the wire; both are sent as a zero count.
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
        return 152851;
    }

    @Override
    public Object getCollisionObj() {
        // Returns the employee ID boxed as an Integer. Dates and conditions are not part of it.
        return employeeId;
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

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }
}
