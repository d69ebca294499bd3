/*
 * Holds a return code and four strings, written and read in one order: the return code as an int,
 * then account info, file name and the two extension strings.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 获取FTP文件信息响应数据包
 */
public class P152662 extends BaseJjhField {
	private static final long serialVersionUID = -4229664918327011260L;

	@Override
	public int id() {
		// Message identifier, equal to the digits in the class name.
		return 152662;
	}

	private int returnCode;
	private String ftpAccntInfo;
	private String ftpFileName;
	private String extend1;
	private String extend2;

	@Override
	protected void decodeBody() {
		// Reads must follow encodeBody's write order exactly. Reordering only one side shifts
		// every later field onto the wrong value.
		this.returnCode = readInt();
		this.ftpAccntInfo = readString();
		this.ftpFileName = readString();
		this.extend1 = readString();
		this.extend2 = readString();
	}

	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		writeString(this.ftpAccntInfo);
		writeString(this.ftpFileName);
		writeString(this.extend1);
		writeString(this.extend2);
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}
	
	public String getFtpAccntInfo() {
		return ftpAccntInfo;
	}

	public String getFtpFileName() {
		return ftpFileName;
	}

	public void setFtpAccntInfo(String ftpAccntInfo) {
		this.ftpAccntInfo = ftpAccntInfo;
	}

	public void setFtpFileName(String ftpFileName) {
		this.ftpFileName = ftpFileName;
	}
}
