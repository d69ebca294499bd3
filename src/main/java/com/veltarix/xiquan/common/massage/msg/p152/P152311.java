/*
 * Carries a request holding a single employee id as one int under message id 152311. decodeBody
 * reads the id from the message body and encodeBody writes it back, so both sides see the same
 * single field.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P152311 extends BaseJjhField {
    
    /*
     --Request
     int      employee_id; 员工Id
    */

    private static final long serialVersionUID = -2786833810021357407L;

    private int employeeId;

    @Override
    protected void decodeBody() {
        this.employeeId=readInt();
    }

    @Override
    protected void encodeBody() {
        this.writeInt(employeeId);
    }

    @Override
    public int id() {
        return 152311;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }
}
