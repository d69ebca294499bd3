/*
 * Reply holding a return code, an error message string and a list of verification column values,
 * with each entry laid out like those in P152791. readFields decodes the fields in order and
 * appends entries through addQueryList. writeFields writes the return code, the message, then a
 * short count and the entries.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.EmployeeClockVerifyColumn;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>服务端打卡返回</b>
 */

public class P152792 extends BaseJjhField {

	private static final long serialVersionUID = -3487601477591552051L;

	/***
	 * 返回码
	 */
	private int returnCode;
	
	/** 错误信息 */
	private String errMsg;
	
	/** clockVerifyList */
	List<EmployeeClockVerifyColumn> verifyColumnList;
	
	@Override
	protected void readFields() {
		// 返回码
		returnCode = readInt();
		
		//错误信息
		errMsg = readString();
		
		// 验证列数据
		short size = readShort();
		// Each entry uses the same six-field layout as P152791: id, code, data type, value and two
		// extension strings.
		for (int i = 0; i < size; i++) {
			EmployeeClockVerifyColumn item = new EmployeeClockVerifyColumn();
			item.setId(readInt());				// ID
			item.setVerify_column_code(readString());		// 验证列编码
			item.setVerify_column_data_type(readString());	// 验证列数据类型
			item.setVerify_column_value(readString());		// 验证列值
			item.setExtend1(readString());
			item.setExtend2(readString());
			
			this.addQueryList(item);
		}
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);
		// The message is written even when it is null; how a null string is encoded depends on
		// writeString in BaseJjhField.
		writeString(errMsg);
		
		// 验证列数据
		if (verifyColumnList == null || verifyColumnList.size() == 0) {
			// With no entries, only the zero count is written, and a reader then leaves its list
			// null.
			writeShort((short) 0);
		} else {
			int size = verifyColumnList.size();
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				EmployeeClockVerifyColumn item = verifyColumnList.get(i);
				// The field order must match the reads in readFields exactly, because entries are
				// not delimited.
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
		return 152792;
	}

	public List<EmployeeClockVerifyColumn> getVerifyColumnList() {
		return verifyColumnList;
	}

	public void setVerifyColumnList(List<EmployeeClockVerifyColumn> verifyColumnList) {
		this.verifyColumnList = verifyColumnList;
	}

    /**
     * Creates the list on first use so readFields can append directly.
     */
    public void addQueryList(EmployeeClockVerifyColumn item) {
        if (verifyColumnList == null) {
        	verifyColumnList = new ArrayList<EmployeeClockVerifyColumn>();
        }
        verifyColumnList.add(item);
    }

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
