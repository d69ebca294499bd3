/*
 * Wraps AlipayClient calls for four operations: building a signed app-pay order string, querying a
 * payment by merchant trade number, and two kinds of single transfer to an Alipay login account.
 * Every method is static, and the class holds no state apart from the shared logger. Each method
 * builds an SDK request model, runs it through the caller's client, and then either returns the
 * order string or copies response fields into a new AlipayTradeQueryRtn. AlipayApiException is
 * caught and turned into null or a fixed rtnCode rather than thrown, so callers must inspect what
 * comes back.
 */
package com.veltarix.xiquan.common.pay.alipay;

import com.alipay.api.AlipayApiException;
import com.alipay.api.AlipayClient;
import com.alipay.api.domain.AlipayFundTransToaccountTransferModel;
import com.alipay.api.domain.AlipayFundTransUniTransferModel;
import com.alipay.api.domain.AlipayTradeAppPayModel;
import com.alipay.api.domain.AlipayTradeQueryModel;
import com.alipay.api.domain.Participant;
import com.alipay.api.request.AlipayFundTransToaccountTransferRequest;
import com.alipay.api.request.AlipayFundTransUniTransferRequest;
import com.alipay.api.request.AlipayTradeAppPayRequest;
import com.alipay.api.request.AlipayTradeQueryRequest;
import com.alipay.api.response.AlipayFundTransToaccountTransferResponse;
import com.alipay.api.response.AlipayFundTransUniTransferResponse;
import com.alipay.api.response.AlipayTradeAppPayResponse;
import com.alipay.api.response.AlipayTradeQueryResponse;
import com.veltarix.xiquan.common.bean.PromotionGoodsOrderInfo;
import com.veltarix.xiquan.common.constant.XqEnumConstant;
import com.veltarix.xiquan.common.util.XqDateUtil;
import com.veltarix.xiquan.common.util.XqDoubleUtil;
import com.veltarix.xiquan.common.util.XqStringUtil;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AlipayAssistant {

    private static final Log LOG = LogFactory.getLog(AlipayAssistant.class);
    
    /**
     * Gateway result codes are kept as strings so they compare directly with the getCode() values
     * stored in alipayCode. Within this class only ALIPAY_CODE_SUCCESS is referenced, and only
     * inside log text.
     */
    public static final String ALIPAY_CODE_MISSING_PARAM = "40001";
    public static final String ALIPAY_CODE_invalid_PARAM = "40002";
    public static final String ALIPAY_CODE_AUTH_INVALID = "20001";
    public static final String ALIPAY_CODE_SUCCESS = "10000";
    public static final String ALIPAY_CODE_SERVER_FAIL = "20000";
    public static final String ALIPAY_CODE_SUB_FAIL = "40004";
    public static final String ALIPAY_CODE_PERMISSIONS_INVALID = "40006";
    
    /**
     * 根据alipay client信息获取支付app订单预支付信息
     * @param alipayClient
     * @param goodsInfo 商品信息
     * @param etcSecond 预支付多少分钟
     * @return
     */
    public static String getAlipayOrderInfo(final AlipayClient alipayClient, 
        final PromotionGoodsOrderInfo goodsInfo, final int etcSecond,
        final String notifyUrl, final String productCode) {
        // Delegates with the goods attribute text as body, the goods name as subject, the trade
        // number as out_trade_no and the receipts amount as the total. goodsInfo must be non-null.
        return getAlipayOrderInfo(alipayClient, goodsInfo.getGoods_attr_show(), 
            goodsInfo.getGoods_name(), goodsInfo.getTrade_no(), 
            goodsInfo.getReceipts_amount(), etcSecond, notifyUrl, productCode);
    }
    
    /**
     * Despite its name, etcSecond is treated as minutes by both helpers: 30 yields timeout_express
     * "30m" and a time_expire 30 minutes from now. Returns the signed body on success. Returns
     * null when the call throws, the response is unsuccessful or the body is blank.
     */
    public static String getAlipayOrderInfo(final AlipayClient alipayClient, 
        final String body, final String subject, final String outTradeNo, 
        final double totalAmount, 
        final int etcSecond, final String notifyUrl, final String productCode) {
        AlipayTradeAppPayRequest request = new AlipayTradeAppPayRequest();
        AlipayTradeAppPayModel model = new AlipayTradeAppPayModel();
        model.setBody(body);
        model.setSubject(subject);
        model.setOutTradeNo(outTradeNo);
        model.setTimeoutExpress(getTimeoutExpress(etcSecond));
        model.setTimeExpire(getTimeExpire(etcSecond));
        // String.valueOf prints the double in Java's own form, so 12.5 becomes "12.5" and 100
        // becomes "100.0".
        model.setTotalAmount(String.valueOf(totalAmount));
        model.setProductCode(productCode);
        request.setBizModel(model);
        request.setNotifyUrl(notifyUrl);
        try {
            // sdkExecute signs the request locally and places the resulting order string in the
            // response body for the app client to pass on.
            AlipayTradeAppPayResponse response = alipayClient.sdkExecute(request);
            String rtnBody = response.getBody();
            if (LOG.isDebugEnabled()) {
                LOG.debug("支付宝返回预支付订单orderinfo: " + rtnBody);
            }
            if (response.isSuccess() && XqStringUtil.isNotBlank(rtnBody)) {
                return rtnBody;
            }
        } catch (AlipayApiException e) {
            LOG.error("获取阿里APP预支付订单信息失败, error: " + e.getErrMsg());
        }
        // Every failure path ends here with null, so the return value alone does not say which
        // failure happened.
        return null;
    }
    
    /**
     * 查询支付宝支付订单结果
     * @param alipayClient
     * @param outTradeNo
     * @param receiptAmount
     * @return
     */
    public static AlipayTradeQueryRtn queryAlipayTradeRtn(final AlipayClient alipayClient, 
        final String outTradeNo, final double receiptAmount) {
        // rtnCode ends as an order-status value: CONFIRM by default, TO_DELIVERY when the trade is
        // paid and the amount matches, AMOUNT_INVALID when paid with another amount, and CANCEL
        // when closed. On AlipayApiException it is 25717.
        final AlipayTradeQueryRtn rtn = new AlipayTradeQueryRtn();
        rtn.setRtnCode(0);
        final StringBuffer sb = new StringBuffer("获取支付宝订单结果查询: ");
        try {
            final AlipayTradeQueryResponse response = alipayClient.execute(getAlipayTradeQueryReq(outTradeNo));
            if (response.isSuccess()) {
                sb.append("结果" + ALIPAY_CODE_SUCCESS + ", code:[" + response.getCode() 
                    + "] msg:[" + response.getMsg() 
                    + "] rtnBody: [" + response.getBody() + "]");
                if (LOG.isDebugEnabled()) {
                    LOG.debug("获取支付宝订单[" + outTradeNo + "]结果成功返回结果: " + response.getBody());
                }
                
                // CONFIRM is set first, so a successful query whose trade status is not success,
                // finished or closed still reports CONFIRM.
                rtn.setRtnCode(XqEnumConstant.XqPromotionGoodsOrderStatus.ORDER_STATUS_CONFIRM.getValue());
                if (XqEnumConstant.XqAlipayTradeStatus.TRADE_SUCCESS.getRtnStr().equals(response.getTradeStatus()) ||
                    XqEnumConstant.XqAlipayTradeStatus.TRADE_FINISHED.getRtnStr().equals(response.getTradeStatus())) {
                    // Example: a gateway total_amount of "99.90" parses to 99.9 and is compared
                    // with receiptAmount through XqDoubleUtil.equals; equal gives TO_DELIVERY,
                    // otherwise AMOUNT_INVALID. Only AlipayApiException is caught, so a null or
                    // non-numeric total escapes as a runtime exception.
                    if (XqDoubleUtil.equals(receiptAmount, 
                        Double.parseDouble(response.getTotalAmount()))) {
                        rtn.setRtnCode(XqEnumConstant.XqPromotionGoodsOrderStatus.ORDER_TO_DELIVERY.getValue());
                    } else {
                        rtn.setRtnCode(XqEnumConstant.XqPromotionGoodsOrderStatus.ORDER_STATUS_AMOUNT_INVALID.getValue());
                    }
                } else if (XqEnumConstant.XqAlipayTradeStatus.TRADE_CLOSED.getRtnStr().equals(response.getTradeStatus())) {
                    rtn.setRtnCode(XqEnumConstant.XqPromotionGoodsOrderStatus.ORDER_STATUS_CANCEL.getValue());
                }
                
                rtn.setAlipayCode(response.getCode());
                rtn.setAlipayMsg(response.getMsg());
                // total_amount is parsed again here for every successful response, whatever the
                // trade status.
                rtn.setAlipayTotalAmount(Double.parseDouble(response.getTotalAmount()));
                rtn.setAlipayTradeNo(response.getTradeNo());
                rtn.setAlipayTradeStatus(response.getTradeStatus());
                rtn.setServerSearchResult(response.getBody());
                rtn.setOrderPaymentTime(response.getSendPayDate());
            } else {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("获取支付宝订单[" + outTradeNo + "]结果失败返回结果: " + response.getBody());
                }
                
                sb.append("结果非" + ALIPAY_CODE_SUCCESS + ", code:[" + response.getCode() 
                + "] msg:[" + response.getMsg() + "] sub_code: [" + response.getSubCode() 
                + "] sub_msg:[" + response.getSubMsg() +"]");
                // An unsuccessful gateway reply still yields CONFIRM. Code and msg are copied, but
                // sub_code and sub_msg are not stored on rtn.
                rtn.setAlipayCode(response.getCode());
                rtn.setAlipayMsg(response.getMsg());
                rtn.setRtnCode(XqEnumConstant.XqPromotionGoodsOrderStatus.ORDER_STATUS_CONFIRM.getValue());
            }
        } catch (AlipayApiException e) {
            LOG.error("获取支付宝订单结果查询失败, error: " + e.getErrMsg());
            sb.append("结果异常: " + e.getErrMsg());
            // The exception path uses the literal 25717 instead of an XqEnumConstant value and
            // leaves every alipay field null.
            rtn.setRtnCode(25717);
        }
        return rtn;
    }

    /**
     * The trade is identified only by the merchant's out_trade_no, not by Alipay's trade_no.
     */
    private static AlipayTradeQueryRequest getAlipayTradeQueryReq(
        final String outTradeNo) {
        AlipayTradeQueryRequest queryReq = new AlipayTradeQueryRequest();
        AlipayTradeQueryModel model = new AlipayTradeQueryModel();
        model.setOutTradeNo(outTradeNo);
        queryReq.setBizModel(model);
        return queryReq;
    }
    
    /**
     * 单笔转账到支付宝账户
     * @param alipayClient
     * @param outBizNo
     * @param transAmount
     * @param orderTitle
     * @param payeeIdentity
     * @param payeeName
     * @param remark
     * @return
     */
    public static AlipayTradeQueryRtn transferUniToAccnt(final AlipayClient alipayClient, 
        final String outBizNo, final double transAmount, 
        final String orderTitle, final String payeeIdentity,
        final String payeeName, final String remark) {
        // rtnCode stays 0 whether Alipay accepts or rejects the transfer; only an
        // AlipayApiException sets it to 25126. To learn the outcome, read alipayCode and
        // alipaySubCode.
        AlipayTradeQueryRtn rtn = new AlipayTradeQueryRtn();
        AlipayFundTransUniTransferRequest request = new AlipayFundTransUniTransferRequest();
        AlipayFundTransUniTransferModel model = new AlipayFundTransUniTransferModel();
        model.setOutBizNo(outBizNo);
        model.setTransAmount(String.valueOf(transAmount));
        // The product code and biz scene are fixed; only the amount, title, payee and remark vary
        // per call.
        model.setProductCode("TRANS_ACCOUNT_NO_PWD");
        model.setBizScene("DIRECT_TRANSFER");
        model.setOrderTitle(orderTitle);
        
        // Despite the variable name, this Participant describes the payee. ALIPAY_LOGON_ID means
        // payeeIdentity is read as the payee's Alipay login id.
        Participant payer = new Participant();
        payer.setIdentityType("ALIPAY_LOGON_ID");
        payer.setIdentity(payeeIdentity);
        payer.setName(payeeName);
        model.setPayeeInfo(payer);
        
        model.setRemark(remark);
        request.setBizModel(model);
        try {
            // Uses certificate-mode execution, unlike the other methods here, which call execute
            // or sdkExecute.
            AlipayFundTransUniTransferResponse response = alipayClient.certificateExecute(request);
            rtn.setAlipayCode(response.getCode());
            rtn.setAlipayMsg(response.getMsg());
            // Both alipayTradeNo and outBizNo receive the echoed out_biz_no. Alipay's order_id
            // goes to orderId instead.
            rtn.setAlipayTradeNo(response.getOutBizNo());
            rtn.setServerSearchResult(response.getBody());
            rtn.setAlipaySubCode(response.getSubCode());
            rtn.setAlipaySubMsg(response.getSubMsg());
            
            rtn.setTransDate(response.getTransDate());
            rtn.setOrderId(response.getOrderId());
            rtn.setOutBizNo(response.getOutBizNo());
            rtn.setPayFundOrderId(response.getPayFundOrderId());
            
            // The recorded amount is the requested transAmount, not a value read back from the
            // response.
            rtn.setAlipayTotalAmount(transAmount);
        } catch (AlipayApiException e) {
            LOG.error("转账到支付宝账号异常, error: " + e.getErrMsg());
            rtn.setRtnCode(25126);
        }
        return rtn;
    }
    
    /**
     * 转账到支付宝账户
     * @param alipayClient
     * @param outBizNo
     * @param transAmount
     * @param payeeAccount
     * @param payeeRealName
     * @param remark
     * @param payerShowName
     * @return
     */
    public static AlipayTradeQueryRtn transferToAccnt(final AlipayClient alipayClient, 
        final String outBizNo, final double transAmount, 
        final String payeeAccount, final String payeeRealName, 
        final String remark, final String payerShowName) {
        
        // Follows the same result contract as transferUniToAccnt, with 0 unless AlipayApiException
        // and then 25126. This variant sends payer show name and payee real name instead of a
        // title, and fills no transDate or payFundOrderId.
        AlipayTradeQueryRtn rtn = new AlipayTradeQueryRtn();
        AlipayFundTransToaccountTransferRequest request = new AlipayFundTransToaccountTransferRequest();
        AlipayFundTransToaccountTransferModel model = new AlipayFundTransToaccountTransferModel();
        model.setOutBizNo(outBizNo);
        model.setAmount(String.valueOf(transAmount));
        model.setPayeeType("ALIPAY_LOGON_ID");
        model.setPayeeAccount(payeeAccount);
        model.setPayerShowName(payerShowName);
        model.setPayeeRealName(payeeRealName);
        model.setRemark(remark);
        request.setBizModel(model);
        try {
            // Plain execute is used here, not certificateExecute.
            AlipayFundTransToaccountTransferResponse response = alipayClient.execute(request);
            rtn.setAlipayCode(response.getCode());
            rtn.setAlipayMsg(response.getMsg());
            rtn.setAlipayTradeNo(response.getOutBizNo());
            rtn.setServerSearchResult(response.getBody());
            rtn.setAlipaySubCode(response.getSubCode());
            rtn.setAlipaySubMsg(response.getSubMsg());
            rtn.setOrderId(response.getOrderId());
            rtn.setOutBizNo(response.getOutBizNo());
            rtn.setAlipayTotalAmount(transAmount);
            // Response details and the success flag go to standard error rather than LOG and do
            // not change rtn.
            System.err.println("rspToString: " + response.toString());
            System.err.println("rspGetBody: " + response.getBody());
            System.err.println("rspGetMsg: " + response.getMsg());
            System.err.println("rspGetCode: " + response.getCode());
            if(response.isSuccess()){
                System.err.println("调用成功");
            } else {
                System.err.println("调用失败");
            }
        } catch (AlipayApiException e) {
            e.printStackTrace();
            rtn.setRtnCode(25126);
        }
        return rtn;
    }
    
    /**
     * 超时时间配置  默认etcSecond分钟
     * @return
     */
    private static String getTimeoutExpress(final int etcSecond) {
        // Example: 15 gives "15m", the relative timeout form.
        return new StringBuilder(String.valueOf(etcSecond)).append("m").toString();
    }
    
    /**
     * 超时时间配置  默认etcSecond分钟
     * @return
     */
    private static String getTimeExpire(final int etcSecond) {
        // Converts minutes to milliseconds: 30 gives now plus 1,800,000 ms, which
        // XqDateUtil.getMinuteStr then formats. The product is computed in int, so it stays in
        // range only up to 35791 minutes.
        return XqDateUtil.getMinuteStr(new Date(System.currentTimeMillis() + etcSecond*60*1000));
    }
    
}
