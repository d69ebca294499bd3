/*
 * Carries a response about one employee's account: a return code, the employee id, three double
 * amounts, an int status and two text fields. decodeBody fills the fields from the body and
 * encodeBody writes them back, both in the same fixed order, so a message written by one side is
 * read field for field by the other. Getters and setters expose each field without checks, and
 * id() tags the message as 152312.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P152312 extends BaseJjhField {
    
    /*
     --Response
     int      return_code; 返回码
     int      employee_id; 员工Id	
     double   balance；//余额	
     double   points;//积分		
     double   frozen_balance;//冻结金额		    		
     int      balance_status;//余额状态		
     String   extend1;
     String   extend2;
    */
    
	private static final long serialVersionUID = -7379281238230535480L;

	private int employeeId;
	
	private int returnCode;
	
	private double balance;

	private double points;

	private double frozenBalance;

	private int balanceStatus;

	private String extend1;

	private String extend2;

    @Override
    protected void decodeBody() {
        // The return code is read first even though employeeId is declared first. The wire order
        // here, not the field order, must match encodeBody exactly, or every later value is read
        // from the wrong place.
        this.returnCode = readInt();
        this.employeeId=readInt();
        this.balance=readDouble();
        this.points=readDouble();
        this.frozenBalance=readDouble();
        this.balanceStatus=readInt();
        // Both extension fields use the text reader, so encodeBody must keep using writeText for
        // them or the two sides stop lining up.
        this.extend1=readText();
        this.extend2=readText();
    }

    @Override
    protected void encodeBody() {
        // This mirrors decodeBody step for step: four ints and doubles in a fixed sequence, then
        // the two text fields last.
        this.writeInt(returnCode);
        this.writeInt(employeeId);
        this.writeDouble(balance);
        this.writeDouble(points);
        this.writeDouble(frozenBalance);
        this.writeInt(balanceStatus);
        this.writeText(extend1);
        this.writeText(extend2);
    }

    @Override
    public int id() {
        return 152312;
    }

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public double getBalance() {
		return balance;
	}

	public double getPoints() {
		return points;
	}

	public double getFrozenBalance() {
		return frozenBalance;
	}

	public int getBalanceStatus() {
		return balanceStatus;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setPoints(double points) {
		this.points = points;
	}

	public void setFrozenBalance(double frozenBalance) {
		this.frozenBalance = frozenBalance;
	}

	public void setBalanceStatus(int balanceStatus) {
		this.balanceStatus = balanceStatus;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}
}
