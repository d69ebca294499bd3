/*
 * Stand-in for the picture upload server that XqHttpPostUtil posts to (its placeholder
 * http://upload.example/uploadurl.do). A form post (picurl, picpath) registers a picture name under
 * a path; a multipart post stores the bytes of part "file" under the path in part "fileName". Both
 * answer JSON {"flag":true|false,...}. Everything is kept in memory.
 */
package com.veltarix.stub.upload;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class UploadServerStandIn {

	public static final String PATH = "/uploadurl.do";

	private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
	private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

	private final Set<String> registered = ConcurrentHashMap.newKeySet();
	private final Map<String, byte[]> stored = new ConcurrentHashMap<String, byte[]>();
	private HttpServer server;

	/** listens on 127.0.0.1, on a free port when port is 0 */
	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH, this::answer);
		server.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
	}

	/** picture names registered by form posts, as picpath + "/" + picurl */
	public Set<String> getRegistered() {
		return registered;
	}

	/** bytes stored by a multipart post under fileName + "/" + the file's name */
	public byte[] getStored(String path) {
		return stored.get(path);
	}

	private void answer(HttpExchange ex) throws IOException {
		byte[] body;
		try (InputStream in = ex.getRequestBody()) {
			body = in.readAllBytes();
		}
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		JSONObject rsp = new JSONObject(true);
		if (!"POST".equals(ex.getRequestMethod())) {
			ex.sendResponseHeaders(405, -1);
			return;
		}
		if (type.startsWith("multipart/form-data")) {
			Matcher m = BOUNDARY.matcher(type);
			Map<String, String> fileNames = new HashMap<String, String>();
			Map<String, byte[]> parts = m.find() ? parseMultipart(body, m.group(1), fileNames) : new HashMap<String, byte[]>();
			byte[] file = parts.get("file");
			String dir = parts.containsKey("fileName") ? new String(parts.get("fileName"), StandardCharsets.UTF_8) : null;
			if (file == null || dir == null || dir.isEmpty()) {
				rsp.put("flag", false);
				rsp.put("msg", "file and fileName are required");
			} else {
				String path = dir + "/" + fileNames.get("file");
				stored.put(path, file);
				rsp.put("flag", true);
				rsp.put("path", path);
			}
		} else {
			Map<String, String> form = new HashMap<String, String>();
			for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
			String picurl = form.get("picurl");
			if (picurl == null || picurl.isEmpty()) {
				rsp.put("flag", false);
				rsp.put("msg", "picurl is required");
			} else {
				String path = form.get("picpath") + "/" + picurl;
				registered.add(path);
				rsp.put("flag", true);
				rsp.put("path", path);
			}
		}
		byte[] out = rsp.toJSONString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	/** name -> content of each part; the file names of file parts go into fileNames */
	private static Map<String, byte[]> parseMultipart(byte[] body, String boundary, Map<String, String> fileNames) {
		Map<String, byte[]> parts = new HashMap<String, byte[]>();
		// ISO-8859-1 keeps one char per byte, so indexes are byte offsets
		String all = new String(body, StandardCharsets.ISO_8859_1);
		String delimiter = "--" + boundary;
		int pos = all.indexOf(delimiter);
		while (pos >= 0) {
			int start = pos + delimiter.length();
			if (all.startsWith("--", start)) {
				break;
			}
			int next = all.indexOf("\r\n" + delimiter, start);
			int headerEnd = all.indexOf("\r\n\r\n", start);
			if (next < 0 || headerEnd < 0 || headerEnd > next) {
				break;
			}
			Matcher m = PART_NAME.matcher(all.substring(start, headerEnd));
			if (m.find()) {
				parts.put(m.group(1), all.substring(headerEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
				if (m.group(2) != null) {
					fileNames.put(m.group(1), m.group(2));
				}
			}
			pos = next + 2;
		}
		return parts;
	}
}
