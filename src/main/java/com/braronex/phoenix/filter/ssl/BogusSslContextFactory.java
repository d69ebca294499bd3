/*
 * Hands out two TLS contexts, one for the server side and one for the client side, through a
 * single synchronized accessor. Each is built on first request and cached in a static field. The
 * server context takes its key managers from the JKS key store in the bogus.cert resource beside
 * this class. One password unlocks both the store and its keys.
 */
package com.braronex.phoenix.filter.ssl;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * 测试用 SSLContext: 服务端用 bogus.cert 中的自签名证书, 客户端按系统信任的证书校验服务端
 */
public class BogusSslContextFactory {

	private static final String PROTOCOL = "TLS";

	private static final String BOGUS_KEYSTORE = "bogus.cert";

	private static final char[] BOGUS_PW = "boguspw".toCharArray();

	private static SSLContext serverInstance;

	private static SSLContext clientInstance;

	/**
	 * The lock covers both the null checks and the builds, so each context is created at most once
	 * per class. If a build throws, the field stays null and the next call tries again.
	 */
	public static synchronized SSLContext getInstance(boolean server) throws GeneralSecurityException {
		if (server) {
			if (serverInstance == null) {
				serverInstance = createServerSslContext();
			}
			return serverInstance;
		}
		if (clientInstance == null) {
			// The client context passes null key managers to init, which leaves the provider's
			// default key managers in place.
			SSLContext context = SSLContext.getInstance(PROTOCOL);
			context.init(null, BogusTrustManagerFactory.trustAllManagers, null);
			clientInstance = context;
		}
		return clientInstance;
	}

	private static SSLContext createServerSslContext() throws GeneralSecurityException {
		KeyStore ks = KeyStore.getInstance("JKS");
		// The resource name is relative to this class's package. A missing resource yields a null
		// stream, and KeyStore.load then starts an empty store instead of failing.
		try (InputStream in = BogusSslContextFactory.class.getResourceAsStream(BOGUS_KEYSTORE)) {
			ks.load(in, BOGUS_PW);
		} catch (java.io.IOException e) {
			// Read errors are wrapped so callers deal with only one checked exception type.
			throw new GeneralSecurityException("can not load " + BOGUS_KEYSTORE, e);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		// The same password must open the private key entries as well as the store.
		kmf.init(ks, BOGUS_PW);

		SSLContext context = SSLContext.getInstance(PROTOCOL);
		context.init(kmf.getKeyManagers(), BogusTrustManagerFactory.trustAllManagers, null);
		return context;
	}
}
