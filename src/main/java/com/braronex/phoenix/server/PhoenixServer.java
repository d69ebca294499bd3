/*
 * Assembles and runs a MINA TCP server. startServer builds a NIO acceptor, stacks filters in a
 * fixed order around the protocol codec, binds the configured address and publishes config,
 * acceptor, IP roster, statistics and server info as MBeans on the platform MBean server. Incoming
 * data passes the IP, statistics, throttle, profiler, raw-log and SSL filters before the codec, so
 * only dealException, logAfterCodec and the handler see decoded messages. Injected handlers, the
 * field factory and any optional filters or listeners are read during startServer, so they must be
 * set beforehand. stopServer disposes the acceptor so a later start builds a fresh one.
 */
package com.braronex.phoenix.server;

import com.google.inject.Inject;
import com.braronex.phoenix.codec.PhoenixProtocolCodecFactory;
import com.braronex.phoenix.codec.invalid.InvalidMessage;
import com.braronex.phoenix.cornu.CornuFieldFactory;
import com.braronex.phoenix.cornu.CornuMessageHandler;
import com.braronex.phoenix.exception.ExceptionListener;
import com.braronex.phoenix.exception.InvalidMsgListener;
import com.braronex.phoenix.filter.DealExceptionFilter;
import com.braronex.phoenix.filter.IpFilter;
import com.braronex.phoenix.filter.LogAfterCodec;
import com.braronex.phoenix.filter.LogBeforeCodec;
import com.braronex.phoenix.filter.StatisticFilter;
import com.braronex.phoenix.filter.ssl.BogusSslContextFactory;
import com.braronex.phoenix.jmx.PhoenixMBean;
import com.braronex.phoenix.util.SGStringUtil;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Properties;
import java.util.UUID;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

import lombok.SneakyThrows;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.firewall.ConnectionThrottleFilter;
import org.apache.mina.filter.ssl.SslFilter;
import org.apache.mina.filter.statistic.ProfilerTimerFilter;
import org.apache.mina.handler.demux.MessageHandler;
import org.apache.mina.integration.jmx.IoFilterMBean;
import org.apache.mina.integration.jmx.IoServiceMBean;
import org.apache.mina.transport.socket.SocketAcceptor;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

public class PhoenixServer
{

	public final static String VERSION = "3.1";

	/**
	 * Falls back to CRLF when the line.separator property is absent; used for the startup banner.
	 */
	public final static String LINE_SEP = System.getProperty("line.separator",
			"\r\n");;

	private static final Log log = LogFactory.getLog(PhoenixServer.class);

	SessionEventHandler sessionEventHandler;

	CornuMessageHandler cornuMessageHandler;

	CornuFieldFactory cornuFieldFactory;

	ServerConfig config;

	/**
	 * Set only after a successful bind and cleared by stopServer; startServer and stopServer each
	 * throw IllegalStateException when it is in the wrong state.
	 */
	boolean running;

	/**
	 * Static, so it is shared by every PhoenixServer in the JVM: the RMI registry and connector
	 * are created once, and a later start or a second instance skips them.
	 */
	static boolean jmxStarted;

	SocketAcceptor acceptor;

	ProfilerTimerFilter profilerTimer;

	StatisticFilter statFilter;

	MessageHandler<InvalidMessage> errorMsgHandler;

	IoFilterAdapter dealExceptionFilter;

	ExceptionListener exceptionListener;

	InvalidMsgListener invalidMsgListener;

	IpFilter ipFilter;
	
	ServerInfo info = new ServerInfo(this);

	public ServerConfig getConfig()
	{
		return config;
	}
	
	public ServerInfo getInfo() {
		return info;
	}

	public void setErrorMsgHandler(MessageHandler<InvalidMessage> errorMsgHandler)
	{
		this.errorMsgHandler = errorMsgHandler;
	}

	public void setDealExceptionFilter(IoFilterAdapter dealExceptionFilter)
	{
		this.dealExceptionFilter = dealExceptionFilter;
	}

	public void setExceptionListener(ExceptionListener exceptionListener)
	{
		this.exceptionListener = exceptionListener;
	}

	public InvalidMsgListener getInvalidMsgListener()
	{
		return invalidMsgListener;
	}

	public void setInvalidMsgListener(InvalidMsgListener invalidMsgListener)
	{
		this.invalidMsgListener = invalidMsgListener;
	}

	public IpFilter getIpFilter()
	{
		return ipFilter;
	}

	public void setIpFilter(IpFilter ipFilter)
	{
		this.ipFilter = ipFilter;
	}

	public CornuMessageHandler getCornuMessageHandler()
	{
		return cornuMessageHandler;
	}

	@Inject
	public void setCornuMessageHandler(CornuMessageHandler cornuMessageHandler)
	{
		this.cornuMessageHandler = cornuMessageHandler;
	}

	@Inject
	public void setCornuFieldFactory(CornuFieldFactory cornuFieldFactory)
	{
		this.cornuFieldFactory = cornuFieldFactory;
	}

	public CornuFieldFactory getCornuFieldFactory()
	{
		return this.cornuFieldFactory;
	}

	public SessionEventHandler getSessionEventHandler()
	{
		return sessionEventHandler;
	}

	@Inject
	public void setSessionEventHandler(SessionEventHandler iSessionEventHandler)
	{
		this.sessionEventHandler = iSessionEventHandler;
	}

	public void startServer()
	{
		// Reuses the config from the last startServer(ServerConfig) call, for example to restart
		// after stopServer.
		this.startServer(config);
	}

	/**
	 * SneakyThrows lets checked JMX exceptions such as malformed names or registration failures
	 * propagate without a throws clause.
	 */
	@SneakyThrows
	public void startServer(ServerConfig config)
	{
		if (running)
		{
			throw new IllegalStateException(
					"The PhoenixServer is running......");
		}

		this.config = config;

		//jmx config
		MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
		ObjectName name = null;
		
		name = new ObjectName("com.braronex.phoenix:type=server,name=config");
		// Registering a name that is already taken throws InstanceAlreadyExistsException, so any
		// MBean left from an earlier start is removed first; the same pattern repeats for every
		// name below.
		if (mbeanServer.isRegistered(name)) {
			mbeanServer.unregisterMBean(name);
		}
		mbeanServer.registerMBean(new PhoenixMBean<ServerConfig>(config), name);
		
		
		//jmx acceptor
		acceptor = new NioSocketAcceptor();
		name = new ObjectName("com.braronex.phoenix:type=server,name=acceptor");
		if (mbeanServer.isRegistered(name)) {
			mbeanServer.unregisterMBean(name);
		}
		mbeanServer.registerMBean(new IoServiceMBean(acceptor), name);
		
		
		acceptor.setReuseAddress(config.isReusePort());

		// An IP filter set through setIpFilter is kept; otherwise one is built from the config's
		// red and black lists. Added first, it sees incoming events before any other filter.
		if (ipFilter == null ) {
			ipFilter = new IpFilter(config.getRedlist(), config.getBlacklist());
		}
		acceptor.getFilterChain().addLast("ip", ipFilter);
		
		//jmx roster
		name = new ObjectName("com.braronex.phoenix:type=server,name=roster");
		if (mbeanServer.isRegistered(name)) {
			mbeanServer.unregisterMBean(name);
		}
		mbeanServer.registerMBean(new PhoenixMBean<IpFilter>(ipFilter), name);
		
		
		// A fresh statistics filter is made on every start, and the stat MBean exposes its report
		// object rather than the filter itself.
		statFilter = new StatisticFilter();		
		//jmx stat
		name = new ObjectName("com.braronex.phoenix:type=server,name=stat");
		if (mbeanServer.isRegistered(name)) {
			mbeanServer.unregisterMBean(name);
		}
		mbeanServer.registerMBean(new PhoenixMBean<>(statFilter
				.getStatReport()), name);
		acceptor.getFilterChain().addLast("Stat.", statFilter);

		// Throttling is added only for a positive interval; zero or a negative value leaves it
		// out.
		if (config.getConnectionThrottleMills() > 0)
		{
			acceptor.getFilterChain().addLast(
					"connectionThrottle",
					new ConnectionThrottleFilter(config
							.getConnectionThrottleMills()));
		}

		if (config.enableProfilerTimer())
		{
			profilerTimer = new ProfilerTimerFilter();
			acceptor.getFilterChain().addLast("profilerTimer", profilerTimer);
		}

		if (config.enableLogBeforeDecodec())
		{
			acceptor.getFilterChain().addLast("DEBUG", new LogBeforeCodec());

			log.info("LogBeforeDecodec is enabled ......");
		}

		// SSL sits before the codec so decoding works on decrypted bytes, while the earlier
		// filters, including the DEBUG logger, see the raw stream.
		if (config.enableSsl())
		{
			addSSLSupport(acceptor.getFilterChain(), mbeanServer);
		}

		addCodec(acceptor.getFilterChain(), mbeanServer);

		// The default DealExceptionFilter takes its close-on-exception flag from the config and
		// its listener from this server, so setExceptionListener matters only when no filter was
		// set.
		if (dealExceptionFilter == null ) {
			dealExceptionFilter = new DealExceptionFilter(config.isExceptionCloseSession(),
					exceptionListener);
		}
		
		acceptor.getFilterChain().addLast("dealException",dealExceptionFilter);
		
		if (config.enableLogAfterDecodec())
		{
			LogAfterCodec _logAfterCodec = new LogAfterCodec();
			acceptor.getFilterChain().addLast("logAfterCodec", _logAfterCodec);

			log.info("LogAfterDecodec is enabled ......");
		}

		acceptor.setHandler(new PhoenixServerHandler(sessionEventHandler,
				cornuMessageHandler, invalidMsgListener));

		acceptor.getSessionConfig().setReuseAddress(true);
		acceptor.getSessionConfig().setTcpNoDelay(true);
		// Sessions read into 2048-byte buffers, and at most 100 pending connections are queued
		// before being accepted.
		acceptor.getSessionConfig().setReadBufferSize(2048); // 2k
		acceptor.setBacklog(100);

		try
		{
			// Any bind failure, not only a port conflict, ends the whole JVM with exit code -3.
			acceptor.bind(new InetSocketAddress(config.getBindAddress(), config
					.getPort()));
		} catch (Exception e)
		{
			System.err.println("server port have been bind(Server 端口 被占用)."
					+ " exit.....");
			System.exit(-3);
		}

		statFilter.getStatReport().setLunchTime(System.currentTimeMillis());

		System.out.println(this);

		running = true;

		// jmx info
		name = new ObjectName("com.braronex.phoenix:type=server,name=info");
		if (mbeanServer.isRegistered(name)) {
			mbeanServer.unregisterMBean(name);
		}

		mbeanServer.registerMBean(new PhoenixMBean<ServerInfo>(info), name);

		// Remote JMX starts only when enabled and not yet started in this JVM; any failure,
		// including a taken registry port, exits with code -4.
		if (!jmxStarted && config.enableRemoteJmx() == true)
		{
			try
			{
				startJmx();
				jmxStarted = true;
			} catch (Exception e)
			{
				System.err.println("JMX port have been bind(JMX 端口 被占用)."
						+ " exit....." + e);
				System.exit(-4);
			}
		}
	}

	private void startJmx() throws IOException {
		// Makes RMI generate exported object identifiers from a secure random source.
		System.setProperty("java.rmi.server.randomIDs", "true");

		LocateRegistry.createRegistry(config.getJmxPort());

		MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

		HashMap environment = new HashMap();
		Properties pwdFile = config.getJmxPassword();
		if (pwdFile == null)
		{
			pwdFile = new Properties();
			// unknown per-start values; configure a password table to allow access
			pwdFile.setProperty("operator", UUID.randomUUID().toString());
			pwdFile.setProperty("monitor", UUID.randomUUID().toString());
			pwdFile.setProperty("admin", UUID.randomUUID().toString());
		}
		// The authenticator reads this same Properties object at each login, so later changes to a
		// configured table take effect without a restart.
		environment.put("jmxremote.password", pwdFile);
		environment.put(JMXConnectorServer.AUTHENTICATOR,
				passwordAuthenticator(pwdFile));

		Properties acessFile = config.getJmxAccess();
		if (acessFile == null)
		{
			// Default role table used when none is configured, keyed by the same three user names
			// as the default passwords.
			acessFile = new Properties();
			acessFile.setProperty("operator", "readwrite");
			acessFile.setProperty("monitor", "readonly");
			acessFile.setProperty("admin", "readwrite");
		}
		environment.put("jmxremote.access", acessFile);

		JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://:"
				+ config.getJmxPort() + config.getJmxPath());

		JMXConnectorServer cs = JMXConnectorServerFactory
				.newJMXConnectorServer(url, environment, mbs);
		System.out.println("Start the RMI connector server, url: " + url);

		// Start the RMI connector server
		cs.start();

	}

	/**
	 * Accepts only a two-element String array of user name and password, which is the form the
	 * standard JMX client sends, and looks the user up in the given table. MessageDigest.isEqual
	 * compares the UTF-8 bytes in time that does not depend on where they first differ. Success
	 * yields a read-only Subject holding one JMXPrincipal for the user name; every failure throws
	 * SecurityException.
	 */
	private static JMXAuthenticator passwordAuthenticator(final Properties passwords)
	{
		return new JMXAuthenticator()
		{
			@Override
			public Subject authenticate(Object credentials)
			{
				if (!(credentials instanceof String[])
						|| ((String[]) credentials).length != 2)
				{
					throw new SecurityException("Invalid credentials");
				}
				String[] pair = (String[]) credentials;
				String expected = pair[0] == null ? null : passwords
						.getProperty(pair[0]);
				if (expected == null
						|| !MessageDigest.isEqual(expected
								.getBytes(StandardCharsets.UTF_8), String
								.valueOf(pair[1]).getBytes(StandardCharsets.UTF_8)))
				{
					throw new SecurityException("Authentication failed");
				}
				return new Subject(true, Collections.singleton(new JMXPrincipal(
						pair[0])), Collections.emptySet(), Collections.emptySet());
			}
		};
	}

	/**
	 * Appends the protocol codec, built from the injected CornuFieldFactory, to the current end of
	 * the chain, so setCornuFieldFactory must have run before startServer.
	 */
	private void addCodec(DefaultIoFilterChainBuilder chain,
			MBeanServer mbeanServer)
	{
		chain.addLast("codec", new ProtocolCodecFilter(
				new PhoenixProtocolCodecFactory(cornuFieldFactory))
		{

			@Override
			public void onPostRemove(IoFilterChain parent, String name,
					IoFilter.NextFilter nextFilter) throws Exception
			{
				super.onPostRemove(parent, name, nextFilter);

				IoSession session = parent.getSession();
				if (session == null)
				{
				}
			}

		});

	}

	/**
	 * Builds the multi-line startup banner from the config's server name and port and the current
	 * time; it reads config, so it needs a prior startServer(ServerConfig).
	 */
	public String toString()
	{
		StringBuilder builder = new StringBuilder();

		builder.append("-----------------------------------------").append(
				LINE_SEP);
		builder.append("  ").append(config.getServerName()).append(LINE_SEP);
		builder.append("  Phoenix v").append(VERSION).append(LINE_SEP);
		builder.append("  Listening on port ").append(config.getPort())
				.append(LINE_SEP);
		builder.append("  Server time: ").append(SGStringUtil.getCurTimeString()).append(LINE_SEP);
		builder
				.append("  Powered by vendor.example, (C)2017-2018").append(
						LINE_SEP);
		builder.append("-----------------------------------------").append(
				LINE_SEP);

		return builder.toString();
	}

	public void stopServer()
	{
		if (!running)
		{
			throw new IllegalStateException(
					"The PhoenixServer is Stopping ......");
		}

		// Unbinding closes the listening port before dispose releases the acceptor. The MBeans and
		// the JMX connector stay registered, and the next start replaces or skips them.
		acceptor.unbind();

		acceptor.dispose();
		acceptor = null;

		profilerTimer = null;

		running = false;
	}

	@SneakyThrows
	private void addSSLSupport(DefaultIoFilterChainBuilder chain,
			MBeanServer mbeanServer)
	{
		// The SslFilter is built from BogusSslContextFactory.getInstance(true) and is also exposed
		// under the MINA filter domain, replacing any earlier registration.
		SslFilter sslFilter = new SslFilter(BogusSslContextFactory
				.getInstance(true));

		chain.addLast("sslFilter", sslFilter);

		ObjectName name = new ObjectName(
				"org.apache.mina:type=filter,name=ssl");
		if (mbeanServer.isRegistered(name))
		{
			mbeanServer.unregisterMBean(name);
		}
		mbeanServer.registerMBean(new IoFilterMBean(sslFilter), name);

		log.info("SSL has enabled...");
	}
}
