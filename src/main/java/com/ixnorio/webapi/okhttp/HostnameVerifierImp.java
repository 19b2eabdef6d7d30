/*
 * Checks TLS hostnames by passing each one to the JVM's default HttpsURLConnection verifier,
 * adding no rules of its own.
 */
package com.ixnorio.webapi.okhttp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostnameVerifierImp implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
