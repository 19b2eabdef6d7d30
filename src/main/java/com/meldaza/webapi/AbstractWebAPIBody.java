/*
 * Holds the state and default behaviour shared by API bodies: an attribute map, a validity flag,
 * the owning context and a signature string. The session, login and access-token checks are
 * derived from getServerMode(), which each concrete body supplies. accessTokenIsValid ties these
 * together by decrypting the token only when the mode asks for it. The remaining helpers convert
 * boxed values to strings and back, so that subclasses can read and write their fields.
 */
package com.meldaza.webapi;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

public abstract class AbstractWebAPIBody implements WebAPIBody,Serializable{
	
	private static final long serialVersionUID = 1L;
    /**
     * Per-body attribute store. Because it is a HashMap, null keys and null values are accepted,
     * and setting an existing key replaces its value.
     */
    protected Map<String, Object> attributes = new HashMap<String, Object>();
    /**
     * Starts true. In this class only accessTokenIsValid sets it to false, and nothing here sets
     * it back.
     */
    protected boolean isValid = true; // Indicate it's a invalid Response WebAPIBody when this field is false
    protected WebAPIContext context; // The context for this WebAPIBody
	/**
	 * Nothing in this class assigns sign, so getSign returns only what a subclass stores.
	 */
	protected String sign; // The sign for signature
	
	@Override
	public String getSign() {
		return this.sign;
	}
	
	@Override
	public boolean isValid() {
		return this.isValid;
	}
	
	@Override
	public void setContext(WebAPIContext context) {
		this.context = context;
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Bodies that do not override either overload cannot produce a response, and callers get
		// UnsupportedOperationException.
		throw new UnsupportedOperationException(); 
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String path) {
		throw new UnsupportedOperationException(); 
	}
	
    @Override
    public void setAttribute(String key,Object value){
        attributes.put(key, value);
    }
    
    @Override
    public Object getAttribute(String key){
        return attributes.get(key);
    }
    
    @Override
    public boolean hasAttribute(String key){
        return attributes.containsKey(key);
    }
    
    @Override
    public String getAccessToken() {
        return null;
    }
    
    @Override
    public void setClientid(String clientid) {
        
    }
    
	@Override
	public boolean checkSession() {
		// Mode 1 skips the session check. Through checkLogin, mode 2 keeps the session check but
		// skips login, so checkLogin is true only when the mode is neither 1 nor 2.
		return getServerMode() != 1;
	}
	
	@Override
	public boolean checkLogin() {
		return checkSession() && getServerMode() != 2;
	}

    @Override
    public void setAccessToken(String accessToken) {
        
    }
    
    @Override
    public boolean checkAccessToken() {
        // Only mode 3 turns the token check off, so accessTokenIsValid then returns true without
        // decrypting anything.
        return getServerMode() != 3;
    }

    @Override
    public String getRetcode() {
        return "0";
    }
    
    @Override
    public String getRetmsg() {
        return "";
    }
    
    @Override
    public void setRetcode(String retcode) {
        
    }
    
    @Override
    public void setRetmsg(String retmsg) {
        
    }
    
    /**
     * Checks getAccessToken() with the given key. Mode 3 checks nothing. A null key or a token
     * that does not decrypt marks this body invalid and returns false.
     */
    protected boolean accessTokenIsValid(SecureKey secureKey) {
        if (!checkAccessToken()) {
            return true;
        }
        // decryptAccessToken catches every exception and returns null, so any failure to decrypt
        // or parse the token ends up on this branch.
        if (AccessToken.decryptAccessToken(secureKey, getAccessToken()) == null) {
            this.isValid = false;
            return false;
        }
        return true;
    }

    /* Conversions between field values and their string form */
	protected boolean isEmpty(Object param){
		if (param == null){
			return true;
		}else{
			String value = param.toString();
			// Blank text and the literal word null in any case count as empty, so "  NULL " gives
			// true.
			return value==null||value.trim().length()==0||"null".equalsIgnoreCase(value.trim());
		}
	}
	
	protected String object2String(Date param){
		return param != null ? String.valueOf(param.getTime()) : "";
	}
	
	protected String object2String(Boolean param){
		// Unlike the other overloads, a null Boolean becomes "false" instead of "".
		return param != null ? param.toString() : String.valueOf(false);
	}
	
	protected String object2String(Integer param){
		return param != null ? param.toString() : "";
	}
	
	protected String object2String(Double param){
		return param != null ? param.toString() : "";
	}
	
	protected String object2String(Float param){
		return param != null ? param.toString() : "";
	}
	
	protected String object2String(Long param){
		return param != null ? param.toString() : "";
	}
	
	protected Date String2Date(String param){
		// The text is read as epoch milliseconds through String2Long, so text that does not parse
		// gives new Date(0), not null.
		return isEmpty(param) ? null : new Date(String2Long(param));
	}
	
	protected Boolean String2Boolean(String param){
		// Never returns null. Empty input gives false, and only true, on or 1 (trimmed, any case)
		// give true, so "yes" gives false.
		return !isEmpty(param) && ("true".equalsIgnoreCase(param.trim()) || "on".equalsIgnoreCase(param.trim())||"1".equalsIgnoreCase(param.trim()));
	}
	
	protected Integer String2Integer(String param){
		// NumberUtils.toInt returns 0 for text it cannot parse, and it does not trim first, so "
		// 12 " and "12x" both give 0, while "" gives null.
		return isEmpty(param) ? null : NumberUtils.toInt(param);
	}
	
	protected Double String2Double(String param){
		return isEmpty(param) ? null : NumberUtils.toDouble(param);
	}
	
	protected Float String2Float(String param){
		return isEmpty(param) ? null : NumberUtils.toFloat(param);
	}
	
	protected Long String2Long(String param){
		return isEmpty(param) ? null : NumberUtils.toLong(param);
	}

}
