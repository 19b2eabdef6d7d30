/*
 * Request body for a cancel-coupon-use endpoint at mapping_, with a single accessToken field. The
 * parsing constructor reads that token from a VisitSource and then passes the "authorizeKey" entry
 * of the key map to the inherited accessTokenIsValid. encode turns the token back into text
 * through a VisitObject, and its overloads only choose where the visitor and key map come from,
 * with the inherited context as default. createResponseBody asks that context for the response
 * type matching mapping().
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 取消券的使用状态
 */
public class PostCancelCoupUse extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/business/cancelCoupUse";

    public PostCancelCoupUse(){
    }

    /**
     * The token is assigned before accessTokenIsValid runs; a null keys map throws
     * NullPointerException at the lookup, after that assignment.
     */
    public PostCancelCoupUse(VisitSource vs,Map<String,SecureKey> keys){
	    	isEmpty(vs.getValue("sign"));

	    	accessToken = vs.getValue("accessToken");
	    	
			accessTokenIsValid(keys.get("authorizeKey"));
    }

    /**
     * user access token
     *
     */
    private String accessToken;
    
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject obj) {
        return encode(1, 1, obj,context.getSecureKeys());
    }

    /**
     * Wraps the one key in a new single-entry map under key.getName() and uses the visitor from
     * the context's visit pair, so context must already be set.
     */
    public String encode(SecureKey key) {
    		Map<String,SecureKey> keys = new HashMap<String,SecureKey>(); 
    		keys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(),keys);
    }

    public String encode(VisitObject obj,SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>(); 
		keys.put(key.getName(), key);
        return encode(1, 1, obj,keys);
    }

    /**
     * Output is the object begin text, one field written as position 1 of 1, and the object end
     * text; objBeg and objEnd reach only the object tags, and every overload passes 1 and 1.
     */
    public String encode(int objBeg, int objEnd, VisitObject vo,Map<String,SecureKey> keys) {
	    	String token = accessToken;
	    	
    		StringBuffer body = new StringBuffer();
    		
    		// object begin tag
    		body.append(vo.onObjectBegin(objBeg, objEnd, "PostCancelCoupUse", this));
    
    			   		
   		// {accessToken}
    		body.append(vo.onFieldBegin(1, 1, 1, "accessToken", this)).append(vo.onFieldValue(1, 1, 1, token, this)).append(vo.onFieldEnd(1, 1, 1, "accessToken", this));
			
		
    		// object end tag
    		body.append(vo.onObjectEnd(objBeg, objEnd, "PostCancelCoupUse", this));
    
        return body.toString();
    }
    
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so this throws only if a subclass overrides it; the
		// unchecked cast means a wrong T fails where the result is used.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping(),version);
	}

	/**
     * get Access Token
     *
     */
    public String getAccessToken(){
    		return accessToken;
    }
    /**
     * set Access Token
     *
     */
    public void setAccessToken(String accessToken){
    		this.accessToken = accessToken;
    }
    

    
    
    /**
     * With token "t9" this yields "{accessToken:t9}", and a null token gives "{accessToken:null}".
     */
    public String toString(){
        StringBuffer buf = new StringBuffer("{");
        buf.append("accessToken:").append("%s");        

        buf.append("}");        return String.format(buf.toString(), accessToken);    }

    
    /**
     * WebAPI的接入应用ID
     *
     */
     public String appId(){
    		return appId_;
     }
     /**
      * WebAPI的接入应用名称
      *
      */
     public String appName(){
    		return appName_;
     }

	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
