/*
 * Holds message 157012: an int returnCode followed by a list of GroupPurchaseInfo records. k takes
 * the code and a short count, then twelve values per record from c, f, d and h calls into a fresh
 * GroupPurchaseInfo. l passes the same twelve getters to a in identical order, so a field added on
 * one side must go in at the same position on the other.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.bean.GroupPurchaseInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P157012 extends BaseJjhField {

	/**
	 * 拼团商品列表返回
	 */
	private static final long serialVersionUID = -2981301101379412563L;
	
	private int returnCode;
	
	private List<GroupPurchaseInfo> groupLists;
	@Override
	public int id() {
		return 157012;
	}
	@Override
	protected void k() {
		returnCode = c();
		short len = b();
		// Records are added only through addGroupLists, so a count of 0 or less leaves groupLists
		// null.
		for (int i=0;i<len;i++) {
			GroupPurchaseInfo groupPurchaseInfo = new GroupPurchaseInfo();
			groupPurchaseInfo.setId(c());
			groupPurchaseInfo.setGroup_goods_name(f());
			groupPurchaseInfo.setGoods_retail_price(d());
			groupPurchaseInfo.setGroup_purchase_list_pic(f());
			groupPurchaseInfo.setGroup_purchase_begin(h());
			groupPurchaseInfo.setGroup_purchase_end(h());
			groupPurchaseInfo.setGroup_attendance(c());
			groupPurchaseInfo.setGroup_purchase_sale_num(c());
			groupPurchaseInfo.setGroup_purchase_total_num(c());
			groupPurchaseInfo.setGroup_purchase_price(d());
			groupPurchaseInfo.setExtend1(f());
			groupPurchaseInfo.setExtend2(f());
			
			
			this.addGroupLists(groupPurchaseInfo);
		}
	}
	
	
	@Override
	protected void l() {
		a(returnCode);
		if(this.groupLists==null || this.groupLists.size()==0) {
			short len = 0;
			a(len);
		}else {
			int len = this.groupLists.size();
			// The cast keeps only the low 16 bits, so a list of 40000 records would send -25536
			// while the loop still passes all 40000.
			short length = (short) len;
			a(length);
			for (int i=0;i<len;i++) {
				GroupPurchaseInfo groupPurchaseInfo = this.groupLists.get(i);
				a(groupPurchaseInfo.getId());
				a(groupPurchaseInfo.getGroup_goods_name());
				a(groupPurchaseInfo.getGoods_retail_price());
				a(groupPurchaseInfo.getGroup_purchase_list_pic());
				a(groupPurchaseInfo.getGroup_purchase_begin());
				a(groupPurchaseInfo.getGroup_purchase_end());
				a(groupPurchaseInfo.getGroup_attendance());
				a(groupPurchaseInfo.getGroup_purchase_sale_num());
				a(groupPurchaseInfo.getGroup_purchase_total_num());
				a(groupPurchaseInfo.getGroup_purchase_price());
				a(groupPurchaseInfo.getExtend1());
				a(groupPurchaseInfo.getExtend2());
			}
		}
	}
	public int getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	public List<GroupPurchaseInfo> getGroupLists() {
		return groupLists;
	}
	public void setGroupLists(List<GroupPurchaseInfo> groupLists) {
		this.groupLists = groupLists;
	}
	/**
	 * Creates the list on first use. Unlike P157011's helper, this one is public, so callers can
	 * build the list one record at a time before l runs.
	 */
	public void addGroupLists(GroupPurchaseInfo groupPurchaseInfo) {
		if(this.groupLists==null) {
			this.groupLists = new ArrayList<GroupPurchaseInfo>();
		}
		this.groupLists.add(groupPurchaseInfo);
	}
	
	
	
	

}
