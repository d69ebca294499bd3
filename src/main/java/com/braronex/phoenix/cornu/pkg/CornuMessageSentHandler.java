/*
 * MINA demux MessageHandler that passes each sent CornuMessage, with its session, to the wrapped
 * CornuMessageHandler's sentMessage.
 */
package com.braronex.phoenix.cornu.pkg;

import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.CornuMessageHandler;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.handler.demux.MessageHandler;

public class CornuMessageSentHandler implements MessageHandler<CornuMessage> {
	
	CornuMessageHandler handler;
	
	public CornuMessageSentHandler(CornuMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public void handleMessage(IoSession session, CornuMessage message) {
		this.handler.sentMessage(session, message);
	}

}
