package com.meldaza.webapi;

import java.util.Map;

/**
 * Creates the request and response bodies of one API by mapping path, and holds the keys and the
 * visit pair they encode with.
 */
public interface WebAPIContext {

	<T extends WebAPIBody> T createRequestBody(String mapping);

	<T extends WebAPIBody> T createRequestBody(String mapping, String data);

	<T extends WebAPIBody> T createResponseBody(String mapping);

	<T extends WebAPIBody> T createResponseBody(String mapping, String data);

	WebAPIContext setSecureKey(SecureKey secureKey);

	Map<String, SecureKey> getSecureKeys();

	SecureKey getSecureKey(String name);

	VisitPair getVisitPair();

	WebAPIContext setVisitPair(VisitPair visitPair);
}
