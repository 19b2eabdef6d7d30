/*
 * A body that carries a single key/value pair and writes it out through a VisitObject as an object
 * with two fields. The public encode overloads fill in a visitor and a key map, taking either from
 * the context when they are not given, and then delegate to the four-argument encode. setContext
 * must therefore run before the overloads that read the context. With server mode 3, the inherited
 * checks pass the session and login checks and skip the access-token check.
 */
package com.meldaza.webapi;

import java.util.HashMap;
import java.util.Map;

/**
 * map structure WebAPI
 */
public class WebAPIEntryBody extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1892745999769950398L;
    private String key;
    private String value;
	/**
	 * appId_, appName_ and mapping_ are public and are returned as-is by appId(), appName() and
	 * mapping(). Only the three-string constructor sets them; otherwise mapping_ keeps its
	 * "/object" default.
	 */
	public String appId_;
	public String appName_;
	public String mapping_ = "/object";
	
    /* BodyAPIObject initial constructor */
	public WebAPIEntryBody(){
		
	}
	
	/* key/value initial constructor */
	public WebAPIEntryBody(String key, String value){
		this.key = key; this.value = value;
	}
	
	/* appId/appName/mappingPath initial constructor */
	public WebAPIEntryBody(String appId,String appName, String mappingPath){
		this.appId_ = appId; this.appName_ = appName; this.mapping_ = mappingPath;
	}
	
	/* WebAPI initial constructor */
	public WebAPIEntryBody(VisitSource visitSource, Map<String, SecureKey> secureKeys){
		visitSource.getValue("sign");
		// Only key and value are read from the source. A missing entry leaves whatever getValue
		// returns for it.
		this.key = visitSource.getValue("key");
		this.value = visitSource.getValue("value");
	}
    
	/**
	 * Encodes this body as a one-layer map.
 	 * @return the encoded string
	 */
	@Override
	public String encode() {
		// Reads both the visitor and the keys from the context, so a body whose context was never
		// set throws NullPointerException here.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey privateKey) {
		// A single key is wrapped in a one-entry map keyed by its own name, which matches the
		// shape the four-argument encode expects.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(privateKey.getName(), privateKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey privateKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(privateKey.getName(), privateKey);
		return encode(1, 1, visitObject, secureKeys);
	}
	/**
	 * The output is the visitor's object-begin text, then the begin, value and end text for key
	 * (field 1 of 2) and for value (field 2 of 2), then the object-end text. Only the object
	 * callbacks receive ldeep and idepth; the field callbacks always get the fixed values 1 and 1.
	 */
	public String encode(int ldeep,int idepth,VisitObject visitObject,Map<String, SecureKey> secureKeys){
		String key = this.key;
		String value = this.value;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(ldeep, idepth, "WebAPIMapBody", this));
		sb.append(visitObject.onFieldBegin(1, 1, 2, "key",this)).append(visitObject.onFieldValue(1, 1, 2, key, this)).append(visitObject.onFieldEnd(1, 1, 2, "key", this));
		sb.append(visitObject.onFieldBegin(1, 2, 2, "value",this)).append(visitObject.onFieldValue(1, 2, 2, value, this)).append(visitObject.onFieldEnd(1, 2, 2, "value", this));
		sb.append(visitObject.onObjectEnd(ldeep, idepth, "WebAPIMapBody", this));
		return sb.toString();
	}
	
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	// Returns the current API appId
	@Override
	public String appId() {
		return appId_;
	}
	// Returns the current API class name
	@Override
	public String appName() {
		return appName_;
	}
	// The current api mapping path
	@Override
	public String mapping() {
		return mapping_;
	}
	/**
	 * To return the inner server mode.
	 * @return 3 - no access token is checked for this body.
	 */
	@Override
	public int getServerMode(){
		// With mode 3, checkSession and checkLogin return true and checkAccessToken returns false,
		// so accessTokenIsValid succeeds without decrypting.
		return 3;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
}
