/*
 * Keeps one MINA session to the first reachable server in an ordered host list, index 0 being the
 * master. connect walks the list, trying each host up to its connCount times, then, if
 * auto-connect is on, starts a worker thread that reconnects whenever the session is down and,
 * while on a backup host, probes the master with a plain socket and switches back once it answers.
 * hostpos, session and reconnecting are shared by the caller's thread and that worker. Hosts must
 * be added with setLoginInfo before connect or getHost is called.
 */
package com.braronex.phoenix.client;

import com.braronex.phoenix.cornu.CornuMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IoSession;

/**
 * 链接器-支持多个服务器地址，断线后由后台线程自动重连，并在主服务器恢复时切回主服务器.
 */
public class PhoenixClient2 {
	private static final Log log = LogFactory
			.getLog(PhoenixClient2.class);

	/**
	 * Static counter shared by all instances, giving the ids MC-1, MC-2 and so on.
	 */
	private static int _id = 0;
	private IoSession session;
	private String id;
	private boolean isAutoConn = true;
	private boolean reconnecting = false;
	private IoConnector connector;
	private List<RemoteHost> hosts;
	/**
	 * Index of the current host; getLoginInfo and getHost read it, and throw when the host list is
	 * empty.
	 */
	private int hostpos;

	public PhoenixClient2(IoConnector connector) {
		this.connector = connector;
		id = this.generateId();
		hosts = new ArrayList<RemoteHost>();
	}

	private void _connect() {
		ConnectFuture future = connector.connect(this.getHost());
		// Blocks until the attempt ends; a failed attempt sets session to null rather than keeping
		// the old one.
		future.awaitUninterruptibly();
		session = future.isConnected() ? future.getSession() : null;
	}

	public SocketAddress getHost() {
		return new InetSocketAddress(this.getLoginInfo().getServIp(), this.getLoginInfo().getServPort());
	}

	/**
	 * 连接服务器<br>
	 * <br>
	 * 1.依次尝试连接各服务器，连接成功即停止尝试;<br>
	 * 2.开启自动重连时，启动后台线程检测连接并重连<br>
	 * 
	 */
	public void connect() {
		// Stops at the first host that connects; if none does, hostpos is left on the last host.
		for(int i=0;i<hosts.size();i++){
			hostpos = i;
			this.reconnectCount();
			if (session != null && session.isConnected()) {
				log.info(this.getId() + "Connected successfully to " + this.getHost());
				break;
			}else{
				log.info(this.getId() + "Connected failed to " + this.getHost());
			}
		}
		if (isAutoConn) {
			// Started whether or not a host connected, and each connect call starts another
			// worker.
			new AutoReconnector("AutoReconnectorWorker").start();
		}
	}

	public void disconnect() {
	    log.info(this.getId() + "Disconnect to " + this.getHost());
		if (session == null || session.isClosing())
			return;
		if (this.haveConnected()) {
			log.info("disconnect session" + session.getReaderIdleCount());
			// Marks the session as deliberately closed, then closes it immediately and waits for
			// the close to finish.
			session.setAttribute("MinaCommunicator.disconnect", true);
			session.close(true).awaitUninterruptibly();
		}
	}


	public void sendMsg(CornuMessage message) {
		IoSession s = getSession();
		if (s == null) {
			log.warn(this.getId() + "Message not sent, no active session");
			// While disconnected, messages are dropped, not queued.
			return;
		}
		s.write(message);
	}

	public boolean isReconnecting() {
		return reconnecting;
	}

	private synchronized void _reconnect() {
		this.disconnect();
		for (int i = 0; i < hosts.size(); i++) {
			// The skip applies only when hostpos matches before it is reassigned: with three hosts
			// and hostpos 0, host 0 is skipped and hosts 1 and 2 are tried; with hostpos 2,
			// hostpos becomes 0 and then 1 before i reaches 2, so all three are tried.
			if (hosts.size() > 1 && hostpos == i) {
				continue;
			}
			hostpos = i;
			this.reconnectCount();
			if (session != null && session.isConnected()) {
				log.info(this.getId() + "Reconnected successfully to " + this.getHost());
				break;
			}
			log.info(this.getId() + "Connected failed to " + this.getHost());
		}
	}

	private void reconnectCount() {
		// Retries the current host back to back with no pause; a connCount of zero or less makes
		// no attempt.
		for (int i = 0; i < this.getLoginInfo().getConnCount(); i++) {
			_connect();
			if (session != null && session.isConnected()) {
				break;
			}
		}
	}

	public boolean haveConnected() {
		return session == null ? false : session.isConnected();
	}

	/**
	 * 生成唯一标识
	 */
	private String generateId() {
		return "MC-" + (++_id) + ": ";
	}

	public String getId() {
		return id;
	}

	/**
	 * Always true, whatever isAutoConn holds.
	 */
	public boolean isAutoReconnect() {
		return true;
	}

	public RemoteHost getLoginInfo() {
		return hosts.get(hostpos);
	}

	public void setLoginInfo(RemoteHost loginInfo) {
		// Appends rather than replaces; the first host added becomes the master at index 0.
		this.hosts.add(loginInfo);
	}

	public List<RemoteHost> getLoginInfoList() {
		return hosts;
	}

	private String getMcId() {
		return this.getId();
	}

	class AutoReconnector extends Thread {

		public AutoReconnector(String n) {
			super(n);
		}

		@Override
		public void run() {
			log.info(getMcId() + "Auto Reconnector running..........");
			int ctn = 0;
			int j=0;
			// Runs until setAutoConn(false) is called; the current pass, including its sleep,
			// finishes first.
			while (isAutoConn) {
				if (!reconnecting && !haveConnected()) {
					ctn++;
					// Logs only every 600th reconnect round to keep the log short.
					if (ctn % 600 == 0) {
						log.info(getMcId() + "Preparing for reconnection\u300A" + ctn + "\u300B ..........");
					}
					// Set while reconn runs; reconn does not return until some host connects.
					reconnecting = true;
					this.reconn();
					if (ctn % 600 == 0) {
						log.info(getMcId() + "reconnected \u300A" + ctn + " successfully!...........");
					}
					reconnecting = false;
				}
				// On a backup host the master is probed each pass; j counts failed probes so that
				// only every 50th is logged.
				if (hostpos > 0) {
					try {
						boolean flag = connMasterHost();
						if (!flag) {
							if (j % 50 == 0) {
								log.info("master host's connect is unsuccessful...");
							}
							j++;
						}
						if(flag){
							//主服务器可连接时，断开当前连接，然后连接主服
							hostpos = 0;
							disconnect();
							_connect();
							log.debug("master host's connect is successful...");
						}
					} catch (IOException e) {
					}
				}
				try {
					// Pause uses the current host's gapTime, 2000 ms by default.
					Thread.sleep(getLoginInfo().getGapTime());
				} catch (Exception e) {
				}
			}
		}

		private void reconn() {
			int j = 0;
			do {
				j++;
				try {
					// The wait grows by one second per attempt up to ten: 1 s, 2 s, up to 10 s,
					// then 10 s each time after.
					Thread.sleep(Math.min(j, 10) * 1000);
				} catch (Exception e) {
				}
				if (j % 60 == 0) {
					log.info(getMcId() + "Reconnecting\u3010" + j + "\u3011 ..................");
				}
				_reconnect();
			} while (!haveConnected());
		}

	}

	public boolean isAutoConn() {
		return isAutoConn;
	}

	public void setAutoConn(boolean isAutoConn) {
		this.isAutoConn = isAutoConn;
	}

	public IoSession getSession() {
		return session;
	}

	private boolean connMasterHost() throws IOException {
			RemoteHost masterHost = hosts.get(0);
			return checkOnline(masterHost.getServIp(), masterHost.getServPort());
	}

	public static byte[] getTimeMillisReq() {
	    IoBuffer buffer = IoBuffer.allocate(16);
	    // Builds a fixed 16-byte big-endian request (byte, int, byte, int, three shorts) that
	    // fills the backing array exactly, so array() returns just those bytes.
	    buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.put((byte) 0x13);
        buffer.putInt(0xFFFFFFFF);
        buffer.put((byte) 0x53);
        buffer.putInt(1);
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
        buffer.flip();
        return buffer.array();
	}
	
	public static boolean checkOnline(String host, int port) throws IOException {
	    Socket socket = null;
	    BufferedReader br = null;
	    try {
	        boolean flag = false;
	        socket = new Socket(host, port);
	        socket.getOutputStream().write(getTimeMillisReq());
	        br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
	        try {
	            // Waits 400 ms and treats the host as online only if reply bytes are ready to
	            // read; a failure to connect or write returns false.
	            Thread.sleep(400);
            } catch (InterruptedException e) {}
	        if (socket.isConnected() && br.ready()) {
                flag = true;
            }
	        return flag;
        } catch (IOException e) {
        } finally {
            if (br != null) {
                // An IOException thrown while closing reaches the caller.
                br.close();
            }
            if (socket != null) {
                socket.close();
            }
        }
	    return false;
	}
	
	/**
	 * Connection details for one server; gapTime is the worker's pause in milliseconds between
	 * passes and connCount the number of attempts per host.
	 */
	public static class RemoteHost {

		private String servIp;
		private int ServPort;
		private String loginName;
		private String loginPwd;
		private int gapTime = 2000;
		private int connCount = 1;

		public RemoteHost() {
			super();
		}

		public RemoteHost(int servPort, String loginName, String loginPwd, String servIp,int connCount,int gapTime) {
			super();
			ServPort = servPort;
			this.loginName = loginName;
			this.loginPwd = loginPwd;
			this.servIp = servIp;
			this.connCount = connCount;
			this.gapTime = gapTime;
		}

		public String getServIp() {
			return servIp;
		}

		public void setServIp(String servIp) {
			this.servIp = servIp;
		}

		public int getServPort() {
			return ServPort;
		}

		public void setServPort(int servPort) {
			ServPort = servPort;
		}

		public String getLoginName() {
			return loginName;
		}

		public void setLoginName(String loginName) {
			this.loginName = loginName;
		}

		public String getLoginPwd() {
			return loginPwd;
		}

		public void setLoginPwd(String loginPwd) {
			this.loginPwd = loginPwd;
		}

		public void setGapTime(int gapTime) {
			this.gapTime = gapTime;
		}

		public int getGapTime() {
			return gapTime;
		}

		public void setConnCount(int connCount) {
			this.connCount = connCount;
		}

		public int getConnCount() {
			return connCount;
		}

	}

	public static void main(String[] args) throws IOException {
	    // Probes a local port and prints the result to stderr.
	    System.err.println(PhoenixClient2.checkOnline("127.0.0.1", 12008));
    }
}
