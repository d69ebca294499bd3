/*
 * Pairs a return code with a list of DeliveryPopedomInfo records, laid out the same way as the
 * PopedomInfo reply. k takes the code, a count from b and five values per record. l writes the
 * code, a short count and the records. packageing merges several such replies into one.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.bean.DeliveryPopedomInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 应答消息
 */
public class P151182 extends BaseJjhField implements MutiJjhField {

	private static final long serialVersionUID = 8621972090587564370L;

	/**
	 * Stays null until an add or set call, and k only creates it when it reads at least one
	 * record.
	 */
	List<DeliveryPopedomInfo> deliveryPopedomInfoLists;
	private int rtnCode;

	@Override
	protected void k() {
		this.rtnCode = c();

		// If the count is zero or less, the loop is skipped.
		int size = b();
		for (int i = 0; i < size; i++) {
			DeliveryPopedomInfo deliveryPopedomInfo = new DeliveryPopedomInfo();
			deliveryPopedomInfo.setId(c());
			deliveryPopedomInfo.setPopedom_code(g());
			deliveryPopedomInfo.setPopedom_name(g());
			deliveryPopedomInfo.setAdministrative_ranks(c());
			deliveryPopedomInfo.setParent_id(c());

			addDeliveryPopedomInfoList(deliveryPopedomInfo);
		}
	}

	@Override
	protected void l() {
		a(this.rtnCode);
		// Null and empty lists both write a count of 0, and the short cast turns a size of 40000
		// into -25536.
		if (deliveryPopedomInfoLists == null
				|| deliveryPopedomInfoLists.size() == 0) {
			a((short) 0);
		} else {
			int size = deliveryPopedomInfoLists.size();
			a((short) size);
			for (int i = 0; i < size; i++) {
				DeliveryPopedomInfo deliveryPopedomInfo = deliveryPopedomInfoLists
						.get(i);
				a(deliveryPopedomInfo.getId());
				b(deliveryPopedomInfo.getPopedom_code());
				b(deliveryPopedomInfo.getPopedom_name());
				a(deliveryPopedomInfo.getAdministrative_ranks());
				a(deliveryPopedomInfo.getParent_id());
			}
		}
	}

	@Override
	public int id() {
		return 151182;
	}

	public List<DeliveryPopedomInfo> getDeliveryPopedomInfoLists() {
		return deliveryPopedomInfoLists;
	}

	public void setDeliveryPopedomInfoLists(
			List<DeliveryPopedomInfo> deliveryPopedomInfoLists) {
		this.deliveryPopedomInfoLists = deliveryPopedomInfoLists;
	}

	public void addDeliveryPopedomInfoList(
			DeliveryPopedomInfo deliveryPopedomInfo) {
		if (this.deliveryPopedomInfoLists == null) {
			this.deliveryPopedomInfoLists = new ArrayList<DeliveryPopedomInfo>();
		}
		this.deliveryPopedomInfoLists.add(deliveryPopedomInfo);
	}

	/**
	 * Appends every element of the given list, creating the list first if needed; a null argument
	 * makes addAll throw NullPointerException.
	 */
	public void addAllDeliveryPopedomInfoList(
			List<DeliveryPopedomInfo> deliveryPopedomInfo) {
		if (this.deliveryPopedomInfoLists == null) {
			this.deliveryPopedomInfoLists = new ArrayList<DeliveryPopedomInfo>();
		}
		this.deliveryPopedomInfoLists.addAll(deliveryPopedomInfo);
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	@Override
	public BaseJjhField packageing(List<BaseJjhField> list) {
		P151182 p = null;
		for (BaseJjhField field : list) {
			P151182 p2 = (P151182) field;
			if (p == null) {
				p = new P151182();
				p.setRtnCode(p2.getRtnCode());
			}
			if (p2.getDeliveryPopedomInfoLists() != null) {
				p.addAllDeliveryPopedomInfoList(p2.getDeliveryPopedomInfoLists());
			}
		}
		return p;
	}
}
