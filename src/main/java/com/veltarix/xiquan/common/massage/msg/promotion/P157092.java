/*
 * Holds message 157092: an int returnCode and one PromotionGoodsOrderInfo holding the full order
 * record. k fills a new order, starting with the same nine values P157082 uses per entry. These
 * are followed by consignee name, mobile and address, reception mobile, payment type, four h-typed
 * time values, express type, tracking number and the two extend strings. l sends the getters in
 * the same order.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.bean.PromotionGoodsOrderInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P157092 extends BaseJjhField {

	/**
	 * 查询订单详情返回
	 */
	private static final long serialVersionUID = 6848133897983523905L;
	
	private int returnCode;
	
	private PromotionGoodsOrderInfo order;
	
	@Override
	public int id() {
		return 157092;
	}
	@Override
	protected void k() {
		returnCode = c();
		order = new PromotionGoodsOrderInfo();
		order.setId(c());
		order.setTrade_no(f());
		order.setOrder_status(c());
		order.setGoods_name(f());
		order.setGoods_pic(f());
		order.setGoods_promotion_price(d());
		order.setPurchases_count(c());
		order.setGoods_attr_show(f());
		order.setReceipts_amount(d());
		order.setConsignee_name(f());
		order.setConsignee_mobile(f());
		order.setConsignee_address(f());
		
		order.setReception_mobile(f());
		order.setPayment_type(c());
		order.setOrder_create_time(h());
		// The four time values come in create, payment, delivery, complete order on both sides.
		order.setOrder_payment_time(h());
		order.setOrder_delivery_time(h());
		order.setOrder_complete_time(h());
		order.setExpress_type(f());
		order.setTracking_number(f());
		order.setExtend1(f());
		order.setExtend2(f());
	}
	@Override
	protected void l() {
		// returnCode is passed before the null check, so it goes out even when no order was set,
		// and the empty substitute then supplies the remaining values.
		a(returnCode);
		if(this.order==null) {
			this.order = new PromotionGoodsOrderInfo();
		}
		a(order.getId());
		a(order.getTrade_no());
		a(order.getOrder_status());
		a(order.getGoods_name());
		a(order.getGoods_pic());
		a(order.getGoods_promotion_price());
		a(order.getPurchases_count());
		a(order.getGoods_attr_show());
		a(order.getReceipts_amount());
		a(order.getConsignee_name());
		a(order.getConsignee_mobile());
		a(order.getConsignee_address());
		
		a(order.getReception_mobile());
		a(order.getPayment_type());
		a(order.getOrder_create_time());
		a(order.getOrder_payment_time());
		a(order.getOrder_delivery_time());
		a(order.getOrder_complete_time());
		a(order.getExpress_type());
		a(order.getTracking_number());
		a(order.getExtend1());
		a(order.getExtend2());
	}
	public int getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	public PromotionGoodsOrderInfo getOrder() {
		return order;
	}
	public void setOrder(PromotionGoodsOrderInfo order) {
		this.order = order;
	}
	

}
