/*
 * Builds explicit Intents addressed to the LoginControler class in the app's own package and sends
 * them as broadcasts through the application instance. Each public method fills its own extra
 * keys: "1001" and "1002" for a message id and reply object, "1007" for an error code, "1003" for
 * a request type, "1006" or a caller-chosen key for a string. Every method ends in
 * sendBroadcast(Intent), so delivery is changed in one place.
 */
package com.veltarix.cquanpolice.socket.broadcast;

import android.content.Intent;
import android.os.Bundle;

import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class SendBroadcast {
    public SendBroadcast() {

    }

    /**
     * 发送协议返回结果广播
     * @param msgId
     * @param broadKey
     * @param msg
     */
    public void sendBroadcastByServer(int msgId,String broadKey, BaseJjhField msg){
        Intent intent = new Intent();
        // setClassName makes the intent explicit, so only the named receiver class gets it, and
        // only when its action and extra keys match what that receiver reads.
        intent.setClassName("com.veltarix.cquanpolice", "com.veltarix.cquanpolice.socket.LoginControler");
        intent.setAction(broadKey);// 设置intent的自定义事件名!
        intent.putExtra("1001", msgId);
        Bundle datas = new Bundle();
        // The reply goes in as a Serializable under "1002", apart from the int id under "1001";
        // putExtras copies the bundle's entries into the intent.
        datas.putSerializable("1002", msg);
        intent.putExtras(datas);
        sendBroadcast(intent);
    }

    /**
     * 返回errCode 将int类型的错误码 发送过去
     * @param errCode
     */
    public void sendBroadcastByErrCode(int errCode){
        Intent intent = new Intent();
        intent.setClassName("com.veltarix.cquanpolice", "com.veltarix.cquanpolice.socket.LoginControler");
        intent.putExtra("1007", errCode);
        // The action is fixed here, so a receiver tells error-code intents apart by action and
        // then reads "1007".
        intent.setAction("com.veltarix.cquanpolice.android.request.error");
        sendBroadcast(intent);
    }

    /**
     * 连接服务器失败
     * @param requestType
     */
    public void sendBroadcastByConnectSeverFailed(int requestType){
        Intent intent = new Intent();
        intent.setClassName("com.veltarix.cquanpolice", "com.veltarix.cquanpolice.socket.LoginControler");
        intent.putExtra("1003", requestType);
        intent.setAction("com.veltarix.cquanpolice.android.connectseverfailed");
        sendBroadcast(intent);
    }

    /**
     * 普通的广播
     * @param broadKey
     */
    public void sendBroadcastByCommon(String broadKey){
        Intent intent = new Intent();
        intent.setClassName("com.veltarix.cquanpolice", "com.veltarix.cquanpolice.socket.LoginControler");
        intent.setAction(broadKey);// 设置intent的自定义事件名!
        sendBroadcast(intent);
    }

    /**
     * 带string消息的广播
     * @param broadKey
     * @param message
     */
    public void sendBroadcastByCommon(String broadKey, String message) {
        Intent intent = new Intent();
        intent.setClassName("com.veltarix.cquanpolice", "com.veltarix.cquanpolice.socket.LoginControler");
        intent.putExtra("1006", message);
        intent.setAction(broadKey);// 设置intent的自定义事件名!
        sendBroadcast(intent);
    }

    /**
     * 带自定义key的string消息的广播
     * @param action
     * @param keyType
     * @param message
     */
    public void sendBroadcastByCommon(String action, String keyType, String message) {
        Intent intent = new Intent();
        intent.setClassName("com.veltarix.cquanpolice", "com.veltarix.cquanpolice.socket.LoginControler");
        // keyType is used verbatim as the extra key, so passing "1006" gives the same intent as
        // the two-argument overload.
        intent.putExtra(keyType, message);
        intent.setAction(action);// 设置intent的自定义事件名!
        sendBroadcast(intent);
    }

    /**
     * 发送广播
     * @param intent
     */
    public void sendBroadcast(Intent intent) {
        // Sends through the application object rather than an Activity, so callers need no Context
        // of their own.
        MyApplication.getInstance().sendBroadcast(intent);
    }
}
