package com.braronex.phoenix.exception;

import org.apache.mina.core.session.IoSession;

/**
 * 默认错误处理监听类
 * <p>
 * 处理方式为什么都不做
 */
public class DefaultExceptionListener implements ExceptionListener {

	/**
	 * Does nothing, so a decode error neither blacklists nor closes anything here.
	 */
	@Override
	public void exceptionThrown(String message, IoSession session, Exception cause) {
		// nothing to do
	}

}
