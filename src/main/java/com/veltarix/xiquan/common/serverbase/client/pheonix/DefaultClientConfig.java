package com.veltarix.xiquan.common.serverbase.client.pheonix;

import com.braronex.phoenix.client.ClientConfig;
import com.braronex.phoenix.client.PhoenixClient2;

import java.util.ArrayList;
import java.util.List;

public class DefaultClientConfig extends ClientConfig
{
	private String ip;
	private int    port;

	PhoenixClient2.RemoteHost       remoteHost  = null;
	List<PhoenixClient2.RemoteHost> remoteHosts = null;

	public DefaultClientConfig()
	{
		ip = "127.0.0.1";
		port = 38810;
		reSetRemote();
	}

	public DefaultClientConfig(int sPort, String sIp)
	{
		this.ip = sIp;
		this.port = sPort;
		reSetRemote();
	}

	/**
	 * Rebuilds remoteHost from the current fields, so it must run after ip and port are set, as
	 * both constructors and setRemote do.
	 */
	private void reSetRemote()
	{
		remoteHost = new PhoenixClient2.RemoteHost();
		remoteHost.setServIp(ip);
		remoteHost.setServPort(port);

		remoteHost.setLoginName(null);
		remoteHost.setLoginPwd(null);
	}

	public void setRemote(int sPort, String sIp)
	{
		this.ip = sIp;
		this.port = sPort;
		reSetRemote();
	}

	public void addRemote(int sPort, String sIp)
	{
		PhoenixClient2.RemoteHost rHost = new PhoenixClient2.RemoteHost();
		rHost.setServIp(sIp);
		rHost.setServPort(sPort);

		rHost.setLoginName(null);
		rHost.setLoginPwd(null);
		if (remoteHosts == null)
		{
			remoteHosts = new ArrayList<PhoenixClient2.RemoteHost>();
		}
		remoteHosts.add(rHost);
	}

	
	public PhoenixClient2.RemoteHost getRemoteHost() {
		return remoteHost;
	}

	/**
	 * Once addRemote has run, returns only the added hosts and leaves the primary out; otherwise
	 * returns a new one-element list holding remoteHost.
	 */
	public List<PhoenixClient2.RemoteHost> getRemoteHosts() {
		List<PhoenixClient2.RemoteHost> result = null;
		if (remoteHosts == null){
			result = new ArrayList<PhoenixClient2.RemoteHost>();
			if (remoteHost == null){
				throw new IllegalAccessError("ni mei ");
			}
			result.add(remoteHost);
		} else{
			result = remoteHosts;
		}
		return result;
	}
	
	
}
