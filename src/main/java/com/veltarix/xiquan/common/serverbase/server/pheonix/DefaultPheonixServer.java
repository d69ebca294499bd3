/*
 * Configures and starts a PhoenixServer from an XML server config and a session event handler,
 * whose message handler becomes the server's message handler. An IP filter is built from the
 * config unless the caller passes one, and when auto-ban is enabled so is an invalid-message
 * listener. The red and black list methods then edit the filter installed during init.
 */
package com.veltarix.xiquan.common.serverbase.server.pheonix;

import com.braronex.phoenix.blacklist.BlackConfig;
import com.braronex.phoenix.cornu.CornuFieldFactory;
import com.braronex.phoenix.exception.InvalidMsgListener;
import com.braronex.phoenix.filter.IpFilter;
import com.braronex.phoenix.filter.IpScope;
import com.braronex.phoenix.server.PhoenixServer;
import com.veltarix.xiquan.common.config.BaseXmlServerConfig;

public class DefaultPheonixServer {
	PhoenixServer phoenixServer = new PhoenixServer();

	public void startServer(CornuFieldFactory  cornuField,BaseServerSessionEventHandler eventHandler, BaseXmlServerConfig xmlConfig){
		startServer(cornuField,eventHandler,xmlConfig,null,null);
	}
	
	public void startServer(CornuFieldFactory  cornuField,BaseServerSessionEventHandler eventHandler, BaseXmlServerConfig xmlConfig,
			InvalidMsgListener invalidMsgListener,IpFilter ipFilter){
		// init runs first, so the handlers, filter and listener are set on the PhoenixServer
		// before it is started.
		init(cornuField,eventHandler, xmlConfig,invalidMsgListener,ipFilter);
		startServer0(xmlConfig);
	}

	private void init(CornuFieldFactory cornuFieldFactory,BaseServerSessionEventHandler eventHandler, BaseXmlServerConfig xmlConfig,
			InvalidMsgListener invalidMsgListener,IpFilter ipFilter){
		phoenixServer.setSessionEventHandler(eventHandler);
		phoenixServer.setCornuFieldFactory(cornuFieldFactory);
		phoenixServer.setCornuMessageHandler(eventHandler.getMsgHandler());
		
		if(ipFilter == null){
			ipFilter = new IpFilter(xmlConfig.getRedlist(),xmlConfig.getBlacklist());
		}
		
		phoenixServer.setIpFilter(ipFilter);
		
		// Without auto-ban no listener is set, and a listener passed in by the caller is ignored.
		if(xmlConfig.isAuotBan()){
			BlackConfig blackConfig = new BlackConfig();
            blackConfig.setIpTime(xmlConfig.getIpTime());
            blackConfig.setIpTimes(xmlConfig.getIpTimes());
            blackConfig.setCloseTime(xmlConfig.getCloseTime());

            if(invalidMsgListener == null){
            	// The default listener is given the filter just installed, the same one the list
            	// methods below edit.
            	invalidMsgListener = new InvalidMsgListener(phoenixServer.getIpFilter(), blackConfig);
            }
            
            phoenixServer.setInvalidMsgListener(invalidMsgListener);
		}
	}
	
	/**
	 * Receives the XML config as a BaseServerConfig, so the port and names come from whatever that
	 * config returns.
	 */
	private void startServer0(BaseServerConfig baseServerConfig){
		 phoenixServer.startServer(baseServerConfig);
	}

	public boolean addBlacklist(String blackScope, long blackBanTimeMills) {
		return phoenixServer.getIpFilter().addBlacklist(blackScope, blackBanTimeMills);
	}

	public boolean removeBlacklist(String blackScope){
		return phoenixServer.getIpFilter().removeBlacklist(new IpScope(blackScope));
	}
	
	public boolean addRedlist(String redScope, long redBanTimeMills) {
		return phoenixServer.getIpFilter().addRedlist(redScope, redBanTimeMills);
	}
	
	public boolean removeRedlist(String redScope) {
		return phoenixServer.getIpFilter().removeRedlist(new IpScope(redScope));
	}
}
