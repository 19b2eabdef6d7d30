/*
 * Holds a photograph configuration request: a device id plus three Integer settings for upload
 * time and photo begin and end times. The class is package-private, so only code in this package
 * can name it. The VisitSource constructor reads all four values as strings and converts the three
 * numeric ones with the inherited String2Integer before the "authorizeKey" token check. Encoding
 * reverses that: object2String turns each Integer back into text, and the four-argument encode
 * reports the four fields in order to a VisitObject. The encode overloads and createResponseBody
 * rely on the inherited context as in the other bodies.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

class PostPhotographConfig extends AbstractWebAPIBody {

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	/**
	 * Returned by mapping() and passed to the context by both createResponseBody methods.
	 */
	public static final String mapping_ = "/api/iotca/business/photographConfig";
	
	private static final long serialVersionUID = 1L;
	
	private String deviceId;
	/**
	 * The three time settings are boxed Integers, so each can hold null in addition to a number.
	 */
	private java.lang.Integer nUploadTime;
	private java.lang.Integer nPhotoBeginTime;
	private java.lang.Integer nPhotoEndTime;
	
	//Constructors 
	public PostPhotographConfig(){
		
	}
	
	/**
	 * Each numeric value goes through String2Integer before it is stored, and the deviceId string
	 * is kept as read. All four assignments happen before accessTokenIsValid is called, and a key
	 * map without "authorizeKey" gives it null.
	 */
	public PostPhotographConfig(VisitSource vs , java.util.Map<String,SecureKey> secureKeys){
		isEmpty(vs.getValue("sign"));
		deviceId = vs.getValue("deviceId");
		nUploadTime = String2Integer(vs.getValue("nUploadTime"));
		nPhotoBeginTime = String2Integer(vs.getValue("nPhotoBeginTime"));
		nPhotoEndTime = String2Integer(vs.getValue("nPhotoEndTime"));
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
    public String encode(){
    	return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }
    
    public String encode(VisitObject visitor){
    	return encode(1,1,visitor,this.context.getSecureKeys());
    }
    
    /**
     * Wraps the single key in a new map under its getName(), so the context's key map is bypassed
     * for this call.
     */
    public String encode(SecureKey sk){
    	Map<String,SecureKey> sks = new java.util.HashMap<String,SecureKey>();
    	sks.put(sk.getName(),sk);
    	return encode(1,1,this.context.getVisitPair().getVisitorObject(),sks);
    }
    
    public String encode(VisitObject visitor,SecureKey sk){
    	Map<String,SecureKey> sks = new java.util.HashMap<String,SecureKey>();
    	sks.put(sk.getName(),sk);
    	return encode(1,1,visitor,sks);
    }
	
	/**
	 * The Integer fields are turned into strings with object2String before any visitor call,
	 * because onFieldValue is given these converted strings. The field count is 4 here. For
	 * example, nPhotoBeginTime is position 3 of 4 and nPhotoEndTime is 4 of 4. Adding a field
	 * means changing that count in all twelve field calls. Index and size reach only the object
	 * begin and end calls.
	 */
	public String encode(int index, int size, VisitObject visitor, java.util.Map<String,SecureKey> sks) {
		// -------- begin code for serialize ----------
		String tdeviceId = this.deviceId;
		String tnUploadTime = object2String(this.nUploadTime);
		String tnPhotoBeginTime = object2String(this.nPhotoBeginTime);
		String tnPhotoEndTime = object2String(this.nPhotoEndTime);
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, size, "PostPhotographConfig", this));
		sb.append(visitor.onFieldBegin(1, 1, 4, "deviceId",this));
		sb.append(visitor.onFieldValue(1, 1, 4, tdeviceId,this));
		sb.append(visitor.onFieldEnd(1, 1, 4, "deviceId",this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "nUploadTime",this));
		sb.append(visitor.onFieldValue(1, 2, 4, tnUploadTime,this));
		sb.append(visitor.onFieldEnd(1, 2, 4, "nUploadTime",this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "nPhotoBeginTime",this));
		sb.append(visitor.onFieldValue(1, 3, 4, tnPhotoBeginTime,this));
		sb.append(visitor.onFieldEnd(1, 3, 4, "nPhotoBeginTime",this));
		sb.append(visitor.onFieldBegin(1, 4, 4, "nPhotoEndTime",this));
		sb.append(visitor.onFieldValue(1, 4, 4, tnPhotoEndTime,this));
		sb.append(visitor.onFieldEnd(1, 4, 4, "nPhotoEndTime",this));
		sb.append(visitor.onObjectEnd(index, size, "PostPhotographConfig", this));
		return sb.toString();
		// -------- end code for serialize ------------
	}

    /**
     * isRequestBody() is true in this class, so the throw happens only if a subclass overrides it.
     * Otherwise the context is asked for the response body matching mapping_.
     */
    public <T extends WebAPIBody> T createResponseBody(){
    	if(!isRequestBody()) 
    		throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody(mapping_);
    }
    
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
	/**
	 * Getter and setter names capitalise the leading n, giving getNUploadTime rather than
	 * getnUploadTime; any code that finds properties by accessor name sees that form.
	 */
	public java.lang.Integer getNUploadTime() {
		return nUploadTime;
	}
	public void setNUploadTime(java.lang.Integer nUploadTime) {
		this.nUploadTime = nUploadTime;
	}
	public java.lang.Integer getNPhotoBeginTime() {
		return nPhotoBeginTime;
	}
	public void setNPhotoBeginTime(java.lang.Integer nPhotoBeginTime) {
		this.nPhotoBeginTime = nPhotoBeginTime;
	}
	public java.lang.Integer getNPhotoEndTime() {
		return nPhotoEndTime;
	}
	public void setNPhotoEndTime(java.lang.Integer nPhotoEndTime) {
		this.nPhotoEndTime = nPhotoEndTime;
	}
	

    /**
     * The Integer fields are formatted directly with %s, with no object2String call, so a null
     * prints as null. For example, deviceId "D1" with only nUploadTime set to 30 gives
     * {deviceId:D1,nUploadTime:30,nPhotoBeginTime:null,nPhotoEndTime:null}.
     */
    public java.lang.String toString(){
        return String.format("{deviceId:%s,nUploadTime:%s,nPhotoBeginTime:%s,nPhotoEndTime:%s}",deviceId,nUploadTime,nPhotoBeginTime,nPhotoEndTime);
    }
    
    public String appId(){
    	return PostPhotographConfig.appId_;
    }
    public String appName(){
    	return PostPhotographConfig.appName_;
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
