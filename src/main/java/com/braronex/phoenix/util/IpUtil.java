/*
 * Gets a session's peer IP as text. It never returns null.
 */
package com.braronex.phoenix.util;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.apache.mina.core.session.IoSession;

public class IpUtil {

	/**
	 * session 对端的 IP, 取不到时为 ""
	 */
	public static String getIp(IoSession session) {
		if (session == null) {
			return "";
		}
		SocketAddress address = session.getRemoteAddress();
		// Non-IP transports give an address that is not an InetSocketAddress, so they yield "".
		if (!(address instanceof InetSocketAddress)) {
			return "";
		}
		InetSocketAddress inet = (InetSocketAddress) address;
		// An unresolved socket address has no InetAddress.
		if (inet.getAddress() == null) {
			return "";
		}
		return inet.getAddress().getHostAddress();
	}
}
