/*
 * Carries a return code, a list of employee balance flow records and summary totals: query time,
 * income and expenditure counts and two extension strings. Both directions use the same order: int
 * return code, short record count, fourteen fields per record, then the summary fields after the
 * list. During decoding the list is filled through addEmpBalanceFlowRecordList, which creates it
 * on first use.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.EmployeeBalanceFlowRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 查询员工收支信息响应数据包
 */
public class P152692 extends BaseJjhField {

	private static final long serialVersionUID = 8079019623953902021L;

	@Override
	public int id() {
		return 152692;
	}
	
	private int returnCode;
	private List<EmployeeBalanceFlowRecord> empBalanceFlowRecordList;
	private Date queryTime;
	private double incomeCount;
	private double expenditureCount;
	private String extend1;
	private String extend2;
	
	@Override
	protected void decodeBody() {
		this.returnCode = readInt();
		short empBalanceFlowRecordLength = readShort();
		// Records are added through addEmpBalanceFlowRecordList rather than into a list built
		// here. So when the count is zero or negative and no list was set earlier, the list stays
		// null after decoding, and callers of getEmpBalanceFlowRecordList must handle null.
		for(int i=0;i<empBalanceFlowRecordLength;i++){
			EmployeeBalanceFlowRecord ebfr = new EmployeeBalanceFlowRecord();
			ebfr.setId(readInt());
			ebfr.setFlow_type(readInt());
			ebfr.setBusiness_type(readInt());
			ebfr.setBusiness_id(readInt());
			
			ebfr.setEmployee_id(readInt());
			ebfr.setSite_id(readInt());
			ebfr.setPayment_type(readInt());
			ebfr.setTrade_description(readString());
			ebfr.setTrade_amount(readDouble());
			ebfr.setPoint_change(readDouble());
			ebfr.setPoint_balance(readDouble());
			ebfr.setCreated_at(readDate());
			ebfr.setExtend1(readString());
			ebfr.setExtend2(readString());
			addEmpBalanceFlowRecordList(ebfr);
			
		}
		// The summary fields follow the last record, so they can only be read once the whole list
		// has been consumed. P152702 puts the same fields before its list instead.
		this.queryTime=readDate();
		this.incomeCount=readDouble();
		this.expenditureCount=readDouble();
		this.extend1=readString();
		this.extend2=readString();
	}
	
	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		// Null and empty lists both produce a zero count, which decodes back to no records.
		if (empBalanceFlowRecordList == null || empBalanceFlowRecordList.size() == 0) {
			writeShort((short)0);
		}else{
			int len = empBalanceFlowRecordList.size();
			// The size is written as a short, so the list must hold at most 32767 records for the
			// count to match the records that follow.
			writeShort((short)len);
			for(int i=0;i<len;i++){
				EmployeeBalanceFlowRecord ebfr = this.empBalanceFlowRecordList.get(i);
				writeInt(ebfr.getId());
				writeInt(ebfr.getFlow_type());
				writeInt(ebfr.getBusiness_type());
				writeInt(ebfr.getBusiness_id());
				
				writeInt(ebfr.getEmployee_id());
				writeInt(ebfr.getSite_id());
				writeInt(ebfr.getPayment_type());
				writeString(ebfr.getTrade_description());
				writeDouble(ebfr.getTrade_amount());
				writeDouble(ebfr.getPoint_change());
				
				writeDouble(ebfr.getPoint_balance());
				writeDate(ebfr.getCreated_at());
				writeString(ebfr.getExtend1());
				writeString(ebfr.getExtend2());
			}
		}
		writeDate(this.queryTime);
		writeDouble(this.incomeCount);
		writeDouble(this.expenditureCount);
		writeString(this.extend1);
		writeString(this.extend2);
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

	public void setEmpBalanceFlowRecordList(
			List<EmployeeBalanceFlowRecord> empBalanceFlowRecordList) {
		this.empBalanceFlowRecordList = empBalanceFlowRecordList;
	}
	
	/**
	 * Appends to the current list, creating an ArrayList first if it is null. Entries already
	 * present, for example from setEmpBalanceFlowRecordList or an earlier decode, are kept.
	 */
	private void addEmpBalanceFlowRecordList(
			EmployeeBalanceFlowRecord empBalanceFlowRecord) {
		if (this.empBalanceFlowRecordList == null) {
			this.empBalanceFlowRecordList = new ArrayList<EmployeeBalanceFlowRecord>();
		}
		this.empBalanceFlowRecordList.add(empBalanceFlowRecord);
	}

	public Date getQueryTime() {
		return queryTime;
	}

	public double getIncomeCount() {
		return incomeCount;
	}

	public double getExpenditureCount() {
		return expenditureCount;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setQueryTime(Date queryTime) {
		this.queryTime = queryTime;
	}

	public void setIncomeCount(double incomeCount) {
		this.incomeCount = incomeCount;
	}

	public void setExpenditureCount(double expenditureCount) {
		this.expenditureCount = expenditureCount;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}	
	
}
