/*
 * Reply that carries a return code and a list of clock verification column definitions, each with
 * an id, name, code, data type and two extension strings. readFields appends each decoded entry
 * through addQueryList, and writeFields writes the same fields behind a short count. This layout
 * includes the column name but no value, unlike the entries in P152791 and P152792.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.EmployeeClockVerifyColumn;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>服务端打卡列查询</b>
 */

public class P152782 extends BaseJjhField {

	private static final long serialVersionUID = 6549996176757481549L;

	/** returnCode */
	private int returnCode;

	/** clockVerifyList */
	List<EmployeeClockVerifyColumn> verifyColumnList;
	
	/***
	 * 返回码
	 */
	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}


	@Override
	protected void readFields() {
		// 返回码
		returnCode = readInt();

		short size = readShort();
		// A zero or negative count leaves verifyColumnList untouched, so it stays null if it was
		// null before.
		for (int i = 0; i < size; i++) {
			EmployeeClockVerifyColumn item = new EmployeeClockVerifyColumn();
			// The per-entry order is id, name, code, data type, extension 1, extension 2, and
			// writeFields uses the same sequence.
			item.setId(readInt());							// ID
			item.setVerify_column_name(readString());			// 验证列名称
			item.setVerify_column_code(readString());			// 验证列编码
			item.setVerify_column_data_type(readString());		// 验证列数据类型
			item.setExtend1(readString());
			item.setExtend2(readString());
			
			this.addQueryList(item);
		}
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);
		// Null and empty lists both become a zero count, with no entries after it.
		if (verifyColumnList == null || verifyColumnList.size() == 0) {
			writeShort((short) 0);
		} else {
			int size = verifyColumnList.size();
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				EmployeeClockVerifyColumn item = verifyColumnList.get(i);
				writeInt(item.getId());
				writeString(item.getVerify_column_name());
				writeString(item.getVerify_column_code())	;
				writeString(item.getVerify_column_data_type());
				writeString(item.getExtend1() );
				writeString(item.getExtend2());
			}
		}
	}


	@Override
	public int id() {
		return 152782;
	}

	public List<EmployeeClockVerifyColumn> getVerifyColumnList() {
		return verifyColumnList;
	}

	public void setVerifyColumnList(List<EmployeeClockVerifyColumn> verifyColumnList) {
		this.verifyColumnList = verifyColumnList;
	}

    /**
     * Creates the list on first use. There is no null or duplicate check, so every item passed in
     * is kept.
     */
    public void addQueryList(EmployeeClockVerifyColumn item) {
        if (verifyColumnList == null) {
        	verifyColumnList = new ArrayList<EmployeeClockVerifyColumn>();
        }
        verifyColumnList.add(item);
    }

}
