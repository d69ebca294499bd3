// Stand-in for the backend's message handler (BaseServerMsgHandler of the backend server, not in this repository).
package com.veltarix.stub.backend;

import com.braronex.phoenix.cornu.CornuMessage;
import com.veltarix.xiquan.common.epc.EventFactory;
import com.veltarix.xiquan.common.serverbase.control.BaseServerMain;
import com.veltarix.xiquan.common.serverbase.event.BaseEvent;
import com.veltarix.xiquan.common.serverbase.server.pheonix.BaseServerMsgHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendMsgHandler extends BaseServerMsgHandler {

	private static final Log log = LogFactory.getLog(BackendMsgHandler.class);

	private final BackendMain main;
	private final EventFactory eventFactory = new BackendEventFactory();
	private final Map<Integer, AtomicInteger> received = new ConcurrentHashMap<Integer, AtomicInteger>();

	public BackendMsgHandler(BackendMain main) {
		this.main = main;
	}

	@Override
	public void recvMessage(IoSession session, CornuMessage cornuMessage) {
		received.computeIfAbsent(cornuMessage.getTid(), t -> new AtomicInteger()).incrementAndGet();
		super.recvMessage(session, cornuMessage);
	}

	/** @return how many requests of the tid came in */
	public int received(int tid) {
		AtomicInteger n = received.get(tid);
		return n == null ? 0 : n.get();
	}

	@Override
	protected void handleEvent(BaseEvent event, CornuMessage cornuMessage) {
		if (log.isDebugEnabled()) {
			log.debug("tid " + cornuMessage.getTid() + " -> " + event.getName());
		}
	}

	/**
	 * A request the stand-in has no event for is logged and left unanswered:
	 * the framework's IllegalAccessError would end the I/O thread serving
	 * the connection (and stop() would then wait for it forever).
	 */
	@Override
	public void recvMessage0(IoSession session, CornuMessage cornuMessage) {
		if (eventFactory.createEvent(cornuMessage.getTid()) == null) {
			log.warn("no event for tid " + cornuMessage.getTid() + ", left unanswered");
			return;
		}
		super.recvMessage0(session, cornuMessage);
	}

	@Override
	public EventFactory getEventFactory() {
		return eventFactory;
	}

	@Override
	public BaseServerMain getServerMain() {
		return main;
	}

	@Override
	public void sentMessage(IoSession session, CornuMessage message) {
	}
}
