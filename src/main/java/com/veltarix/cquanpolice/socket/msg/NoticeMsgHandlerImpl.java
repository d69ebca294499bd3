/*
 * Handles server-pushed notices by logging one fixed line; the client and the message are never
 * read, so no notice reaches the rest of the app.
 */
package com.veltarix.cquanpolice.socket.msg;

import com.orhanobut.logger.Logger;
import com.braronex.phoenix.cornu.CornuMessage;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.NoticeMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;

public class NoticeMsgHandlerImpl implements NoticeMsgHandler {
    public final static String TAG = NoticeMsgHandlerImpl.class
            .getSimpleName();

    @Override
    public void noticeMsg(ComminicationClient client, CornuMessage cornuMessage) {
        Logger.t("MY_TAG").i("返回了服务器通知消息");
    }

}
