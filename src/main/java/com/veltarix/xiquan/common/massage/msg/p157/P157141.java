/*
 * Records a pay count for a group-purchase team: a group, a count, a count type, an employee id,
 * an order number, a memo and one spare string. writeBody sends the four ints followed by the
 * three strings, and readBody takes them back in the same sequence into the same fields.
 * getCollisionObj exposes groupId, so two messages for the same group return equal collision
 * objects.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 团购组队PAY计数记录
 *
 */
public class P157141 extends BaseJjhField{

    private static final long serialVersionUID = -5268259993978054909L;

    private int groupId;
    private int payCount;
    private int countType;
    private int employeeId;
    private String orderNo;
    private String memo;
    private String extend1;

    public P157141() {
        super();
    }

    @Override
    public Object getCollisionObj() {
        // The int is autoboxed to an Integer, so equal group ids give objects that are equal under
        // equals.
        return groupId;
    }

    @Override
    public int id() {
        return 157141;
    }

    @Override
    protected void readBody() {
        // All four ints come before any string, and the reader relies on this exact layout. Any
        // field added to writeBody must be added here at the same position.
        this.groupId=readInt();
        this.payCount=readInt();
        this.countType=readInt();
        this.employeeId=readInt();
        this.orderNo=readString();
        this.memo=readString();
        this.extend1=readString();
    }

    @Override
    protected void writeBody() {
        writeInt(this.groupId);
        writeInt(this.payCount);
        writeInt(this.countType);
        writeInt(this.employeeId);
        writeString(this.orderNo);
        writeString(this.memo);
        writeString(this.extend1);
    }

    public int getGroupId() {
        return groupId;
    }

    public int getPayCount() {
        return payCount;
    }

    public int getCountType() {
        return countType;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMemo() {
        return memo;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public void setCountType(int countType) {
        this.countType = countType;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }
}
