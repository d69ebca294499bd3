/*
 * Keeps one process-wide set of MINA socket connectors keyed by name, building each connector once
 * and handing the same instance back on later calls. createSc looks the name up first, and only on
 * a miss does _createSc assemble a new connector. The connector gets a fixed filter chain in this
 * order: statistics, optional pre-codec logging, optional SSL, the protocol codec, exception
 * handling and optional post-codec logging. It then gets a handler that passes session events and
 * messages to the two given handlers.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.impl;

import com.braronex.phoenix.client.PhoenixClient2;
import com.braronex.phoenix.client.PhoenixClientHandler;
import com.braronex.phoenix.codec.PhoenixProtocolCodecFactory;
import com.braronex.phoenix.cornu.CornuFieldFactory;
import com.braronex.phoenix.filter.DealExceptionFilter;
import com.braronex.phoenix.filter.LogAfterCodec;
import com.braronex.phoenix.filter.LogBeforeCodec;
import com.braronex.phoenix.filter.StatisticFilter;

import com.veltarix.xiquan.common.serverbase.client.pheonix.DefaultClientConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.ssl.SslFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class SingleScFectory {
	private static final Log log = LogFactory.getLog(PhoenixClient2.class);
	
	/**
	 * Concurrent map, so getSc reads without locking and returns null for a name never created;
	 * nothing in this class removes entries.
	 */
	Map<String, IoConnector> connectors = new ConcurrentHashMap<String, IoConnector>();
	
	private static SingleScFectory self;
	
	private SingleScFectory() {}
	
	public static synchronized SingleScFectory getInstance() {
		if (self == null) {
			self = new SingleScFectory();
		}
		return self;
	}
	
	public IoConnector getSc(String name){
		return connectors.get(name);
	}
	
	/**
	 * The config and handlers are used only when the name has no connector yet; a later call with
	 * the same name returns the cached connector and ignores its new arguments.
	 */
	public IoConnector createSc(String name, DefaultClientConfig config,
			CornuFieldFactory cornuFieldFactory,
			DefaultClientMessageHandler messageHandler,
			DefaultClientSessionEventHandler sessionEventHandler) {
		IoConnector connector = connectors.get(name);
		if (null == connector) {
			// Re-reading inside the lock stops two threads that both missed from each building a
			// connector for the same name.
			synchronized (self) {
				connector = connectors.get(name);
				if (null == connector) {
					connector = _createSc(config, cornuFieldFactory, messageHandler, sessionEventHandler);
					connectors.put(name, connector);
				}
			}
		}
		
		return connector;
	}

	private IoConnector _createSc(DefaultClientConfig config,
			CornuFieldFactory cornuFieldFactory,
			DefaultClientMessageHandler messageHandler,
			DefaultClientSessionEventHandler sessionEventHandler) {
		
		IoConnector connector = new NioSocketConnector();
		connector.getFilterChain().addLast("Stat.", new StatisticFilter());
		if (config.enableLogBeforeDecodec()) {
			connector.getFilterChain().addLast("DEBUG", new LogBeforeCodec());
			log.info("LogBeforeDecodec is enabled ......");
		}
		// Filters run in insertion order on reads, so with SSL on the DEBUG logger sees
		// still-encrypted bytes.
		if (config.enableSsl()) {
			// ssl设置, SSL需要在编解码filter之前
			addSSLSupport(connector.getFilterChain());
		}
		connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new PhoenixProtocolCodecFactory(cornuFieldFactory)));
		connector.getFilterChain().addLast("dealException", new DealExceptionFilter());
		if (config.enableLogAfterDecodec()) {
			connector.getFilterChain().addLast("logger", new LogAfterCodec());
			log.info("LogAfterDecodec is enabled ......");
		}
		
		connector.setHandler(new PhoenixClientHandler(sessionEventHandler, messageHandler));
		return connector;
	}
	
	/**
	 * Uses the JVM default SSLContext in client mode; any failure becomes an
	 * IllegalStateException, so createSc fails before the put and the name stays unregistered.
	 */
	private void addSSLSupport(DefaultIoFilterChainBuilder chain) {
		try {
		    SSLContext sslContext = SSLContext.getDefault();
		    SslFilter sslFilter = new SslFilter(sslContext);
		    sslFilter.setUseClientMode(true);
		    chain.addLast("sslFilter", sslFilter);
		    log.info("SSL is enabled.....");
		} catch (Exception e) {
		    log.warn("SSL enable failed, cause:", e);
		    throw new IllegalStateException("SSL enable failed", e);
		}
	}
}
