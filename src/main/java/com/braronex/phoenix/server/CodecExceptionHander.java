/*
 * Demux exception handler that logs each codec exception and forwards it, together with its
 * session, to a listener when one was supplied.
 */
package com.braronex.phoenix.server;

import com.braronex.phoenix.exception.ExceptionListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.handler.demux.ExceptionHandler;

public class CodecExceptionHander implements ExceptionHandler<Exception>
{

	private static final Log log = LogFactory
			.getLog(CodecExceptionHander.class);

	private ExceptionListener exceptionListener;

	public CodecExceptionHander()
	{

	}
	
	public CodecExceptionHander(ExceptionListener exceptionListener) {
		this.exceptionListener = exceptionListener;
	}

	public void exceptionCaught(IoSession session, Exception e)
	{
		log.error("CodecExceptionHander>>>", e);
		
		if(exceptionListener != null) {
			// The original exception becomes the cause of a new Exception; with the no-argument
			// constructor the listener stays null and only logging happens.
			exceptionListener.exceptionThrown("Demuxing codec error ", session, new Exception(e));;
		}
	}

}
