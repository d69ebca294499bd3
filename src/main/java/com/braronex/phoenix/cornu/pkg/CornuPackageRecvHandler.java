/*
 * Dispatches each received CornuMessage. A tid of -1 is a heartbeat: it is answered at once with a
 * field-less pong that carries tid -1 and the same chain flag, and is not passed on. Every other
 * message goes to the wrapped handler's recvMessage.
 */
package com.braronex.phoenix.cornu.pkg;

import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.CornuMessageHandler;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.handler.demux.MessageHandler;

public class CornuPackageRecvHandler implements MessageHandler<CornuMessage> {

	CornuMessageHandler handler;

	public CornuPackageRecvHandler(CornuMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public void handleMessage(IoSession session, CornuMessage message) {
		if (message.getTid() == -1) {
			//心跳检测包的请求
			CornuMessage pong = new CornuMessage();
			pong.setTid(-1);
			pong.setChain(message.getChain());
			session.write(pong);
			return;
		}
		
		this.handler.recvMessage(session, message);
	}
}
