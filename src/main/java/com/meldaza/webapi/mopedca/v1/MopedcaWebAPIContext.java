/*
 * Maps each supported request path to a request or response body class and builds it, either empty
 * or parsed from content through the held visit pair, then binds the body back to this context.
 * Every public create method funnels into createBody with a request/response flag. Keys come from
 * the context's registered map or, when a single key is passed, from a fresh one-entry map. Bodies
 * later call back into this context for the visit pair and keys when encoding, so changes made
 * through setVisitPair or setSecureKey after creation still affect them.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.XmlCovertPair;

import java.util.HashMap;
import java.util.Map;

public class MopedcaWebAPIContext implements WebAPIContext{

	/**
	 * Same value as the appId_ constant the bodies of this package report, e.g. "41" in
	 * PostCheckRequest.
	 */
	public static final int APP_ID = 41;
	public static final int VERSION = 1;
	
	/**
	 * Used by createBody to turn content into a VisitSource and by bodies as their default
	 * encoder; replaceable through setVisitPair.
	 */
	private VisitPair visitPair = new XmlCovertPair();
	/**
	 * Keyed by SecureKey.getName(); a body such as PostCheckRequest encrypts or decrypts only when
	 * an entry named "AES" is present.
	 */
	private Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createRequestBody(String mapping) {
		return (T) createBody(true, mapping, null, this.secureKeys);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createRequestBody(String mapping,
			String content) {
		return (T) createBody(true, mapping, content, this.secureKeys);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createRequestBody(String mapping,
			String content, SecureKey secureKey) {
		// A null key falls back to the registered keys. Otherwise a one-entry map holds only the
		// given key, so the registered ones are ignored for this body, and a key not named "AES"
		// means no field is decrypted.
		if(secureKey == null)
			return (T) createBody(true, mapping, content, this.secureKeys);
		else
		{
			HashMap<String, SecureKey> newSecureKeys = new HashMap<String, SecureKey>();
			newSecureKeys.put(secureKey.getName(), secureKey);
			return (T) createBody(true, mapping, content, newSecureKeys);
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		return (T) createBody(false, mapping, null, this.secureKeys);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping,
			String content) {
		return (T) createBody(false, mapping, content, this.secureKeys);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping,
			String content, SecureKey secureKey) {
		if(secureKey == null)
			return (T) createBody(false, mapping, content, this.secureKeys);
		else
		{
			HashMap<String, SecureKey> newSecureKeys = new HashMap<String, SecureKey>();
			newSecureKeys.put(secureKey.getName(), secureKey);
			return (T) createBody(false, mapping, content, newSecureKeys);
		}
	}
	
	/**
	 * request picks the Post class, otherwise the Ret class. Null content yields an empty body
	 * from the no-arg constructor; anything else is parsed and decrypted with map. Matching is
	 * exact and case-sensitive, and a null mapping throws NullPointerException from the switch
	 * itself.
	 */
	private <T extends WebAPIBody> T createBody(boolean request, String mapping,
			String content, Map<String, SecureKey> map) {

		WebAPIBody requestBody = null;

		switch (mapping) {
		case "/mopedca/business/errorhdlinfo":
			if (request) {
				if (content == null)
					requestBody = new PostErrorhdlinfo();
				else
					requestBody = new PostErrorhdlinfo(this.visitPair
							.getVisitorSource(content), map);

			} else {
				if (content == null)
					requestBody = new RetErrorhdlinfo();
				else
					requestBody = new RetErrorhdlinfo(this.visitPair
							.getVisitorSource(content), map);
			}

			break;
		case "/mopedca/business/getdevicestatus":
			if (request) {
				if (content == null)
					requestBody = new PostGetMopedStatus();
				else
					requestBody = new PostGetMopedStatus(this.visitPair
							.getVisitorSource(content), map);

			} else {
				if (content == null)
					requestBody = new RetGetMopedStatus();
				else
					requestBody = new RetGetMopedStatus(this.visitPair
							.getVisitorSource(content), map);
			}

			break;
			
		case "/mopedca/business/querydevices":
			if (request) {
				if (content == null)
					requestBody = new PostQueryMopedDevices();
				else
					requestBody = new PostQueryMopedDevices(this.visitPair
							.getVisitorSource(content), map);

			} else {
				if (content == null)
					requestBody = new RetQueryMopedDevices();
				else
					requestBody = new RetQueryMopedDevices(this.visitPair
							.getVisitorSource(content), map);
			}

			break;
			
		case "/mopedca/business/restoreinfo":
			if (request) {
				if (content == null)
					requestBody = new PostRestoreinfo();
				else
					requestBody = new PostRestoreinfo(this.visitPair
							.getVisitorSource(content), map);

			} else {
				if (content == null)
					requestBody = new RetRestoreinfo();
				else
					requestBody = new RetRestoreinfo(this.visitPair
							.getVisitorSource(content), map);
			}

			break;
			
		case "/mopedca/business/request":
			if (request) {
				if (content == null)
					requestBody = new PostMopedRequest();
				else
					requestBody = new PostMopedRequest(this.visitPair
							.getVisitorSource(content), map);

			} else {
				if (content == null)
					requestBody = new RetMopedRequest();
				else
					requestBody = new RetMopedRequest(this.visitPair
							.getVisitorSource(content), map);
			}

			break;
			
		case "/mopedca/business/hireinfo":
			if (request) {
				if (content == null)
					requestBody = new PostHireinfo();
				else
					requestBody = new PostHireinfo(this.visitPair
							.getVisitorSource(content), map);

			} else {
				if (content == null)
					requestBody = new RetHireinfo();
				else
					requestBody = new RetHireinfo(this.visitPair
							.getVisitorSource(content), map);
			}

			break;
			
		case "/mopedca/business/checkRequest":
			if (request) {
				if (content == null)
					requestBody = new PostCheckRequest();
				else
					requestBody = new PostCheckRequest(this.visitPair
							.getVisitorSource(content), map);

			} else {
				if (content == null)
					requestBody = new RetCheckRequest();
				else
					requestBody = new RetCheckRequest(this.visitPair
							.getVisitorSource(content), map);
			}

			break;
			
		// Any path not listed ends here with a NullPointerException naming the path, for example
		// "/mopedca/business/checkrequest" in lower case.
		default:
			throw new NullPointerException(String.format("request path not found [%s]", mapping));
		}

		// Binding is needed before use: the body's encode and createResponseBody reach the visit
		// pair and keys through this context.
		requestBody.setContext(this);
		return (T) requestBody;
	}

	
	/**
	 * A key with the same name replaces the earlier one; returns this for chaining.
	 */
	public WebAPIContext setSecureKey(SecureKey secureKey) {
		this.secureKeys.put(secureKey.getName(), secureKey);
		return this;
	}

	/**
	 * Returns the live map, so changes made by the caller change what later bodies use.
	 */
	public Map<String, SecureKey> getSecureKeys() {
		return this.secureKeys;
	}

	public SecureKey getSecureKey(String name) {
		return this.secureKeys.get(name);
	}
	
	public VisitPair getVisitPair() {
		return visitPair;
	}

	public WebAPIContext setVisitPair(VisitPair visitPair) {
		this.visitPair = visitPair;
		return this;
	}

}
