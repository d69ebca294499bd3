// Stand-in for the backend's online-session manager (BaseOnlineManager of the backend server, not in this repository).
package com.veltarix.stub.backend;

import com.veltarix.xiquan.common.serverbase.server.online.base.BaseOnlineManager;

/**
 * The sessions online on a server whose identity (type, id, name, version)
 * is given: the backend stand-in's, or that of a server linking to it.
 */
public class BackendOnlineManager extends BaseOnlineManager {

	private final int srvType;
	private final int srvId;
	private final String srvName;
	private final String srvVersion;

	public BackendOnlineManager(int srvType, int srvId, String srvName, String srvVersion) {
		this.srvType = srvType;
		this.srvId = srvId;
		this.srvName = srvName;
		this.srvVersion = srvVersion;
	}

	@Override
	public int getSrvId() {
		return srvId;
	}

	@Override
	public int getSrvType() {
		return srvType;
	}

	@Override
	public String getSrvName() {
		return srvName;
	}

	@Override
	public String getSrvVersion() {
		return srvVersion;
	}
}
