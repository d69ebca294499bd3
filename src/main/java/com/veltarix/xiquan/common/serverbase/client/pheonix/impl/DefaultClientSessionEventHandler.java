/*
 * Forwards MINA session lifecycle events to the ComminicationClient bound on the session, and sets
 * a 60-second writer-idle time when a session opens. Because binding happens only after MINA
 * finishes connecting, the opened notice is delivered from a separate thread that waits for the
 * binding to appear.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.impl;

import com.braronex.phoenix.server.SessionEventHandler;

import lombok.SneakyThrows;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

public class DefaultClientSessionEventHandler implements SessionEventHandler {

    @Override
    public void sessionClosed(IoSession session) {
        ComminicationClient client = (ComminicationClient) session
                .getAttribute(ComminicationClient.BOUND_CLIENT, null);
        if (client != null) {
            client.sesseionClosed();
        }
        // The binding is removed after notifying, so later callbacks on this session no longer
        // reach the client.
        session.removeAttribute(ComminicationClient.BOUND_CLIENT);
    }


    @Override
    public void sessionCreated(IoSession session) {

        ComminicationClient client = (ComminicationClient) session
                .getAttribute(ComminicationClient.BOUND_CLIENT, null);
        if (client != null) {
            client.sessionCreated();
        }

    }

    @Override
    public void sessionIdle(IoSession session, IdleStatus status) {
        ComminicationClient client = (ComminicationClient) session
                .getAttribute(ComminicationClient.BOUND_CLIENT, null);
        if (client != null) {
            client.sesseionIdle();
        }
    }

    @Override
    public void sessionOpened(IoSession session) throws InterruptedException {
        // The time is in seconds: a session with no writes for 60 s raises sessionIdle, which
        // reaches the client's sesseionIdle.
        session.getConfig().setIdleTime(IdleStatus.WRITER_IDLE, 60);
        // MINA completes the connect (after which the client binds itself) only when this returns: wait elsewhere
        new Thread(() -> notifyOpened(session), "sessionOpened-" + session.getId()).start();
    }

    @SneakyThrows
    private void notifyOpened(IoSession session) {
        // A short first wait gives connect time to bind the client before the first lookup.
        Thread.sleep(10);
        ComminicationClient client = null;
        client = (ComminicationClient) session
                .getAttribute(ComminicationClient.BOUND_CLIENT, null);
        if (client == null) {
            // client 可能尚未绑定到 session, 等待片刻后重试
            int i = 1;
            while (client == null) {
                // Waits 100, 200 and so on up to 700 ms, about 2.8 s in total with the first 10
                // ms; if the client is still unbound after that, its sessionOpened is never
                // called.
                Thread.sleep(i * 100);
                client = (ComminicationClient) session
                        .getAttribute(ComminicationClient.BOUND_CLIENT, null);
                if (client != null) {
                    client.sessionOpened();
                    break;
                }
                i++;
                if (i > 7) {
                    break;
                }
            }
        } else {
            client.sessionOpened();
        }
    }

}
