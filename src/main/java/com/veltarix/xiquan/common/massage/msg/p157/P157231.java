/*
 * Carries a promotion-goods order lookup keyed by order number. Only orderNo is encoded, and it
 * goes through writeText and readText rather than the string methods. orderInfo is never written
 * or read, so it stays null after decoding until set.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.bean.PromotionGoodsOrderInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 促销商品订单详情
 *
 */
public class P157231 extends BaseJjhField{

    private static final long serialVersionUID = -1955785666609178796L;

    private String orderNo;
    private PromotionGoodsOrderInfo orderInfo;

    public P157231() {
        super();
    }

    @Override
    public Object getCollisionObj() {
        return orderNo;
    }

    @Override
    public int id() {
        return 157231;
    }

    @Override
    protected void readBody() {
        this.orderNo=readText();
    }

    @Override
    protected void writeBody() {
        writeText(this.orderNo);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public PromotionGoodsOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(PromotionGoodsOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
