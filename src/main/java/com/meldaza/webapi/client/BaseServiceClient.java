package com.meldaza.webapi.client;

import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.JsonCoverPair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A client of one API. getMessage creates the request body for a route, lets the caller fill it,
 * posts it to the server URL plus the route and decodes the reply through the same context.
 */
public abstract class BaseServiceClient {

	private String serverUrl;

	protected BaseServiceClient() {
	}

	public abstract WebAPIContext getWebAPIContext();

	void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	/**
	 * A failed connection or an HTTP error status throws IllegalStateException.
	 */
	protected <Q extends WebAPIBody, R extends WebAPIBody> R getMessage(WebAPIPrepare<Q> prepare, String mapping) {
		WebAPIContext context = getWebAPIContext();
		Q request = context.createRequestBody(mapping);
		if (prepare != null) {
			prepare.prepare(request);
		}
		String contentType = (context.getVisitPair() instanceof JsonCoverPair ? "application/json" : "application/xml") + "; charset=UTF-8";
		return context.createResponseBody(mapping, post(serverUrl + mapping, request.encode(), contentType));
	}

	private static String post(String url, String payload, String contentType) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", contentType);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(payload.getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream reply = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0; ) {
					reply.write(buffer, 0, n);
				}
				return new String(reply.toByteArray(), StandardCharsets.UTF_8);
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			throw new IllegalStateException("POST " + url + " failed", e);
		}
	}
}
