package com.veltarix.xiquan.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.stub.upload.UploadServerStandIn;

public class XqHttpPostUtilTest {

	private final UploadServerStandIn server = new UploadServerStandIn();
	private final String defaultUrl = XqHttpPostUtil.UPLOAD_URL;

	@Before
	public void start() throws Exception {
		server.start(0);
		XqHttpPostUtil.UPLOAD_URL = server.getUrl();
	}

	@After
	public void stop() {
		XqHttpPostUtil.UPLOAD_URL = defaultUrl;
		server.stop();
	}

	@Test
	public void uploadImagePostsItsFormToTheUploadUrl() throws Exception {
		assertTrue(XqHttpPostUtil.uploadImage("emh/abc.jpg", "head"));
		assertTrue(server.getRegistered().contains("/head/emh/abc.jpg"));
		assertFalse(XqHttpPostUtil.uploadImage("", "head"));
		JSONObject rsp = JSONObject.parseObject(XqHttpPostUtil.postUploadFile(server.getUrl(), "", "/x"));
		assertFalse(rsp.getBooleanValue("flag"));

		try (ServerSocket closed = new ServerSocket(0)) {
			// Leaving the try closes the socket, so the URL points at a free port where the
			// connection is refused.
			XqHttpPostUtil.UPLOAD_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/uploadurl.do";
		}
		assertFalse(XqHttpPostUtil.uploadImage("emh/abc.jpg", "head"));
	}

	@Test
	public void postUploadFileSendsTheFileAsMultipart() throws Exception {
		File file = File.createTempFile("xqimg", ".jpg");
		try {
			// 3000 bytes cycling through all 256 byte values make any truncation or text
			// conversion visible in the byte comparison.
			byte[] bytes = new byte[3000];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) i;
			}
			Files.write(file.toPath(), bytes);
			// The folder name holds non-ASCII characters, and the returned path must keep them
			// intact.
			String rsp = XqHttpPostUtil.postUploadFile(server.getUrl(), file, "图片/emh");
			String path = "图片/emh/" + file.getName();
			assertEquals(path, JSONObject.parseObject(rsp).getString("path"));
			assertArrayEquals(bytes, server.getStored(path));
		} finally {
			file.delete();
		}
	}
}
