/*
 * Callbacks for the four session lifecycle events that PhoenixServerHandler forwards.
 */
package com.braronex.phoenix.server;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

/**
 * session 事件处理: 创建, 打开, 空闲, 关闭
 */
public interface SessionEventHandler {

	void sessionCreated(IoSession session);

	/**
	 * Only this callback may throw InterruptedException.
	 */
	void sessionOpened(IoSession session) throws InterruptedException;

	void sessionClosed(IoSession session);

	void sessionIdle(IoSession session, IdleStatus status);
}
