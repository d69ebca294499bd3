/*
 * Carries a login made from one server to another: client type, client version, login name, mCode
 * and password. readBody fills the fields and writeBody emits them in the same order, clientType
 * as an int first, then four strings; P159022 in this package carries the answer.
 */
package com.veltarix.xiquan.common.massage.msg.onlineuid;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 服务器间登录
 */
public class P159021 extends BaseJjhField {
    private static final long serialVersionUID = -7423160385260571962L;

    private int clientType;
    private String clientVersion;
    private String loginName;
    private String mCode;
    private String password;

    @Override
    protected void readBody() {
        // This order must match writeBody field for field, or every later string is read into the
        // wrong field.
        this.clientType = readInt();
        this.clientVersion = readString();
        this.loginName = readString();
        this.mCode = readString();
        this.password = readString();
    }

    @Override
    protected void writeBody() {
        writeInt(this.clientType);
        writeString(this.clientVersion);
        writeString(this.loginName);
        writeString(this.mCode);
        writeString(this.password);
    }

    @Override
    public int id() {
        return 159021;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
     * Named getmCode, not getMCode, so JavaBeans introspection maps it to the property mCode.
     */
    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
