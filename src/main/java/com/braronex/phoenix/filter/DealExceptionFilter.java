/*
 * Handles exceptions raised in a MINA filter chain. Decode failures are first reported to an
 * optional ExceptionListener, then each cause is logged by type, and for some types the session is
 * closed. The event is not passed to the next filter, so later filters and the handler never see
 * it.
 */
package com.braronex.phoenix.filter;

import com.braronex.phoenix.exception.ExceptionListener;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderException;

/**
 * 异常处理过滤
 */
public class DealExceptionFilter extends IoFilterAdapter {

	private static final Log log = LogFactory.getLog(DealExceptionFilter.class);

	/** 遇到异常是否关闭连接 */
	private boolean isExceptionCloseSession = false;
	
	private ExceptionListener exceptionListener;

	/**
	 * 构造函数
	 */
	public DealExceptionFilter() {
	}
	
	/**
	 * @param isExceptionCloseSession   遇到异常时是否关闭连接
	 */
	public DealExceptionFilter(boolean isExceptionCloseSession) {
		this.isExceptionCloseSession = isExceptionCloseSession;
	}

	public DealExceptionFilter(boolean isExceptionCloseSession, ExceptionListener exceptionListener) {
		this.isExceptionCloseSession = isExceptionCloseSession;
		this.exceptionListener = exceptionListener;
	}

	/**
	 * 收到/发送 消息的异常处理
	 */
	@Override
	public void exceptionCaught(IoFilter.NextFilter nextFilter, IoSession session, Throwable cause) {
		
		// The listener gets the cause wrapped in a new Exception, and it runs before logging or
		// closing, so a listener such as InvalidMsgListener can blacklist the IP even when the
		// session stays open.
		if(exceptionListener != null && cause instanceof ProtocolDecoderException) {
			exceptionListener.exceptionThrown("codec error ", session, new Exception(cause));
		}
		
		if (cause instanceof ProtocolDecoderException) {
			if (log.isWarnEnabled()) {
				log.warn("Decode Error: ", cause);
			}
			if (isExceptionCloseSession) {
				// Closing with false lets queued writes flush first; with the default flag of
				// false, the session stays open after a decode error.
				session.close(false); 
			}
		} else if (cause instanceof SSLHandshakeException) {
			log.error("Not SSL Data:" + cause);
			// A failed SSL handshake always closes the session at once, whatever the flag says.
			session.close(true);
		} else if (cause instanceof IOException) {
			log.error("IOException", cause);
		} else {
			log.error("unhande exception: ", cause);
		}
	}
	
}
