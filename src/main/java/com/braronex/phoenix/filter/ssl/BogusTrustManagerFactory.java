/*
 * Provides a TrustManagerFactorySpi whose single trust manager forwards every certificate check to
 * the JVM's default X509 trust manager, which is looked up on first use and cached. The factory
 * ignores any key store or parameters it is initialised with and always hands out the same shared
 * one-element array. Lookup failures surface as CertificateException from the check methods, while
 * getAcceptedIssuers falls back to an empty array.
 */
package com.braronex.phoenix.filter.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.TrustManagerFactorySpi;
import javax.net.ssl.X509TrustManager;

class BogusTrustManagerFactory extends TrustManagerFactorySpi
{

	/**
	 * Volatile so a manager published by one thread is seen by the others. Two threads racing on
	 * first use may each build a factory, and whichever writes last stays cached.
	 */
	private static volatile X509TrustManager platformManager;

	private static X509TrustManager platformManager() throws CertificateException
	{
		X509TrustManager manager = platformManager;
		if (manager != null)
		{
			return manager;
		}
		try
		{
			TrustManagerFactory factory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory load the platform's default trust store.
			factory.init((KeyStore) null);
			for (TrustManager tm : factory.getTrustManagers())
			{
				if (tm instanceof X509TrustManager)
				{
					platformManager = (X509TrustManager) tm;
					return platformManager;
				}
			}
		} catch (GeneralSecurityException e)
		{
			throw new CertificateException(e);
		}
		throw new CertificateException("No X509TrustManager available");
	}

	final static X509TrustManager trustAllManager = new X509TrustManager()
	{

		public void checkClientTrusted(X509Certificate[] certificates,
				String authType) throws CertificateException
		{

			platformManager().checkClientTrusted(certificates, authType);
		}

		public void checkServerTrusted(X509Certificate[] certificates,
				String authType) throws CertificateException
		{

			platformManager().checkServerTrusted(certificates, authType);
		}

		public X509Certificate[] getAcceptedIssuers()
		{

			try
			{
				return platformManager().getAcceptedIssuers();
			} catch (CertificateException e)
			{
				return new X509Certificate[0];
			}
		}

	};

	final static TrustManager[] trustAllManagers =
	{ trustAllManager };

	public BogusTrustManagerFactory()
	{

	}

	@Override
	protected TrustManager[] engineGetTrustManagers()
	{
		return trustAllManagers;
	}

	protected void engineInit(ManagerFactoryParameters parameters)
	{

	}

	protected void engineInit(KeyStore store)
	{

	}

}
