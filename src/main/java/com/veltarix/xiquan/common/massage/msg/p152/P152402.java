/*
 * Carries a response with a return code and a list of employee balance flow records. decodeBody
 * reads a short count and then that many records, building each EmployeeBalanceFlowRecord from
 * fourteen values read in order and appending it through addEmpBalanceFlowRecordList. encodeBody
 * writes the same count and the same fourteen values per record. The list is created lazily, so it
 * stays null until a record is added, and id() returns 152402.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.EmployeeBalanceFlowRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P152402 extends BaseJjhField {

    /**
     * 余额流水记录
     * --Response
     * 
     * int return_code;    返回码
     * short count;     List<BalanceFlowRecord>数量
     * List<BalanceFlowRecord>{
     *     int id;//id
     *     int flow_type;//交易流水类型
     *     int business_type;//业务类型
     *     int business_id;//业务id
     *     int employee_id;//员工id
     *     int site_id;
     *     int payment_type;//交易方式
     *     String trade_description;//交易描述
     *     double trade_amount;//交易价格
     *     double point_change;//积分变动值（总）
     *     double point_balance;//积分余额(总)
     *     Date created_at;//创建时间
     *     String extend1;
     *     String extend2;
     * }
     */

    private static final long serialVersionUID = 8079019623953902021L;

    private int returnCode;

	/**
	 * This stays null until decodeBody adds a record or a caller sets a list. encodeBody treats
	 * null and empty alike.
	 */
	private List<EmployeeBalanceFlowRecord> empBalanceFlowRecordList;

	@Override
    protected void decodeBody() {
        returnCode = readInt();
        // The count is a short. When it is zero or negative the loop does not run and the list
        // stays null, so a response written with an empty list comes back with a null list.
        short count = readShort();
        for (int i = 0; i < count; i++){
            EmployeeBalanceFlowRecord empBalance = new EmployeeBalanceFlowRecord();
            empBalance.setId(readInt());
            empBalance.setFlow_type(readInt());
            empBalance.setBusiness_type(readInt());
            empBalance.setBusiness_id(readInt());
            empBalance.setEmployee_id(readInt());
            empBalance.setSite_id(readInt());
            empBalance.setPayment_type(readInt());
            empBalance.setTrade_description(readString());
            empBalance.setTrade_amount(readDouble());
            empBalance.setPoint_change(readDouble());
            empBalance.setPoint_balance(readDouble());
            empBalance.setCreated_at(readDate());
            empBalance.setExtend1(readString());
            empBalance.setExtend2(readString());
            // Records are appended in the order they arrive, so list index matches send order.
            addEmpBalanceFlowRecordList(empBalance);
        }
    }

    @Override
    protected void encodeBody() {
        writeInt(returnCode);
        // A null or empty list both write a count of 0 and no records, so the decoder reads
        // nothing further for the list.
        if (this.empBalanceFlowRecordList == null || this.empBalanceFlowRecordList.size() == 0) {
            this.writeShort((short)0);
        } else {
            int size = empBalanceFlowRecordList.size();
            // The count goes out as a short because decodeBody reads it with readShort, and both
            // sides must use the same width.
            this.writeShort((short)size);
            for (int i = 0; i < size; i++) {
                // Each record's values go out in exactly the order decodeBody reads them: seven
                // ints, the description string, three doubles, the creation date, then the two
                // extension strings.
                EmployeeBalanceFlowRecord empRecord = empBalanceFlowRecordList.get(i);
                writeInt(empRecord.getId());
                writeInt(empRecord.getFlow_type());
                writeInt(empRecord.getBusiness_type());
                writeInt(empRecord.getBusiness_id());
                writeInt(empRecord.getEmployee_id());
                writeInt(empRecord.getSite_id());
                writeInt(empRecord.getPayment_type());
                writeString(empRecord.getTrade_description());
                writeDouble(empRecord.getTrade_amount());
                writeDouble(empRecord.getPoint_change());
                writeDouble(empRecord.getPoint_balance());
                writeDate(empRecord.getCreated_at());
                writeString(empRecord.getExtend1());
                writeString(empRecord.getExtend2());
            }
        }
    }

    @Override
    public int id() {
        return 152402;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

	public List<EmployeeBalanceFlowRecord> getEmpBalanceFlowRecordList() {
		return empBalanceFlowRecordList;
	}

	public void setEmpBalanceFlowRecordList(List<EmployeeBalanceFlowRecord> empBalanceFlowRecordList) {
		this.empBalanceFlowRecordList = empBalanceFlowRecordList;
	}

	/**
	 * This is private and called only from decodeBody. It creates the ArrayList on first use, so a
	 * response with no records leaves the field null.
	 */
	private void addEmpBalanceFlowRecordList(EmployeeBalanceFlowRecord employeeBalanceFlowRecord) {
		if (empBalanceFlowRecordList == null) {
			empBalanceFlowRecordList = new ArrayList<>();
		}
		this.empBalanceFlowRecordList.add(employeeBalanceFlowRecord);
	}
}
