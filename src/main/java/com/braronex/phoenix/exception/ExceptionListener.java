package com.braronex.phoenix.exception;

import org.apache.mina.core.session.IoSession;

/**
 * Decode出错后的处理策略接口
 */
public interface ExceptionListener {

	/**
	 * 错误处理接口
	 * @param message   错误描述
	 * @param session   相关会话
	 * @param cause     错误原因(异常)
	 */
	public void exceptionThrown(String message, IoSession session, Exception cause);
}
