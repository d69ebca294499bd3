/*
 * Reacts to connection lifecycle callbacks from the communication client. On close, two stored
 * markers decide whether the drop was expected: "LOGIN_OUT" means the user left,
 * "ANDROID_CLINET_REINIT" means a deliberate reconnect, and anything else broadcasts a connection
 * failure with request type 1008. On open it either broadcasts a challenge trigger or queries for
 * a new address, then clears the reconnect marker.
 */
package com.veltarix.cquanpolice.socket.msg;

import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.socket.broadcast.SendBroadcast;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.xiquan.common.massage.msg.device.P151031;
import com.veltarix.xiquan.common.massage.msg.device.P151291;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.NoticeSessionCloseHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;

/***
 * 通知Session关闭的意思
 */
public class NoticeSessionCloseHandlerImpl implements NoticeSessionCloseHandler {
    public final static String TAG = NoticeSessionCloseHandlerImpl.class
            .getSimpleName();

    @Override
    public void beClosed(ComminicationClient client) {
        Logger.t("MY_TAG").e("与服务器连接失败"+ SpManager.getString(YZPConstant.LOGIN_OUT)+SpManager.getString(YZPConstant.ACTIVE_DISCONNECT));
        // LOGIN_OUT is checked first, so a user exit suppresses the broadcast even when the
        // reconnect marker is also set.
        if ("LOGIN_OUT".equals(SpManager.getString(YZPConstant.LOGIN_OUT))){
            //用户手动退出的 不需要做断连接处理
        }else if ("ANDROID_CLINET_REINIT".equals(SpManager.getString(YZPConstant.ACTIVE_DISCONNECT))){
            //重新连接之后 不需要重新发送连接失败的广播 主动断开连接
            SpManager.putString(YZPConstant.ACTIVE_DISCONNECT,"");
        }else {
            SendBroadcast sendBroadcast = new SendBroadcast();
            sendBroadcast.sendBroadcastByConnectSeverFailed(1008);
        }
    }

    @Override
    public void idle(ComminicationClient client) {

    }

    @Override
    public void sessionOpened(ComminicationClient client) {
        Logger.t("MY_TAG").i("与服务器连接成功");
        if (SpManager.getBoolean("IS_START_CHALLGE")) {
            SendBroadcast sendBroadcast = new SendBroadcast();
            Logger.t("MY_TAG").i("可以去发送挑战");
            // Sends id 1009 with a new empty P151031 through the same controller action used for
            // server replies.
            sendBroadcast.sendBroadcastByServer(1009,
                                                "com.veltarix.cquanpolice.android.controller",
                    new P151031());
        }else{
            P151291 p151291 = new P151291();
            p151291.setAreaId(-1);
            // The reply to 251291 is routed by DialogMsgHandlerImpl to the area IP manager.
            TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251291,p151291);
            Logger.t("MY_TAG").i("请求新的IP地址");
        }
        // Cleared on every open, so a reconnect marker set before this session cannot hide a later
        // real failure.
        SpManager.putString(YZPConstant.ACTIVE_DISCONNECT,"");
    }

    @Override
    public void sessionCreated(ComminicationClient client) {
        Logger.t("MY_TAG").i("与服务器连接成功");
    }

}
