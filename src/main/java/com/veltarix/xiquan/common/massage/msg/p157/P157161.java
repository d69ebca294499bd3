/*
 * Order reply made wholly of strings: order number, error code, response text and two spare
 * strings, written and read in that sequence. getCollisionObj returns orderNo, so the order number
 * is this message's collision object. It is null until set or read.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 订单返回
 *
 */
public class P157161 extends BaseJjhField{

    private static final long serialVersionUID = 2047316874011354662L;

    private String orderNo;
    private String errCode;
    private String rspStr;
    

    private String extend1;

    private String extend2;

    public P157161() {
        super();
    }

    @Override
    public int id() {
        return 157161;
    }

    @Override
    public Object getCollisionObj() {
        return orderNo;
    }

    @Override
    protected void readBody() {
        // Every field is a string, so the layout is five readString calls. The error code is kept
        // as text and is not parsed into a number.
        this.orderNo=readString();
        this.errCode=readString();
        this.rspStr=readString();
        this.extend1=readString();
        this.extend2=readString();
    }

    @Override
    protected void writeBody() {
        writeString(this.orderNo);
        writeString(this.errCode);
        writeString(this.rspStr);
        writeString(this.extend1);
        writeString(this.extend2);

    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

	public String getErrCode() {
		return errCode;
	}

	public String getRspStr() {
		return rspStr;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public void setRspStr(String rspStr) {
		this.rspStr = rspStr;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

}
