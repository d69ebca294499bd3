/*
 * Ties connection lifecycle events to OnlineSession cleanup. Each opened connection gets a
 * 180-second reader idle time. An idle connection with no bound session is closed directly, while
 * a bound one is flagged as idle and closed through OnlineSession.close. On close, the bound
 * session is removed through doTimeout when the close was not server-forced, or when it was forced
 * by the idle path.
 */
package com.veltarix.xiquan.common.serverbase.server.pheonix;

import com.braronex.phoenix.server.SessionEventHandlerAdapter;
import com.veltarix.xiquan.common.serverbase.server.online.base.OnlineSession;
import com.veltarix.xiquan.common.util.XqLoginUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

public class BaseServerSessionEventHandler extends SessionEventHandlerAdapter {

	private final static Log log = LogFactory.getLog(BaseServerSessionEventHandler.class);
	/**
	 * sessionIdle sets this attribute. A forced close removes the online session only when this
	 * flag is present, so a plain OnlineSession.close leaves the session registered.
	 */
	private static String IDEA_CLOSE = "Idea.Close";

	private BaseServerMsgHandler msgHandler;

	public BaseServerSessionEventHandler(BaseServerMsgHandler msgHandler) {
		this.msgHandler = msgHandler;
	}

	@Override
	public void sessionClosed(IoSession session) {

		if (log.isDebugEnabled()) {
			log.debug("session close " + XqLoginUtil.getIp(session));
		}
		if (!OnlineSession.isForceClose(session)) {
			OnlineSession olSession = OnlineSession
					.getOnlineSession(session);
			if (olSession != null) {
				if (log.isDebugEnabled()) {
					log.debug("不是主动关闭的, session 不为空" + olSession.uid());
				}
				msgHandler.doTimeout(olSession);
			} else {
				if (log.isDebugEnabled()) {
					log.debug("不是主动关闭的, session 为空");
				}
			}
		} else {
			OnlineSession olSession = OnlineSession
					.getOnlineSession(session);
			if (olSession != null) {
				if ((Boolean) session.getAttribute(IDEA_CLOSE, false)) {
					msgHandler.doTimeout(olSession);
				}
				if (log.isDebugEnabled()) {
					log.debug("是主动关闭的, session 不为空" + olSession.uid()+"IP:"+olSession.getLoginIp());
				}
			} else {
				if (log.isDebugEnabled()) {

					log.debug("是主动关闭的, session 为空");
				}
			}
		}
	}

	@Override
	public void sessionIdle(IoSession session, IdleStatus status) {
		OnlineSession olSession = OnlineSession
				.getOnlineSession(session);
		if (olSession == null) {
			session.close(false);
		} else {
			// The flag must be set before close, so that sessionClosed sees both the force flag
			// and this one and calls doTimeout.
			session.setAttribute(IDEA_CLOSE, true);
			olSession.close();
		}
	}

	@Override
	public void sessionOpened(IoSession session) {
		session.getConfig().setIdleTime(IdleStatus.READER_IDLE, 180);
		if (log.isDebugEnabled()) {
			log.debug("session open " + XqLoginUtil.getIp(session));
		}
	}

	public BaseServerMsgHandler getMsgHandler() {
		return msgHandler;
	}

}
