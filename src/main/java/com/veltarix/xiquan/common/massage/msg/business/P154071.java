/*
 * Holds a list of QueryType entries. k() takes a count from b() and builds one QueryType per
 * iteration from c() and g(). l() emits the count with a() and then each entry's type and
 * condition.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

public class P154071 extends BaseJjhField {
    private static final long serialVersionUID = -665942231060527714L;

    private List<QueryType> queryList;

    @Override
    public int id() {
        return 154071;
    }

    @Override
    protected void k() {
        short size = b();
        for(int i = 0 ; i < size ; i++){
            addQueryList(new QueryType(c(), g()));
        }
    }

    @Override
    protected void l() {
        // A null list and an empty list both go out as a zero count. Reading that count back never
        // calls addQueryList, so queryList stays null rather than empty.
        if (queryList == null || queryList.size() == 0) {
            a((short) 0);
            return;
        }
        int size = queryList.size();
        // The cast wraps sizes above 32767: 40000 becomes -25536, and k()'s loop runs zero times
        // for a negative count.
        a((short) size);
        for (int i = 0; i < size; i++) {
            QueryType entity = queryList.get(i);
            a(entity.getQueryType());
            b(entity.getQueryCondition());
        }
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
}
