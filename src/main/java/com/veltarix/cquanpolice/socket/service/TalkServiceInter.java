/*
 * Operations the socket service exposes: connecting to a server, disconnecting, and sending the
 * login challenge, device info and push info reports.
 */
package com.veltarix.cquanpolice.socket.service;

/**
 * socket 服务对外接口(LoginControler 登录流程使用)
 */
public interface TalkServiceInter {

    /**
     * 取服务器地址(本地缓存的区域服务器,否则 SystemConfig 中的服务器)并连接
     */
    void queryIpAndPortInitAndroidClient();

    void disconnect();

    void loginChallenge();

    void reportDeviceInfo();

    void reportGeTuiInfo();
}
