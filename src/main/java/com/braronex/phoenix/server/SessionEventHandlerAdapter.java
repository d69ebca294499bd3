/*
 * No-op SessionEventHandler. It is used when none is supplied, or as a base whose subclass
 * overrides only the events it cares about.
 */
package com.braronex.phoenix.server;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

/**
 * SessionEventHandler 的空实现
 */
public class SessionEventHandlerAdapter implements SessionEventHandler {

	public SessionEventHandlerAdapter() {
	}

	@Override
	public void sessionCreated(IoSession session) {
	}

	@Override
	public void sessionOpened(IoSession session) throws InterruptedException {
	}

	@Override
	public void sessionClosed(IoSession session) {
	}

	@Override
	public void sessionIdle(IoSession session, IdleStatus status) {
	}
}
