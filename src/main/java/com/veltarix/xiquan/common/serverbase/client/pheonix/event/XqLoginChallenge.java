/*
 * Opens the connection and starts the challenge login, retrying until a connect succeeds. doBiz2
 * connects and, once connected, sends an empty P151031 under tid 251031 with seqNo 0. On failure
 * it starts a Delay thread, which counts the attempt, sleeps for a time that grows with the count
 * and pushes this same event back onto the Epc, so doBiz2 can run again. reconnectCount is the
 * state shared between the event and its Delay.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.event;

import com.veltarix.xiquan.common.massage.msg.device.P151031;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;
import com.veltarix.xiquan.common.serverbase.event.BaseCommonEvent;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;

import org.apache.log4j.Logger;

/**
 * 功能描述: 鉴权登陆第一步 - 挑战方案
 */
public class XqLoginChallenge extends BaseCommonEvent {

    private ComminicationClient client;

    /**
     * Count of failed connect attempts; the Delay constructor increments it, so the first retry
     * already sees 1.
     */
    private int reconnectCount;

    public XqLoginChallenge(ComminicationClient client) {
        this.client = client;
    }

    @Override
    protected void doBiz2() {
        // connect() also binds this client onto the session, which the session handlers need in
        // order to find it.
        this.client.connect();
        if (this.client.haveConnected()) {
            P151031 p151031 = new P151031();
            this.client.sendUnloginMsg(251031, p151031, 0);
            log.info(client.getClientName() + "自动重连成功");
        } else {
            doDelay();
        }
    }

    private void doDelay() {
        Delay delay = new Delay(this);
        // A separate thread does the waiting, so the thread running the event is not blocked for
        // up to a minute.
        new Thread(delay).start();
    }

    protected long getRetryDelay(int reconnectCount) {
        // Worked values: count 1 gives 10000 ms, 2 gives 20000 ms, and 3 or more gives 60000 ms; a
        // count of 0 would give no wait, but Delay never calls this with 0.
        return reconnectCount >= 3 ? 60000 : reconnectCount * 10000;
    }

    @Override
    protected int checkParam2(JjhEventParam eventParam) {
        if (client == null) {
            throw new IllegalAccessError("XqLoginChallenge client is null ~!~!~!~");
        }
        return 0;
    }

    private static Logger log = Logger.getLogger(XqLoginChallenge.class);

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

    /**
     * Waits and then re-queues its event; constructing it is what counts the attempt, so exactly
     * one Delay should be made per failure.
     */
    static class Delay implements Runnable {
        XqLoginChallenge event;

        public Delay(XqLoginChallenge event) {
            this.event = event;
            event.reconnectCount++;
        }

        @Override
        public void run() {
            if (log.isDebugEnabled()) {
                // The logged seconds repeat getRetryDelay's formula by hand, so an override of
                // getRetryDelay is not reflected in this message.
                log.debug(event.client.getClientName() + "连接失败[" + (event.reconnectCount >= 3 ? 60 : event.reconnectCount * 10) + "]秒后执行自动重连");
            }
            try {
                // If interrupted, the stack trace is printed and the event is re-pushed at once
                // instead of after the full delay.
                Thread.sleep(event.getRetryDelay(event.reconnectCount));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (log.isDebugEnabled()) {
                log.debug(event.client.getClientName() + "执行自动重连[" + event.reconnectCount + "]");
            }
            // The same instance is pushed with its own collision key, keeping client and
            // reconnectCount for the next attempt.
            event.getServermain().getEpc().pushEvent(event, event.getCollision());
        }
    }
}
