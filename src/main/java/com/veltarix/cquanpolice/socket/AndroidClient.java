/*
 * Wraps one socket communication client for an Android device and builds its outgoing messages.
 * The constructor creates the client from a server address plus dialog, notice and session-close
 * handlers. Each public send method reads values from SpManager preferences, fills a message
 * object and passes it to the client under a fixed message code. connect must run before sending.
 * sendQuery checks the connection itself, while the other senders call the client directly. login
 * reads the challenge random number from preferences, so that value must already be stored when
 * login runs.
 */
package com.veltarix.cquanpolice.socket;

import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.socket.broadcast.SendBroadcast;
import com.veltarix.cquanpolice.socket.msg.DialogMsgHandlerImpl;
import com.veltarix.cquanpolice.socket.msg.NoticeMsgHandlerImpl;
import com.veltarix.cquanpolice.socket.msg.NoticeSessionCloseHandlerImpl;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.xiquan.common.constant.XqEnumConstant;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.DefaultFieldFactory;
import com.veltarix.xiquan.common.massage.msg.device.P151011;
import com.veltarix.xiquan.common.massage.msg.device.P151021;
import com.veltarix.xiquan.common.massage.msg.device.P151031;
import com.veltarix.xiquan.common.massage.msg.device.P151101;
import com.veltarix.xiquan.common.massage.msg.p152.P152071;
import com.veltarix.xiquan.common.serverbase.client.pheonix.ComminicationClientFactory;
import com.veltarix.xiquan.common.serverbase.client.pheonix.DefaultClientConfig;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;
import com.veltarix.xiquan.common.serverbase.client.pheonix.notice.PrivateMsgTheadPool;
import com.veltarix.xiquan.common.util.XqLoginUtil;

import java.io.UnsupportedEncodingException;

public class AndroidClient {

    /**
     * The single client that every method sends through. It is created once in the constructor and
     * never replaced.
     */
    private ComminicationClient comminicationClient;

    private boolean isHeartBeat = false;

    public AndroidClient(String serverIp, int serverPort) {
        Logger.t("MY_TAG").d("初始化AndroidClient==IP== " + serverIp + " ==Port== " + serverPort);
        DefaultClientConfig defaultClientConfig = new DefaultClientConfig(serverPort, serverIp);
        comminicationClient = ComminicationClientFactory.createComminicationClient("client.android",
                new DefaultFieldFactory(), defaultClientConfig, new DialogMsgHandlerImpl(), new NoticeMsgHandlerImpl(), new NoticeSessionCloseHandlerImpl(), PrivateMsgTheadPool.getInstance());
    }

    public void connect() {
        comminicationClient.connect();
    }

    /**
     * Any exception from the client is caught and only printed, so callers never see a failed
     * disconnect.
     */
    public void disconnect() {
        try {
            comminicationClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean haveConnected() {
        return comminicationClient.haveConnected();
    }

    public void reportDeviceInfo() {
        P151011 P151011 = new P151011();
        String imei = SpManager.getString(YZPConstant.IMEI);
        String uuid = SpManager.getString(YZPConstant.UUID);
        String androidVersion = SpManager.getString(YZPConstant.PHONE_ANDROID_VERSION);
        String phoneFactory = SpManager.getString(YZPConstant.PHONE_FACTORY);
        String phoneBranch = SpManager.getString(YZPConstant.PHONE_BRANH);
        // The factory name and branch are joined with no separator. For example, "Acme" and "X1"
        // become "AcmeX1".
        String brand = phoneFactory.concat(phoneBranch);
        // An empty or missing UUID falls back to the IMEI. login uses the same fallback, so both
        // messages carry the same identifier.
        if (uuid == null || uuid.isEmpty()) {
            uuid = imei;
        }
        P151011.setOs(androidVersion);
        P151011.setImei(imei);
        P151011.setBrand(brand);
        P151011.setUuid(uuid);
        // This is sent directly, without the connection check that sendQuery performs.
        comminicationClient.sendMsg(251111, P151011);
    }

    public void reportGeTuiInfo() {
        P151021 P151021 = new P151021();
        String cid = SpManager.getString(YZPConstant.CLIENTID);
        // The device id is read as an int, unlike the other stored values, which are read as
        // strings.
        int mobileId = SpManager.getInt(YZPConstant.RETURN_DEVICE_ID);
        P151021.setMobileId(mobileId);
        P151021.setCid(cid);
        comminicationClient.sendMsg(251121, P151021);
    }

    /**
     * The position is sent whether or not the client is connected. The connection state is only
     * logged.
     */
    public void heartBeat() {
        isHeartBeat = true;
        double longitudeDouble;
        double latitudeDouble;
        P152071 P152071 = new P152071();
        String longitudeStr = SpManager.getString(YZPConstant.LONGITUDE);
        String latitudeStr = SpManager.getString(YZPConstant.LATITUDE);
        // A missing coordinate becomes 0.0. For example, a stored longitude of "" with a latitude
        // of "31.2" sends (0.0, 31.2).
        if (longitudeStr == null || longitudeStr.isEmpty()) {
            longitudeDouble = 0.0;
        } else {
            longitudeDouble = Double.parseDouble(longitudeStr);
        }
        if (latitudeStr == null || latitudeStr.isEmpty()) {
            latitudeDouble = 0.0;
        } else {
            latitudeDouble = Double.parseDouble(latitudeStr);
        }
        // Longitude is sent as X and latitude as Y.
        P152071.setCoordinateX(longitudeDouble);
        P152071.setCoordinateY(latitudeDouble);
        try {
            if (comminicationClient.haveConnected()) {
                Logger.t("MY_TAG").d("connect ok");
            } else {
                Logger.t("MY_TAG").d("connect not ok");
            }
            // A send failure is only logged, so the exception never reaches the caller.
            comminicationClient.sendUnloginMsg(252071, P152071, 0);
        } catch (Exception e) {
            Logger.t("MY_TAG").i("heartBeat error");
        }
    }

    public void loginChallenge() {
        P151031 loginChallenge = new P151031();
        Logger.t("MY_TAG").i("AndroidClient登入挑战");
        try {
            // The challenge request carries a message object with no fields set.
            comminicationClient.sendUnloginMsg(251031, loginChallenge, 0);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t("MY_TAG").i("发送请求给T210011时发生错误");
        }
    }

    // password: 保存的XqLoginUtil.userNameMd5(用户名, 密码)
    public void login(String username, String password) {
        String userAndPwdMd5 = "";
        String uuid = SpManager.getString(YZPConstant.UUID);
        if (uuid == null || uuid.isEmpty()) {
            uuid = SpManager.getString(YZPConstant.IMEI);
        }
        String appVersion = SpManager.getString(YZPConstant.APP_VERSION);
        String loginChallengeRandomNum = SpManager.getString(YZPConstant.LOGIN_CHALLENGE_RANDOM_NUM);
        try {
            // The stored hash is hashed again with the challenge random number. If encoding fails,
            // the empty string set above is sent as the password hash.
            userAndPwdMd5 = XqLoginUtil.userNameMd5(password, loginChallengeRandomNum);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Logger.t("MY_TAG").i("MD5加密出错");
        }
        P151101 P151101 = new P151101();
        P151101.setLoginName(username);
        P151101.setPasswordMd5(userAndPwdMd5);
        P151101.setUuid(uuid);
        P151101.setClientType(XqEnumConstant.ClientType.ANDROID.getType());
        P151101.setClientVersion(appVersion);
        // The same random number that salted the hash is sent alongside it.
        P151101.setLoginChallenge(loginChallengeRandomNum);
        try {
            sendQuery(251101, P151101);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t("MY_TAG").i("发送请求给T251101时发生错误");
        }
    }

    public void sendQuery(int msgCode, BaseJjhField field) {

        // Sending only happens while connected. Send errors are caught here and logged with the
        // message code.
        if (comminicationClient.haveConnected()) {
            try {
                comminicationClient.sendMsg(msgCode, field);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.t("MY_TAG").i("发送请求给" + msgCode + "时发生错误");
            }
        } else {
            // When the client is not connected, the message is not sent or kept. Only a broadcast
            // with code 1008 is emitted.
            new SendBroadcast().sendBroadcastByConnectSeverFailed(1008);
        }
    }
}
