package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * @type Response Body POJO
 * @desc 查询学生认证白名单
 */
public class RetQueryWhite extends AbstractWebAPIBody{
	/**
	 * Response body for the queryWhite mapping. All four of its fields are plain strings.
	 */
	private static final long serialVersionUID = 1L;

    // application id in app center
    public static final String appId_ = "42";

    // application name in app center
    public static final String appName_ = "certify";

    // application api mapping in app
    public static final String mapping_ = "/api/certification/white/queryWhite";	

    // constructor
    public RetQueryWhite(){
    	
    }	

    // constructor
    public RetQueryWhite(VisitSource visitSource, Map<String, SecureKey> secureKeyMap) {
		this.isEmpty(visitSource.getValue("sign"));
		
		// Values are read by the same names that encode writes. This body has no nested list.
		this.retcode = visitSource.getValue("retcode");
		
		this.retmsg = visitSource.getValue("retmsg");
		
		this.whiteType = visitSource.getValue("whiteType");
		
		this.status = visitSource.getValue("status");
	
    }    
        
	/**
	 * @interface this is an implemented method come from a interface WebAPIBody,here is used for object encode.
	 * 
	 * @attention uses the current visitor object and the context's secure key set.
	 */
    @Override
	public String encode() {
    	// Encodes as the top-level object: nest level 1, element index 1.
    	return encode(1,1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
    
	/**
	 * @interface this is an implemented method come from a interface WebAPIBody,here is used for object encode.
	 * 
	 * @attention uses the given visitor object with the context's secure key set.
	 */
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject, context.getSecureKeys());
	}	
	
	/**
	 * @interface this is an implemented method come from a interface WebAPIBody,here is used for object encode.
	 * 
	 * @attention uses the current visitor object with only the given secure key.
	 */
	@Override
	public String encode(SecureKey secureKey){
		// The single key is put in a new map under its own name, so encoding sees no other key
		// from the context.
		Map<String,SecureKey> secureKeyMap = new HashMap<>();
		secureKeyMap.put(secureKey.getName(), secureKey);
    	return encode(1,1,context.getVisitPair().getVisitorObject(), secureKeyMap);
	}
	
	/**
	 * @interface this is an implemented method come from a interface WebAPIBody,here is used for object encode.
	 * 
	 * @attention uses the given visitor object with only the given secure key.
	 */
	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map<String,SecureKey> secureKeyMap = new HashMap<>();
		secureKeyMap.put(secureKey.getName(), secureKey);
    	return encode(1,1,visitObject,secureKeyMap);
	}	
	
	/**
	 * @interface this is an implemented method come from a interface WebAPIBody,here is used for object encode.
	 */
    public String encode(int nestLevel,int elementIndex,VisitObject visitObject, Map<String, SecureKey> secureKeyMap) {
       String _var_retcode = this.retcode;
       String _var_retmsg = this.retmsg;
       String _var_whiteType = this.whiteType;
       String _var_status = this.status;
	   StringBuffer sb = new StringBuffer();
	   // The begin and end events use the caller's nestLevel and elementIndex, so this body can
	   // also be encoded inside another object.
	   sb.append(visitObject.onObjectBegin(nestLevel, elementIndex, "RetQueryWhite", this));

        // field retcode (third argument is the total field count)
        sb.append(visitObject.onFieldBegin(1,1,4, "retcode", this));   
        // The second argument is the field's position, 1 to 4, and the third is the total. A new
        // field needs the next position and the total raised on every call.
        sb.append(visitObject.onFieldValue(1,1,4, _var_retcode, this));   
        sb.append(visitObject.onFieldEnd(1,1,4, "retcode", this));
        // field retmsg
        sb.append(visitObject.onFieldBegin(1,2,4, "retmsg", this));   
        sb.append(visitObject.onFieldValue(1,2,4, _var_retmsg, this));   
        sb.append(visitObject.onFieldEnd(1,2,4, "retmsg", this));
        // field whiteType
        sb.append(visitObject.onFieldBegin(1,3,4, "whiteType", this));   
        sb.append(visitObject.onFieldValue(1,3,4, _var_whiteType, this));   
        sb.append(visitObject.onFieldEnd(1,3,4, "whiteType", this));
        // field status
        sb.append(visitObject.onFieldBegin(1,4,4, "status", this));   
        sb.append(visitObject.onFieldValue(1,4,4, _var_status, this));   
        sb.append(visitObject.onFieldEnd(1,4,4, "status", this));
	   // All four fields are scalars, so each one uses 1 as its first argument.
	   sb.append(visitObject.onObjectEnd(nestLevel, elementIndex, "RetQueryWhite", this));

        return sb.toString();
    }	
	
	@Override
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody() always returns false in this class, so both createResponseBody overloads
        // always throw.
        if(!this.isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");	
        }
        return context.createResponseBody(mapping_);
    }
	
	@Override
    public <T extends WebAPIBody> T createResponseBody(String _appendURI_){
        if(!this.isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");	
        }
        return context.createResponseBody(mapping_,_appendURI_);
    }	
	
	@Override
	public int getServerMode(){
		// This body reports server mode 3, while the other response bodies in this package report
		// 0.
		return 3;
	}

    @Override
	public boolean isRequestBody(){
		return false;
	}	

    @Override
	public String mapping(){
		return mapping_;
	}
    
    @Override
	public String appId() {
		return appId_;
	}

    @Override
	public String appName() {
		return appName_;	
	}	

    private String retcode;
 
    private String retmsg;
 
    private String whiteType;
 
    private String status;

    /**
     * @return the retcode
     */
    @Override
    public String getRetcode() {
        return this.retcode;
    }

    /**
     * @param retcode the retcode to set
     */
    @Override 
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * @return the retmsg
     */
    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    /**
     * @param retmsg the retmsg to set
     */
    @Override 
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * @return the whiteType
     */
    public String getWhiteType() {
        return this.whiteType;
    }

    /**
     * @param whiteType the whiteType to set
     */
    public void setWhiteType(String whiteType) {
        this.whiteType = whiteType;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    } 

    @Override
    public String toString() {
        // Prints all four fields as stored.
        return String.format("{retcode:%s,retmsg:%s,whiteType:%s,status:%s}",retcode,retmsg,whiteType,status);    
    }
}
