/*
 * Fixed server settings: port 38810, JMX on the next port (38811), a fixed JMX path, and a server
 * name.
 */
package com.veltarix.xiquan.common.serverbase.server.pheonix;

import com.braronex.phoenix.server.ServerConfig;

public class BaseServerConfig extends ServerConfig {

	@Override
	public int getPort() {
		return 38810;
	}

	@Override
	public int getJmxPort() {
		return this.getPort() + 1;
	}

	@Override
	public String getJmxPath() {
		return "/phoenix4";
	}

	@Override
	public String getServerName() {
		return "JjhCps Server V1.0";
	}

}
