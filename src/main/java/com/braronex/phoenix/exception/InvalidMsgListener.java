/*
 * Reacts to decode failures by checking the peer's IP against an IpMemory built from the same
 * BlackConfig. Once that memory stops allowing the IP, it adds a timed blacklist entry to the
 * shared IpFilter, which then closes sessions from that address, and it calls the onBlacklisted
 * hook.
 */
package com.braronex.phoenix.exception;

import com.braronex.phoenix.blacklist.BlackConfig;
import com.braronex.phoenix.blacklist.IpMemory;
import com.braronex.phoenix.filter.IpFilter;
import com.braronex.phoenix.filter.IpScope;
import com.braronex.phoenix.util.IpUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;

/**
 * 无效包处理监听器
 */
public class InvalidMsgListener implements ExceptionListener {

	private static final Log log = LogFactory.getLog(InvalidMsgListener.class);
	
	private IpFilter ipFilter;
	private BlackConfig config;
	private IpMemory ipMemory;
	
	public InvalidMsgListener(IpFilter ipFilter, BlackConfig config) {
		this.ipFilter = ipFilter;
		this.config = config;
		this.ipMemory = new IpMemory(config);
	}

	/*
	 * (non-Javadoc)
	 * @see com.braronex.phoenix.exception.ExceptionListener#exceptionThrown(java.lang.String, org.apache.mina.core.session.IoSession, java.lang.Exception)
	 */
	@Override
	public void exceptionThrown(String message, IoSession session, Exception cause) {
		String ip = IpUtil.getIp(session);
		if (!ipMemory.allow(ip)) {
			if (log.isWarnEnabled()) {
				log.warn("受到非法包,加入黑名单ip " + ip);
			}
			// The entry expires closeTime seconds from now, converted to milliseconds: with
			// closeTime 60 it expires at now + 60000. If an equal scope is already listed, the set
			// keeps the old entry and its expiry, but onBlacklisted is still called.
			IpScope ipscope = new IpScope(ip, System.currentTimeMillis() + config.getCloseTime() * 1000);
			ipFilter.addBlacklist(ipscope);
			onBlacklisted(ipscope);
		}
	}

	/**
	 * 当被加入黑名单的过程
	 * @param ipscope
	 */
	protected void onBlacklisted(IpScope ipscope) {
		// nothing to do
	}
	
}
