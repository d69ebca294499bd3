/*
 * Server settings with fixed defaults. Each setting is a plain method, so a subclass can override
 * just the values it needs.
 */
package com.braronex.phoenix.server;

import java.net.InetAddress;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * 服务器配置中心
 */
public class ServerConfig {

	public ServerConfig() {
	}

	/**
	 * 端口是否可重用
	 */
	public boolean isReusePort() {
		return true;
	}

	/**
	 * 红名单(白名单), 优先于黑名单
	 */
	public Set<String> getRedlist() {
		// A new empty set comes back on each call, so a caller's additions are not kept across
		// calls.
		return new HashSet<String>();
	}

	/**
	 * 黑名单
	 */
	public Set<String> getBlacklist() {
		return new HashSet<String>();
	}

	/**
	 * 在连接建立之间需要等待毫秒数
	 */
	public long getConnectionThrottleMills() {
		// Zero means no wait between accepted connections.
		return 0;
	}

	/**
	 * 是否打开profiler timer
	 */
	public boolean enableProfilerTimer() {
		return false;
	}

	/**
	 * 解码之前是否开启日志
	 */
	public boolean enableLogBeforeDecodec() {
		return false;
	}

	/**
	 * 是否开启SSL加密通信
	 */
	public boolean enableSsl() {
		return false;
	}

	/**
	 * 出现异常时是否关闭链接
	 */
	public boolean isExceptionCloseSession() {
		return true;
	}

	/**
	 * 解码之后是否开启日志
	 */
	public boolean enableLogAfterDecodec() {
		return false;
	}

	/**
	 * 绑定地址, null 为所有网卡
	 */
	public InetAddress getBindAddress() {
		return null;
	}

	public int getPort() {
		// Default listen port, which also feeds getJmxPort.
		return 8888;
	}

	/**
	 * 是否开启远程JMX
	 */
	public boolean enableRemoteJmx() {
		return false;
	}

	public int getJmxPort() {
		// With the default port 8888 this gives 8889. A subclass that overrides getPort moves this
		// too.
		return getPort() + 1;
	}

	public Properties getJmxPassword() {
		// Null means no password properties are configured.
		return null;
	}

	public Properties getJmxAccess() {
		return null;
	}

	public String getJmxPath() {
		return "/phoenix";
	}

	public String getServerName() {
		return "PhoenixServer";
	}
}
