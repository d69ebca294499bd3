package com.veltarix.cquanpolice.socket.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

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
        talkServiceImpl.disconnect();
    }
}
