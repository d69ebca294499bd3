/*
 * Carries the answer to a server-to-server login: a login type byte, the user id, the uid string
 * and an extend string, read by readBody and written by writeBody in that one order.
 */
package com.veltarix.xiquan.common.massage.msg.onlineuid;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 服务器间登录的应答
 */
public class P159022 extends BaseJjhField {
    private static final long serialVersionUID = 2891502736512296317L;

    /**
     * Kept as a byte and written as one byte; a caller casting a code such as 200 to byte gets
     * -56.
     */
    private byte loginType;
    private int userId;
    private String uid;
    private String extend;

    @Override
    protected void readBody() {
        this.loginType = readByte();
        this.userId = readInt();
        this.uid = readString();
        this.extend = readString();
    }

    @Override
    protected void writeBody() {
        writeByte(this.loginType);
        writeInt(this.userId);
        writeString(this.uid);
        writeString(this.extend);
    }

    @Override
    public int id() {
        return 159022;
    }

    public byte getLoginType() {
        return loginType;
    }

    public void setLoginType(byte loginType) {
        this.loginType = loginType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
