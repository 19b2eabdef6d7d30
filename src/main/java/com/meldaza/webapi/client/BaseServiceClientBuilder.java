/*
 * Holds a client's settings until build(), which gets a new client from the subclass's
 * createServiceClientInstance and copies the settings onto it. The URL is set first, then each
 * secure key in the order added, then the visit pair only if one was given. The builder keeps its
 * settings, so each build() call returns a new client set up the same way.
 */
package com.meldaza.webapi.client;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIContext;

import java.util.ArrayList;
import java.util.List;

/**
 * build() creates the client through createServiceClientInstance and hands it the settings given
 * to this builder.
 */
public abstract class BaseServiceClientBuilder<T extends BaseServiceClient> implements ServiceClientBuilder<T> {

	private String serverUrl;
	private VisitPair visitPair;
	/**
	 * Keys add up: each setSecureKey call appends one, and build() passes them all to the context.
	 */
	private final List<SecureKey> secureKeys = new ArrayList<SecureKey>();

	protected BaseServiceClientBuilder() {
	}

	protected abstract T createServiceClientInstance();

	@Override
	public ServiceClientBuilder<T> setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
		return this;
	}

	@Override
	public ServiceClientBuilder<T> setSecureKey(SecureKey secureKey) {
		this.secureKeys.add(secureKey);
		return this;
	}

	@Override
	public ServiceClientBuilder<T> setVisitPair(VisitPair visitPair) {
		this.visitPair = visitPair;
		return this;
	}

	@Override
	public T build() {
		T client = createServiceClientInstance();
		client.setServerUrl(serverUrl);
		WebAPIContext context = client.getWebAPIContext();
		for (SecureKey secureKey : secureKeys) {
			context.setSecureKey(secureKey);
		}
		if (visitPair != null) {
			context.setVisitPair(visitPair);
		}
		return client;
	}
}
