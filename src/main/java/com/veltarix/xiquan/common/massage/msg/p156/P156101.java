/*
 * Flat message body for a job seeker's expectations: salary type and range, a code and name pair,
 * start-time and status codes, and two spare strings. decodeBody and encodeBody read and write the
 * fields one for one in identical order, with no count prefixes or repeated parts. The two methods
 * must therefore stay aligned exactly.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 
 * 描述 求职基本资料 156101
 */
public class P156101 extends BaseJjhField {

	private static final long serialVersionUID = 8036613618995190222L;
	
	/**
	 * 薪资类型
	 */
	private int expSalaryType;
	/**
	 * 薪资最高区间
	 */
	private double expSalaryMax;
	/**
	 * 薪资最低区间
	 */
	private double expSalaryMin;
	/**
	 * 关键字code
	 */
	private String popedomCode;
	/**
	 * 关键字name
	 */
	private String popedomName;
	/**
	 * 到岗时间
	 */
	private int beginWorkType;
	/**
	 * 求职状态
	 */
	private int status;
	/**
	 * 备用字段1
	 */
	private String extend1;
	/**
	 * 备用字段2
	 */
	private String extend2;

	@Override
	public int id() {
			return 156101;
	}

	@Override
	protected void decodeBody() {
		expSalaryType = readInt();
		// Max is read before min here and written before min in encodeBody. Both are doubles, so
		// reversing the order in only one method would exchange the bounds without any error.
		expSalaryMax = readDouble();
		expSalaryMin = readDouble();
		// The code and its name travel as two separate strings; nothing here checks that they
		// agree.
		popedomCode = readString();
		popedomName = readString();
		beginWorkType = readInt();
		status = readInt();
		extend1 = readString();
		extend2 = readString();
	}

	@Override
	protected void encodeBody() {
		// This must mirror decodeBody line for line, because the wire format has no field tags and
		// position alone identifies each value.
		writeInt(expSalaryType);
		writeDouble(expSalaryMax);
		writeDouble(expSalaryMin);
		writeString(popedomCode);
		writeString(popedomName);
		writeInt(beginWorkType);
		writeInt(status);
		writeString(extend1);
		writeString(extend2);
	}
	
	

	public int getExpSalaryType() {
		return expSalaryType;
	}

	public String getPopedomCode() {
		return popedomCode;
	}

	public String getPopedomName() {
		return popedomName;
	}

	public int getBeginWorkType() {
		return beginWorkType;
	}

	public int getStatus() {
		return status;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExpSalaryType(int expSalaryType) {
		this.expSalaryType = expSalaryType;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}

	public void setPopedomName(String popedomName) {
		this.popedomName = popedomName;
	}

	public void setBeginWorkType(int beginWorkType) {
		this.beginWorkType = beginWorkType;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public double getExpSalaryMax() {
		return expSalaryMax;
	}

	public void setExpSalaryMax(double expSalaryMax) {
		this.expSalaryMax = expSalaryMax;
	}

	public double getExpSalaryMin() {
		return expSalaryMin;
	}

	public void setExpSalaryMin(double expSalaryMin) {
		this.expSalaryMin = expSalaryMin;
	}

}
