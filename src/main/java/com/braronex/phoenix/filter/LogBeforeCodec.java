/*
 * MINA logging filter with preset levels: exception events log at WARN, received and sent messages
 * at DEBUG, and session lifecycle events at INFO.
 */
package com.braronex.phoenix.filter;

import org.apache.mina.filter.logging.LogLevel;
import org.apache.mina.filter.logging.LoggingFilter;

/**
 * 经过解码层之前的日志记录
 */
public class LogBeforeCodec extends LoggingFilter {

	/**
	 * 构造函数
	 */
	public LogBeforeCodec() {
		// Passing the class names the logger after this filter, so its output can be tuned on its
		// own.
		super(LogBeforeCodec.class);

		this.setExceptionCaughtLogLevel(LogLevel.WARN);
		this.setMessageReceivedLogLevel(LogLevel.DEBUG);
		this.setMessageSentLogLevel(LogLevel.DEBUG);
		this.setSessionClosedLogLevel(LogLevel.INFO);
		this.setSessionCreatedLogLevel(LogLevel.INFO);
		this.setSessionIdleLogLevel(LogLevel.INFO);
		this.setSessionOpenedLogLevel(LogLevel.INFO);
	}
}
