/*
 * Request for message 156051 holding a favorite type and a list of query conditions. The list goes
 * out as a short count followed by each condition's type number and string; a null or empty list
 * sends just a zero count, and decodeBody rebuilds entries through addQueryList.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

public class P156051 extends BaseJjhField {
	private static final long serialVersionUID = 4849697646790829428L;
	/** 心仪类型 */
	private short favoriteType;
	/** 查询条件列表 */
	private java.util.List<QueryType> queryList;

	@Override
	public int id() {
		return 156051;
	}

	@Override
	protected void decodeBody() {
		favoriteType = readShort();
		int size = readShort();
		for (int i = 0; i < size; i++) {
			// The int is read before the string because Java evaluates constructor arguments left
			// to right; a zero count leaves queryList null.
			addQueryList(new QueryType(readInt(), readString()));
		}
	}

	@Override
	protected void encodeBody() {
		writeShort(favoriteType);
		if( queryList == null || queryList.size() == 0 ){
			writeShort((short)0);
		}else{
			int size = queryList.size();
			// The count is a short, so the list must hold at most 32767 conditions.
			writeShort((short)size);
			for (int i = 0; i < size; i++) {
				QueryType data = queryList.get(i);
				writeInt(data.getQueryType());
				writeString(data.getQueryCondition());
			}
		}
	}

	public void addQueryList(QueryType dto) {
		if(this.queryList == null)
			queryList = new ArrayList<QueryType>();
		queryList.add(dto);
	}

	public java.util.List<QueryType> getQueryList() {
		return queryList;
	}

	public void setQueryList(java.util.List<QueryType> queryList) {
		this.queryList = queryList;
	}

	public short getFavoriteType() {
		return favoriteType;
	}

	public void setFavoriteType(short favoriteType) {
		this.favoriteType = favoriteType;
	}

}
