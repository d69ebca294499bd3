/*
 * Carries an employee id and a list of verification column values, each entry holding an id, code,
 * data type, value and two extension strings. Entries decoded by readFields go through
 * addQueryList, and writeFields writes them back behind a short count in the same field order.
 * Unlike P152782, this layout has no column name but does include the value.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.EmployeeClockVerifyColumn;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>打卡</b>
 */

public class P152791 extends BaseJjhField {

	private static final long serialVersionUID = 6549996176757481549L;
	
	private int employeeId;
	
	/** clockVerifyList */
	List<EmployeeClockVerifyColumn> verifyColumnList;

	@Override
	protected void readFields() {
		// 员工ID
		employeeId = readInt();

		short size = readShort();
		// A zero or negative count skips the loop and leaves the list as it was.
		for (int i = 0; i < size; i++) {
			EmployeeClockVerifyColumn item = new EmployeeClockVerifyColumn();
			// Fields are read as id, code, data type, value, extension 1, extension 2, and
			// writeFields must keep this sequence.
			item.setId(readInt());								// ID
			item.setVerify_column_code(readString());				// 验证列编码
			item.setVerify_column_data_type(readString());			// 验证列数据类型
			item.setVerify_column_value(readString());				// 验证列值
			item.setExtend1(readString());
			item.setExtend2(readString());
			
			this.addQueryList(item);
		}
	}

	@Override
	protected void writeFields() {
		writeInt(employeeId);
		// Null and empty lists are both written as a zero count, so a reader ends up with no list.
		if (verifyColumnList == null || verifyColumnList.size() == 0) {
			writeShort((short) 0);
		} else {
			int size = verifyColumnList.size();
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				EmployeeClockVerifyColumn item = verifyColumnList.get(i);

				writeInt(item.getId());
				writeString(item.getVerify_column_code())	;
				writeString(item.getVerify_column_data_type());
				writeString(item.getVerify_column_value() );
				writeString(item.getExtend1() );
				writeString(item.getExtend2());
			}
		}
	}


	@Override
	public int id() {
		return 152791;
	}

	public List<EmployeeClockVerifyColumn> getVerifyColumnList() {
		return verifyColumnList;
	}

	public void setVerifyColumnList(List<EmployeeClockVerifyColumn> verifyColumnList) {
		this.verifyColumnList = verifyColumnList;
	}

    /**
     * Creates the list on first use and keeps every item passed in, with no filtering.
     */
    public void addQueryList(EmployeeClockVerifyColumn item) {
        if (verifyColumnList == null) {
        	verifyColumnList = new ArrayList<EmployeeClockVerifyColumn>();
        }
        verifyColumnList.add(item);
    }

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	/**
	 * Returns employeeId boxed as an Integer, so messages for the same employee give equal
	 * collision objects.
	 */
	@Override
	public Object getCollisionObj() {
		return this.employeeId;
	}
}
