/*
 * Sets up a MINA LoggingFilter under this class's name so that session created, idle and closed
 * events and received and sent messages log at INFO, and caught exceptions log at WARN.
 */
package com.braronex.phoenix.filter;

import org.apache.mina.filter.logging.LogLevel;
import org.apache.mina.filter.logging.LoggingFilter;

/**
 * 经过解码层之后的日志记录
 */
public class LogAfterCodec extends LoggingFilter {

	/**
	 * 构造函数
	 */
	public LogAfterCodec() {
		super(LogAfterCodec.class);
		
		this.setExceptionCaughtLogLevel(LogLevel.WARN);
		this.setMessageReceivedLogLevel(LogLevel.INFO);
		this.setMessageSentLogLevel(LogLevel.INFO);
		this.setSessionClosedLogLevel(LogLevel.INFO);
		this.setSessionCreatedLogLevel(LogLevel.INFO);
		this.setSessionIdleLogLevel(LogLevel.INFO);
		this.setSessionClosedLogLevel(LogLevel.INFO);
	}
}
