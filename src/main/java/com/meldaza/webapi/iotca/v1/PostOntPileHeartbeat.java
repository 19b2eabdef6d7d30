/*
 * Represents a heartbeat request for the ontPileHeartbeat endpoint, holding deviceId, status and
 * time as strings with no parsing or conversion. The VisitSource constructor copies those three
 * named values and then passes the "authorizeKey" entry of the supplied key map to the inherited
 * token check. Encoding goes through the four-argument encode, which reports the object and then
 * each field, by name and value, to a VisitObject and joins the returned pieces. The shorter
 * encode overloads and createResponseBody draw the visitor, the keys or the response from the
 * inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostOntPileHeartbeat extends AbstractWebAPIBody {

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	/**
	 * Returned by mapping() and used as the lookup argument when a response body is requested from
	 * the context.
	 */
	public static final String mapping_ = "/api/iotca/business/ontPileHeartbeat";
	
	private static final long serialVersionUID = 1L;
	
	private String deviceId;
	private String status;
	private String time;
	
	//Constructors 
	public PostOntPileHeartbeat(){
		
	}
	
	/**
	 * The time value is stored exactly as received, as a string. The token check is reached only
	 * after all three fields are assigned; a key map without "authorizeKey" gives it null.
	 */
	public PostOntPileHeartbeat(VisitSource vs , java.util.Map<String,SecureKey> secureKeys){
		isEmpty(vs.getValue("sign"));
		deviceId = vs.getValue("deviceId");
		status = vs.getValue("status");
		time = vs.getValue("time");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
    public String encode(){
    	return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }
    
    public String encode(VisitObject visitor){
    	return encode(1,1,visitor,this.context.getSecureKeys());
    }
    
    /**
     * The single key replaces the context's key map for this call, placed in a new map under the
     * key's own name.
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
	 * Local copies are taken from the fields once at the start, and each field then gets three
	 * visitor calls in sequence. For example, status is sent as begin, value and end with position
	 * 2 of 3. The outer index and size go only to the object begin and end calls; the no-index
	 * overloads use 1 and 1.
	 */
	public String encode(int index, int size, VisitObject visitor, java.util.Map<String,SecureKey> sks) {
		// -------- begin code for serialize ----------
		String tdeviceId = this.deviceId;
		String tstatus = this.status;
		String ttime = this.time;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, size, "PostOntPileHeartbeat", this));
		sb.append(visitor.onFieldBegin(1, 1, 3, "deviceId",this));
		sb.append(visitor.onFieldValue(1, 1, 3, tdeviceId,this));
		sb.append(visitor.onFieldEnd(1, 1, 3, "deviceId",this));
		sb.append(visitor.onFieldBegin(1, 2, 3, "status",this));
		sb.append(visitor.onFieldValue(1, 2, 3, tstatus,this));
		sb.append(visitor.onFieldEnd(1, 2, 3, "status",this));
		sb.append(visitor.onFieldBegin(1, 3, 3, "time",this));
		sb.append(visitor.onFieldValue(1, 3, 3, ttime,this));
		sb.append(visitor.onFieldEnd(1, 3, 3, "time",this));
		sb.append(visitor.onObjectEnd(index, size, "PostOntPileHeartbeat", this));
		return sb.toString();
		// -------- end code for serialize ------------
	}

    /**
     * The throw is reachable only through a subclass that makes isRequestBody() false, since this
     * class returns true. Otherwise the response body comes from the context, selected by passing
     * mapping_.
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
	public java.lang.String getStatus() {
		return status;
	}
	public void setStatus(java.lang.String status) {
		this.status = status;
	}
	public java.lang.String getTime() {
		return time;
	}
	public void setTime(java.lang.String time) {
		this.time = time;
	}
	

    /**
     * Formats all three fields in encode order; a null field shows as null, for example
     * {deviceId:D1,status:null,time:null}.
     */
    public java.lang.String toString(){
        return String.format("{deviceId:%s,status:%s,time:%s}",deviceId,status,time);
    }
    
    public String appId(){
    	return PostOntPileHeartbeat.appId_;
    }
    public String appName(){
    	return PostOntPileHeartbeat.appName_;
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
