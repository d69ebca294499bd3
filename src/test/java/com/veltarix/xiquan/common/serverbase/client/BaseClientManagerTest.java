package com.veltarix.xiquan.common.serverbase.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.braronex.phoenix.cornu.CornuMessage;
import com.nujiang.common.adc.Epc;
import com.nujiang.common.adc.impl.EpcFactory;
import com.velribex.storehouse.DbStore;
import com.velribex.storehouse.MemStore;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.BackendMain;
import com.veltarix.stub.backend.BackendOnlineManager;
import com.veltarix.xiquan.common.epc.EventFactory;
import com.veltarix.xiquan.common.massage.DefaultFieldFactory;
import com.veltarix.xiquan.common.massage.msg.p152.P152071;
import com.veltarix.xiquan.common.massage.msg.p152.P152072;
import com.veltarix.xiquan.common.sdk.handler.SdkNoticeCloseImpl;
import com.veltarix.xiquan.common.serverbase.client.pheonix.ComminicationClientFactory;
import com.veltarix.xiquan.common.serverbase.client.pheonix.DefaultClientConfig;
import com.veltarix.xiquan.common.serverbase.client.pheonix.event.XqLoginChallenge;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.BaseDialogMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;
import com.veltarix.xiquan.common.serverbase.client.pheonix.notice.PrivateMsgTheadPool;
import com.veltarix.xiquan.common.serverbase.control.BaseServerMain;
import com.veltarix.xiquan.common.serverbase.event.BaseEvent;
import com.veltarix.xiquan.common.serverbase.server.online.base.BaseOnlineManager;

/** a second server's client manager links to the backend stand-in, logs in and broadcasts */
public class BaseClientManagerTest {

	/**
	 * Two client types connect, so the backend must end up with two sessions for type 2, id 7.
	 */
	static final String[] KEYS = { ComminicationClientFactory.CLIENT_TYPE_KEY_CLIENT_CONTROL,
			ComminicationClientFactory.CLIENT_TYPE_KEY_CLIENT_ADVERT };

	final Epc epc = EpcFactory.createThreadPoolEpc();
	final BaseOnlineManager online = new BackendOnlineManager(2, 7, "second server", "2.0");
	/**
	 * Receives both dialog replies and notices from every client; it is cleared after login so
	 * that only heartbeat answers are counted.
	 */
	final BlockingQueue<CornuMessage> replies = new LinkedBlockingQueue<CornuMessage>();
	/**
	 * Set in the test before manager is created and started, because the client configs built in
	 * initClients read it.
	 */
	int port;
	Manager manager;

	final BaseServerMain serverMain = new BaseServerMain() {
		public String getServerName() {
			return online.getSrvName();
		}

		public BaseClientManager getClientManager() {
			return manager;
		}

		public BaseOnlineManager getOnlineManager() {
			return online;
		}

		public Epc getEpc() {
			return epc;
		}

		public void loadDbToStore(DbStore dbStore, MemStore memStore) {
		}
	};

	final BaseDialogMsgHandler dialog = new BaseDialogMsgHandler() {
		protected void init() {
			ignoredTids.add(252071); // heartbeat replies: recorded below, no event
		}

		// Records each reply before delegating, so replies to ignored tids such as 252071 still
		// reach the queue even though the base handler raises no event for them.
		public void receiveMsg(ComminicationClient client, CornuMessage message) {
			replies.add(message);
			super.receiveMsg(client, message);
		}

		protected void processEvent(BaseEvent baseEvent, CornuMessage message) {
		}

		protected Epc getEpc() {
			return epc;
		}

		protected BaseOnlineManager getOnlineManager() {
			return online;
		}

		public BaseClientManager getClientManager() {
			return manager;
		}

		public EventFactory getEventFactory() {
			return null;
		}
	};

	class Manager extends BaseClientManager {
		Manager() {
			super(BaseClientManagerTest.this.serverMain);
		}

		protected void initClients() {
			for (String key : KEYS) {
				// Every client shares the same dialog handler, and its notices go to the same
				// replies queue through the lambda.
				ComminicationClient c = ComminicationClientFactory.createComminicationClient(key,
						new DefaultFieldFactory(), new DefaultClientConfig(port, "127.0.0.1"), dialog,
						(client, m) -> replies.add(m), new SdkNoticeCloseImpl(), PrivateMsgTheadPool.getInstance());
				clients.put(key, c);
				// The challenge event runs on the Epc's threads, so no session exists yet when
				// initClients returns.
				epc.pushEvent(new XqLoginChallenge(c), null);
			}
		}

		protected void initCloseHandlers() {
		}

		public String getDefaultClientKey() {
			return KEYS[0];
		}
	}

	@Test
	public void clientsLogInAndBroadcast() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		BackendMain backend = new BackendMain(BackendData.load(BackendData.DEFAULT_RESOURCE));
		backend.start(port);
		manager = new Manager();
		try {
			manager.start();
			BaseOnlineManager backendOnline = backend.getOnlineManager();
			// Waits up to 100 × 50 ms, about 5 s, and stops as soon as both sessions are listed.
			for (int i = 0; i < 100 && backendOnline.getOnlineSession(2, 7).size() < KEYS.length; i++) {
				Thread.sleep(50);
			}
			assertEquals(KEYS.length, backendOnline.getOnlineSession(2, 7).size());
			// Drops the login replies so the loop below sees only heartbeat answers.
			replies.clear();

			P152071 beat = new P152071();
			beat.setCoordinateX(120.1);
			beat.setCoordinateY(30.2);
			// One heartbeat reply per client is expected, so the loop below polls KEYS.length
			// times.
			manager.broadCastAll(252071, beat);
			for (int i = 0; i < KEYS.length; i++) {
				// Each poll waits at most 5 s; a missing reply gives null and fails the test
				// instead of blocking it.
				CornuMessage m = replies.poll(5, TimeUnit.SECONDS);
				assertNotNull(m);
				assertEquals(252071, m.getTid());
				assertEquals(0, ((P152072) m.getFields()[0]).getReturnCode());
			}
		} finally {
			for (String key : KEYS) {
				manager.getClient(key).disconnect();
			}
			backend.stop();
			epc.shutdown();
		}
	}
}
