/*
 * Carries a résume ID and a list of query conditions, each a type code with a raw byte payload.
 * decodeBody reads a short count and rebuilds each QueryType. encodeBody writes the same layout,
 * with count 0 for a null or empty list.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 描述 查询条件 156091
 */
public class P156091 extends BaseJjhField {

	private static final long serialVersionUID = 5665249231649030121L;

	
	/**
	 * 简历ID
	 */
	private int recrId;

	/**
	 * 查询条件列表
	 */
	private List<QueryType> queryList;

	@Override
	public int id() {
		return 156091;
	}

	@Override
	protected void decodeBody() {
		recrId = readInt();
		short size = readShort();
		QueryType qt = null;
		for (int i = 0; i < size; i++) {
			// Java evaluates constructor arguments left to right, so the int type is read before
			// the byte payload, matching the write order in encodeBody.
			qt = new QueryType(readInt(), readBytes());
			addQueryList(qt);
		}
	}

	@Override
	protected void encodeBody() {
		writeInt(recrId);
		List<QueryType> list = this.queryList;
		if (list != null && list.size() != 0) {
			int length = list.size();
			writeShort((short) length);
			for (int i = 0; i < length; i++) {
				QueryType qt = (QueryType) list.get(i);
				writeInt(qt.getQueryType());
				writeBytes(qt.getQueryCondition());
			}
		}else{
			writeShort((short) 0);
		}
	}

	/**
	 * 添加QueryType对象
	 * 
	 * @param qt
	 */
	public void addQueryList(QueryType qt) {
		// Public, so callers can add conditions one at a time before encoding; the list is created
		// on first use.
		if (null == queryList) {
			queryList = new ArrayList<QueryType>();
		}
		queryList.add(qt);
	}

	public int getRecrId() {
		return recrId;
	}

	public void setRecrId(int recrId) {
		this.recrId = recrId;
	}

	public List<QueryType> getQueryList() {
		return queryList;
	}

	public void setQueryList(List<QueryType> queryList) {
		this.queryList = queryList;
	}

}
