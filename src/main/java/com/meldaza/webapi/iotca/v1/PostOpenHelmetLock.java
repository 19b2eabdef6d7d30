/*
 * Models the openHelmetLock request, which carries an access token and a trip id rather than a
 * device id. It is filled either by setters or by the VisitSource constructor, which reads both
 * values and then runs the inherited access-token check against the "authorizeKey" key. The
 * four-argument encode sends the object start, then accessToken and tripId as fields 1 and 2 of 2,
 * then the object end, to a VisitObject. The convenience encode overloads supply defaults from the
 * inherited context, which must be set when they are used.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostOpenHelmetLock extends AbstractWebAPIBody {

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	/**
	 * Endpoint path reported by mapping() and sent to the context when a response body is created.
	 */
	public static final String mapping_ = "/api/iotca/business/openHelmetLock";
	
	private static final long serialVersionUID = 1L;
	
	private String accessToken;
	private String tripId;
	
	//Constructors 
	public PostOpenHelmetLock(){
		
	}
	
	/**
	 * Reads the accessToken value from the source as an ordinary field before the check on the
	 * "authorizeKey" key runs. A missing key reaches that check as null.
	 */
	public PostOpenHelmetLock(VisitSource vs , java.util.Map<String,SecureKey> secureKeys){
		isEmpty(vs.getValue("sign"));
		accessToken = vs.getValue("accessToken");
		tripId = vs.getValue("tripId");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
    public String encode(){
    	return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }
    
    public String encode(VisitObject visitor){
    	return encode(1,1,visitor,this.context.getSecureKeys());
    }
    
    /**
     * Puts the given key alone into a new map under its getName(), so the context's key map is not
     * used for this call.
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
	 * Unlike the three-field bodies, the field count passed here is 2. For example, tripId is
	 * reported as position 2 of 2. The index and size given by the caller frame only the object
	 * begin and end calls.
	 */
	public String encode(int index, int size, VisitObject visitor, java.util.Map<String,SecureKey> sks) {
		// -------- begin code for serialize ----------
		String taccessToken = this.accessToken;
		String ttripId = this.tripId;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, size, "PostOpenHelmetLock", this));
		sb.append(visitor.onFieldBegin(1, 1, 2, "accessToken",this));
		sb.append(visitor.onFieldValue(1, 1, 2, taccessToken,this));
		sb.append(visitor.onFieldEnd(1, 1, 2, "accessToken",this));
		sb.append(visitor.onFieldBegin(1, 2, 2, "tripId",this));
		sb.append(visitor.onFieldValue(1, 2, 2, ttripId,this));
		sb.append(visitor.onFieldEnd(1, 2, 2, "tripId",this));
		sb.append(visitor.onObjectEnd(index, size, "PostOpenHelmetLock", this));
		return sb.toString();
		// -------- end code for serialize ------------
	}

    /**
     * Guards on isRequestBody(), which this class fixes at true. It then delegates to the context
     * with mapping_.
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
    
	public java.lang.String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(java.lang.String accessToken) {
		this.accessToken = accessToken;
	}
	public java.lang.String getTripId() {
		return tripId;
	}
	public void setTripId(java.lang.String tripId) {
		this.tripId = tripId;
	}
	

    /**
     * Both fields are printed, with null shown as null, for example {accessToken:null,tripId:7}.
     */
    public java.lang.String toString(){
        return String.format("{accessToken:%s,tripId:%s}",accessToken,tripId);
    }
    
    public String appId(){
    	return PostOpenHelmetLock.appId_;
    }
    public String appName(){
    	return PostOpenHelmetLock.appName_;
    }
    /**
     * Returns 0, where the other bodies in this package return 3.
     */
    public int getServerMode(){
    	return 0;
    }
    public boolean isRequestBody(){
    	return true;
    }
    public String mapping(){
    	return mapping_;
    }
}
