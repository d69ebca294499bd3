/*
 * Routes MINA I/O events for the server. DemuxingIoHandler picks a handler by the class of each
 * received or sent message, and by exception type. Session lifecycle events first run the
 * superclass behaviour and then go to a SessionEventHandler.
 */
package com.braronex.phoenix.server;

import com.braronex.phoenix.codec.invalid.InvalidMessage;
import com.braronex.phoenix.codec.invalid.InvalidMessageRecvHandler;
import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.CornuMessageHandler;
import com.braronex.phoenix.cornu.pkg.CornuMessageSentHandler;
import com.braronex.phoenix.cornu.pkg.CornuPackageRecvHandler;
import com.braronex.phoenix.exception.InvalidMsgListener;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.handler.demux.DemuxingIoHandler;

/**
 * server 默认handler: session 事件交给 SessionEventHandler, 消息交给 CornuMessageHandler,
 * 非法消息交给 InvalidMsgListener
 */
public class PhoenixServerHandler extends DemuxingIoHandler {

	private SessionEventHandler sessionEventHandler;

	/**
	 * A null session handler is swapped for the no-op adapter, so the overrides below never need a
	 * null check.
	 */
	public PhoenixServerHandler(SessionEventHandler sessionEventHandler,
			CornuMessageHandler messageHandlerImpl, InvalidMsgListener invalidMsgListener) {
		this.sessionEventHandler = sessionEventHandler;
		if (this.sessionEventHandler == null) {
			this.sessionEventHandler = new SessionEventHandlerAdapter();
		}

		// The same messageHandlerImpl is used for received and sent CornuMessage.
		// invalidMsgListener is used for decoded InvalidMessage and for exceptions.
		this.addReceivedMessageHandler(CornuMessage.class,
				new CornuPackageRecvHandler(messageHandlerImpl));
		this.addReceivedMessageHandler(InvalidMessage.class,
				new InvalidMessageRecvHandler(invalidMsgListener));

		this.addSentMessageHandler(CornuMessage.class, new CornuMessageSentHandler(
				messageHandlerImpl));

		// Registering under Exception.class covers every exception subtype, because the demuxing
		// handler looks up handlers along the exception's class hierarchy.
		this.addExceptionHandler(Exception.class, new CodecExceptionHander(invalidMsgListener));
	}

	@Override
	public void sessionCreated(IoSession session) throws Exception {
		// The superclass runs first in each override, then the pluggable handler.
		super.sessionCreated(session);
		sessionEventHandler.sessionCreated(session);
	}

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		super.sessionOpened(session);
		sessionEventHandler.sessionOpened(session);
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		super.sessionClosed(session);
		sessionEventHandler.sessionClosed(session);
	}

	@Override
	public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
		super.sessionIdle(session, status);
		sessionEventHandler.sessionIdle(session, status);
	}
}
