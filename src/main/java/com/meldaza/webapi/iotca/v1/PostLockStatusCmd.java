/*
 * Holds the three string fields of a lock status command request (deviceId, cmdOrder, orderType)
 * and writes them out as text through a VisitObject. An instance is filled either by its setters
 * or by the constructor that reads named values from a VisitSource and then passes the
 * "authorizeKey" entry to the inherited token check. Every encode overload ends in the
 * four-argument encode, which emits object begin, then begin, value and end for each field in a
 * fixed order, then object end. The no-visitor overloads and both createResponseBody methods read
 * the inherited context, so it must be set before they are called.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostLockStatusCmd extends AbstractWebAPIBody {

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	/**
	 * Endpoint path returned by mapping() and handed to the context by both createResponseBody
	 * methods.
	 */
	public static final String mapping_ = "/api/iotca/business/lockStatusCmd";
	
	private static final long serialVersionUID = 1L;
	
	private String deviceId;
	private String cmdOrder;
	private String orderType;
	
	//Constructors 
	public PostLockStatusCmd(){
		
	}
	
	/**
	 * Reads values under the same three names that encode passes to onFieldBegin. The fields are
	 * read before accessTokenIsValid runs. If the map has no "authorizeKey" entry, Map.get returns
	 * null and that null is passed on unchanged.
	 */
	public PostLockStatusCmd(VisitSource vs , java.util.Map<String,SecureKey> secureKeys){
		isEmpty(vs.getValue("sign"));
		deviceId = vs.getValue("deviceId");
		cmdOrder = vs.getValue("cmdOrder");
		orderType = vs.getValue("orderType");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
    public String encode(){
    	return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }
    
    public String encode(VisitObject visitor){
    	return encode(1,1,visitor,this.context.getSecureKeys());
    }
    
    /**
     * Wraps the single key in a new map keyed by its getName(), so only that key goes down instead
     * of the context's key map.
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
	 * Index and size place this object among its siblings and reach only onObjectBegin and
	 * onObjectEnd; the public overloads pass 1 and 1. Each field call carries its position and the
	 * total, for example cmdOrder is field 2 of 3. If a visitor call returns null, StringBuffer
	 * appends the text "null".
	 */
	public String encode(int index, int size, VisitObject visitor, java.util.Map<String,SecureKey> sks) {
		// -------- begin code for serialize ----------
		String tdeviceId = this.deviceId;
		String tcmdOrder = this.cmdOrder;
		String torderType = this.orderType;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, size, "PostLockStatusCmd", this));
		sb.append(visitor.onFieldBegin(1, 1, 3, "deviceId",this));
		sb.append(visitor.onFieldValue(1, 1, 3, tdeviceId,this));
		sb.append(visitor.onFieldEnd(1, 1, 3, "deviceId",this));
		sb.append(visitor.onFieldBegin(1, 2, 3, "cmdOrder",this));
		sb.append(visitor.onFieldValue(1, 2, 3, tcmdOrder,this));
		sb.append(visitor.onFieldEnd(1, 2, 3, "cmdOrder",this));
		sb.append(visitor.onFieldBegin(1, 3, 3, "orderType",this));
		sb.append(visitor.onFieldValue(1, 3, 3, torderType,this));
		sb.append(visitor.onFieldEnd(1, 3, 3, "orderType",this));
		sb.append(visitor.onObjectEnd(index, size, "PostLockStatusCmd", this));
		return sb.toString();
		// -------- end code for serialize ------------
	}

    /**
     * Throws when isRequestBody() is false. This class returns true there, so the throw can only
     * happen in a subclass that overrides it. Otherwise it asks the context for a response body,
     * passing mapping_.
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
	public java.lang.String getCmdOrder() {
		return cmdOrder;
	}
	public void setCmdOrder(java.lang.String cmdOrder) {
		this.cmdOrder = cmdOrder;
	}
	public java.lang.String getOrderType() {
		return orderType;
	}
	public void setOrderType(java.lang.String orderType) {
		this.orderType = orderType;
	}
	

    /**
     * Null fields print as "null". For example, with only deviceId set to "D1" the result is
     * {deviceId:D1,cmdOrder:null,orderType:null}.
     */
    public java.lang.String toString(){
        return String.format("{deviceId:%s,cmdOrder:%s,orderType:%s}",deviceId,cmdOrder,orderType);
    }
    
    public String appId(){
    	return PostLockStatusCmd.appId_;
    }
    public String appName(){
    	return PostLockStatusCmd.appName_;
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
