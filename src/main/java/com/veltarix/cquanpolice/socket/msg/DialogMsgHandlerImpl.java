/*
 * Receives server replies from the communication client, rebuilds replies split over several
 * packets, and routes each complete reply by the id of the request it answers. receiveMsg keeps
 * one packet cache across calls: a first packet resets it, continuation packets append, and a tail
 * packet triggers merging through the tail's packageing method before the cache is cleared.
 * handleMsg checks that the reply's protocol id fits the request type, then forwards it as a
 * SendBroadcast broadcast, as an EventBus Event tagged with an integer code, or to a manager held
 * by the application; some results are also written to SpManager.
 */
package com.veltarix.cquanpolice.socket.msg;

import com.orhanobut.logger.Logger;
import com.braronex.phoenix.cornu.CornuMessage;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.eventbus.EventBusUtil;
import com.veltarix.cquanpolice.main.login.LoginActivity;
import com.veltarix.cquanpolice.socket.broadcast.SendBroadcast;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.AppUtil;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.xiquan.common.bean.SysConfig;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.device.P151032;
import com.veltarix.xiquan.common.massage.msg.device.P151052;
import com.veltarix.xiquan.common.massage.msg.device.P151102;
import com.veltarix.xiquan.common.massage.msg.p152.P152072;
import com.veltarix.xiquan.common.massage.msg.p152.P152232;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.DialogMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器返回的消息
 *
 */
public class DialogMsgHandlerImpl implements DialogMsgHandler {
    public final static String TAG = DialogMsgHandlerImpl.class
            .getSimpleName();
    // 后台发送广播
    private SendBroadcast sendBroadcast = null;

    // 数据包缓存
    private List<BaseJjhField> mPackageCache = new ArrayList<>();

    public DialogMsgHandlerImpl() {
    }

    /**
     * Entry point for every reply; the chain value decides whether the packet is dispatched at
     * once or collected first.
     */
    @Override
    public void receiveMsg(ComminicationClient client, CornuMessage cornuMessage) {
        // handleMsg uses this field for its broadcasts, so receiveMsg must run before any
        // handleMsg call that reaches a sendBroadcast branch.
        sendBroadcast = new SendBroadcast();

        int requestType = cornuMessage.getTid();

        if (cornuMessage.getChain() == 83) {//单独的协议包
            // A standalone packet is dispatched directly and leaves the cache untouched, so it can
            // arrive between parts of a multi-packet reply.
            handleMsg((BaseJjhField) cornuMessage.getFields()[0], cornuMessage.getTid());
        } else {//存在包
            //加入到缓存中
            switch (cornuMessage.getChain()) {
                case 67://连续包
                    // Appends without clearing, relying on a first packet having reset the cache
                    // for this sequence.
                    mPackageCache.add((BaseJjhField) cornuMessage.getFields()[0]);
                    break;
                case 70://首包
                    // Clearing first drops leftovers from an earlier sequence that never got its
                    // tail packet.
                    mPackageCache.clear();
                    mPackageCache.add((BaseJjhField) cornuMessage.getFields()[0]);
                    break;
                case 76://尾包
                    // The tail is added before merging so packageing sees every part; for a first
                    // packet, two continuations and a tail, it receives a list of four.
                    mPackageCache.add((BaseJjhField) cornuMessage.getFields()[0]);
                    if (cornuMessage.getFields()[0] instanceof MutiJjhField) {
                        handleMsg(((MutiJjhField) cornuMessage.getFields()[0]).packageing(mPackageCache), cornuMessage.getTid());
                    } else {
                        // A tail that is not a MutiJjhField cannot merge, so handleMsg gets null
                        // as msg; cases that test msg != null then do nothing.
                        handleMsg(null, cornuMessage.getTid());
                    }
                    //清空缓存
                    mPackageCache.clear();
                    break;
                default:
                    // Any other chain value throws, leaving the cache as it was.
                    throw new IllegalStateException("怎么可能还有第五种包结构?" + (int) cornuMessage.getChain());
            }
        }
    }


    /**
     * Dispatches on the request type and acts only when msg.id() is the reply id that case
     * expects. The first five cases fall through on a mismatch until the break after 251051; for
     * example, request 251031 with a 151012 reply fails the 151032 and 152072 checks and is
     * handled by the 251111 branch, broadcasting with id 251111. Several requests share reply id
     * 151012, so the request type, not the reply, picks the event code.
     */
    public void handleMsg(BaseJjhField msg, int requestType) {

        switch (requestType) {
            case 251031:
                if (msg.id() == 151032) {
                    P151032 result = (P151032) msg;
                    if (result.getReturnCode() == 0) {
                        // On success the whole reply is broadcast with the request type as msgId
                        // and the controller action; on failure only the return code goes out.
                        sendBroadcast.sendBroadcastByServer(251031, "com.veltarix.cquanpolice.android.controller", msg);
                        Logger.t("MY_TAG").i("挑战应答成功");
                    } else {
                        Logger.t("MY_TAG").i("协议返回有错误码errCode");
                        sendBroadcast.sendBroadcastByErrCode(result.getReturnCode());
                    }
                    break;
                }
                // 协议号不符时落入下一个 case
            case 252071:
                if (msg.id() == 152072) {
                    P152072 result = (P152072) msg;
                    if (result.getReturnCode() != 0) {
                        Logger.t("MY_TAG").i("协议返回有错误码errCode" + result.getReturnCode());
                        sendBroadcast.sendBroadcastByErrCode(result.getReturnCode());
                        // A failed 252071 reply broadcasts the error code first and then drops the
                        // connection, so the close handler sees the session end afterwards.
                        TalkServiceApi.getInstance().getTalkServiceImpl().disconnect();
                    }
                    break;
                }
                // 协议号不符时落入下一个 case
            case 251111://上报设备信息给服务器
                if (msg.id() == 151012) {
                    P151012 result = (P151012) msg;
                    if (result.getReturnCode() == 0) {
                        sendBroadcast.sendBroadcastByServer(251111, "com.veltarix.cquanpolice.android.controller", msg);
                        Logger.t("MY_TAG").i("上报设备信息成功");
                    } else {
                        Logger.t("MY_TAG").i("协议返回有错误码errCode");
                        sendBroadcast.sendBroadcastByErrCode(result.getReturnCode());
                    }
                    break;
                }
                // 协议号不符时落入下一个 case
            case 251121:
                // 251121 only logs its outcome and sends nothing to the rest of the app.
                if (msg.id() == 151012) {
                    P151012 result = (P151012) msg;
                    if (result.getReturnCode() == 0) {
                        Logger.t("MY_TAG").i("个推上报成功");
                    } else {
                        Logger.t("MY_TAG").i("协议返回有错误码errCode[" + result.getReturnCode() + "]");
                    }
                    break;
                }
                // 协议号不符时落入下一个 case
            case 251051://获取系统配置
                    if (msg.id() == 151052) {// 获取系统配置
                        P151052 result = (P151052) msg;
                        // Each config entry is handled on its own: an empty or null value is
                        // skipped, keeping whatever was stored before, and keys not listed below
                        // are ignored.
                        for (SysConfig sysConfig : result.getSysConfigLists()) {
                            try {
                                String sysConfigValue = sysConfig.getConfig_value();
                                //对应的key 存储value
                                if (sysConfigValue == null || sysConfigValue.isEmpty()) {
                                    continue;
                                }
                                // A null key makes the String switch throw inside the try; the
                                // error is logged and the loop goes on to the next entry.
                                switch (sysConfig.getConfig_key()) {
                                    case "law.enforcement.media.require":
                                        SpManager.putString(YZPConstant.FTP_DOMAIN_IP_USER_PWD, sysConfigValue);
                                        break;
                                    case "imgupload.local":
                                        SpManager.putString(YZPConstant.IMGUPLOAD_LOCAL, sysConfigValue);
                                        break;
                                    case "law.enforcement.media.domain":
                                        SpManager.putString(YZPConstant.LAW_ENFORCEMENT_MEDIA_DOMAIN, sysConfigValue);
                                        break;
                                    case "image.domain":
                                        SpManager.putString(YZPConstant.IMAGE_DOMAIN, sysConfigValue);
                                        break;
                                }
                            } catch (Exception  e) {
                                e.printStackTrace();
                                Logger.t("TryCatch").i(e.toString());
                            }
                        }
                    }
                    // This break ends the fall-through chain whether or not the reply was 151052.
                    break;
            case 251061:
                if (msg.id() == 151012) {
                    // Reply id 151012 also answers 251111, 251121, 252611, 252631 and 252841; only
                    // the request type here chooses event code 12.
                    EventBusUtil.sendEvent(new Event<>(12, msg));
                }
                break;
            case 251101://警务通用户登录结果
                if (msg.id() == 151102) {//警务通用户登录结果
                    P151102 result = (P151102) msg;
                    // Subscribers get code 31 while LoginActivity is on top and 30 otherwise, and
                    // this happens before the return code is checked, so failed logins are posted
                    // too.
                    if (AppUtil.isActivityTop(LoginActivity.class, MyApplication.getInstance())) {// 判断loginActivity是否在栈顶
                        EventBusUtil.sendEvent(new Event<>(31, msg));
                    } else {
                        EventBusUtil.sendEvent(new Event<>(30, msg));
                    }
                    if (result.getReturnCode() == 0) {
                        sendBroadcast.sendBroadcastByServer(251101, "com.veltarix.cquanpolice.android.controller", msg);
                        // Clearing LOGIN_OUT after a successful login lets
                        // NoticeSessionCloseHandlerImpl broadcast connection failures again
                        // instead of treating a close as a user exit.
                        SpManager.putString(YZPConstant.LOGIN_OUT, "");
                    }
                }
                break;
            case 251141:
                if (msg.id() == 151142) {
                    EventBusUtil.sendEvent(new Event<>(15, msg));
                }
                break;
            case 251171:
                // From here several cases test for null first, since a tail packet that is not a
                // MutiJjhField arrives as a null msg.
                if (msg != null) {
                    if (msg.id() == 151172) {
                        EventBusUtil.sendEvent(new Event<>(22, msg));
                    }
                }
                break;
            case 251211:
                if (msg != null) {
                    if (msg.id() == 151212) {
                        EventBusUtil.sendEvent(new Event<>(24, msg));
                    }
                }
                break;
            case 251221:
                if (msg != null) {
                    if (msg.id() == 151222) {
                        EventBusUtil.sendEvent(new Event<>(23, msg));
                    }
                }
                break;
            case 251231:
                if (msg != null) {
                    if (msg.id() == 151232) {
                        // Area data and area IP replies go straight to managers held by the
                        // application instead of through EventBus.
                        MyApplication.getInstance().getAreaDataManager().recieveP151232(msg);
                    }
                }
                break;
            case 251281:
                if (msg != null) {
                    if (msg.id() == 151282) {
                        EventBusUtil.sendEvent(new Event<>(35, msg));
                    }
                }
                break;
            // 请求新的IP地址
            case 251291:
                if (msg != null) {
                    if (msg.id() == 151292) {
                        // This is the reply to the 251291 query that NoticeSessionCloseHandlerImpl
                        // sends when a session opens without a pending challenge.
                        MyApplication.getInstance().getAreaIPManager().recieveP151292(msg);
                    }
                }
                break;
            case 252231:
                if (msg.id() == 152232) {
                    P152232 result = (P152232) msg;
                    EventBusUtil.sendEvent(new Event<>(7, msg));
                }
                break;
            case 252251:
                if (msg.id() == 152252) {
                    EventBusUtil.sendEvent(new Event<>(6, msg));
                }
                break;
            case 252261:
                if (msg.id() == 152262) {
                    EventBusUtil.sendEvent(new Event<>(11, msg));
                }
                break;
            case 252271:
                // Reply ids do not always follow the request id: 252271 expects 152202, 252441
                // expects 152492 and 252551 expects 152502, so copy the id from the case rather
                // than deriving it.
                if (msg.id() == 152202) {
                    EventBusUtil.sendEvent(new Event<>(9, msg));
                }
                break;
            case 252281:
                if (msg.id() == 152282) {
                    EventBusUtil.sendEvent(new Event<>(10, msg));
                }
                break;
            case 252291:
                if (msg.id() == 152292) {
                    EventBusUtil.sendEvent(new Event<>(14, msg));
                }
                break;
            case 252411:
                if (msg.id() == 152412) {
                    EventBusUtil.sendEvent(new Event<>(16, msg));
                }
                break;
            case 252441:
                if (msg.id() == 152492) {
                    EventBusUtil.sendEvent(new Event<>(20, msg));
                }
                break;
            case 252551:
                if (msg.id() == 152502) {
                    EventBusUtil.sendEvent(new Event<>(21, msg));
                }
                break;
            case 252601:
                if (msg != null) {
                    if (msg.id() == 152602) {
                        EventBusUtil.sendEvent(new Event<>(26, msg));
                    }
                }
                break;
            case 252611:
                if (msg !=null){
                    if (msg.id() == 151012){
                        EventBusUtil.sendEvent(new Event<>(25, msg));
                    }
                }
                break;
            case 252621:
                if (msg !=null){
                    if (msg.id() == 152622){
                        EventBusUtil.sendEvent(new Event<>(27, msg));
                    }
                }
                break;
            case 252631:
                if (msg !=null){
                    if (msg.id() == 151012){
                        EventBusUtil.sendEvent(new Event<>(28, msg));
                    }
                }
                break;
            case 252821:
                if (msg != null) {
                    if (msg.id() == 152822) {
                        EventBusUtil.sendEvent(new Event<>(36, msg));
                    }
                }
                break;
            case 252831:
                if (msg != null) {
                    if (msg.id() == 152832) {
                        EventBusUtil.sendEvent(new Event<>(37, msg));
                    }
                }
                break;
            case 252841:
                if (msg != null) {
                    if (msg.id() == 151012) {
                        EventBusUtil.sendEvent(new Event<>(38, msg));
                    }
                }
                break;
            case 252941:
                if (msg.id() == 152942) {
                    EventBusUtil.sendEvent(new Event<>(39, msg));
                }
                break;
            case 252951:
                if (msg.id() == 152952) {
                    EventBusUtil.sendEvent(new Event<>(40, msg));
                }
                break;
            case 252981:
                if (msg.id() == 152982) {
                    EventBusUtil.sendEvent(new Event<>(8, msg));
                }
                break;
            case 252991:
                // 252981 and 252991 both accept reply 152982, but they post different codes, 8 and
                // 13.
                if (msg.id() == 152982) {
                    EventBusUtil.sendEvent(new Event<>(13, msg));
                }
                break;
            case 254101:
                if (msg != null) {
                    if (msg.id() == 154102) {
                        EventBusUtil.sendEvent(new Event<>(41, msg));
                    }
                }
                break;
            case 254111:
                if (msg != null) {
                    if (msg.id() == 154112) {
                        EventBusUtil.sendEvent(new Event<>(42, msg));
                    }
                }
                break;
            case 257271:
                if (msg != null) {
                    if (msg.id() == 157272) {
                        EventBusUtil.sendEvent(new Event<>(44, msg));
                    }
                }
                break;
            // Request types not listed here are dropped without logging.
            default:
                break;
        }
    }
}
