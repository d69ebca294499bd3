/*
 * Decodes and encodes a list of QueryType entries, each an int query type followed by a query
 * condition handled by the inherited condition helpers. The list is preceded by a short count, and
 * null and empty lists both encode as a count of 0.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * @className 员工查询招聘相关状态去请求对象
 */
public class P156241 extends BaseJjhField {


	private static final long serialVersionUID = 7923079125594048827L;
	
	private List<QueryType> queryTypeList;

	@Override
	public int id() {
		return 156241;
	}

	@Override
	protected void readBody() {
		short len = readShort();
		for (int i = 0; i < len; i++) {
			// Java evaluates constructor arguments left to right, so the int is read before the
			// condition, matching the order writeBody uses.
			QueryType obj = new QueryType(readInt(), readQueryCondition());
			addQueryTypeList(obj);
		}

	}

	@Override
	protected void writeBody() {
		if (this.queryTypeList == null || this.queryTypeList.size() == 0) {
			writeShort((short) 0);
		} else {
			int len = this.queryTypeList.size();
			// The size is cast to short, so the count holds only its low 16 bits.
			writeShort((short) len);
			for (int i = 0; i < len; i++) {
				QueryType obj = this.queryTypeList.get(i);
				writeInt(obj.getQueryType());
				writeQueryCondition(obj.getQueryCondition());
			}
		}

	}
	
	public List<QueryType> getQueryTypeList() {
		return queryTypeList;
	}


	public void setQueryTypeList(List<QueryType> queryTypeList) {
		this.queryTypeList = queryTypeList;
	}
	/**
	 * Creates the list on first use; repeated readBody calls on one instance keep earlier entries.
	 */
	private void addQueryTypeList(QueryType obj){
		if (this.queryTypeList == null) {
			this.queryTypeList = new ArrayList<QueryType>();
		}
		this.queryTypeList.add(obj);	
	}


}
