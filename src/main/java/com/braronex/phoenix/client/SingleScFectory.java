/*
 * Builds MINA NIO socket connectors and caches one per IP string, behind a lazily created
 * singleton. createSc looks in the concurrent map first, then checks again under a lock on the
 * singleton before building, so concurrent callers for one key share one connector. Once a key is
 * cached, later calls return that connector and ignore the config and handlers passed in. getSc
 * only looks up. _createSc fixes the filter order: statistics, optional raw logging, optional SSL,
 * codec, exception filter, optional decoded logging, and then PhoenixClientHandler.
 */
package com.braronex.phoenix.client;

import com.braronex.phoenix.codec.PhoenixProtocolCodecFactory;
import com.braronex.phoenix.cornu.CornuFieldFactory;
import com.braronex.phoenix.cornu.CornuMessageHandler;
import com.braronex.phoenix.filter.DealExceptionFilter;
import com.braronex.phoenix.filter.LogAfterCodec;
import com.braronex.phoenix.filter.LogBeforeCodec;
import com.braronex.phoenix.filter.StatisticFilter;
import com.braronex.phoenix.filter.ssl.BogusSslContextFactory;
import com.braronex.phoenix.server.SessionEventHandler;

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

	private static SingleScFectory		self;

	private static final Log			log	= LogFactory.getLog(SingleScFectory.class);

	/**
	 * Keyed by the IP string the caller passes; concurrent so the unlocked read in createSc is
	 * safe to do.
	 */
	Map<String, IoConnector>	connectors;

	private SingleScFectory() {
		this.connectors = new ConcurrentHashMap<String, IoConnector>();
	}

	private IoConnector _createSc(ClientConfig clientConfig, CornuFieldFactory cornuFieldFactory,
			CornuMessageHandler messageHandlerImpl, SessionEventHandler sessionEventHandler) {
		// create client socket.
		IoConnector connector = new NioSocketConnector();

		// Added first, so it sits nearest the socket and sees traffic before every other filter.
		connector.getFilterChain().addLast("Stat.", new StatisticFilter());

		// debug
		if (clientConfig.enableLogBeforeDecodec()) {
			// Placed ahead of SSL and the codec, so with SSL on it logs the still-encrypted
			// incoming bytes.
			connector.getFilterChain().addLast("DEBUG", new LogBeforeCodec());
			log.info("LogBeforeDecodec is enabled ......");
		}

		// SSL must come before the codec so the codec only ever sees plain bytes.
		if (clientConfig.enableSsl()) {
			this.addSSLSupport(connector.getFilterChain());
		}

		// codec
		connector.getFilterChain().addLast(
				"codec",
				new ProtocolCodecFilter(new PhoenixProtocolCodecFactory(cornuFieldFactory)));

		// error deal
		connector.getFilterChain().addLast("dealException", new DealExceptionFilter());
		// After the codec, so this logger sees decoded message objects rather than bytes.
		if (clientConfig.enableLogAfterDecodec()) {
			connector.getFilterChain().addLast("logger", new LogAfterCodec());
			log.info("LogAfterDecodec is enabled ......");
		}

		connector.setHandler(new PhoenixClientHandler(sessionEventHandler, messageHandlerImpl));

		return connector;
	}

	private void addSSLSupport(DefaultIoFilterChainBuilder chain) {
		try {
			// Uses the JVM default SSL context; client mode because this side starts the
			// handshake.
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

	/**
	 * Synchronized lazy init; createSc locks on this instance, which exists once any caller holds
	 * it.
	 */
	public static synchronized SingleScFectory getInstance() {
		if (self == null) {
			self = new SingleScFectory();
		}

		return self;
	}

	/**
	 * Returns null until createSc has built a connector for this IP.
	 */
	public IoConnector getSc(String ip) {
		return connectors.get(ip);
	}

	public IoConnector createSc(String ip, ClientConfig clientConfig,
			CornuFieldFactory cornuFieldFactory, CornuMessageHandler messageHandlerImpl,
			SessionEventHandler sessionEventHandler) {
		IoConnector connector = connectors.get(ip);
		if (connector == null) {
			synchronized (self) {
				// Re-read under the lock, because another thread may have built the connector
				// after the first unlocked miss.
				connector = connectors.get(ip);
				if (connector == null) {
					connector = _createSc(clientConfig, cornuFieldFactory, messageHandlerImpl,
							sessionEventHandler);
					connectors.put(ip, connector);
				}
			}
		}

		return connector;
	}
}
