/*
 * Process-wide singleton that binds TalkService through the application context and keeps the
 * binder it gets back. The service-bind-success broadcast is sent both when a new binding
 * completes and when an existing one is reused, so listeners react the same way in either case.
 * The getters return null until onServiceConnected has run, and again after onServiceDisconnected.
 */
package com.veltarix.cquanpolice.socket.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.constant.BroadcastConstant;
import com.veltarix.cquanpolice.socket.broadcast.SendBroadcast;

/**
 * 绑定 TalkService;绑定成功后广播 service.bind.success 给 LoginControler
 */
public class TalkServiceApi {

    private static TalkServiceApi instance;

    private TalkServiceInterImpl talkServiceImpl;

    private Context boundContext;

    /**
     * The cast to TalkServiceInterImpl relies on the service running in this process and returning
     * its Binder object directly.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            talkServiceImpl = (TalkServiceInterImpl) service;
            Logger.t("MY_TAG").i("TalkService 绑定成功");
            new SendBroadcast().sendBroadcastByCommon(BroadcastConstant.SERVICE_BIND_SUCCESS_BROADCASTACTION);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            talkServiceImpl = null;
        }
    };

    public static synchronized TalkServiceApi getInstance() {
        if (instance == null) {
            instance = new TalkServiceApi();
        }
        return instance;
    }

    public void bindTalkService(Context context) {
        Context appContext = context.getApplicationContext();
        // The existing binding is reused only when a binder is live and the same application
        // context made the binding.
        if (talkServiceImpl != null && appContext == boundContext) {
            // 已绑定,重新开始连接
            new SendBroadcast().sendBroadcastByCommon(BroadcastConstant.SERVICE_BIND_SUCCESS_BROADCASTACTION);
            return;
        }
        // Cleared before rebinding, so the getters return null until the new connection arrives.
        talkServiceImpl = null;
        boundContext = appContext;
        // BIND_AUTO_CREATE creates TalkService if it is not already running.
        appContext.bindService(new Intent(appContext, TalkService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public TalkServiceInterImpl getTalkServiceImpl() {
        return talkServiceImpl;
    }

    /**
     * Returns the same object as getTalkServiceImpl, typed as the narrower interface.
     */
    public TalkServiceInter getTalkServiceInter() {
        return talkServiceImpl;
    }
}
