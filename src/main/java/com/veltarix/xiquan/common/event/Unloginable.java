package com.veltarix.xiquan.common.event;

import org.apache.mina.core.session.IoSession;

/**
 * An event that may run for a connection that has not logged in; it answers
 * on the connection itself.
 */
public interface Unloginable {

	IoSession getIoSession();

	void setIoSession(IoSession ioSession);
}
