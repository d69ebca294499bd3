/*
 * Answers a server's login challenge with a computed credential. checkParam2 runs first: it takes
 * the incoming P151032 and keeps it in a field. doBiz2 then hashes that message's random string
 * with the server secret digest and sends the result, together with this server's identity, as a
 * P159021 message through the client.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.event;

import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.xiquan.common.massage.msg.device.P151032;
import com.veltarix.xiquan.common.massage.msg.onlineuid.P159021;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;
import com.veltarix.xiquan.common.serverbase.event.BaseCommonEvent;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;
import com.veltarix.xiquan.common.serverbase.server.online.base.BaseOnlineManager;
import com.veltarix.xiquan.common.util.XqLoginUtil;
import lombok.SneakyThrows;

/**
 * 功能描述: 鉴权登陆 - 应答方案 - 第二步
 */
public class XqLogin extends BaseCommonEvent {

    /**
     * Written by checkParam2 and read by doBiz2, so doBiz2 depends on checkParam2 having succeeded
     * first.
     */
    private P151032 p151032;
    private ComminicationClient  client;

    public XqLogin(ComminicationClient client) {
        this.client = client;
    }

    @Override
    @SneakyThrows
    protected void doBiz2() {
        BaseOnlineManager serverInfo = userOnlineManager;
        String keymd5 = XqLoginUtil.serverSecretMd5();
        // The password is computed from the challenge's random string and the secret digest.
        String compute = XqLoginUtil.compute(p151032.getRandomStr(), keymd5);
        P159021 p159021 = new P159021();
        p159021.setClientType(serverInfo.getSrvType());
        p159021.setClientVersion(serverInfo.getSrvVersion());
        // The numeric server id is turned into a string by concatenating it with an empty string.
        p159021.setLoginName(serverInfo.getSrvId() + "");
        p159021.setmCode(serverInfo.getSrvName());
        p159021.setPassword(compute);
        // Sent on the client's pre-login path under message number 259021.
        client.sendUnloginMsg(259021, p159021, 0);
    }

    @Override
    protected int checkParam2(JjhEventParam eventParam) {
        // A missing client raises an Error rather than returning a code.
        if (client == null) {
            throw new IllegalAccessError("XqLogin is null ~!~!~!~");
        }

        int retCode = 0;
        DataField df = eventParam.getDataField();
        if (df != null) {
            p151032 = (P151032) df;
        } else {
            // With no data field, 2301 is returned and p151032 keeps whatever value it held
            // before.
            retCode = 2301;
        }
        return retCode;
    }

    @Override
    public int getExeStatus() {
        // Always reports status 0, because setExeStatus discards the value it is given.
        return 0;
    }

    @Override
    public void setExeStatus(int exeStatus) {

    }

    @Override
    public void stop() {

    }

    public ComminicationClient getClient() {
        return client;
    }

    public void setClient(ComminicationClient client) {
        this.client = client;
    }
}
