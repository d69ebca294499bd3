package com.braronex.phoenix.cornu;

import org.apache.mina.core.session.IoSession;

/**
 * Application callback. Heartbeats with tid -1 are answered by CornuPackageRecvHandler and never
 * reach recvMessage.
 */
public interface CornuMessageHandler {
	
	/**
	 * 处理接收到的CornuMessage
	 * 
	 * @param session
	 * @param cornuMessage
	 */
	public void recvMessage(IoSession session, CornuMessage cornuMessage);
	
	/**
	 * 处理已发送的CornuMessage
	 * 
	 * @param session
	 * @param cornuMessage
	 */
	public void sentMessage(IoSession session, CornuMessage cornuMessage);
	
}
