/*
 * Carries a return code, summary totals and a list of employee point flow records, converting them
 * to and from one fixed field order. Unlike P152692, the summary fields come directly after the
 * return code and before the short record count: query time, income and expenditure counts and two
 * extension strings. Each record has fifteen fields: the P152692 record fields plus an
 * employee_balance_flow_id int placed right after the record id.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.EmployeePointFlowRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 查询员工积分流水响应数据包
 */
public class P152702 extends BaseJjhField {

	private static final long serialVersionUID = -1455971331286789573L;

	@Override
	public int id() {
		return 152702;
	}
	
	private int returnCode;
	private List<EmployeePointFlowRecord> empPointFlowRecordList;
	private Date queryTime;
	private double incomeCount;
	private double expenditureCount;
	private String extend1;
	private String extend2;
	
	@Override
	protected void decodeBody() {
		this.returnCode = readInt();
		// These summary reads must come before the count to mirror encodeBody. Moving them after
		// the list would make the count be read from bytes that belong to the totals.
		this.queryTime=readDate();
		this.incomeCount=readDouble();
		this.expenditureCount=readDouble();
		this.extend1=readString();
		this.extend2=readString();
		
		short empPointFlowRecordLength = readShort();
		// A zero or negative count reads no records. The list then stays null unless one was set
		// beforehand, because it is created only inside addEmpPointFlowRecordList.
		for(int i=0;i<empPointFlowRecordLength;i++){
			EmployeePointFlowRecord epfr = new EmployeePointFlowRecord();
			epfr.setId(readInt());
			epfr.setEmployee_balance_flow_id(readInt());
			epfr.setFlow_type(readInt());
			epfr.setBusiness_type(readInt());
			epfr.setBusiness_id(readInt());
			
			epfr.setEmployee_id(readInt());
			epfr.setSite_id(readInt());
			epfr.setPayment_type(readInt());
			epfr.setTrade_description(readString());
			epfr.setTrade_amount(readDouble());
			
			epfr.setPoint_change(readDouble());
			epfr.setPoint_balance(readDouble());
			epfr.setCreated_at(readDate());
			epfr.setExtend1(readString());
			epfr.setExtend2(readString());
			addEmpPointFlowRecordList(epfr);
			
		}
	}
	
	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		writeDate(this.queryTime);
		writeDouble(this.incomeCount);
		writeDouble(this.expenditureCount);
		writeString(this.extend1);
		writeString(this.extend2);
		// A null list and an empty list both write a zero count, so a freshly constructed receiver
		// decodes either one to a null list.
		if (empPointFlowRecordList == null || empPointFlowRecordList.size() == 0) {
			writeShort((short)0);
		}else{
			int len = empPointFlowRecordList.size();
			// The size is cast to a short, so a list larger than 32767 entries would not
			// round-trip with a matching count.
			writeShort((short)len);
			for(int i=0;i<len;i++){
				EmployeePointFlowRecord epfr = this.empPointFlowRecordList.get(i);
				writeInt(epfr.getId());
				writeInt(epfr.getEmployee_balance_flow_id());
				writeInt(epfr.getFlow_type());
				writeInt(epfr.getBusiness_type());
				writeInt(epfr.getBusiness_id());
				
				writeInt(epfr.getEmployee_id());
				writeInt(epfr.getSite_id());
				writeInt(epfr.getPayment_type());
				writeString(epfr.getTrade_description());
				writeDouble(epfr.getTrade_amount());
				
				writeDouble(epfr.getPoint_change());
				writeDouble(epfr.getPoint_balance());
				writeDate(epfr.getCreated_at());
				writeString(epfr.getExtend1());
				writeString(epfr.getExtend2());
			}
		}
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	public List<EmployeePointFlowRecord> getEmpPointFlowRecordList() {
		return empPointFlowRecordList;
	}

	public void setEmpPointFlowRecordList(
			List<EmployeePointFlowRecord> empPointFlowRecordList) {
		this.empPointFlowRecordList = empPointFlowRecordList;
	}
	
	/**
	 * Creates the list on first use and otherwise appends. Records decoded twice into the same
	 * object therefore accumulate.
	 */
	private void addEmpPointFlowRecordList(
			EmployeePointFlowRecord empPointFlowRecord) {
		if (this.empPointFlowRecordList == null) {
			this.empPointFlowRecordList = new ArrayList<EmployeePointFlowRecord>();
		}
		this.empPointFlowRecordList.add(empPointFlowRecord);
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
