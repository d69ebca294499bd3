/*
 * Loads server settings from an XML document, taken from a file on disk or otherwise from the
 * class path, and serves them through the BaseServerConfig getters. The constructor opens the
 * stream, parses it with the JDK DOM parser and passes the root element to read. read fills the
 * fields one after another using text, ips and intAttr. A missing element leaves its default: port
 * 0 falls back to the base class, and auto-ban stays off with the values 10, 3 and 10.
 */
package com.veltarix.xiquan.common.config;

import com.veltarix.xiquan.common.serverbase.server.pheonix.BaseServerConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Server settings read from an XML file; what the file leaves out keeps the
 * value of {@link BaseServerConfig}.
 *
 * <pre>
 * &lt;server-config&gt;
 *   &lt;port&gt;38810&lt;/port&gt;
 *   &lt;bind-address&gt;127.0.0.1&lt;/bind-address&gt;
 *   &lt;redlist&gt;&lt;ip&gt;127.0.0.*&lt;/ip&gt;&lt;/redlist&gt;
 *   &lt;blacklist&gt;&lt;ip&gt;10.1.1.1-9&lt;/ip&gt;&lt;/blacklist&gt;
 *   &lt;auto-ban enable="true" ip-time="10" ip-times="3" close-time="10"/&gt;
 * &lt;/server-config&gt;
 * </pre>
 *
 * auto-ban: an IP that sends more than ip-times invalid packets within
 * ip-time seconds is blacklisted for close-time seconds.
 */
public class BaseXmlServerConfig extends BaseServerConfig {

	private int port;
	private InetAddress bindAddress;
	private final Set<String> redlist = new LinkedHashSet<String>();
	private final Set<String> blacklist = new LinkedHashSet<String>();
	private boolean auotBan;
	private int ipTime = 10;
	private int ipTimes = 3;
	private int closeTime = 10;

	/**
	 * @param xmlFile a file path, else a class-path resource
	 */
	public BaseXmlServerConfig(String xmlFile) {
		File file = new File(xmlFile);
		// A path that names an existing regular file wins. Any other string, a directory included,
		// is tried as a class-path resource with a leading slash added, so "conf/server.xml" is
		// looked up as "/conf/server.xml".
		try (InputStream in = file.isFile() ? new FileInputStream(file)
				: BaseXmlServerConfig.class.getResourceAsStream(xmlFile.startsWith("/") ? xmlFile : "/" + xmlFile)) {
			if (in == null) {
				throw new IllegalArgumentException("server config not found: " + xmlFile);
			}
			read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
		} catch (RuntimeException e) {
			// Runtime errors are rethrown as they are, so the not-found error and a
			// NumberFormatException from a bad number are not wrapped again by the catch below.
			throw e;
		} catch (Exception e) {
			throw new IllegalArgumentException("bad server config " + xmlFile, e);
		}
	}

	private void read(Element root) throws IOException {
		String s = text(root, "port");
		// An absent or blank port leaves 0, which getPort turns into the base class's port; a
		// value such as "abc" throws out of the constructor.
		port = s == null ? 0 : Integer.parseInt(s);
		s = text(root, "bind-address");
		bindAddress = s == null ? null : InetAddress.getByName(s);
		ips(root, "redlist", redlist);
		ips(root, "blacklist", blacklist);
		NodeList ban = root.getElementsByTagName("auto-ban");
		// Only the first auto-ban element counts. enable is false unless it reads "true" in any
		// letter case, and each missing number keeps its current default.
		if (ban.getLength() > 0) {
			Element e = (Element) ban.item(0);
			auotBan = Boolean.parseBoolean(e.getAttribute("enable"));
			ipTime = intAttr(e, "ip-time", ipTime);
			ipTimes = intAttr(e, "ip-times", ipTimes);
			closeTime = intAttr(e, "close-time", closeTime);
		}
	}

	private static String text(Element root, String tag) {
		NodeList l = root.getElementsByTagName(tag);
		// getElementsByTagName searches every descendant, so the first matching tag anywhere under
		// the root is used. Text that is only whitespace counts as absent.
		String s = l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
		return s == null || s.isEmpty() ? null : s;
	}

	private static void ips(Element root, String tag, Set<String> into) {
		NodeList l = root.getElementsByTagName(tag);
		if (l.getLength() > 0) {
			NodeList ips = ((Element) l.item(0)).getElementsByTagName("ip");
			for (int i = 0; i < ips.getLength(); i++) {
				into.add(ips.item(i).getTextContent().trim());
			}
		}
	}

	private static int intAttr(Element e, String name, int def) {
		String v = e.getAttribute(name);
		return v.isEmpty() ? def : Integer.parseInt(v);
	}

	@Override
	public int getPort() {
		// Only a positive port overrides; 0 or a negative value uses super.getPort().
		return port > 0 ? port : super.getPort();
	}

	@Override
	public InetAddress getBindAddress() {
		return bindAddress;
	}

	@Override
	public Set<String> getRedlist() {
		return redlist;
	}

	@Override
	public Set<String> getBlacklist() {
		return blacklist;
	}

	public boolean isAuotBan() {
		return auotBan;
	}

	public int getIpTime() {
		return ipTime;
	}

	public int getIpTimes() {
		return ipTimes;
	}

	public int getCloseTime() {
		return closeTime;
	}
}
