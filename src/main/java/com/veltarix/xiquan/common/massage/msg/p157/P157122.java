/*
 * Carries an order-status reply: a return code, the order number, an integer status and two spare
 * strings. writeBody emits them as int, string, int, string, string, and readBody reads them back
 * in that same sequence. Adding or reordering a field therefore means changing both methods
 * together.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 订单状态返回
 *
 */
public class P157122 extends BaseJjhField{

    private static final long serialVersionUID = 3563681934122004876L;

    private int returnCode;
    //订单号
    private String orderNo;
    //订单状态
    private int orderStatus;

    private String extend1;
	private String extend2;

    public P157122() {
        super();
    }

    @Override
    public int id() {
        return 157122;
    }

    @Override
    protected void readBody() {
        // Reads in exactly the order writeBody writes. Nothing marks where one field ends and the
        // next begins, so reading out of order shifts every later value.
        this.returnCode=readInt();

        this.orderNo=readString();
        this.orderStatus=readInt();

        this.extend1=readString();
        this.extend2=readString();
    }

    @Override
    protected void writeBody() {
        writeInt(this.returnCode);
        writeString(this.orderNo);
        writeInt(this.orderStatus);
        writeString(this.extend1);
        writeString(this.extend2);

    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getExtend1() {
        return extend1;
    }

    public String getExtend2() {
        return extend2;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }
    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
