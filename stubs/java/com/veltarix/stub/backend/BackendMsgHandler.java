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

public class BackendMsgHandler extends BaseServerMsgHandler {

	private static final Log log = LogFactory.getLog(BackendMsgHandler.class);

	private final BackendMain main;
	private final EventFactory eventFactory = new BackendEventFactory();

	public BackendMsgHandler(BackendMain main) {
		this.main = main;
	}

	@Override
	protected void handleEvent(BaseEvent event, CornuMessage cornuMessage) {
		if (log.isDebugEnabled()) {
			log.debug("tid " + cornuMessage.getTid() + " -> " + event.getName());
		}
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
