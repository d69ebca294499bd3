/*
 * Gates session creation, open, idle, received and sent events on the remote IPv4 address. An
 * address that matches an unexpired red-list scope passes, one that matches an unexpired
 * black-list scope is closed at once, and any other IP address passes. Non-IP remote addresses are
 * refused. Both lists are copy-on-write sets of IpScope, so checks can iterate while other threads
 * add or remove entries, and expired scopes are pruned only when a lookup hits them.
 */
package com.braronex.phoenix.filter;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

/**
 * 基于IP访问控制过滤器
 * <p>基于IP地址的访问控制由黑名单和红名单过滤；<br>
 * 其中黑名单代表不允许连接的IP范围，红名单代表允许连接的IP范围, 当两个名单有冲突时，红名单的优先级较高，即允许连接;
 */
public class IpFilter extends IoFilterAdapter {

	private static final Log log = LogFactory.getLog(IpFilter.class);

	/** 创建时被拒绝的会话, 关闭事件不再向后传递 */
	private static final String REFUSED = IpFilter.class.getName() + ".refused";

	/** 黑名单 IP SCOPE */
	private final Set<IpScope> blacklist = new CopyOnWriteArraySet<IpScope>();
	/** 红名单 IP SCOPE */
	private final Set<IpScope> redlist = new CopyOnWriteArraySet<IpScope>();

	/**
	 * 默认构造函数, 不过滤任何连接;
	 */
	public IpFilter() {
	}
	
	/**
	 * 构造函数, 初始化红/黑名名单的IP地址范围列表
	 * @param redSet		红名单IP地址范围列表
	 * @param blackSet		黑名单IP地址范围列表
	 */
	public IpFilter(Set<String> redSet, Set<String> blackSet) {
		// A null set is skipped and leaves that list empty; every string must be a four-part scope
		// that IpScope accepts, or construction throws.
		if (redSet != null) {
			for (String reg : redSet) {
				this.redlist.add(new IpScope(reg));
			}
		}
		if (blackSet != null) {
			for (String reg : blackSet) {
				this.blacklist.add(new IpScope(reg));
			}
		}
	}
	
	/**
	 * 设置黑名单IP列表
	 * @param blackSet  黑名单IP范围列表
	 */
	public void setBlacks(Set<String> blackSet) {
		if (blackSet == null) {
			throw new NullPointerException("ipscope addresses in blacklist");
		}
		// Replaces the whole list, dropping existing entries, including timed ones added through
		// addBlacklist.
		this.blacklist.clear();
		for (String reg : blackSet) {
			this.blacklist.add(new IpScope(reg));
		}
	}
	
	/**
	 * 设置红名单IP列表
	 * @param redSet    红名单IP范围列表
	 */
	public void setReds(Set<String> redSet) {
		if (redSet == null) {
			throw new NullPointerException("ipscope addresses in redlist");
		}
		this.redlist.clear();
		for (String reg : redSet) {
			this.redlist.add(new IpScope(reg));
		}
	}

	/**
	 * 创建会话事件
	 */
	@Override
	public void sessionCreated(IoFilter.NextFilter nextFilter, IoSession session) {
		if (isAllowed(session)) {
			nextFilter.sessionCreated(session);
		} else {
			// The mark means later filters, which never received sessionCreated, also do not
			// receive sessionClosed.
			session.setAttribute(REFUSED, true);
			blockSession(session);
		}
	}

	/**
	 * 打开会话事件
	 */
	@Override
	public void sessionOpened(IoFilter.NextFilter nextFilter, IoSession session) {
		if (isAllowed(session)) {
			nextFilter.sessionOpened(session);
		} else {
			blockSession(session);
		}
	}

	/**
	 * 会话关闭事件
	 */
	@Override
	public void sessionClosed(IoFilter.NextFilter nextFilter, IoSession session) {
		// A session refused at creation is not forwarded here; sessions blocked later, in other
		// events, still forward their close.
		if (session.containsAttribute(REFUSED)) {
			blockSession(session);
		} else {
			nextFilter.sessionClosed(session);
		}
	}

	/**
	 * 会话IDLE事件
	 */
	@Override
	public void sessionIdle(IoFilter.NextFilter nextFilter, IoSession session, IdleStatus status) {
		// Every event is checked, so a scope added after the session opened, for example by
		// InvalidMsgListener, closes that session at its next event.
		if (isAllowed(session)) {
			nextFilter.sessionIdle(session, status);
		} else {
			blockSession(session);
		}
	}

	/**
	 * 收到消息事件
	 */
	@Override
	public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, Object message) {
		if (isAllowed(session)) {
			nextFilter.messageReceived(session, message);
		} else {
			blockSession(session);
		}
	}

	/**
	 * 发送消息事件
	 */
	@Override
	public void messageSent(IoFilter.NextFilter nextFilter, IoSession session, WriteRequest writeRequest) {
		if (isAllowed(session)) {
			nextFilter.messageSent(session, writeRequest);
		} else {
			blockSession(session);
		}
	}

	/**
	 * 阻塞连接
	 * @param session
	 */
	private void blockSession(IoSession session) {
		log.warn(session + " have been block; closing.");
		session.close(true);
	}

	/**
	 * 通过ip,expiredTime 构建IPScope，加入黑名单
	 * @param ip                 IP地址, 带符号
	 * @param expiredTime
	 * @return
	 */
	public boolean addBlacklist(String ip, long expiredTime) {
		return addBlacklist(new IpScope(ip, expiredTime));
	}

	/**
	 * 添加黑名单IPSCOPE
	 * @param ipscope 黑名单IPSCOPE
	 * @return
	 */
	public boolean addBlacklist(IpScope ipscope) {
		return blacklist.add(ipscope);
	}

	/**
	 * 移除指定IP对应的黑名单IPSCOPE
	 * @param ip         IP地址,带符号
	 * @return
	 */
	public boolean removeBlacklist(String ip) {
		// A scope built from the same string equals the stored one whatever its expiry, so this
		// also removes timed entries.
		return removeBlacklist(new IpScope(ip));
	}

	/**
	 * 移除指定IPSCOPE,即移除黑名单
	 * @param ipscope  指定IPSCOPE
	 * @return
	 */
	public boolean removeBlacklist(IpScope ipscope) {
		return blacklist.remove(ipscope);
	}

	/**
	 * 返回黑名单IPSCOPE集合，恶意用户或来源IP不可信的用户列表
	 */
	public Set<IpScope> getBlacklist() {
		// Read-only views backed by the live sets, so they show later changes.
		return Collections.unmodifiableSet(blacklist);
	}

	/**
	 * 返回红名单IPSCOPE集合，可信用户列表
	 * @return
	 */
	public Set<IpScope> getRedlist() {
		return Collections.unmodifiableSet(redlist);
	}

	/**
	 * 通过ip,expiredTime 构建IPScope，加入红名单
	 * @param ip                 IP地址, 带符号
	 * @param expiredTime
	 * @return
	 */
	public boolean addRedlist(String ip, long expiredTime) {
		return addRedlist(new IpScope(ip, expiredTime));
	}

	/**
	 * 添加红名单IPSCOPE
	 * @param ipscope  红名单IPSCOPE
	 * @return
	 */
	public boolean addRedlist(IpScope ipscope) {
		return redlist.add(ipscope);
	}

	/**
	 * 移除指定IP对应的红名单IPSCOPE
	 * @param ip         IP地址,带符号
	 * @return
	 */
	public boolean removeRedlist(String ip) {
		return removeRedlist(new IpScope(ip));
	}

	/**
	 * 移除指定IPSCOPE,即移除红名单
	 * @param ipscope     指定IPSCOPE
	 * @return
	 */
	public boolean removeRedlist(IpScope ipscope) {
		return redlist.remove(ipscope);
	}

	/**
	 * 判断会话IP地址是否允许连接
	 * @param session        连接的会话
	 * @return               true 允许连接, false 不允许连接
	 */
	private boolean isAllowed(IoSession session) {
		SocketAddress addr = session.getRemoteAddress();
		// 只支持基于IP地址的访问控制，其他类型的地址不允许连接
		if (addr instanceof InetSocketAddress) {
			InetAddress inetAddress = ((InetSocketAddress) addr).getAddress();
			return allowAddress(inetAddress);
		}
		return false;
	}

	/**
	 * 判断地址是否允许接入
	 * @param address   地址
	 * @return
	 */
	boolean allowAddress(InetAddress address) {
		// 判断是否含在红名单内
		for (IpScope red : redlist) {
			if (red.contains(address)) {
				if (red.isExpired()) {
					redlist.remove(red);
				} else {
					return true;
				}
			}
		}
		
		// 判断是否在黑名单内
		for (IpScope black : blacklist) {
			// An expired black scope is dropped and the loop continues, so another matching scope
			// can still refuse the address.
			if (black.contains(address)) {
				if (black.isExpired()) {
					blacklist.remove(black);
				} else {
					return false;
				}
			}
		}
		// Addresses that match neither list are allowed, which is why the default constructor
		// filters nothing.
		return true;
	}
}
