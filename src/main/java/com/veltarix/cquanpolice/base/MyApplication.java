/*
 * Application entry point that sets up shared services when the process starts. It holds the
 * singleton instance, creates the area managers, stores a persistent device identity and device
 * details in SpManager, and tracks live activities through lifecycle callbacks. Its other methods
 * start the socket service, post the client id over EventBus, and start the video upload service.
 */
package com.veltarix.cquanpolice.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.eventbus.EventBusUtil;
import com.veltarix.cquanpolice.main.areaipmanager.AreaIpManager;
import com.veltarix.cquanpolice.manager.AreaDataManager;
import com.veltarix.cquanpolice.serviceupload.UploadService;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.SpManager;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyApplication extends Application {

    /**
     * Set in onCreate. It is null before that, so static users such as initSocketConnect must run
     * after startup.
     */
    private static MyApplication instance;

    private AreaDataManager areaDataManager;

    private AreaIpManager areaIpManager;

    /**
     * 已创建未销毁的界面,最后一个为栈顶
     */
    private List<Activity> activityStack = new CopyOnWriteArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must come before initDeviceInfo, which writes to it.
        SpManager.init(this);
        // Clearing first keeps a single Android adapter in place.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        areaDataManager = new AreaDataManager();
        areaIpManager = new AreaIpManager();
        initDeviceInfo();
        // Activities created before this call are not tracked.
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
    }

    /**
     * 绑定 socket 服务,绑定成功后由 LoginControler 开始连接服务器
     */
    public static void initSocketConnect() {
        TalkServiceApi.getInstance().bindTalkService(instance);
    }

    public AreaDataManager getAreaDataManager() {
        return areaDataManager;
    }

    public AreaIpManager getAreaIPManager() {
        return areaIpManager;
    }

    /**
     * 推送: 没有推送SDK,以本机的客户端标识(未下发时为UUID)通知 HomeFragment 上报(251121)
     */
    public void initGeTui() {
        String clientId = SpManager.getString(YZPConstant.CLIENTID);
        // Falls back to the UUID that initDeviceInfo stored at startup and keeps it as the client
        // id. Later calls reuse it.
        if (TextUtils.isEmpty(clientId)) {
            clientId = SpManager.getString(YZPConstant.UUID);
            SpManager.putString(YZPConstant.CLIENTID, clientId);
        }
        // The event carries code 0 with the client id as its data.
        EventBusUtil.sendEvent(new Event<>(0, clientId));
    }

    /**
     * 后台压缩并上传视频
     */
    public void startUploadService(String localVideoPath, String remoteName) {
        // The local path and remote name travel as extras under UploadService's keys.
        Intent intent = new Intent(this, UploadService.class);
        intent.putExtra(UploadService.LOCAL_PATH, localVideoPath);
        intent.putExtra(UploadService.REMOTE_NAME, remoteName);
        startService(intent);
    }

    public Activity getTopActivity() {
        // Scans from the newest entry down, skipping activities already finishing. It returns null
        // when none are left.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 设备信息,上报设备(251111)与登录时使用
     */
    private void initDeviceInfo() {
        String uuid = SpManager.getString(YZPConstant.UUID);
        if (TextUtils.isEmpty(uuid)) {
            // Generated only when nothing is stored, so the id stays the same across launches
            // until app data is cleared.
            uuid = UUID.randomUUID().toString();
            SpManager.putString(YZPConstant.UUID, uuid);
        }
        String imei = getImei();
        // An empty or null device id is stored as the UUID instead.
        SpManager.putString(YZPConstant.IMEI, TextUtils.isEmpty(imei) ? uuid : imei);
        SpManager.putString(YZPConstant.PHONE_FACTORY, Build.MANUFACTURER);
        SpManager.putString(YZPConstant.PHONE_BRANH, Build.MODEL);
        SpManager.putString(YZPConstant.PHONE_ANDROID_VERSION, Build.VERSION.RELEASE);
        try {
            // If the package info lookup fails, the app version is simply not stored.
            SpManager.putString(YZPConstant.APP_VERSION, getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private String getImei() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // May return null, which initDeviceInfo replaces with the UUID. If the call throws,
            // the catch returns the Android ID instead.
            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            // 没有 READ_PHONE_STATE 权限或系统不再提供 IMEI
            return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * Keeps activityStack in creation order, so the last entry is the newest.
     */
    private class ActivityStackCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Added on create and removed on destroy, so the list holds created, not-yet-destroyed
            // activities.
            activityStack.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }
    }
}
