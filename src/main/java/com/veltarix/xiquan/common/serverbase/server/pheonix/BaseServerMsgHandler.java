/*
 * Turns each decoded message from the Phoenix server into an event and pushes it to the server
 * main's Epc. Messages without fields get an immediate MSG_NO_FIELD reply. Tids 251031 and 259021
 * are built from a static class map and handled here, and every other tid goes to recvMessage0,
 * which uses the subclass's event factory and handleEvent. commEventDeal attaches the message
 * source to each event, and for events that need a login it requires an OnlineSession bound to the
 * connection.
 */
package com.veltarix.xiquan.common.serverbase.server.pheonix;

import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.CornuMessageHandler;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.epc.EventFactory;
import com.veltarix.xiquan.common.event.Unloginable;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.serverbase.control.BaseServerMain;
import com.veltarix.xiquan.common.serverbase.event.BaseEvent;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;
import com.veltarix.xiquan.common.serverbase.server.event.T251031;
import com.veltarix.xiquan.common.serverbase.server.event.T259021;
import com.veltarix.xiquan.common.serverbase.server.online.MsgSource;
import com.veltarix.xiquan.common.serverbase.server.online.base.OnlineSession;
import com.veltarix.xiquan.common.util.XqLoginUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.apache.mina.core.session.IoSession;

public abstract class BaseServerMsgHandler implements CornuMessageHandler {

	private static Logger log = Logger.getLogger(BaseServerMsgHandler.class);

	/**
	 * These are the tids served by this base class; each mapped class needs an accessible
	 * no-argument constructor for newInstance.
	 */
	private static Map<Integer, Class<?>> clazz = new ConcurrentHashMap<Integer, Class<?>>();
	static {
		clazz.put(251031, T251031.class);
		clazz.put(259021, T259021.class);
	}

	@Override
	public void recvMessage(IoSession session, CornuMessage cornuMessage) {
		if (cornuMessage.getFields() == null) {
			log.error("receice msg: Tid:[" + cornuMessage.getTid() + "]"
					+ " has no Fields");
			
			final P151012 sopsInfo = new P151012();
			sopsInfo.setReturnCode(XqEpcErrCode.MSG_NO_FIELD);
			
			getServerMain().getOnlineManager().respMsgForUnlogin(session,
					cornuMessage.getTid(),sopsInfo);
			return;
		}

		// dealCommonMsg returns true whenever the tid is in the static map, even after sending a
		// not-logged-in reply, so such tids never reach recvMessage0.
		if ( !dealCommonMsg(session, cornuMessage)) {
			recvMessage0(session, cornuMessage);
		}
	}

	/**
	 * summary: 给子类重载
	 * 
	 * @param session
	 * @param cornuMessage
	 */
	public void recvMessage0(IoSession session, CornuMessage cornuMessage) {

		// An unknown tid throws IllegalAccessError, which is an Error, instead of replying to the
		// client.
		BaseEvent eve = getEventFactory().createEvent(cornuMessage.getTid());
		if (eve == null) {
			throw new IllegalAccessError("msg 转 event 失败, tid "
					+ cornuMessage.getTid());
		}
		// A true result means a reply was already sent, so nothing is pushed. The managers and
		// store are set before handleEvent so the subclass can use them, and the push comes last.
		if (!commEventDeal(session, cornuMessage, eve)) {
			eve.setServermain(getServerMain());
			eve.setClientManger(getServerMain().getClientManager());
			eve.setUserOnlineManager(this.getServerMain().getOnlineManager());
			eve.setDbstore(getServerMain().getDbStore());
			handleEvent(eve,cornuMessage);

			getServerMain()
					.getEpc()
					.pushEvent(eve, eve.getCollision());

		}
	}

	private boolean dealCommonMsg(IoSession session, CornuMessage cornuMessage) {
		BaseEvent eve = createEvent(cornuMessage.getTid());
		if (eve == null) {
			return false;
		}

		if (!commEventDeal(session, cornuMessage, eve)) {
			// Common events receive only the online manager and server main, not the client
			// manager or the database store that recvMessage0 sets.
			eve.setUserOnlineManager(getServerMain().getOnlineManager());

			eve.setServermain(getServerMain());
			getServerMain().getEpc()
					.pushEvent(eve, eve.getCollision());

		}
		return true;
	}

	/**
	 * summary: 创建的event处理
	 * 
	 * @return
	 */
	public boolean commEventDeal(IoSession session, CornuMessage cornuMessage, BaseEvent eve) {
		JjhEventParam eventParam = JjhEventParam.createEventParam();
		eventParam.setFields(cornuMessage.getFields());

		// Unloginable events skip the login check. Their source carries the client IP read from
		// the connection and no OnlineUid, and they keep the raw IoSession for replying.
		if (eve instanceof Unloginable) {
			MsgSource source = new MsgSource();
			source.setSeqNo(cornuMessage.getSeqNo());
			source.setSeqSeries(cornuMessage.getSeqSeries());
			source.setIp(XqLoginUtil.getIp(session));
			source.setTid(cornuMessage.getTid());

			eventParam.setMsgSource(source);

			eve.setEventParam(eventParam);

			((Unloginable) eve).setIoSession(session);
		} else {
			OnlineSession olSession = OnlineSession.getOnlineSession(session);
			// Every other event needs an OnlineSession bound at login. Without one the client gets
			// NOT_LOGIN, and returning true stops the dispatch.
			if (olSession == null) {
				log.debug("receive ["
						+ (eventParam != null ? (cornuMessage.getTid() + "]") : null)
						+ " while no login");
				final P151012 sops = new P151012();
				sops.setReturnCode(XqEpcErrCode.NOT_LOGIN);
				getServerMain().getOnlineManager().respMsgForUnlogin(session,
						cornuMessage.getTid(), sops);
				return true;
			}

			// A sequence gap is only logged and the arriving number is stored anyway: with last 10
			// and message 13, the log expects 11 and last becomes 13.
			if (cornuMessage.getSeqNo() != (olSession.getLastDialogSeqNo() + 1)) {
				log.error("seq 出错: message seq[" + cornuMessage.getSeqNo()
						+ "]....... todo[" + (olSession.getLastDialogSeqNo() + 1)
						+ "]Tid [" + cornuMessage.getTid() + "]"+"ip["+olSession.getLoginIp()+"]");

			}
			olSession.setLastDialogSeqNo(cornuMessage.getSeqNo());
			olSession.setLastAliveMills(System.currentTimeMillis());

			MsgSource source = new MsgSource();
			source.setOnlineUid(olSession.uid());
			source.setSeqNo(cornuMessage.getSeqNo());
			source.setSeqSeries(cornuMessage.getSeqSeries());
			source.setIp(olSession.getLoginIp());
			source.setTid(cornuMessage.getTid());

			eventParam.setMsgSource(source);

			eve.setEventParam(eventParam);

			// The collision object is taken from the data field when one exists, otherwise it is
			// left null.
			eve.setCollisionObj(eventParam.getDataField() != null ? eventParam.getDataField().getCollisionObj()
					: null);

		}

		return false;
	}

	public BaseEvent createEvent(int tid) {
		BaseEvent event = null;
		// Returns null for tids not in the map, which dealCommonMsg reads as not a common message.
		// Instantiation failures become IllegalArgumentException.
		Class<?> clas = clazz.get(tid);
		if (clas != null) {
			try {
				event = (BaseEvent) clas.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("Unknown code:" + tid, e);
			}
		}
		return event;
	}

	/**
	 * summary: 连接断开或超时，需要踢角色下线
	 * 
	 * @param onlineSession
	 */
	public void doTimeout(OnlineSession onlineSession) {
		// The session event handler calls this when a bound connection is dropped or idles out.
		this.getServerMain().getOnlineManager()
				.removeOnlineSession(onlineSession);
	}

	protected abstract void handleEvent(BaseEvent event, CornuMessage cornuMessage);

	public abstract EventFactory getEventFactory();

	public abstract BaseServerMain getServerMain();
}
