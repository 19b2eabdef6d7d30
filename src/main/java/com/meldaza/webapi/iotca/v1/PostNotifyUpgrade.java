/*
 * Carries the request for the notifyUpgrade endpoint: a device id, a device type and a version
 * string, all kept as plain strings. It can be built empty and filled by setters, or read from a
 * VisitSource, after which the "authorizeKey" secure key is handed to the inherited access-token
 * check. The encode overloads differ only in where the visitor and key map come from; all of them
 * call the four-argument encode, which walks the fields in the order deviceId, deviceType,
 * versionStr. Methods that take no visitor, and both createResponseBody methods, dereference the
 * inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostNotifyUpgrade extends AbstractWebAPIBody {

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	/**
	 * Path this body answers to; mapping() returns it and createResponseBody passes it to the
	 * context.
	 */
	public static final String mapping_ = "/api/iotca/business/notifyUpgrade";
	
	private static final long serialVersionUID = 1L;
	
	private String deviceId;
	private String deviceType;
	private String versionStr;
	
	//Constructors 
	public PostNotifyUpgrade(){
		
	}
	
	/**
	 * The three fields are assigned first and the token check runs last, so the fields are already
	 * set when that check is reached. A missing "authorizeKey" reaches the check as null.
	 */
	public PostNotifyUpgrade(VisitSource vs , java.util.Map<String,SecureKey> secureKeys){
		isEmpty(vs.getValue("sign"));
		deviceId = vs.getValue("deviceId");
		deviceType = vs.getValue("deviceType");
		versionStr = vs.getValue("versionStr");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
    public String encode(){
    	return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }
    
    /**
     * Uses the caller's visitor but still takes the key map from the context, so the context must
     * be set even here.
     */
    public String encode(VisitObject visitor){
    	return encode(1,1,visitor,this.context.getSecureKeys());
    }
    
    public String encode(SecureKey sk){
    	Map<String,SecureKey> sks = new java.util.HashMap<String,SecureKey>();
    	sks.put(sk.getName(),sk);
    	return encode(1,1,this.context.getVisitPair().getVisitorObject(),sks);
    }
    
    /**
     * Neither context lookup happens here: the visitor is the one given, and the key map is built
     * fresh from the single key under its getName().
     */
    public String encode(VisitObject visitor,SecureKey sk){
    	Map<String,SecureKey> sks = new java.util.HashMap<String,SecureKey>();
    	sks.put(sk.getName(),sk);
    	return encode(1,1,visitor,sks);
    }
	
	/**
	 * Builds the text by appending each visitor result in order. The field calls use a fixed
	 * position and count, such as versionStr at 3 of 3, while index and size come from the caller
	 * and frame the whole object. Reordering or adding a field means updating every position and
	 * the count of 3.
	 */
	public String encode(int index, int size, VisitObject visitor, java.util.Map<String,SecureKey> sks) {
		// -------- begin code for serialize ----------
		String tdeviceId = this.deviceId;
		String tdeviceType = this.deviceType;
		String tversionStr = this.versionStr;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, size, "PostNotifyUpgrade", this));
		sb.append(visitor.onFieldBegin(1, 1, 3, "deviceId",this));
		sb.append(visitor.onFieldValue(1, 1, 3, tdeviceId,this));
		sb.append(visitor.onFieldEnd(1, 1, 3, "deviceId",this));
		sb.append(visitor.onFieldBegin(1, 2, 3, "deviceType",this));
		sb.append(visitor.onFieldValue(1, 2, 3, tdeviceType,this));
		sb.append(visitor.onFieldEnd(1, 2, 3, "deviceType",this));
		sb.append(visitor.onFieldBegin(1, 3, 3, "versionStr",this));
		sb.append(visitor.onFieldValue(1, 3, 3, tversionStr,this));
		sb.append(visitor.onFieldEnd(1, 3, 3, "versionStr",this));
		sb.append(visitor.onObjectEnd(index, size, "PostNotifyUpgrade", this));
		return sb.toString();
		// -------- end code for serialize ------------
	}

    public <T extends WebAPIBody> T createResponseBody(){
    	if(!isRequestBody()) 
    		throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody(mapping_);
    }
    
    /**
     * Same guard as the no-argument form; the namespace is passed to the context together with
     * mapping_.
     */
    public <T extends WebAPIBody> T createResponseBody(String namespace){
    	if(!isRequestBody()) 
    		throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody(mapping_,namespace);
    }
    
	public java.lang.String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(java.lang.String deviceId) {
		this.deviceId = deviceId;
	}
	public java.lang.String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(java.lang.String deviceType) {
		this.deviceType = deviceType;
	}
	public java.lang.String getVersionStr() {
		return versionStr;
	}
	public void setVersionStr(java.lang.String versionStr) {
		this.versionStr = versionStr;
	}
	

    /**
     * Uses %s, so a null versionStr prints as null, for example
     * {deviceId:D1,deviceType:T,versionStr:null}.
     */
    public java.lang.String toString(){
        return String.format("{deviceId:%s,deviceType:%s,versionStr:%s}",deviceId,deviceType,versionStr);
    }
    
    public String appId(){
    	return PostNotifyUpgrade.appId_;
    }
    public String appName(){
    	return PostNotifyUpgrade.appName_;
    }
    public int getServerMode(){
    	return 3;
    }
    public boolean isRequestBody(){
    	return true;
    }
    public String mapping(){
    	return mapping_;
    }
}
