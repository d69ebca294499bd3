/*
 * Mutable result holder that AlipayAssistant fills from a trade query or transfer response,
 * pairing a local status code with copies of the gateway's fields. Which fields are set depends on
 * the call. Queries fill trade status, payment time and a parsed total. Transfers fill out_biz_no,
 * order ids and the requested amount.
 */
package com.veltarix.xiquan.common.pay.alipay;

import java.util.Date;

public class AlipayTradeQueryRtn {
    /**
     * Defaults to 0. For queries it holds an XqPromotionGoodsOrderStatus value or 25717. For
     * transfers it stays 0 unless the call threw, and is then 25126.
     */
    private int rtnCode;
    /**
     * AlipayAssistant never sets logInfo or transStatus, so both stay null unless a caller sets
     * them.
     */
    private String logInfo;
    
    /**
     * Taken from the query response's send-pay date; transfers leave it null.
     */
    private Date orderPaymentTime;
    /**
     * Raw response body, kept verbatim for both queries and transfers.
     */
    private String serverSearchResult;
    /**
     * For queries, total_amount parsed from the response. For transfers, the amount that was
     * requested, not one echoed by Alipay.
     */
    private double alipayTotalAmount;
    /**
     * For queries, Alipay's trade_no. For transfers, the echoed out_biz_no, duplicating outBizNo.
     */
    private String alipayTradeNo;
    /**
     * Gateway code string, comparable with the ALIPAY_CODE_ constants in AlipayAssistant.
     */
    private String alipayCode;
    private String alipayMsg;
    /**
     * Filled only by the transfer methods; queries leave both null even on failure.
     */
    private String alipaySubCode;
    private String alipaySubMsg;
    private String alipayTradeStatus;
    
    private String outBizNo;
    /**
     * orderId comes from both transfer methods; payFundOrderId and transDate come only from
     * transferUniToAccnt.
     */
    private String orderId;
    private String payFundOrderId;
    private String transDate;
    private String transStatus;
    
    public int getRtnCode() {
        return rtnCode;
    }
    public String getLogInfo() {
        return logInfo;
    }
    public Date getOrderPaymentTime() {
        return orderPaymentTime;
    }
    public String getServerSearchResult() {
        return serverSearchResult;
    }
    public double getAlipayTotalAmount() {
        return alipayTotalAmount;
    }
    public String getAlipayTradeNo() {
        return alipayTradeNo;
    }
    public String getAlipayCode() {
        return alipayCode;
    }
    public String getAlipayMsg() {
        return alipayMsg;
    }
    public String getAlipayTradeStatus() {
        return alipayTradeStatus;
    }
    public void setRtnCode(int rtnCode) {
        this.rtnCode = rtnCode;
    }
    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }
    public void setOrderPaymentTime(Date orderPaymentTime) {
        this.orderPaymentTime = orderPaymentTime;
    }
    public void setServerSearchResult(String serverSearchResult) {
        this.serverSearchResult = serverSearchResult;
    }
    public void setAlipayTotalAmount(double alipayTotalAmount) {
        this.alipayTotalAmount = alipayTotalAmount;
    }
    public void setAlipayTradeNo(String alipayTradeNo) {
        this.alipayTradeNo = alipayTradeNo;
    }
    public void setAlipayCode(String alipayCode) {
        this.alipayCode = alipayCode;
    }
    public void setAlipayMsg(String alipayMsg) {
        this.alipayMsg = alipayMsg;
    }
    public void setAlipayTradeStatus(String alipayTradeStatus) {
        this.alipayTradeStatus = alipayTradeStatus;
    }
    
    public String getAlipaySubCode() {
        return alipaySubCode;
    }
    public String getAlipaySubMsg() {
        return alipaySubMsg;
    }
    public void setAlipaySubCode(String alipaySubCode) {
        this.alipaySubCode = alipaySubCode;
    }
    public void setAlipaySubMsg(String alipaySubMsg) {
        this.alipaySubMsg = alipaySubMsg;
    }
    
    
    public String getOutBizNo() {
        return outBizNo;
    }
    public String getOrderId() {
        return orderId;
    }
    public String getPayFundOrderId() {
        return payFundOrderId;
    }
    public String getTransDate() {
        return transDate;
    }
    public String getTransStatus() {
        return transStatus;
    }
    
    public void setOutBizNo(String outBizNo) {
        this.outBizNo = outBizNo;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public void setPayFundOrderId(String payFundOrderId) {
        this.payFundOrderId = payFundOrderId;
    }
    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }
    
    /**
     * Prints every field, including the full raw response body, so output can be long.
     */
    @Override
    public String toString() {
        return "AlipayTradeQueryRtn [rtnCode=" + rtnCode + ", logInfo=" + logInfo + ", orderPaymentTime="
            + orderPaymentTime + ", serverSearchResult=" + serverSearchResult + ", alipayTotalAmount="
            + alipayTotalAmount + ", alipayTradeNo=" + alipayTradeNo + ", alipayCode=" + alipayCode
            + ", alipayMsg=" + alipayMsg + ", alipaySubCode=" + alipaySubCode + ", alipaySubMsg=" + alipaySubMsg
            + ", alipayTradeStatus=" + alipayTradeStatus + ", outBizNo=" + outBizNo + ", orderId=" + orderId
            + ", payFundOrderId=" + payFundOrderId + ", transDate=" + transDate + ", transStatus=" + transStatus
            + "]";
    }
    
}
