/*
 * Sends a login account ID and an alarm record ID as two consecutive ints. readFields must consume
 * them in the same order that writeFields emits them.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 携带登录账号ID和报警记录ID的请求
 */
public class P152841 extends BaseJjhField {

    private static final long serialVersionUID = -7994401263699268789L;

    /**
     * 用户登录账号ID
     */
    private int               loginAccntId;

    /**
     * 报警记录ID
     */
    private int               recordId;

    @Override
    protected void readFields() {
        loginAccntId = readInt();
        recordId = readInt();
    }

    @Override
    protected void writeFields() {
        writeInt(loginAccntId);
        writeInt(recordId);
    }

    @Override
    public int id() {
        return 152841;
    }

    @Override
    public Object getCollisionObj() {
        // Returns the account ID boxed as an Integer; recordId is not included.
        return loginAccntId;
    }


    public int getLoginAccntId() {
        return loginAccntId;
    }

    public void setLoginAccntId(int loginAccntId) {
        this.loginAccntId = loginAccntId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
