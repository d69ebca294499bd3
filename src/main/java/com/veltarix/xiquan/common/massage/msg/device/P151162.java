/*
 * Pairs a return code with a list of PopedomInfo records and lets several such replies be merged
 * into one through packageing. k takes the code, then a count from b, then five values per record.
 * l writes the code, a short count and the same five values per record.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.bean.PopedomInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 应答消息
 */
public class P151162 extends BaseJjhField implements MutiJjhField{

	private static final long serialVersionUID = -1176030700763247859L;
	List<PopedomInfo> popedomInfoLists;
    private int rtnCode;

	@Override
	protected void k() {
		this.rtnCode = c();

		// If the count is zero or less, the loop is skipped and the list stays null on a new
		// object.
		int size = b();
        for (int i = 0; i < size; i++) {
            PopedomInfo popedomInfo = new PopedomInfo();
            popedomInfo.setId(c());
            popedomInfo.setPopedom_code(g());
            popedomInfo.setPopedom_name(g());
            popedomInfo.setAdministrative_ranks(c());
            popedomInfo.setParent_id(c());

            addPopedomInfoList(popedomInfo);
        }
	}

	@Override
	protected void l() {

		a(this.rtnCode);

		// Null and empty lists both give a count of 0, so an empty list sent through l comes back
		// from k as null.
		if(popedomInfoLists == null || popedomInfoLists.size() == 0) {
            a((short) 0);
        } else {
            int size = popedomInfoLists.size();
            // The cast keeps only the low 16 bits, so a list of 40000 records would be counted as
            // -25536.
            a((short) size);
            for (int i = 0; i < size; i++) {
                PopedomInfo popedomInfo = popedomInfoLists.get(i);
                a(popedomInfo.getId());
                b(popedomInfo.getPopedom_code());
                b(popedomInfo.getPopedom_name());
                a(popedomInfo.getAdministrative_ranks());
                a(popedomInfo.getParent_id());
            }
        }
	}

	@Override
	public int id() {
		return 151162;
	}

	public List<PopedomInfo> getPopedomInfoLists() {
		return popedomInfoLists;
	}

	public void setPopedomInfoLists(List<PopedomInfo> popedomInfoLists) {
		this.popedomInfoLists = popedomInfoLists;
	}

	public void addPopedomInfoList(PopedomInfo popedomInfo) {
		if(this.popedomInfoLists == null){
			this.popedomInfoLists = new ArrayList<PopedomInfo>();
		}
		this.popedomInfoLists.add(popedomInfo);
	}

	public void addAllPopedomInfoList(List<PopedomInfo> popedomInfos) {
		if (this.popedomInfoLists == null){
			this.popedomInfoLists = new ArrayList<PopedomInfo>();
		}
		this.popedomInfoLists.addAll(popedomInfos);
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	@Override
	public BaseJjhField packageing(List<BaseJjhField> list) {
		P151162 p = null;
		for(BaseJjhField field:list) {
			P151162 p2 = (P151162)field;
			if(p == null) {
				p = new P151162();
				p.setRtnCode(p2.getRtnCode());
			}
			if(p2.getPopedomInfoLists() != null) {
				p.addAllPopedomInfoList(p2.getPopedomInfoLists());
			}
		}
		return p;
	}

}
