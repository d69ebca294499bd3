// Part of the backend stand-in (BackendMain): the base of its events for connections not logged in.
package com.veltarix.stub.backend.event;

import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.event.Unloginable;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;

/**
 * An event that may come before login: it answers on the connection, with
 * the request's tid and seqNo, and answers a failure with the reply message
 * carrying the return code.
 */
public abstract class UnloginBackendEvent extends BackendEvent implements Unloginable {

	private static final Log log = LogFactory.getLog(UnloginBackendEvent.class);

	protected IoSession ioSession;

	@Override
	public IoSession getIoSession() {
		return ioSession;
	}

	@Override
	public void setIoSession(IoSession ioSession) {
		this.ioSession = ioSession;
	}

	protected void reply(BaseJjhField field) {
		userOnlineManager.respMsgForUnlogin(ioSession, msgSource.getTid(), field, msgSource.getSeqNo());
	}

	/** @return the reply message carrying a failure's return code */
	protected abstract BaseJjhField errorReply(int returnCode);

	@Override
	protected void doParamError2(int resultCode) {
		reply(errorReply(resultCode));
	}

	@Override
	protected void handleException(Exception ex) {
		log.error(getName() + " failed", ex);
		reply(errorReply(XqEpcErrCode.UNKNOWN_ERROR));
	}
}
