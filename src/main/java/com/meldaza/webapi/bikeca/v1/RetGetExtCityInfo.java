package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Response body for the inner getExtCityInfo mapping. It holds four plain string fields, none of
 * which is passed through a secure key.
 */
public class RetGetExtCityInfo extends AbstractWebAPIBody {
	/** the serialVersionUID **/
	private static final long serialVersionUID = 1L;
	/** the appId_ **/
	public final static String appId_ = "37" ;
	/** the appName_ **/
	public final static String appName_ = "bikeca" ;
	/** the mapping_ **/
	public final static String mapping_ = "/api/bikeca/inner/service/getExtCityInfo" ;
	//public constructor
	/** the empty constructor **/
	public RetGetExtCityInfo(){
	}
	//value constructor
	/**
	 * the value constructor
	 * @param visitSource - the visitSource object
	 * @param secorekeys - the secorekeys object
	 */
	public RetGetExtCityInfo(VisitSource visitSource,Map<String,SecureKey> secorekeys){
		// Builds the body from received values. The key map is not consulted, so priceInfo and
		// operaInfo are stored exactly as received.
		String sign = null ;
		sign = visitSource.getValue("sign") ;
		isEmpty(sign) ;
		retcode = visitSource.getValue("retcode") ;
		retmsg = visitSource.getValue("retmsg") ;
		priceInfo = visitSource.getValue("priceInfo") ;
		operaInfo = visitSource.getValue("operaInfo") ;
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
		// key does not change the output.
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
		// Emits four fields in a fixed order, each with its position and the total 4: retcode is 1
		// of 4 and operaInfo is 4 of 4. A new field needs its own position and the total raised in
		// every call below.
		String val_retcode = retcode ;
		String val_retmsg = retmsg ;
		String val_priceInfo = priceInfo ;
		String val_operaInfo = operaInfo ;
		StringBuffer stringbuffer = new StringBuffer() ;
		stringbuffer.append(visitObject.onObjectBegin(curLevel,curOrder,"RetGetExtCityInfo",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,1, 4, "retcode",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,1,4,val_retcode,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,1, 4, "retcode",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,2, 4, "retmsg",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,2,4,val_retmsg,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,2, 4, "retmsg",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,3, 4, "priceInfo",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,3,4,val_priceInfo,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,3, 4, "priceInfo",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,4, 4, "operaInfo",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,4,4,val_operaInfo,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,4, 4, "operaInfo",this)) ;
		stringbuffer.append(visitObject.onObjectEnd(curLevel,curOrder,"RetGetExtCityInfo",this)) ;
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
		return context.createResponseBody("/api/bikeca/inner/service/getExtCityInfo");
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
		return context.createResponseBody("/api/bikeca/inner/service/getExtCityInfo",responseName);
	}
	
	/** the retcode **/
	private String retcode;
	/** the retmsg **/
	private String retmsg;
	/** the priceInfo **/
	private String priceInfo;
	/** the operaInfo **/
	private String operaInfo;
	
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
	  * set the priceInfo value with string
	  * @param the priceInfo value
	 */
	public void setPriceInfo(String priceInfo) {
		this.priceInfo = priceInfo;
	}
	 /**
	  * set the operaInfo value with string
	  * @param the operaInfo value
	 */
	public void setOperaInfo(String operaInfo) {
		this.operaInfo = operaInfo;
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
	  * get the priceInfo value with string
	  * @return the priceInfo value
	 */
	public String getPriceInfo(){
		return this.priceInfo;
	}
	 /**
	  * get the operaInfo value with string
	  * @return the operaInfo value
	 */
	public String getOperaInfo(){
		return this.operaInfo;
	}
	
	/** the to string **/
	@Override
	public String toString() {
		// Prints the held values. A field that was never set prints as "null".
		return String.format("{retcode:%s,retmsg:%s,priceInfo:%s,operaInfo:%s}", retcode, retmsg,priceInfo,operaInfo);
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
