/*
 * Receives broadcasts that drive connecting, login and reconnecting to the socket server. A
 * bind-success broadcast starts a connection when the network is up. Controller broadcasts carry a
 * message code and a reply object and advance the login sequence: challenge, device report, login,
 * then a heartbeat every minute. Connect-failed broadcasts start or stop a reconnect timer with
 * growing intervals. Work goes through TalkServiceApi, and values passed between steps are kept in
 * SpManager preferences.
 */
package com.veltarix.cquanpolice.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.eventbus.EventBusUtil;
import com.veltarix.cquanpolice.main.login.LoginActivity;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.AppUtil;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.device.P151032;
import com.veltarix.xiquan.common.massage.msg.device.P151102;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: 登陆控制Controller
 */

public class LoginControler extends BroadcastReceiver {

    private Handler handler;

    private Runnable runnable;

    /**
     * Static, so it is shared by every instance; it keeps a second 1008 broadcast from starting
     * another reconnect timer while one is running.
     */
    private static boolean isStart = false;

    /**
     * Counts reconnect attempts of the current timer; it picks the next delay and is reset by
     * alarmManager.
     */
    private int reconnCount;

    private Timer timer;

    private Timer heartBreatTimer;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.veltarix.cquanpolice.socket.service.bind.success")) {
            boolean isNetwork = AppUtil.checkNetWork(context);
            if (isNetwork) {
                connectFirstStep();
            } else {
                Toast.makeText(context, "无网络连接,请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        } else if (action.equals("com.veltarix.cquanpolice.android.controller")) {
            loginReceive(intent);
        } else {
            netService(action, intent);
        }
    }

    // 只连接服务器 AndroidClient
    public void connectFirstStep() {
        Logger.t("MY_TAG").i("开始登陆,第一步连接服务器AndroidClient");
        // Any existing connection is closed first, so the sequence starts again on a fresh client.
        if (TalkServiceApi.getInstance().getTalkServiceImpl().haveConnect()) {
            TalkServiceApi.getInstance().getTalkServiceInter().disconnect();
        }
        TalkServiceApi.getInstance().getTalkServiceInter().queryIpAndPortInitAndroidClient();
    }

    private void loginReceive(Intent intent) {
        // Extra 1001 carries the message code and 1002 the reply object; the casts below assume
        // the object's type matches the code.
        int msgCode = intent.getIntExtra("1001", 0);
        BaseJjhField baseJjhField = (BaseJjhField) intent.getSerializableExtra("1002");
        switch (msgCode) {
            // Code 1009 triggers sending the login challenge.
            case 1009:
                loginChallenge();
                break;
            case 251031:
                String randomStr = ((P151032) baseJjhField).getRandomStr();
                if (randomStr != null) {
                    // Stored for AndroidClient.login, which combines it with the credentials.
                    SpManager.putString(YZPConstant.LOGIN_CHALLENGE_RANDOM_NUM, randomStr);
                }
                reportDeviceInfo();     // 登陆挑战成功后立即上报设备信息
                break;
            case 251111:
                P151012 P151012 = (P151012) baseJjhField;
                int returnCode = P151012.getReturnCode();
                int returnId = P151012.getReturnId();
                // The returned device id is stored even when the return code is non-zero;
                // AndroidClient.reportGeTuiInfo reads it.
                SpManager.putInt(YZPConstant.RETURN_DEVICE_ID, returnId);
                if (returnCode == 0) {
                    // 当前在登录界面时自动登录,否则通知 HomeFragment
                    if (AppUtil.isActivityTop(LoginActivity.class, MyApplication.getInstance())) {
                        String username = SpManager.getString(YZPConstant.USERNAME);
                        String password = SpManager.getString(YZPConstant.PASSWORD);
                        Logger.t("MY_TAG").i("当前在Login界面,LoginControler登录");
                        autoLogin(username, password);
                    } else {
                        Logger.t("MY_TAG").i("通知HomeFragment");
                        EventBusUtil.sendEvent(new Event<>(29, ""));
                    }
                }
                break;
            case 251101:
                if (((P151102) baseJjhField).getReturnCode() == 0) {
                    Logger.t("MY_TAG").d("登陆成功,开始发送心跳");
                    // Only a zero return code starts the heartbeat; a failed login leaves it off.
                    heartBreatMethod();
                }
                break;
        }
    }

    private void loginChallenge() {
        Logger.t("MY_TAG").i("开始发送登入挑战");
        TalkServiceApi.getInstance().getTalkServiceInter().loginChallenge();
    }

    private void reportDeviceInfo() {
        Logger.t("MY_TAG").i("上报系统信息");
        TalkServiceApi.getInstance().getTalkServiceInter().reportDeviceInfo();
    }

    private void reportGeTuiInfo() {
        Logger.t("MY_TAG").i("上报个推信息");
        TalkServiceApi.getInstance().getTalkServiceInter().reportGeTuiInfo();
    }

    private void login(Intent intent) {
        intent.getStringExtra("1006");
        Logger.t("MY_TAG").i("开始执行微信登入");
    }

    private void autoLogin(String username, String password) {
        TalkServiceApi.getInstance().getTalkServiceImpl().login(username, password);
    }

    private void netService(String action, Intent intent) {
        if (action.equals("com.veltarix.cquanpolice.android.connectseverfailed")) {
            int code = intent.getIntExtra("1003", 0);
            Logger.t("MY_TAG").i("重连服务器" + reconnCount);
            if (code == 1008) {
                if (!isStart) {
                    alarmManager();
                }
            } else if (code == 8001) {
                if (timer != null) {
                    timer.cancel();
                    isStart = false;
                }
            }
        }
    }

    private void alarmManager() {
        reconnCount = 0;
        // A fresh Timer for each reconnect run; the first ConnTask runs at once.
        timer = new Timer();
        timer.schedule(new ConnTask(), 0);
    }

    /**
     * Example schedule with every attempt failing: runs happen at 0, 10, 30 and 60 seconds, each
     * adding a task with the delay picked by the count before it rises. The fourth run adds a task
     * that repeats every 60 seconds from 120 seconds on, and later runs add nothing more. Each run
     * also calls connectFirstStep, and a run that finds a connection cancels the timer, which
     * stops the repeating task too.
     */
    class ConnTask extends TimerTask {
        @Override
        public void run() {
            isStart = true;
            if (TalkServiceApi.getInstance().getTalkServiceImpl().haveConnect()) {
                timer.cancel();
                isStart = false;
                Logger.t("MY_TAG").i("重连成功,重连了" + reconnCount + "次");
            } else {
                // 重连间隔逐步加长,第四次起每分钟重连一次
                if (reconnCount == 0) {
                    timer.schedule(new ConnTask(), 10000);
                }
                if (reconnCount == 1) {
                    timer.schedule(new ConnTask(), 20000);
                }
                if (reconnCount == 2) {
                    timer.schedule(new ConnTask(), 30000);
                }
                if (reconnCount == 3) {
                    timer.schedule(new ConnTask(), 60000, 60000);
                }
                reconnCount++;
                Logger.t("MY_TAG").i("执行了重连方法" + reconnCount);
                connectFirstStep();
            }
        }
    }

    private void heartBreatMethod() {
        // Cancelling the old timer keeps a repeated login success from running two heartbeat
        // timers.
        if (heartBreatTimer != null) {
            heartBreatTimer.cancel();
            heartBreatTimer = null;
        }
        heartBreatTimer = new Timer();
        // The first beat is sent at once, then one every 60 seconds with fixed delay until the
        // timer is cancelled.
        heartBreatTimer.schedule(new HeartBeatTask(), 0, 60000);
    }

    class HeartBeatTask extends TimerTask {

        @Override
        public void run() {
            TalkServiceApi.getInstance().getTalkServiceImpl().heartBeat();
            Logger.t("MY_TAG").d("发送心跳");
        }

    }
}
