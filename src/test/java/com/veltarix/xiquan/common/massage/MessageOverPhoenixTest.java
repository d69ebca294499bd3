package com.veltarix.xiquan.common.massage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braronex.phoenix.client.PhoenixClient2;
import com.braronex.phoenix.client.PhoenixClientHandler;
import com.braronex.phoenix.codec.PhoenixProtocolCodecFactory;
import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.CornuMessageHandler;
import com.braronex.phoenix.server.PhoenixServer;
import com.braronex.phoenix.server.ServerConfig;
import com.veltarix.xiquan.common.massage.msg.device.P151101;
import com.veltarix.xiquan.common.massage.msg.device.P151102;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.junit.Test;

/**
 * A login request goes from a PhoenixClient2 to a PhoenixServer on loopback, both decoding with
 * DefaultFieldFactory; each side gets the other's message as its own class.
 */
public class MessageOverPhoenixTest {

	static class Received implements CornuMessageHandler {
		final BlockingQueue<CornuMessage> queue = new LinkedBlockingQueue<>();

		@Override
		public void recvMessage(IoSession session, CornuMessage msg) {
			queue.add(msg);
		}

		@Override
		public void sentMessage(IoSession session, CornuMessage msg) {
		}

		CornuMessage next() throws InterruptedException {
			CornuMessage msg = queue.poll(10, TimeUnit.SECONDS);
			assertTrue("nothing received", msg != null);
			return msg;
		}
	}

	@Test
	public void aMessageArrivesDecodedAsItsOwnClass() throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		Received atServer = new Received() {
			@Override
			public void recvMessage(IoSession session, CornuMessage msg) {
				super.recvMessage(session, msg);
				P151102 answer = new P151102();
				answer.setPersonName(((P151101) msg.getFields()[0]).getLoginName());
				CornuMessage reply = new CornuMessage();
				reply.setTid(msg.getTid());
				reply.setSeqNo(msg.getSeqNo());
				reply.addField(answer);
				session.write(reply);
			}
		};
		PhoenixServer server = new PhoenixServer();
		server.setCornuFieldFactory(new DefaultFieldFactory());
		server.setCornuMessageHandler(atServer);
		server.startServer(new ServerConfig() {
			@Override
			public InetAddress getBindAddress() {
				return InetAddress.getLoopbackAddress();
			}

			@Override
			public int getPort() {
				return port;
			}
		});

		Received atClient = new Received();
		NioSocketConnector connector = new NioSocketConnector();
		connector.getFilterChain().addLast("codec",
				new ProtocolCodecFilter(new PhoenixProtocolCodecFactory(new DefaultFieldFactory())));
		connector.setHandler(new PhoenixClientHandler(atClient));
		PhoenixClient2 client = new PhoenixClient2(connector);
		client.setAutoConn(false);
		client.setLoginInfo(new PhoenixClient2.RemoteHost(port, null, null, "127.0.0.1", 3, 200));
		try {
			client.connect();
			P151101 login = new P151101();
			login.setLoginName("officer7");
			login.setPasswordMd5("0CC175B9C0F1B6A831C399E269772661");
			login.setClientType(15);
			CornuMessage msg = new CornuMessage();
			msg.setTid(251101);
			msg.setSeqNo(42);
			msg.addField(login);
			client.sendMsg(msg);

			CornuMessage got = atServer.next();
			assertEquals(251101, got.getTid());
			P151101 request = (P151101) got.getFields()[0];
			assertEquals("0CC175B9C0F1B6A831C399E269772661", request.getPasswordMd5());
			assertEquals(15, request.getClientType());

			CornuMessage back = atClient.next();
			assertEquals(42, back.getSeqNo());
			assertEquals("officer7", ((P151102) back.getFields()[0]).getPersonName());
		} finally {
			client.disconnect();
			connector.dispose();
			server.stopServer();
		}
	}
}
