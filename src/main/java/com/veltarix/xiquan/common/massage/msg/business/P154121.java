/*
 * Carries an employee id, a start and end Date, and a list of QueryType filters. k() reads
 * employeeId with c() and both dates with h(). It then takes a count from b() and builds one
 * QueryType per entry from c() and g(). l() emits the scalars in that same order, then the count
 * and each entry's type and condition. getCollisionObj() returns employeeId.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class P154121 extends BaseJjhField {
    private static final long serialVersionUID = -5823544829822992635L;

    /**
     * Package-private. It is the first value in both k() and l() and the object getCollisionObj()
     * returns.
     */
    int employeeId;
    private List<QueryType> queryList;
    private Date startTime;
    private Date endTime;

    @Override
    protected void k() {
        employeeId = c();
        startTime = h();
        endTime = h();

        short size = b();
        for (int i = 0; i < size; i++) {
            addQueryList(new QueryType(c(), g()));
        }
    }

    @Override
    protected void l() {

        a(employeeId);
        a(startTime);
        a(endTime);

        // The id and dates are already written, so a null or empty list contributes only a zero
        // count. Decoding that count leaves queryList null, not empty.
        if (queryList == null || queryList.size() == 0) {
            a((short) 0);
            return;
        }
        int size = queryList.size();
        // The short cast wraps above 32767, e.g. 40000 becomes -25536, and k()'s loop then runs
        // zero times.
        a((short) size);
        for (int i = 0; i < size; i++) {
            QueryType entity = queryList.get(i);
            a(entity.getQueryType());
            b(entity.getQueryCondition());
        }
    }

    @Override
    public int id() {
        return 154121;
    }

    /**
     * Boxes employeeId, so messages for the same employee return equal Integer objects.
     */
    @Override
    public Object getCollisionObj() {
        return employeeId;
    }

    public List<QueryType> getQueryList() {
        return queryList;
    }

    public void setQueryList(List<QueryType> queryList) {
        this.queryList = queryList;
    }

    public void addQueryList(QueryType query) {
        if (queryList == null) {
            queryList = new ArrayList<QueryType>();
        }
        queryList.add(query);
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
