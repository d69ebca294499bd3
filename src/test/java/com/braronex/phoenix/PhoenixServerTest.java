/*
 * Integration tests that start a real PhoenixServer on a free local port and talk to it through a
 * PhoenixClient2 on a MINA NioSocketConnector, or through a raw socket. The server's EchoHandler
 * records each request and answers it, while the client handler queues the answers, so the tests
 * poll these queues with timeouts. The cases cover a round trip with its statistics, the heartbeat
 * check, the IP black and red lists, banning an address after invalid input, and sending with no
 * connection. tearDown closes the client, then the connector, then the server after each test.
 */
package com.braronex.phoenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.braronex.phoenix.blacklist.BlackConfig;
import com.braronex.phoenix.client.PhoenixClient2;
import com.braronex.phoenix.client.PhoenixClientHandler;
import com.braronex.phoenix.codec.PhoenixProtocolCodecFactory;
import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.CornuMessageHandler;
import com.braronex.phoenix.exception.InvalidMsgListener;
import com.braronex.phoenix.filter.IpFilter;
import com.braronex.phoenix.filter.IpScope;
import com.braronex.phoenix.filter.StatReport;
import com.braronex.phoenix.server.PhoenixServer;
import com.braronex.phoenix.server.ServerConfig;
import com.veltarix.xiquan.common.massage.DefaultFieldFactory;
import com.veltarix.xiquan.common.massage.msg.device.P151101;
import com.veltarix.xiquan.common.massage.msg.device.P151102;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.junit.After;
import org.junit.Test;

public class PhoenixServerTest {

	/** Echoes every message back with the text upper-cased. */
	static class EchoHandler implements CornuMessageHandler {
		/**
		 * LinkedBlockingQueue because the handlers run on I/O threads while the test thread polls.
		 */
		final BlockingQueue<CornuMessage> received = new LinkedBlockingQueue<>();

		@Override
		public void recvMessage(IoSession session, CornuMessage msg) {
			received.add(msg);
			CornuMessage answer = new CornuMessage();
			// The answer's tid is the request's plus one, so 251100 is answered with 251101, as
			// the round-trip test asserts.
			answer.setTid(msg.getTid() + 1);
			answer.setChain(CornuMessage.CHAIN_SINGLE);
			P151102 reply = new P151102();
			// Assumes the first field is a P151101, which message always builds.
			reply.setPersonName(((P151101) msg.getFields()[0]).getLoginName().toUpperCase());
			answer.addField(reply);
			session.write(answer);
		}

		@Override
		public void sentMessage(IoSession session, CornuMessage msg) {
		}
	}

	static class ClientHandler implements CornuMessageHandler {
		final BlockingQueue<CornuMessage> received = new LinkedBlockingQueue<>();

		@Override
		public void recvMessage(IoSession session, CornuMessage msg) {
			received.add(msg);
		}

		@Override
		public void sentMessage(IoSession session, CornuMessage msg) {
		}
	}

	PhoenixServer server;
	EchoHandler serverHandler = new EchoHandler();
	NioSocketConnector connector;
	PhoenixClient2 client;
	ClientHandler clientHandler = new ClientHandler();
	int port;

	/**
	 * Binds port 0 so the system picks a free port, then closes the socket and returns that port
	 * number.
	 */
	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * With a null ipFilter, neither a filter nor an invalid-message listener is set; otherwise the
	 * listener gets the same filter instance that the tests inspect and change.
	 */
	void startServer(IpFilter ipFilter, BlackConfig blackConfig) throws Exception {
		port = freePort();
		server = new PhoenixServer();
		server.setCornuFieldFactory(new DefaultFieldFactory());
		server.setCornuMessageHandler(serverHandler);
		if (ipFilter != null) {
			server.setIpFilter(ipFilter);
			server.setInvalidMsgListener(new InvalidMsgListener(ipFilter, blackConfig));
		}
		// Only the port is overridden; everything else comes from ServerConfig.
		server.startServer(new ServerConfig() {
			@Override
			public int getPort() {
				return port;
			}
		});
	}

	PhoenixClient2 connect() {
		connector = new NioSocketConnector();
		// The client codec uses the same DefaultFieldFactory as the server, so P151101 and P151102
		// fields decode on both sides.
		connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new PhoenixProtocolCodecFactory(new DefaultFieldFactory())));
		connector.setHandler(new PhoenixClientHandler(clientHandler));
		client = new PhoenixClient2(connector);
		client.setAutoConn(false);
		client.setLoginInfo(new PhoenixClient2.RemoteHost(port, "test", "test", "127.0.0.1", 1, 2000));
		client.connect();
		return client;
	}

	/**
	 * A single-chain message whose one P151101 field carries the text as its login name.
	 */
	static CornuMessage message(int tid, String text) {
		CornuMessage msg = new CornuMessage();
		msg.setTid(tid);
		msg.setChain(CornuMessage.CHAIN_SINGLE);
		P151101 login = new P151101();
		login.setLoginName(text);
		msg.addField(login);
		return msg;
	}

	@After
	public void tearDown() {
		if (client != null) {
			client.disconnect();
		}
		if (connector != null) {
			connector.dispose();
		}
		if (server != null) {
			server.stopServer();
		}
	}

	@Test
	public void serverReceivesMessageAndItsAnswerReachesTheClient() throws Exception {
		startServer(null, null);
		connect().sendMsg(message(251100, "hello"));

		// poll returns null after 5 s instead of blocking, so a lost message fails the
		// assertNotNull.
		CornuMessage got = serverHandler.received.poll(5, TimeUnit.SECONDS);
		assertNotNull(got);
		assertEquals(251100, got.getTid());
		assertEquals("hello", ((P151101) got.getFields()[0]).getLoginName());

		CornuMessage answer = clientHandler.received.poll(5, TimeUnit.SECONDS);
		assertNotNull(answer);
		assertEquals(251101, answer.getTid());
		assertEquals("HELLO", ((P151102) answer.getFields()[0]).getPersonName());

		// the statistic filter counted the session and, once a second has passed, the bytes in and out
		Thread.sleep(1100);
		// A second round trip after the pause, which the poll below waits for before the counters
		// are read.
		client.sendMsg(message(251100, "again"));
		assertNotNull(clientHandler.received.poll(5, TimeUnit.SECONDS));
		StatReport stat = (StatReport) statReport();
		// The single client session was opened once and is still alive.
		assertEquals(1, stat.getOpenedSession());
		assertEquals(1, stat.getAlivedSession());
		assertTrue(stat.getALL_INPUT_FLOW_COUNT() > 0);
		assertTrue(stat.getALL_OUTPUT_FLOW_COUNT() > 0);
	}

	private Object statReport() throws Exception {
		// Reads the private field "statFilter" by reflection; renaming that field makes these
		// tests throw NoSuchFieldException.
		java.lang.reflect.Field f = PhoenixServer.class.getDeclaredField("statFilter");
		f.setAccessible(true);
		return ((com.braronex.phoenix.filter.StatisticFilter) f.get(server)).getStatReport();
	}

	@Test
	public void heartbeatIsAnswered() throws Exception {
		startServer(null, null);
		// True for the listening port, and false for a freshly picked port where nothing listens.
		assertTrue(PhoenixClient2.checkOnline("127.0.0.1", port));
		assertFalse(PhoenixClient2.checkOnline("127.0.0.1", freePort()));
	}

	@Test
	public void blacklistedAddressIsRefusedAndRedlistWins() throws Exception {
		IpFilter ipFilter = new IpFilter();
		ipFilter.addBlacklist("127.0.0.*", IpScope.NEVER_EXPIRED);
		startServer(ipFilter, new BlackConfig());

		connect().sendMsg(message(251100, "refused"));
		assertNull(serverHandler.received.poll(1, TimeUnit.SECONDS));
		client.disconnect();
		connector.dispose();

		// The red list is added on the running server's filter; a new connection then passes, even
		// though the blacklist entry is still there.
		ipFilter.addRedlist("127.0.0.1", IpScope.NEVER_EXPIRED);
		connect().sendMsg(message(251100, "passes"));
		assertNotNull(serverHandler.received.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void invalidMessagesPastTheLimitBanTheAddress() throws Exception {
		IpFilter ipFilter = new IpFilter();
		BlackConfig config = new BlackConfig();
		// The ban asserted below is active now and expired 61 s later, just past closeTime 60.
		config.setIpTime(60);
		config.setIpTimes(2);
		config.setCloseTime(60);
		startServer(ipFilter, config);

		long deadline = System.currentTimeMillis() + 10000;
		// Sends garbage on a fresh socket each round until a ban appears or 10 s pass; the read
		// blocks until the server ends the connection.
		while (ipFilter.getBlacklist().isEmpty() && System.currentTimeMillis() < deadline) {
			try (Socket s = new Socket("127.0.0.1", port)) {
				OutputStream out = s.getOutputStream();
				out.write("GARBAGE-GARBAGE-GARBAGE".getBytes());
				out.flush();
				s.getInputStream().read();
			} catch (java.io.IOException closed) {
				// the server closes the session of an invalid sender
			}
		}
		// Exactly one ban entry, and it covers 127.0.0.1.
		assertEquals(1, ipFilter.getBlacklist().size());
		IpScope ban = ipFilter.getBlacklist().iterator().next();
		assertTrue(ban.contains(java.net.InetAddress.getByName("127.0.0.1")));
		assertFalse(ban.isExpired());
		assertTrue(ban.isExpired(System.currentTimeMillis() + 61000));

		// A new client from the banned address has its message dropped.
		connect().sendMsg(message(251100, "banned"));
		assertNull(serverHandler.received.poll(1, TimeUnit.SECONDS));
		// the banned sender's session closed through the whole chain; the refused one never entered it
		deadline = System.currentTimeMillis() + 5000;
		// Polls every 50 ms for up to 5 s until no session is counted as alive.
		while (((StatReport) statReport()).getAlivedSession() != 0 && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
		assertEquals(0, ((StatReport) statReport()).getAlivedSession());
	}

	@Test
	public void aMessageSentWithoutAConnectionIsDropped() throws Exception {
		// A port is picked but no server is started, so the connect fails; sendMsg must not throw,
		// and haveConnected stays false.
		port = freePort();
		connect().sendMsg(message(251100, "nobody"));
		assertFalse(client.haveConnected());
	}
}
