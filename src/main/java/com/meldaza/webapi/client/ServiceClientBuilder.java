package com.meldaza.webapi.client;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;

/**
 * Collects the settings of a service client and builds it.
 */
public interface ServiceClientBuilder<T extends BaseServiceClient> {

	/** Base URL the routes are appended to, e.g. "http://127.0.0.1:8080". */
	ServiceClientBuilder<T> setServerUrl(String serverUrl);

	ServiceClientBuilder<T> setSecureKey(SecureKey secureKey);

	ServiceClientBuilder<T> setVisitPair(VisitPair visitPair);

	T build();
}
