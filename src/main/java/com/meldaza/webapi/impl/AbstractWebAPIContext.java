/*
 * Base context that turns a mapping path, optional text data, a reader/writer pair and a set of
 * keys into request or response body objects. Every public overload funnels into the abstract
 * createBody, differing only in the REQ flag (true for requests, false for responses) and in which
 * pair and keys it passes. By default the pair is XmlCovertPair and the keys come from a map owned
 * by the context.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractWebAPIContext implements WebAPIContext{

	protected VisitPair visitPair = new XmlCovertPair();
	/**
	 * Keyed by SecureKey.getName(); created empty in the constructor and shared by every overload
	 * that takes no key of its own.
	 */
	protected Map<String,SecureKey> secureKeys ;
	protected AbstractWebAPIContext(){
		secureKeys = new HashMap<String, SecureKey>();
	}
	
	public <T extends WebAPIBody> T createRequestBody(final String mapping) {
		return createBody(true,mapping,null,this.visitPair,this.secureKeys);
	}

	public <T extends WebAPIBody> T createRequestBody(String mapping, String data) {
		return createBody(true,mapping,data,this.visitPair,this.secureKeys);
	}

	public <T extends WebAPIBody> T createRequestBody(String mapping, String data, final VisitPair visitPair) {
		return createBody(true,mapping,data,visitPair,this.secureKeys);
	}
	
	/**
	 * A null key falls back to the shared map; otherwise a fresh one-entry map keyed by getName(),
	 * for example "AES" or "RSA", is used for this call only, leaving the shared map untouched.
	 */
	public <T extends WebAPIBody> T createRequestBody(String mapping, String data, final VisitPair visitPair,final SecureKey secureKey) {
		if(null == secureKey){
			return createBody(true,mapping,data,visitPair,this.secureKeys);
		}
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return createBody(true,mapping,data,visitPair,secureKeys);
	}

	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		return createBody(false,mapping,null,this.visitPair,this.secureKeys);
	}

	public <T extends WebAPIBody> T createResponseBody(String mapping, String data) {
		return createBody(false,mapping, data, this.visitPair,this.secureKeys);
	}

	public <T extends WebAPIBody> T createResponseBody(String mapping, String data, VisitPair visitPair) {
		return createBody(false,mapping,data,visitPair,this.secureKeys);
	}
	
	/**
	 * Same key rule as the request variant, but with REQ false.
	 */
	public <T extends WebAPIBody> T createResponseBody(String mapping, String data, VisitPair visitPair,final SecureKey secureKey) {
		if(null == secureKey){
			return createBody(false,mapping,data,visitPair,this.secureKeys);
		}
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return createBody(false,mapping,data,visitPair,secureKeys);
	}
	
	
	/**
	 * 创建webapi对象
	 * @param REQ
	 * @param mapping
	 * @param data
	 * @param visitPair
	 * @param secureKeys
	 * @return
	 */
	protected abstract <T extends WebAPIBody> T createBody(final boolean REQ, final String mapping, final String data,final VisitPair visitPair,final Map<String,SecureKey> secureKeys);
	
}
