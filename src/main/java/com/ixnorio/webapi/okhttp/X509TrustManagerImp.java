/*
 * Wraps the platform's default X509 trust manager and forwards client checks, server checks and
 * the accepted-issuer list to it unchanged. The default manager is looked up once, in the
 * constructor, and every later call only delegates to it.
 */
package com.ixnorio.webapi.okhttp;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Hands every check on to the platform's default trust manager, as HostnameVerifierImp does for
 * host names.
 */
public class X509TrustManagerImp implements X509TrustManager {
    private final X509TrustManager mDefault;

    public X509TrustManagerImp() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust material.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                // If the factory returns more than one X509 manager, the last one in the array
                // wins.
                if (manager instanceof X509TrustManager) found = (X509TrustManager) manager;
            }
            mDefault = found;
        } catch (Exception e) {
            // Any lookup failure, such as an unknown algorithm, surfaces as an unchecked exception
            // at construction.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mDefault.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mDefault.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mDefault.getAcceptedIssuers();
    }
}
