/*
 * Returns the data for an order: a return code, the order number, app id, partner id, prepay id,
 * nonce string, signature string and timestamp, plus two spare strings. Only the return code is an
 * int; the other nine fields travel as strings. writeBody sends them in declaration order, and
 * readBody reads them back in that same order. toString prints every field.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 微信订单返回
 *
 */
public class P157152 extends BaseJjhField{

    private static final long serialVersionUID = 932686218478962840L;

    private int rtnCode;
    private String orderNo;

    private String appId;
    private String partnerId;
    private String prepayId;
    private String noncestr;
    private String signStr;
    /**
     * Held as a String rather than a number, so it is written and read with writeString and
     * readString and passes through unchanged.
     */
    private String timestamp;

    private String extend1;
	private String extend2;

    public P157152() {
        super();
    }

    @Override
    public int id() {
        return 157152;
    }

    @Override
    protected void readBody() {
        // Values carry no tags to match on; all ten are read by position. Inserting a field
        // anywhere in writeBody without inserting it here at the same spot shifts every value
        // after it.
        this.rtnCode=readInt();
        this.orderNo=readString();
        this.appId=readString();
        this.partnerId=readString();
        this.prepayId=readString();
        this.noncestr=readString();
        this.signStr=readString();
        this.timestamp=readString();
        this.extend1=readString();
        this.extend2=readString();
    }

    @Override
    protected void writeBody() {
        writeInt(this.rtnCode);
        writeString(this.orderNo);
        writeString(this.appId);
        writeString(this.partnerId);
        writeString(this.prepayId);
        writeString(this.noncestr);
        writeString(this.signStr);
        writeString(this.timestamp);
        writeString(this.extend1);
        writeString(this.extend2);

    }

    public int getRtnCode() {
        return rtnCode;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setRtnCode(int rtnCode) {
        this.rtnCode = rtnCode;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getSignStr() {
        return signStr;
    }

    public String getExtend2() {
        return extend2;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }
    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

	@Override
	public String toString() {
		// Lists all ten fields, signStr and noncestr included, in the same order as the encoded
		// layout.
		return "P157152 [rtnCode=" + rtnCode + ", orderNo=" + orderNo
				+ ", appId=" + appId + ", partnerId=" + partnerId
				+ ", prepayId=" + prepayId + ", noncestr=" + noncestr
				+ ", signStr=" + signStr + ", timestamp=" + timestamp
				+ ", extend1=" + extend1 + ", extend2=" + extend2 + "]";
	}

    
}
