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
 * @desc 新增/更新学生认证信息
 */
public class RetUnivStuInfo extends AbstractWebAPIBody{
	/**
	 * Response body for the postStuInfo mapping. It carries three string fields and no nested
	 * list.
	 */
	private static final long serialVersionUID = 1L;

    // application id in app center
    public static final String appId_ = "42";

    // application name in app center
    public static final String appName_ = "certify";

    // application api mapping in app
    public static final String mapping_ = "/api/certification/univ/postStuInfo";	

    // constructor
    public RetUnivStuInfo(){
    	
    }	

    // constructor
    public RetUnivStuInfo(VisitSource visitSource, Map<String, SecureKey> secureKeyMap) {
		this.isEmpty(visitSource.getValue("sign"));
		
		// Values are read by the same names that encode writes, so a renamed field must change in
		// both places.
		this.retcode = visitSource.getValue("retcode");
		
		this.retmsg = visitSource.getValue("retmsg");
		
		this.bizStatus = visitSource.getValue("bizStatus");
	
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
       String _var_bizStatus = this.bizStatus;
	   StringBuffer sb = new StringBuffer();
	   // The begin and end events use the caller's nestLevel and elementIndex, so this body can
	   // also be encoded inside another object.
	   sb.append(visitObject.onObjectBegin(nestLevel, elementIndex, "RetUnivStuInfo", this));

        // field retcode (third argument is the total field count)
        sb.append(visitObject.onFieldBegin(1,1,3, "retcode", this));   
        // Positions run 1 to 3 with a total of 3. Adding a field means raising the total on every
        // call.
        sb.append(visitObject.onFieldValue(1,1,3, _var_retcode, this));   
        sb.append(visitObject.onFieldEnd(1,1,3, "retcode", this));
        // field retmsg
        sb.append(visitObject.onFieldBegin(1,2,3, "retmsg", this));   
        sb.append(visitObject.onFieldValue(1,2,3, _var_retmsg, this));   
        sb.append(visitObject.onFieldEnd(1,2,3, "retmsg", this));
        // field bizStatus
        sb.append(visitObject.onFieldBegin(1,3,3, "bizStatus", this));   
        sb.append(visitObject.onFieldValue(1,3,3, _var_bizStatus, this));   
        sb.append(visitObject.onFieldEnd(1,3,3, "bizStatus", this));
	   sb.append(visitObject.onObjectEnd(nestLevel, elementIndex, "RetUnivStuInfo", this));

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
		return 0;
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
 
    private String bizStatus;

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
     * @return the bizStatus
     */
    public String getBizStatus() {
        return this.bizStatus;
    }

    /**
     * @param bizStatus the bizStatus to set
     */
    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    } 

    @Override
    public String toString() {
        // Prints all three fields as stored.
        return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}",retcode,retmsg,bizStatus);    
    }
}
