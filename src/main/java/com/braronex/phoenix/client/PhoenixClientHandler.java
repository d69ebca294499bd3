/*
 * Routes each decoded client message by its class to a matching handler through MINA's
 * DemuxingIoHandler, and also forwards session lifecycle events to a session event handler. The
 * constructor registers receive handlers for CornuMessage and InvalidMessage, a send handler for
 * CornuMessage, and an exception handler keyed on Exception. Both Cornu handlers share the one
 * message handler that is passed in. Each lifecycle override runs the superclass behaviour first
 * and then the session event handler.
 */
package com.braronex.phoenix.client;

import com.braronex.phoenix.codec.invalid.InvalidMessage;
import com.braronex.phoenix.codec.invalid.InvalidMessageRecvHandler;
import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.CornuMessageHandler;
import com.braronex.phoenix.cornu.pkg.CornuMessageSentHandler;
import com.braronex.phoenix.cornu.pkg.CornuPackageRecvHandler;
import com.braronex.phoenix.server.CodecExceptionHander;
import com.braronex.phoenix.server.SessionEventHandler;
import com.braronex.phoenix.server.SessionEventHandlerAdapter;

import java.io.IOException;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.handler.demux.DemuxingIoHandler;

/**
 * client 默认handler设置. 包含sessionHandler,和message(package)handler
 *
 */
public class PhoenixClientHandler extends DemuxingIoHandler {
	public static final String	MESSAGE_TYPE_CLASS			= "MESSAGE_TYPE_CLASS";

	private SessionEventHandler	sessionEventHandler;

	public PhoenixClientHandler(CornuMessageHandler messageHandlerImpl) {
		// Passing null makes the other constructor fall back to a SessionEventHandlerAdapter.
		this(null, messageHandlerImpl);
	}

	public PhoenixClientHandler(SessionEventHandler sessionEventHandler,
			CornuMessageHandler messageHandlerImpl) {
		this.sessionEventHandler = sessionEventHandler;
		// The adapter fallback keeps the four lifecycle overrides from calling a method on null.
		if (this.sessionEventHandler == null) {
			this.sessionEventHandler = new SessionEventHandlerAdapter();
		}

		// add messageReceivedHandler
		this.addReceivedMessageHandler(CornuMessage.class,
				new CornuPackageRecvHandler(messageHandlerImpl));
		// Built with no exception listener, so invalid data is only logged and the session closed.
		this.addReceivedMessageHandler(InvalidMessage.class, new InvalidMessageRecvHandler());

		// add sentMessageHander
		this.addSentMessageHandler(CornuMessage.class, new CornuMessageSentHandler(
				messageHandlerImpl));

		// add exception handler
		this.addExceptionHandler(Exception.class, new CodecExceptionHander());
	}

	@Override
	public void sessionCreated(IoSession session) throws Exception {
		// Superclass first, then the user hook, and the same order holds in each override below.
		super.sessionCreated(session);
		sessionEventHandler.sessionCreated(session);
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

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		super.sessionOpened(session);
		sessionEventHandler.sessionOpened(session);
	}
}
