/*
 * Hands each received message to the ComminicationClient bound on its MINA session under
 * BOUND_CLIENT, and ignores sent-message callbacks.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.impl;

import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.CornuMessageHandler;

import org.apache.mina.core.session.IoSession;

public class DefaultClientMessageHandler implements CornuMessageHandler {

    @Override
    public void sentMessage(IoSession session, CornuMessage message) {
    }

    @Override
    public void recvMessage(IoSession session, CornuMessage message) {
        ComminicationClient client
                = (ComminicationClient) session.getAttribute(ComminicationClient.BOUND_CLIENT, null);
        // Messages that arrive before connect has bound the client are dropped.
        if (client != null) {
            client.receiveMsg(message);
        }
    }
}
