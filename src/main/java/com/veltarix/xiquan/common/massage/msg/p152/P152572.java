/*
 * Carries a return code, QR code text, two site names and two extension strings as one fixed
 * sequence: an int followed by five strings. The wire order is qrcodeInfo, siteName,
 * siteShortName, extend1, extend2, which differs from the field declaration order, so readFields
 * and writeFields must be changed together.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * @ClassName P152572
 */
public class P152572 extends BaseJjhField{

	private static final long serialVersionUID = 7069867990530723981L;
	private int returnCode ;
	private String qrcodeInfo;
	private String extend1;
	private String extend2;
	private String siteName;
	private String siteShortName;
	
	@Override
	protected void readFields() {
		// Each value is read in the exact order writeFields emits it; swapping two reads would put
		// strings into the wrong fields with no error, since all five have the same type.
		returnCode = readInt();
		qrcodeInfo = readString();
		siteName = readString();
		siteShortName = readString();
		extend1 = readString();
		extend2 = readString();
	}

	@Override
	protected void writeFields() {
		writeInt(returnCode);
		writeString(qrcodeInfo);
		writeString(siteName);
		writeString(siteShortName);
		writeString(extend1);
		writeString(extend2);
	}

	@Override
	public int id() {
		return 152572;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getQrcodeInfo() {
		return qrcodeInfo;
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

	public void setQrcodeInfo(String qrcodeInfo) {
		this.qrcodeInfo = qrcodeInfo;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getSiteShortName() {
		return siteShortName;
	}

	public void setSiteShortName(String siteShortName) {
		this.siteShortName = siteShortName;
	}

	
	
}
