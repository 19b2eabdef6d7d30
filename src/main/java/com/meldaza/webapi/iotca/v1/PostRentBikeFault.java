/*
 * Holds a three-field request (accessToken, bikeId, initCheck) for the rentBikeFault path of the
 * iotca app and turns it into text. The VisitSource constructor fills the fields from named
 * inbound values, then passes the key stored under "authorizeKey" to accessTokenIsValid. The
 * setters fill the same fields when a request is built for sending. Every encode overload ends in
 * the four-argument form, which walks the fields in a fixed order through a VisitObject and joins
 * what its callbacks return. createResponseBody asks the shared context for the response body
 * bound to the same path.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRentBikeFault extends AbstractWebAPIBody {

	 private static final long serialVersionUID = 1L;
	 public static final String appId_ = "44";
	 public static final String appName_ = "iotca";
	 public static final String mapping_ = "/api/iotca/business/rentBikeFault";
	/**
	 * 输入值accessToken
	 */
	private String accessToken;
	/**
	 * 输入值bikeId
	 */
	private String bikeId;
	/**
	 * 输入值initCheck
	 */
	private String initCheck;
	
	public PostRentBikeFault() {			
	}
	
	public PostRentBikeFault(VisitSource vs, Map<String,SecureKey> secureKeys) {
		// The sign value is handed to isEmpty before anything else and is not kept in any field.
		isEmpty(vs.getValue("sign"));
		this.accessToken = vs.getValue("accessToken");
		this.bikeId = vs.getValue("bikeId");
		this.initCheck = vs.getValue("initCheck");
		// Called only after all three fields are assigned, so the token check runs on a fully read
		// request.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject vo) {
		return encode(1,1,vo,context.getSecureKeys());
	}
	
	/**
	 * The caller's single key replaces the context's key map: it goes into a new map under its own
	 * name, and the context's visitor is still used.
	 */
	public String encode(SecureKey sk) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	public String encode(VisitObject vo,SecureKey sk) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,vo,secureKeys);
	}	
	
	/**
	 * Output is onObjectBegin, then begin, value and end for each field, then onObjectEnd, joined
	 * in that order. Each field call carries depth 1, a 1-based position and the total 3; for
	 * example, bikeId is (1,2,3). Adding a field means a new position and a new total in every
	 * call.
	 */
	public String encode(int deepth,int width,VisitObject vo,Map<String,SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String bikeId = this.bikeId;
		String initCheck = this.initCheck;
		StringBuffer sb = new StringBuffer();		
		sb.append(vo.onObjectBegin(deepth, width, "PostRentBikeFault", this));
		sb.append(vo.onFieldBegin(1,1,3,"accessToken",this));
		sb.append(vo.onFieldValue(1,1,3,accessToken,this));
		sb.append(vo.onFieldEnd(1,1,3,"accessToken",this));
		sb.append(vo.onFieldBegin(1,2,3,"bikeId",this));
		sb.append(vo.onFieldValue(1,2,3,bikeId,this));
		sb.append(vo.onFieldEnd(1,2,3,"bikeId",this));
		sb.append(vo.onFieldBegin(1,3,3,"initCheck",this));
		sb.append(vo.onFieldValue(1,3,3,initCheck,this));
		sb.append(vo.onFieldEnd(1,3,3,"initCheck",this));
		sb.append(vo.onObjectEnd(deepth, width, "PostRentBikeFault", this));
		return sb.toString();
	}	
	
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the exception branch is not taken here.
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/iotca/business/rentBikeFault");
	}
		
	public <T extends WebAPIBody> T createResponseBody(String accessToken) {
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/iotca/business/rentBikeFault",accessToken);
	}	

	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}

	public  int getServerMode() {
		return 0;
	}
	
	public  boolean isRequestBody() {
		return true;
	}	

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}
	
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * 获取车辆id
	 * @return bikeId
	 */
	public String getBikeId() {
		return this.bikeId;
	}
	
	/**
	 * 设置车辆id
	 * @param bikeId
	 */
	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}
	
	/**
	 * 获取initCheck
	 * @return initCheck
	 */
	public String getInitCheck() {
		return this.initCheck;
	}
	
	/**
	 * 设置initCheck
	 * @param initCheck
	 */
	public void setInitCheck(String initCheck) {
		this.initCheck = initCheck;
	}

	public String toString() {
		// Fields appear in the same order as in encode, and %s prints an unset field as the text
		// null.
		return String.format("{accessToken:%s,bikeId:%s,initCheck:%s}",accessToken,bikeId,initCheck);
	}	
}
