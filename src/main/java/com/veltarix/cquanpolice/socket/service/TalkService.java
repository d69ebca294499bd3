/*
 * Service that creates one TalkServiceInterImpl in onCreate and returns that same binder to every
 * client that binds. When the service is destroyed, it writes the active-disconnect flag first and
 * only then disconnects the client.
 */
package com.veltarix.cquanpolice.socket.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.utils.SpManager;

/**
 * socket 服务,绑定后返回 TalkServiceInterImpl
 */
public class TalkService extends Service {

    private TalkServiceInterImpl talkServiceImpl;

    @Override
    public void onCreate() {
        super.onCreate();
        talkServiceImpl = new TalkServiceInterImpl();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return talkServiceImpl;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 服务停止时主动断开,不重连
        SpManager.putString(YZPConstant.ACTIVE_DISCONNECT, "ANDROID_CLINET_REINIT");
        // Runs after the flag is written, in the same order initAndroidClient uses when it drops
        // an old client.
        talkServiceImpl.disconnect();
    }
}
