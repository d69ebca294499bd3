/*
 * Binder returned by TalkService that owns the current AndroidClient and forwards calls to it.
 * Connect requests run one after another on a single daemon thread. Each request disconnects the
 * previous client if it is connected, saves the challenge flag, installs a new client and connects
 * it, and broadcasts code 1008 if the connection does not come up. While no client exists, the
 * forwarding methods do nothing, except sendQuery, which also broadcasts 1008. The server address
 * is the cached area address if one exists, otherwise a system property, otherwise SystemConfig.
 */
package com.veltarix.cquanpolice.socket.service;

import android.os.Binder;

import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.constant.SystemConfig;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.areaipmanager.AreaIpManager;
import com.veltarix.cquanpolice.socket.AndroidClient;
import com.veltarix.cquanpolice.socket.broadcast.SendBroadcast;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.device.P151131;
import com.veltarix.xiquan.common.massage.msg.p152.P152231;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * TalkService 的 Binder,持有 AndroidClient
 */
public class TalkServiceInterImpl extends Binder implements TalkServiceInter {

    /**
     * 运行、测试时指向其它服务器(如 127.0.0.1)的系统属性,未设置时用 SystemConfig
     */
    public static final String NET_IP_PROPERTY = "cquanpolice.net.ip";
    public static final String NET_PORT_PROPERTY = "cquanpolice.net.port";

    /**
     * volatile because the connect thread writes it while other threads read it.
     */
    private volatile AndroidClient androidClient;

    // 连接是阻塞的,放到单独的线程中依次执行
    private ExecutorService connectExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // Daemon thread, so it does not keep the process alive. Being the executor's only
            // thread, it runs queued connect requests strictly in order.
            Thread thread = new Thread(r, "AndroidClient-connect");
            thread.setDaemon(true);
            return thread;
        }
    });

    @Override
    public void queryIpAndPortInitAndroidClient() {
        // areaIp[0] is used as the host and areaIp[1] is parsed as the port; a non-numeric port
        // throws NumberFormatException on the caller's thread. The cached area server connects
        // with the challenge flag set to true.
        String[] areaIp = new AreaIpManager().getLocalAreaIpCache();
        if (areaIp != null) {
            initAndroidClient(areaIp[0], Integer.parseInt(areaIp[1]), true);
        } else {
            // A run can override the server, for example with -Dcquanpolice.net.ip=127.0.0.1. This
            // default path passes false for the challenge flag.
            String ip = System.getProperty(NET_IP_PROPERTY, SystemConfig.NET_IP);
            String port = System.getProperty(NET_PORT_PROPERTY, SystemConfig.NET_PORT);
            initAndroidClient(ip, Integer.parseInt(port), false);
        }
    }

    /**
     * 切换到选择的区域服务器,startChallenge 为 true 时连接后直接登录挑战
     */
    public void reInitAndroidClient(String ip, int port, boolean startChallenge) {
        // Goes through the same ordered connect queue as the initial connect.
        initAndroidClient(ip, port, startChallenge);
    }

    private void initAndroidClient(final String ip, final int port, final boolean startChallenge) {
        connectExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the volatile field once, so the check and the disconnect act on the same
                // client.
                AndroidClient oldClient = androidClient;
                if (oldClient != null && oldClient.haveConnected()) {
                    // 主动断开旧连接,不触发断线重连
                    SpManager.putString(YZPConstant.ACTIVE_DISCONNECT, "ANDROID_CLINET_REINIT");
                    oldClient.disconnect();
                }
                // The flag is stored before the new client is created and connected.
                SpManager.putBoolean(YZPConstant.IS_START_CHALLGE, startChallenge);
                AndroidClient client = new AndroidClient(ip, port);
                // The new client is published before connecting, so forwarding calls reach it
                // during the connect attempt and even after a failed one.
                androidClient = client;
                try {
                    // Exceptions are only logged; success is judged afterwards by haveConnected.
                    client.connect();
                } catch (Exception e) {
                    Logger.t("MY_TAG").e("连接服务器出错 " + e);
                }
                if (!client.haveConnected()) {
                    Logger.t("MY_TAG").i("连接服务器失败 " + ip + ":" + port);
                    // Same failure code that sendQuery broadcasts when there is no client.
                    new SendBroadcast().sendBroadcastByConnectSeverFailed(1008);
                }
            }
        });
    }

    public boolean haveConnect() {
        // Local copy, so the null check and the call use the same instance.
        AndroidClient client = androidClient;
        return client != null && client.haveConnected();
    }

    @Override
    public void disconnect() {
        // Does nothing if no client has been created yet.
        if (androidClient != null) {
            androidClient.disconnect();
        }
    }

    @Override
    public void loginChallenge() {
        if (androidClient != null) {
            androidClient.loginChallenge();
        }
    }

    @Override
    public void reportDeviceInfo() {
        if (androidClient != null) {
            androidClient.reportDeviceInfo();
        }
    }

    @Override
    public void reportGeTuiInfo() {
        if (androidClient != null) {
            androidClient.reportGeTuiInfo();
        }
    }

    public void login(String username, String password) {
        if (androidClient != null) {
            androidClient.login(username, password);
        }
    }

    public void heartBeat() {
        if (androidClient != null) {
            androidClient.heartBeat();
        }
    }

    /**
     * Unlike the other forwarders, a missing client here is reported through the connect-failed
     * broadcast.
     */
    public void sendQuery(int msgCode, BaseJjhField field) {
        if (androidClient != null) {
            androidClient.sendQuery(msgCode, field);
        } else {
            new SendBroadcast().sendBroadcastByConnectSeverFailed(1008);
        }
    }

    /**
     * 职务查询(251131)
     */
    public void sendPopedomQuery(String popedomCode, int isQuery) {
        // Builds a P151131 from the code and the query flag and sends it as message 251131.
        P151131 p151131 = new P151131();
        p151131.setPopedomCode(popedomCode);
        p151131.setIsQuery(isQuery);
        sendQuery(251131, p151131);
    }

    /**
     * 按职务查询网点(252231)
     */
    public void sendSiteQueryByPopedomCode(String popedomCode, String clientMarks) {
        // Sends a single query entry of type 1 carrying the code, together with clientMarks, as
        // message 252231.
        P152231 p152231 = new P152231();
        p152231.addQueryList(new QueryType(1, popedomCode));
        p152231.setClientMarks(clientMarks);
        sendQuery(252231, p152231);
    }
}
