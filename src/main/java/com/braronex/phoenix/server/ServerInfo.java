/*
 * Read-only view of a PhoenixServer's state for display over JMX.
 */
package com.braronex.phoenix.server;

import com.braronex.phoenix.util.SGStringUtil;

/**
 * 服务器信息(JMX 查看)
 */
public class ServerInfo {

	private final PhoenixServer server;

	/**
	 * Captured when this object is created, as a formatted local time string.
	 */
	private final String startTime = SGStringUtil.getCurTimeString();

	public ServerInfo(PhoenixServer server) {
		this.server = server;
	}

	public String getVersion() {
		return PhoenixServer.VERSION;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getServerName() {
		// Null-safe: a server without a config reports no name.
		return server.getConfig() == null ? null : server.getConfig().getServerName();
	}

	public boolean isRunning() {
		return server.running;
	}
}
