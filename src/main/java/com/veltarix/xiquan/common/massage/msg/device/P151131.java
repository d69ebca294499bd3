/*
 * Message 151131 carries a popedomCode string followed by an int isQuery flag, read and written in
 * that order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

//职务查询请求
public class P151131 extends BaseJjhField{
	private static final long serialVersionUID = -677037469448609380L;

	/**
	 * 职务编号
	 */
	private String popedomCode;
	
	/**
	 * 是否继续查询（查询出本职务下级职务）
	 */
	private int isQuery;
	
	/**
	 * isQuery is a plain int with no range check here, so any value a peer sends is kept as it is.
	 */
	@Override
	protected void decodeBody() {
		popedomCode=readString();
		isQuery = readInt();
	}

	@Override
	protected void encodeBody() {
		writeString(popedomCode);
		writeInt(isQuery);
	}

	@Override
	public int id() {
		return 151131;
	}

	public String getPopedomCode() {
		return popedomCode;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}

	public int getIsQuery() {
		return isQuery;
	}

	public void setIsQuery(int isQuery) {
		this.isQuery = isQuery;
	}

	@Override
	public String toString() {
		return "P151131 [employeeId=" + popedomCode + ", isQuery=" + isQuery
				+ "]";
	}
	
	
}
