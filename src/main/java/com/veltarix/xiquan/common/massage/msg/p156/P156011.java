/*
 * Query request for message 156011 carrying a list type, a requested list size and a list of query
 * conditions, each a type number paired with a string. listSize is a separate value from the
 * condition count, which is read and written as its own short ahead of the entries.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

public class P156011 extends BaseJjhField {
	private static final long serialVersionUID = 3394971486932274248L;
	private short listType;
	private short listSize;
	/** 查询条件列表 */
	private List<QueryType> queryTypeList;

	@Override
	public int id() {
		return 156011;
	}

	@Override
	protected void decodeBody() {
		listType = readShort();
		listSize = readShort();
		// This count drives the loop, not listSize; a zero count leaves queryTypeList null.
		int size = readShort();
		for (int i = 0; i < size; i++) {
			// Java evaluates constructor arguments left to right, so the int is read before the
			// string, matching encodeBody's order.
			addQueryTypeList(new QueryType(readInt(), readString()));
		}
	}

	@Override
	protected void encodeBody() {
		writeShort(listType);
		writeShort(listSize);
		if (queryTypeList == null || queryTypeList.size() == 0) {
			writeShort((short) 0);
		} else {
			int size = queryTypeList.size();
			writeShort((short) size);
			for (int i = 0; i < size; i++) {
				QueryType dto = queryTypeList.get(i);
				writeInt(dto.getQueryType());
				writeString(dto.getQueryCondition());
			}
		}
	}

	public short getListType() {
		return listType;
	}

	public short getListSize() {
		return listSize;
	}

	public void setListType(short listType) {
		this.listType = listType;
	}

	public void setListSize(short listSize) {
		this.listSize = listSize;
	}

	public List<QueryType> getQueryTypeList() {
		return queryTypeList;
	}

	public void setQueryTypeList(List<QueryType> queryTypeList) {
		this.queryTypeList = queryTypeList;
	}

	public void addQueryTypeList(QueryType dto) {
		if (this.queryTypeList == null)
			queryTypeList = new ArrayList<QueryType>();
		queryTypeList.add(dto);
	}

}
