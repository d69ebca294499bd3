// Part of the backend stand-in (BackendMain): logout 251061.
package com.veltarix.stub.backend.event.t251;

import com.veltarix.stub.backend.event.BackendEvent;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;
import com.veltarix.xiquan.common.serverbase.server.online.base.OnlineSession;

/**
 * A logged-in user logs out (P151041): the reply P151012 carries the user's
 * id; then the session leaves the online list and the connection is closed
 * (a session stays bound to its connection; the app reconnects after a
 * logout).
 */
public class T251061 extends BackendEvent {

	@Override
	protected int checkParam2(JjhEventParam params) {
		return 0;
	}

	@Override
	protected void doBiz2() {
		OnlineSession session = userOnlineManager.getOnlineSessionByUid(msgSource.getOnlineUid());
		P151012 p = new P151012();
		p.setReturnCode(0);
		p.setReturnId(msgSource.getOnlineUid().getUserId());
		userOnlineManager.respMsg(buildTarget(msgSource), p);
		if (session != null) {
			userOnlineManager.removeOnlineSession(session);
			session.close();
		}
	}
}
