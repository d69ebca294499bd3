/*
 * Handles an InvalidMessage by notifying an optional exception listener, logging the message at
 * error level, and closing the session.
 */
package com.braronex.phoenix.codec.invalid;

import com.braronex.phoenix.exception.ExceptionListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.handler.demux.MessageHandler;

public class InvalidMessageRecvHandler implements MessageHandler<InvalidMessage> {

	private static final Log	log	= LogFactory.getLog(InvalidMessageRecvHandler.class);
	
	private ExceptionListener exceptionListener;

	/**
	 * With no listener, handling is only logging and closing.
	 */
	public InvalidMessageRecvHandler(){}
	
	public InvalidMessageRecvHandler(ExceptionListener exceptionListener){
		this.exceptionListener=exceptionListener;
	}
	
	@Override
	public void handleMessage(IoSession session, InvalidMessage pkg){
		if(exceptionListener!=null){
			// There is no exception object for invalid data, so null is passed as the cause.
			exceptionListener.exceptionThrown("invalid message ",session,null);
		}
		log.error("Got InvalidMsg, session:" + session + ",CLOSING session. MSG=" + pkg);
		/**
		 * false: 待写出的消息发送完毕后再关闭
		 */
		session.close(false);
	}

}
