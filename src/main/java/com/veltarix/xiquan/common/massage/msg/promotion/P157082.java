/*
 * Holds message 157082: an int returnCode and a list of PromotionGoodsOrderInfo summaries. After a
 * short count, k takes eleven values per order: id, trade_no, order_status, goods name and
 * picture, promotion price, purchase count, attribute text, receipts amount and two extend
 * strings. l sends the same getters in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.bean.PromotionGoodsOrderInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P157082 extends BaseJjhField {

	/**
	 * 订单列表查询返回
	 */
	private static final long serialVersionUID = -8356805496330568245L;
	
	private int returnCode;
	
	private List<PromotionGoodsOrderInfo> orderLists;
	
	@Override
	public int id() {
		return 157082;
	}
	@Override
	protected void k() {
		returnCode = c();
		short len = b();
		for (int i=0;i<len;i++) {
			// Only these eleven order fields are set here, and the consignee, payment and time
			// fields that P157092 handles are not touched.
			PromotionGoodsOrderInfo orderInfo = new PromotionGoodsOrderInfo();
			orderInfo.setId(c());
			orderInfo.setTrade_no(f());
			orderInfo.setOrder_status(c());
			orderInfo.setGoods_name(f());
			orderInfo.setGoods_pic(f());
			orderInfo.setGoods_promotion_price(d());
			orderInfo.setPurchases_count(c());
			orderInfo.setGoods_attr_show(f());
			orderInfo.setReceipts_amount(d());
			
			orderInfo.setExtend1(f());
			orderInfo.setExtend2(f());
			this.addOrderList(orderInfo);
		}
	}
	@Override
	protected void l() {
		a(returnCode);
		// Null and empty order lists both send a count of 0, and a count of 0 or less in k leaves
		// orderLists null.
		if(this.orderLists==null || this.orderLists.size()==0) {
			short len = 0;
			a(len);
		}else {
			int len = this.orderLists.size();
			// Lists longer than 32767 wrap when narrowed to short.
			short length = (short) len;
			a(length);
			for (int i=0;i<len;i++) {
				PromotionGoodsOrderInfo orderInfo = this.orderLists.get(i);
				a(orderInfo.getId());
				a(orderInfo.getTrade_no());
				a(orderInfo.getOrder_status());
				a(orderInfo.getGoods_name());
				a(orderInfo.getGoods_pic());
				a(orderInfo.getGoods_promotion_price());
				a(orderInfo.getPurchases_count());
				a(orderInfo.getGoods_attr_show());
				a(orderInfo.getReceipts_amount());
				
				a(orderInfo.getExtend1());
				a(orderInfo.getExtend2());
			}
		}
	}
	public int getReturnCode() {
		return returnCode;
	}
	public List<PromotionGoodsOrderInfo> getOrderLists() {
		return orderLists;
	}
	public void setOrderLists(List<PromotionGoodsOrderInfo> orderLists) {
		this.orderLists = orderLists;
	}
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	public void addOrderList(PromotionGoodsOrderInfo orderInfo) {
		if(this.orderLists==null) {
			this.orderLists = new ArrayList<PromotionGoodsOrderInfo>();
		}
		this.orderLists.add(orderInfo);
	}
}
