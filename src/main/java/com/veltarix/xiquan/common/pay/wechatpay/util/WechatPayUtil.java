/*
 * Builds and reads the XML of WeChat Pay API v2. The methods fit one request cycle: sign a
 * parameter map with generateSignature, store the result under sign, turn the map into XML with
 * mapToXml, send it with httpPost and parse the reply with xmlToMap. mapToXml and
 * generateSignature trim values alike, so the signed text matches the text sent.
 */
package com.veltarix.xiquan.common.pay.wechatpay.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * 微信支付(API v2)工具: XML与Map互转, MD5签名, HTTP POST
 */
public class WechatPayUtil {

	private static final Log LOG = LogFactory.getLog(WechatPayUtil.class);

	private static final int TIMEOUT_MILLIS = 10000;

	/**
	 * 以UTF-8 POST xml到微信支付接口
	 * @return 返回的内容, 出错时为空数组
	 */
	public static byte[] httpPost(String url, String xmlBody) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT_MILLIS);
			conn.setReadTimeout(TIMEOUT_MILLIS);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(xmlBody.getBytes(StandardCharsets.UTF_8));
			}
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// getInputStream throws on an HTTP status of 400 or more, so an error reply ends in
			// the catch and yields an empty array, not its body.
			try (InputStream in = conn.getInputStream()) {
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					bos.write(buf, 0, n);
				}
			}
			return bos.toByteArray();
		} catch (Exception e) {
			LOG.error("微信支付请求[" + url + "]失败: " + e.getMessage());
			// An empty array is the only failure signal; callers must check its length before
			// parsing, since xmlToMap throws on empty text.
			return new byte[0];
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * MD5签名: 按键排序的非空参数(不含sign) k=v 以&连接, 再接 &key=密钥, 取MD5的大写十六进制
	 */
	public static String generateSignature(Map<String, String> data, String key) throws Exception {
		StringBuilder sb = new StringBuilder();
		// TreeMap sorts keys in String order; for example {b=2, sign=X, a=1, c=" "} with key K
		// gives "a=1&b=2&key=K", because sign and blank or null values are left out.
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(data).entrySet()) {
			String v = entry.getValue();
			if ("sign".equals(entry.getKey()) || v == null || v.trim().length() == 0) {
				continue;
			}
			sb.append(entry.getKey()).append('=').append(v.trim()).append('&');
		}
		sb.append("key=").append(key);
		byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			// Masking to 0..255 makes each byte print as exactly two uppercase hex digits, giving
			// 32 characters for the 16-byte MD5.
			hex.append(String.format("%02X", b & 0xFF));
		}
		return hex.toString();
	}

	/**
	 * Map转为 &lt;xml&gt;&lt;k&gt;v&lt;/k&gt;...&lt;/xml&gt;
	 */
	public static String mapToXml(Map<String, String> data) throws Exception {
		Document doc = newDocumentBuilder().newDocument();
		Element root = doc.createElement("xml");
		doc.appendChild(root);
		for (Map.Entry<String, String> entry : data.entrySet()) {
			// createElement throws a DOMException if a key is not a legal XML name.
			Element e = doc.createElement(entry.getKey());
			// A null value becomes an empty element; special characters in the text are escaped on
			// output, for example & as &amp;.
			e.appendChild(doc.createTextNode(entry.getValue() == null ? "" : entry.getValue().trim()));
			root.appendChild(e);
		}
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(doc), new StreamResult(writer));
		return writer.toString();
	}

	/**
	 * 微信返回的xml转为Map(根节点下的各元素)
	 */
	public static Map<String, String> xmlToMap(String strXml) throws Exception {
		Document doc = newDocumentBuilder().parse(new InputSource(new StringReader(strXml)));
		Map<String, String> data = new HashMap<String, String>();
		// Only direct children of the root are taken; the element check skips whitespace text
		// between elements, and a repeated name keeps its last value.
		NodeList nodes = doc.getDocumentElement().getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				data.put(node.getNodeName(), node.getTextContent());
			}
		}
		return data;
	}

	private static DocumentBuilder newDocumentBuilder() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// 不解析外部实体, 防止XXE
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
		return factory.newDocumentBuilder();
	}
}
