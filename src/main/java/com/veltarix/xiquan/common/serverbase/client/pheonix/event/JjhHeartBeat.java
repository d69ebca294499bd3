/*
 * Sends a heartbeat as an event: doBiz2 connects the client, then sends an empty P152071 body
 * under tid 252071 with the next dialog sequence number, while checkParam2 refuses a null client
 * by throwing rather than by returning an error code.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.event;

import com.veltarix.xiquan.common.massage.msg.p152.P152071;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;
import com.veltarix.xiquan.common.serverbase.event.BaseCommonEvent;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

/**
 * 功能描述: 发送心跳
 */
public class JjhHeartBeat extends BaseCommonEvent {

    private ComminicationClient client;

    public JjhHeartBeat(ComminicationClient client) {
        this.client = client;
    }

    @Override
    protected void doBiz2() {
        // connect() runs before every heartbeat; if the link still is not up, sendMsg returns -1
        // without sending, and that result is not used here.
        client.connect();
        P152071 p152071 = new P152071();
        this.client.sendMsg(252071, p152071);
    }

    @Override
    protected int checkParam2(JjhEventParam eventParam) {
        if (client == null) {
            throw new IllegalAccessError("JjhHeartBeat client is null ~!~!~!~");
        }
        return 0;
    }

    @Override
    public int getExeStatus() {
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
