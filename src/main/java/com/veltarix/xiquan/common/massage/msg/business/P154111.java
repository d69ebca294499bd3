/*
 * Carries two ints, loginAccntId then bussinessLogId. k() reads them in that order from c(), and
 * l() emits them in the same order. getCollisionObj() returns loginAccntId boxed as an Integer.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P154111 extends BaseJjhField {
    private static final long serialVersionUID = -3994987500819362738L;
    private int loginAccntId;
    private int bussinessLogId;

    @Override
    protected void k() {
        loginAccntId = c();
        bussinessLogId = c();
    }

    @Override
    protected void l() {

        // Same order as k(): account id first, then log id.
        a(loginAccntId);
        a(bussinessLogId);
    }

    @Override
    public int id() {
        return 154111;
    }

    @Override
    public Object getCollisionObj() {
        return loginAccntId;
    }

    public int getLoginAccntId() {
        return loginAccntId;
    }

    public void setLoginAccntId(int loginAccntId) {
        this.loginAccntId = loginAccntId;
    }

    public int getBussinessLogId() {
        return bussinessLogId;
    }

    public void setBussinessLogId(int bussinessLogId) {
        this.bussinessLogId = bussinessLogId;
    }

}
