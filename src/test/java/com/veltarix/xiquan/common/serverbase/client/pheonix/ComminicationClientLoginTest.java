package com.veltarix.xiquan.common.serverbase.client.pheonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.braronex.phoenix.cornu.CornuMessage;
import com.nujiang.common.adc.Epc;
import com.nujiang.common.adc.impl.EpcFactory;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.BackendMain;
import com.veltarix.stub.backend.BackendOnlineManager;
import com.veltarix.xiquan.common.constant.XqEnumConstant;
import com.veltarix.xiquan.common.epc.EventFactory;
import com.veltarix.xiquan.common.massage.DefaultFieldFactory;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.device.P151011;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.device.P151031;
import com.veltarix.xiquan.common.massage.msg.device.P151032;
import com.veltarix.xiquan.common.massage.msg.device.P151101;
import com.veltarix.xiquan.common.massage.msg.device.P151102;
import com.veltarix.xiquan.common.massage.msg.p152.P152071;
import com.veltarix.xiquan.common.massage.msg.p152.P152072;
import com.veltarix.xiquan.common.massage.msg.p153.P153011;
import com.veltarix.xiquan.common.serverbase.client.BaseClientManager;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.NoticeSessionCloseHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.event.XqLoginChallenge;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.BaseDialogMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;
import com.veltarix.xiquan.common.serverbase.client.pheonix.notice.PrivateMsgTheadPool;
import com.veltarix.xiquan.common.serverbase.event.BaseEvent;
import com.veltarix.xiquan.common.serverbase.server.online.base.BaseOnlineManager;
import com.veltarix.xiquan.common.util.XqLoginUtil;

import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Clients of the serverbase framework against the backend stand-in, on loopback. */
public class ComminicationClientLoginTest {

	/**
	 * Static, so one backend serves every test in the class.
	 */
	static BackendMain backend;
	static int port;

	@BeforeClass
	public static void startBackend() throws Exception {
		// Closing the probe socket frees the port just before the backend binds it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		backend = new BackendMain(BackendData.load(BackendData.DEFAULT_RESOURCE));
		backend.start(port);
	}

	@AfterClass
	public static void stopBackend() {
		backend.stop();
	}

	/** a client whose dialog replies and notices land in queues */
	static class Client {
		/**
		 * Filled only by the default reply lambda; with a custom dialog handler it stays empty.
		 */
		final BlockingQueue<CornuMessage> replies = new LinkedBlockingQueue<CornuMessage>();
		final BlockingQueue<CornuMessage> notices = new LinkedBlockingQueue<CornuMessage>();
		/**
		 * Released once by sessionOpened; the first test fails if this does not happen within 2 s.
		 */
		final CountDownLatch opened = new CountDownLatch(1);
		final ComminicationClient client;

		Client(String type, BaseDialogMsgHandler dialog) {
			// A null dialog selects the lambda that queues replies; a given handler takes over
			// reply processing instead.
			client = ComminicationClientFactory.createComminicationClient(type, new DefaultFieldFactory(),
					new DefaultClientConfig(port, "127.0.0.1"),
					dialog != null ? dialog : (c, m) -> replies.add(m), (c, m) -> notices.add(m), new NoticeSessionCloseHandler() {
						public void sessionOpened(ComminicationClient client) {
							opened.countDown();
						}

						public void sessionCreated(ComminicationClient client) {
						}

						public void beClosed(ComminicationClient client) {
						}

						public void idle(ComminicationClient client) {
						}
					},
					PrivateMsgTheadPool.getInstance());
		}

		/** @return the first field of the next reply, checked to be an answer to tid */
		<T> T reply(int tid) throws InterruptedException {
			// Replies are taken in arrival order, so a reply left over from an earlier request
			// would fail the tid check; every caller must read each reply it provokes.
			CornuMessage m = replies.poll(5, TimeUnit.SECONDS);
			assertNotNull("no reply to " + tid, m);
			assertEquals(tid, m.getTid());
			@SuppressWarnings("unchecked")
			T field = (T) m.getFields()[0];
			return field;
		}
	}

	/** the challenge, then a login as AndroidClient.login makes it */
	static P151102 login(Client c, String user, String password) throws Exception {
		c.client.sendUnloginMsg(251031, new P151031(), 0);
		P151032 challenge = c.reply(251031);
		assertEquals(0, challenge.getReturnCode());
		P151101 login = new P151101();
		login.setLoginName(user);
		// The random string of this very challenge is used in the digest and in the message, so
		// each login call fetches a fresh challenge.
		login.setPasswordMd5(XqLoginUtil.userNameMd5(XqLoginUtil.userNameMd5(user, password), challenge.getRandomStr()));
		login.setClientType(XqEnumConstant.ClientType.ANDROID.getType());
		login.setLoginChallenge(challenge.getRandomStr());
		c.client.sendMsg(251101, login);
		return c.reply(251101);
	}

	@Test
	public void clientPassesChallengeLogsInAndSendsHeartbeats() throws Exception {
		Client c = new Client(ComminicationClientFactory.CLIENT_TYPE_KEY_TEST_CLIENT, null);
		c.client.connect();
		try {
			assertTrue(c.client.haveConnected());
			assertTrue(c.opened.await(2, TimeUnit.SECONDS));

			P151011 device = new P151011();
			device.setUuid("a1b2c3d4-0000-4000-8000-000000000501");
			c.client.sendMsg(251111, device);
			P151012 reported = c.reply(251111);
			assertEquals(0, reported.getReturnCode());
			assertEquals(501, reported.getReturnId());

			// A wrong password gives a nonzero code, and the same connection can then log in again
			// with a new challenge.
			P151102 wrong = login(c, "police01", "not-the-password");
			assertNotEquals(0, wrong.getReturnCode());

			P151102 ok = login(c, "police01", "police01pwd");
			assertEquals(0, ok.getReturnCode());
			assertEquals(1001, ok.getReturnId());
			assertEquals("张伟", ok.getPersonName());
			// The onlineUid in the reply must equal the uid of the backend's first session listed
			// under 15 and 1001, tying the reply to the session the backend registered.
			assertEquals(ok.getOnlineUid(), backend.getOnlineManager().getOnlineSession(15, 1001).get(0).uid().toString());

			for (int i = 0; i < 2; i++) {
				P152071 beat = new P152071();
				beat.setCoordinateX(120.1);
				beat.setCoordinateY(30.2);
				// Heartbeats go out with sendUnloginMsg, and the loop checks that two in a row are
				// each answered with code 0.
				c.client.sendUnloginMsg(252071, beat, 0);
				assertEquals(0, c.<P152072>reply(252071).getReturnCode());
			}
		} finally {
			c.client.disconnect();
		}
	}

	@Test
	public void serverLogsInAndBroadcastReachesClients() throws Exception {
		Client app = new Client(ComminicationClientFactory.CLIENT_TYPE_KEY_ANDROID_CLIENT, null);
		app.client.connect();

		// a second server (type 2, id 7) whose dialog handler answers the challenge with XqLogin
		Epc epc = EpcFactory.createThreadPoolEpc();
		// Holds the second server's own online identity; the backend lists the link's session
		// under the same type 2 and id 7.
		BaseOnlineManager second = new BackendOnlineManager(2, 7, "second server", "2.0");
		Client link = new Client(ComminicationClientFactory.CLIENT_TYPE_KEY_CLIENT_CONTROL, new BaseDialogMsgHandler() {
			protected void processEvent(BaseEvent baseEvent, CornuMessage message) {
			}

			protected Epc getEpc() {
				return epc;
			}

			protected BaseOnlineManager getOnlineManager() {
				return second;
			}

			public BaseClientManager getClientManager() {
				return null;
			}

			public EventFactory getEventFactory() {
				return null;
			}
		});
		try {
			// The app client logs in as police02, whose session the backend lists under 15 and
			// 1002, as checked below.
			assertEquals(0, login(app, "police02", "police02pwd").getReturnCode());
			// connect and send the challenge; the reply brings XqLogin (259021)
			epc.pushEvent(new XqLoginChallenge(link.client), null);

			BaseOnlineManager online = backend.getOnlineManager();
			// Polls up to 100 × 50 ms until the server link's session appears, since its login
			// runs on the Epc.
			for (int i = 0; i < 100 && online.getOnlineSession(2, 7).isEmpty(); i++) {
				Thread.sleep(50);
			}
			assertEquals(1, online.getOnlineSession(2, 7).size());
			assertEquals(1, online.getOnlineSession(15, 1002).size());

			P153011 notice = new P153011();
			notice.addQueryList(new QueryType(42));
			// Sent from the backend's online manager, so the message arrives at each client's
			// notice handler, not its dialog queue.
			online.broadcastMsg(253011, notice);
			for (Client c : new Client[] { app, link }) {
				CornuMessage m = c.notices.poll(5, TimeUnit.SECONDS);
				assertNotNull(m);
				assertEquals(253011, m.getTid());
				assertEquals(42, ((P153011) m.getFields()[0]).getQueryList().get(0).getQueryType());
			}
		} finally {
			// Both links are disconnected and the Epc shut down even when an assertion fails, so
			// no threads outlive the test.
			app.client.disconnect();
			link.client.disconnect();
			epc.shutdown();
		}
	}
}
