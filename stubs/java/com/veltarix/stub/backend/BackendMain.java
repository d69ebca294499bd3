// Stand-in for the backend server the Android app talks to (not in this repository): a Phoenix
// server on the project's own framework (serverbase), answering from a data file instead of a database.
package com.veltarix.stub.backend;

import com.alibaba.fastjson.JSONObject;
import com.braronex.phoenix.server.PhoenixServer;
import com.nujiang.common.adc.Epc;
import com.nujiang.common.adc.impl.EpcFactory;
import com.velribex.storehouse.DbStore;
import com.velribex.storehouse.MemStore;
import com.veltarix.xiquan.common.config.BaseXmlServerConfig;
import com.veltarix.xiquan.common.massage.DefaultFieldFactory;
import com.veltarix.xiquan.common.serverbase.client.BaseClientManager;
import com.veltarix.xiquan.common.serverbase.control.BaseServerMain;
import com.veltarix.xiquan.common.serverbase.server.online.base.BaseOnlineManager;
import com.veltarix.xiquan.common.serverbase.server.pheonix.BaseServerSessionEventHandler;
import com.veltarix.xiquan.common.serverbase.server.pheonix.DefaultPheonixServer;

import java.lang.reflect.Field;

/**
 * The backend stand-in. It listens where backend-server.xml says (127.0.0.1,
 * BaseServerConfig's port 38810) unless a port is given, and answers from
 * the data file (backend-data.json): login challenge 251031, server login
 * 259021 and heartbeat 252071 with the framework's own events, the rest with
 * the events in com.veltarix.stub.backend.event. The area server at the
 * config's address that it lists (251291) is itself, on the port it listens on.
 *
 * <pre>
 * java ... com.veltarix.stub.backend.BackendMain [port] [data file]
 * </pre>
 * or the system properties backend.port and backend.data.
 */
public class BackendMain extends BaseServerMain {

	public static final String CONFIG_RESOURCE = "/backend-server.xml";

	private final BackendData data;
	private final BackendOnlineManager onlineManager;
	private final BackendMsgHandler msgHandler = new BackendMsgHandler(this);
	private final Epc epc = EpcFactory.createThreadPoolEpc();
	private DefaultPheonixServer server;
	private int port;
	private String configuredAddress;
	private String listeningAddress;

	public BackendMain(BackendData data) {
		this.data = data;
		JSONObject s = data.section("server");
		onlineManager = new BackendOnlineManager(s.getIntValue("srvType"), s.getIntValue("srvId"),
				s.getString("name"), s.getString("version"));
	}

	/**
	 * Starts listening.
	 *
	 * @param listenPort the port, or 0 for the config file's
	 * @return the port it listens on
	 */
	public synchronized int start(int listenPort) {
		BaseXmlServerConfig config = new BaseXmlServerConfig(CONFIG_RESOURCE) {
			@Override
			public int getPort() {
				return listenPort > 0 ? listenPort : super.getPort();
			}
		};
		server = new DefaultPheonixServer();
		server.startServer(new DefaultFieldFactory(), new BaseServerSessionEventHandler(msgHandler), config);
		this.port = config.getPort();
		String host = config.getBindAddress().getHostAddress();
		configuredAddress = host + ":" + new BaseXmlServerConfig(CONFIG_RESOURCE).getPort();
		listeningAddress = host + ":" + port;
		return this.port;
	}

	/** Stops listening (closing every connection) and the event threads. */
	public synchronized void stop() {
		if (server != null) {
			try {
				// DefaultPheonixServer offers no stop: reach its PhoenixServer
				Field f = DefaultPheonixServer.class.getDeclaredField("phoenixServer");
				f.setAccessible(true);
				((PhoenixServer) f.get(server)).stopServer();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			server = null;
		}
		epc.shutdown();
	}

	public int getPort() {
		return port;
	}

	/**
	 * @return the address, or where this server really listens when the address
	 *         is the config file's (the data file's "areas" name this server so)
	 */
	public String listening(String address) {
		return configuredAddress.equals(address) ? listeningAddress : address;
	}

	/** @return how many requests of the tid came in (e.g. heartbeats 252071) */
	public int received(int tid) {
		return msgHandler.received(tid);
	}

	public BackendData getData() {
		return data;
	}

	@Override
	public String getServerName() {
		return onlineManager.getSrvName();
	}

	/** the stand-in links to no other server */
	@Override
	public BaseClientManager getClientManager() {
		return null;
	}

	@Override
	public BaseOnlineManager getOnlineManager() {
		return onlineManager;
	}

	@Override
	public Epc getEpc() {
		return epc;
	}

	/** no database: the data file is the store */
	@Override
	public void loadDbToStore(DbStore dbStore, MemStore memStore) {
	}

	public static void main(String[] args) {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "0"));
		String dataFile = args.length > 1 ? args[1] : System.getProperty("backend.data", BackendData.DEFAULT_RESOURCE);
		BackendMain main = new BackendMain(BackendData.load(dataFile));
		System.out.println("backend stand-in listening on 127.0.0.1:" + main.start(port));
	}
}
