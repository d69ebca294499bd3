/*
 * Pairs a return code with a list of SysDict entries. k reads the code, a count from b and six
 * values per entry, and l writes them back in the same order with a short count.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.bean.SysDict;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 应答消息
 */
public class P151172 extends BaseJjhField{

	private static final long serialVersionUID = -1176030700763247859L;
	
	private int rtnCode;//返回代码
	List<SysDict> dictLists;

	@Override
	protected void k() {
		this.rtnCode = c();
        // Each entry takes id and dict_type from c, then key, value and string value from f, then
        // dict_index from c, and l must keep this order.
        int size = b();
        // If the count is zero or less, the loop is skipped, so the list stays null on a new
        // object.
        for (int i = 0; i < size; i++) {
           	SysDict sysDict = new SysDict();
        	sysDict.setId(c());
			sysDict.setDict_type(c());
            sysDict.setDict_key(f());
            sysDict.setDict_value(f());
			sysDict.setDict_str_value(f());
            sysDict.setDict_index(c());

            addSysDictList(sysDict);
        }
	}

	@Override
	protected void l() {
		a(this.rtnCode);
		// Null and empty lists both write a count of 0, so an empty list returns from k as null.
		if(dictLists == null || dictLists.size() == 0) {
			a((short)0);
		} else {
			int size = dictLists.size();
			a((short)size);
			for (int i = 0; i < size; i++) {
				SysDict sysDict = dictLists.get(i);
				a(sysDict.getId());
				a(sysDict.getDict_type());
				b(sysDict.getDict_key());
				b(sysDict.getDict_value());
				b(sysDict.getDict_str_value());
				a(sysDict.getDict_index());
			}
		}
	}

	@Override
	public int id() {
		return 151172;
	}

	public void addSysDictList(SysDict sysDict) {
		if(this.dictLists == null) {
			this.dictLists = new ArrayList<SysDict>();
		}
		this.dictLists.add(sysDict);
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public List<SysDict> getDictLists() {
		return dictLists;
	}

	public void setDictLists(List<SysDict> dictLists) {
		this.dictLists = dictLists;
	}
	
}
