/*
 * Defines what every request and response body of the API provides. A body encodes itself through
 * a VisitObject and reports the app and mapping it belongs to. It also carries return code,
 * message, token and attribute state. Request bodies create their matching reply through the
 * context given with setContext.
 */
package com.meldaza.webapi;

/**
 * A request or response body of the web API.
 */
public interface WebAPIBody {

	String encode();

	String encode(VisitObject visitObject);

	String encode(SecureKey secureKey);

	String encode(VisitObject visitObject, SecureKey secureKey);

	String appId();

	String appName();

	String mapping();

	int getServerMode();

	boolean isRequestBody();

	String getSign();

	boolean isValid();

	void setContext(WebAPIContext context);

	<T extends WebAPIBody> T createResponseBody();

	/** Decodes the response text for this request's mapping. */
	<T extends WebAPIBody> T createResponseBody(String data);

	void setAttribute(String key, Object value);

	Object getAttribute(String key);

	boolean hasAttribute(String key);

	String getAccessToken();

	void setAccessToken(String accessToken);

	void setClientid(String clientid);

	boolean checkSession();

	boolean checkLogin();

	boolean checkAccessToken();

	String getRetcode();

	String getRetmsg();

	void setRetcode(String retcode);

	void setRetmsg(String retmsg);
}
