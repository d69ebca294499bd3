/*
 * Carries a request to take an amount from one employee, with a settlement type and two extension
 * strings, encoded and decoded in one fixed order under message id 152331. It also overrides
 * getCollisionObj to give a key built from the employee id.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.nujiang.common.adc.impl.Collision;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P152331 extends BaseJjhField {

    /*
     --Request 
     int      employee_id; 员工Id
     double   amount; 扣款金额
     int      pay_type; //结算方式
     String   extend1;
     String   extend2;
    */

    private static final long serialVersionUID = -5925658111578138527L;

    private int employeeId;
	
	private double amount;
	
	private int payType;
	
	private String extend1;
	
	private String extend2;

    @Override
    protected void decodeBody() {
        this.employeeId=readInt();
        this.amount=readDouble();
        this.payType=readInt();
        // The extension fields here use the string reader, not the text reader used by the balance
        // responses, and encodeBody pairs them with writeString. Change the two methods together.
        this.extend1=readString();
        this.extend2=readString();
    }

    @Override
    protected void encodeBody() {
        this.writeInt(employeeId);
        this.writeDouble(amount);
        this.writeInt(payType);
        this.writeString(extend1);
        this.writeString(extend2);
    }

    @Override
    public int id() {
        return 152331;
    }

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public double getAmount() {
		return amount;
	}

	public int getPayType() {
		return payType;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

    @Override
    public Object getCollisionObj() {
        return Collision.generateCollision(employeeId);
    }
}
