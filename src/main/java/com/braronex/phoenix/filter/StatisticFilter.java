/*
 * Counts session events and byte traffic into one StatReport, then passes every event on to the
 * next filter unchanged. Created and closed events raise and lower the alive count. A closed
 * session also records its lifetime, and IoBuffer messages feed the flow windows. What counts as
 * traffic depends on where the filter sits in the chain, since only IoBuffer messages are
 * measured.
 */
package com.braronex.phoenix.filter;

import java.io.IOException;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.proxy.ProxyAuthException;

/**
 * 统计过滤器，用于获取系统负载情况
 */
public class StatisticFilter extends IoFilterAdapter {

	private StatReport stat;
	
	/**
	 * 构造函数
	 */
	public StatisticFilter() {
		super();
		stat = new StatReport();
	}

	/**
	 * @return the stat
	 */
	public StatReport getStatReport() {
		return stat;
	}

	/**
	 * 关闭会话事件
	 */
	@Override
	public void sessionClosed(IoFilter.NextFilter nextFilter, IoSession session) throws Exception {
		stat.closedSession.incrementAndGet();
		stat.alivedSession.decrementAndGet();
		// Lifetime runs from creation to the last read or write, not to the close, so a session
		// that sat idle for ten minutes before closing is recorded as ten minutes shorter.
		stat.elapse(session.getLastIoTime() - session.getCreationTime());
		super.sessionClosed(nextFilter, session);
	}

	/**
	 * 创建会话事件
	 */
	@Override
	public void sessionCreated(IoFilter.NextFilter nextFilter, IoSession session) throws Exception {
		stat.alivedSession.incrementAndGet();
		super.sessionCreated(nextFilter, session);
	}

	/**
	 * 空闲会话事件
	 */
	@Override
	public void sessionIdle(IoFilter.NextFilter nextFilter, IoSession session, IdleStatus status) throws Exception {
		stat.idledSession.incrementAndGet();
		super.sessionIdle(nextFilter, session, status);
	}

	/**
	 * 打开会话事件
	 */
	@Override
	public void sessionOpened(IoFilter.NextFilter nextFilter, IoSession session) throws Exception {
		stat.openedSession.incrementAndGet();
		super.sessionOpened(nextFilter, session);
	}

	/**
	 * 收到消息事件
	 */
	@Override
	public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, Object message) throws Exception {
		if(message instanceof IoBuffer) {
			// limit() marks the readable end of the buffer and is counted as the message's size in
			// bytes; other message types are not counted.
			stat.flowin(((IoBuffer)message).limit());
		} 
		super.messageReceived(nextFilter, session, message);
	}

	/**
	 * 发送消息事件
	 */
	@Override
	public void filterWrite(IoFilter.NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
		
		if(writeRequest.getMessage() instanceof IoBuffer) {
			// Outgoing bytes are counted when the write is requested, before they are actually
			// sent.
			stat.flowout(((IoBuffer) writeRequest.getMessage()).limit());
		}
		super.filterWrite(nextFilter, session, writeRequest);
	}

}
