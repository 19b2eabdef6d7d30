package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Response body for the getCouponUser mapping. It holds retcode, retmsg and userIds as plain
 * strings, and no field is passed through a secure key in either direction.
 */
public class RetGetCouponUser extends AbstractWebAPIBody {
	/** the serialVersionUID **/
	private static final long serialVersionUID = 1L;
	/** the appId_ **/
	public final static String appId_ = "37" ;
	/** the appName_ **/
	public final static String appName_ = "bikeca" ;
	/** the mapping_ **/
	public final static String mapping_ = "/api/bikeca/business/getCouponUser" ;
	//public constructor
	/** the empty constructor **/
	public RetGetCouponUser(){
	}
	//value constructor
	/**
	 * the value constructor
	 * @param visitSource - the visitSource object
	 * @param secorekeys - the secorekeys object
	 */
	public RetGetCouponUser(VisitSource visitSource,Map<String,SecureKey> secorekeys){
		// Builds the body from received values. The secure key map is not consulted here, so every
		// field is stored exactly as received.
		String sign = null ;
		sign = visitSource.getValue("sign") ;
		isEmpty(sign) ;
		retcode = visitSource.getValue("retcode") ;
		retmsg = visitSource.getValue("retmsg") ;
		userIds = visitSource.getValue("userIds") ;
	}
	//methods
	/**
	 * the encode method
	 * @see com.meldaza.webapi.WebAPIBody#encode()
	 */
	@Override
	public String encode() {
		// Every encode overload starts at level 1, order 1. Keys come from the context unless a
		// single key is passed in.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
		}
	
	/**
	 * the encode method
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject)
	 */
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,this.context.getSecureKeys());
	}
	/**
	 * the encode method
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.SecureKey)
	 */
	@Override
	public String encode(SecureKey secureKey) {
		// The single key is filed under its own name. This class never reads the key map, so the
		// choice of key does not change the output.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(secureKey.getName(), secureKey) ;
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	/**
	 * the encode method
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject,com.meldaza.webapi.SecureKey)
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(secureKey.getName(), secureKey) ;
		return encode(1,1,visitObject,secureKeys);
	}
	/**
	 * the multilevel method
	 */
	public String encode(int curLevel, int curOrder,VisitObject visitObject,Map<String, SecureKey> secureKeys) {
		// Emits three fields in a fixed order, each tagged with its position and the total count:
		// retcode is 1 of 3 and userIds is 3 of 3. A new field needs its own position, and the
		// total must be raised in every call below.
		String val_retcode = retcode ;
		String val_retmsg = retmsg ;
		String val_userIds = userIds ;
		StringBuffer stringbuffer = new StringBuffer() ;
		stringbuffer.append(visitObject.onObjectBegin(curLevel,curOrder,"RetGetCouponUser",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,1, 3, "retcode",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,1,3,val_retcode,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,1, 3, "retcode",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,2, 3, "retmsg",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,2,3,val_retmsg,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,2, 3, "retmsg",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,3, 3, "userIds",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,3,3,val_userIds,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,3, 3, "userIds",this)) ;
		stringbuffer.append(visitObject.onObjectEnd(curLevel,curOrder,"RetGetCouponUser",this)) ;
		return stringbuffer.toString();
	}
	/**
	 * the createResponseBody method
	 * @see com.meldaza.webapi.WebAPIBody#createResponseBody()
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns false for this class, so this check always throws.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody") ;
		}
		return context.createResponseBody("/api/bikeca/business/getCouponUser");
	}
	
	/**
	 * the createResponseBody method
	 * @see com.meldaza.webapi.WebAPIBody#createResponseBody(java.lang.String)
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(
			String responseName) {
		
		// This always throws, for the same reason as the no-argument overload.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody") ;
		}
		return context.createResponseBody("/api/bikeca/business/getCouponUser",responseName);
	}
	
	/** the retcode **/
	private String retcode;
	/** the retmsg **/
	private String retmsg;
	/** the userIds **/
	private String userIds;
	
	// setter methods
	 /**
	  * set the retcode value with string
	  * @param the retcode value
	  * @see com.meldaza.webapi.WebAPIBody#setRetcode(java.lang.String) 
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	 /**
	  * set the retmsg value with string
	  * @param the retmsg value
	  * @see com.meldaza.webapi.WebAPIBody#setRetmsg(java.lang.String) 
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	 /**
	  * set the userIds value with string
	  * @param the userIds value
	 */
	public void setUserIds(String userIds) {
		this.userIds = userIds;
	}
	// getter methods
	 /**
	  * get the retcode value with string
	  * @return the retcode value
	  * @see com.meldaza.webapi.WebAPIBody#getRetcode() 
	 */
	@Override
	public String getRetcode(){
		return this.retcode;
	}
	 /**
	  * get the retmsg value with string
	  * @return the retmsg value
	  * @see com.meldaza.webapi.WebAPIBody#getRetmsg() 
	 */
	@Override
	public String getRetmsg(){
		return this.retmsg;
	}
	 /**
	  * get the userIds value with string
	  * @return the userIds value
	 */
	public String getUserIds(){
		return this.userIds;
	}
	
	/** the to string **/
	@Override
	public String toString() {
		// Prints the held values. A field that was never set prints as "null".
		return String.format("{retcode:%s,retmsg:%s,userIds:%s}", retcode, retmsg,userIds);
	}
	
	/**
	 * The appId.
	 * @return the appId
	 */
	@Override
	public String appId() {
		return appId_;
	}
	
	
	/**
	 * The appName.
	 * @return the appName
	 */
	@Override
	public String appName() {
		return appName_;
	}
	/**
	 * The getServerMode.
	 * @return the getServerMode
	 */
	@Override
	public int getServerMode() {
		return 3;
	}
	/**
	 * The isRequestBody.
	 * @return the isRequestBody
	 */
	@Override
	public boolean isRequestBody() {
		// Marks this as a response body. Both createResponseBody overloads test this flag.
		return false;
	}

	/**
	 * The mapping.
	 * @return the mapping
	 */
	@Override
	public String mapping() {
		return mapping_;
	}
}
