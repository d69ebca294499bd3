// Stand-in for the image server the app uploads its photos to (the system config's "imgupload.local",
// posted to over HTTP by AddActionActivity/ActionDetailActivity) and loads them from ("image.domain"):
// not in this repository. A JDK HttpServer on 127.0.0.1 that stores what it receives in a folder.
package com.veltarix.stub.upload;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST /upload with a multipart/form-data body: the part "file" is stored in
 * the folder under the name the part "fileName" gives (its last path
 * element); the answer is 200 with that name, 400 when a part is missing.
 * GET /&lt;name&gt; gives a stored file back (404 when there is none).
 *
 * <pre>
 * java ... com.veltarix.stub.upload.ImageServerStandIn [port] [folder]
 * </pre>
 * (defaults 38830 and ./uploads)
 */
public class ImageServerStandIn {

	public static final String UPLOAD_PATH = "/upload";

	private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");

	private final HttpServer server;
	private final File folder;

	/** @param port the port on 127.0.0.1, 0 for a free one */
	public ImageServerStandIn(int port, File folder) throws IOException {
		this.folder = folder;
		folder.mkdirs();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public File getFolder() {
		return folder;
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if ("POST".equals(ex.getRequestMethod()) && UPLOAD_PATH.equals(path)) {
				upload(ex);
			} else if ("GET".equals(ex.getRequestMethod())) {
				File file = new File(folder, new File(path).getName());
				if (file.isFile()) {
					answer(ex, 200, Files.readAllBytes(file.toPath()));
				} else {
					answer(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
				}
			} else {
				answer(ex, 405, "method not allowed".getBytes(StandardCharsets.UTF_8));
			}
		} finally {
			ex.close();
		}
	}

	private void upload(HttpExchange ex) throws IOException {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		int b = type == null ? -1 : type.indexOf("boundary=");
		byte[] body = ex.getRequestBody().readAllBytes();
		byte[] content = null;
		String fileName = null;
		if (b >= 0) {
			byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
			int at = indexOf(body, delimiter, 0);
			while (at >= 0) {
				int start = at + delimiter.length + 2; // the CRLF after the delimiter
				int next = indexOf(body, delimiter, start);
				if (next < 0) {
					break;
				}
				int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
				if (headersEnd > 0 && headersEnd < next) {
					String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
					// the part's data ends with the CRLF before the next delimiter
					byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
					Matcher m = NAME.matcher(headers);
					String name = m.find() ? m.group(1) : "";
					if ("file".equals(name)) {
						content = data;
					} else if ("fileName".equals(name)) {
						fileName = new String(data, StandardCharsets.UTF_8).trim();
					}
				}
				at = next;
			}
		}
		String stored = fileName == null ? "" : new File(fileName).getName();
		if (content == null || stored.isEmpty()) {
			answer(ex, 400, "file and fileName are needed".getBytes(StandardCharsets.UTF_8));
			return;
		}
		Files.write(new File(folder, stored).toPath(), content);
		answer(ex, 200, stored.getBytes(StandardCharsets.UTF_8));
	}

	private static void answer(HttpExchange ex, int status, byte[] body) throws IOException {
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) {
				if (a[i + j] != b[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 38830;
		File folder = new File(args.length > 1 ? args[1] : "uploads");
		ImageServerStandIn server = new ImageServerStandIn(port, folder);
		server.start();
		System.out.println("upload stand-in on 127.0.0.1:" + server.getPort() + UPLOAD_PATH + ", storing in "
				+ folder.getAbsolutePath());
	}
}
