/*
 * Holds the three-string result (retcode, retmsg, failId) of the upgradNnotify call and converts
 * it to and from the framework's visitor format. The VisitSource constructor fills the fields by
 * key name. Each encode overload ends in the four-argument encode, which wraps one begin/value/end
 * visitor triple per field in an object frame. The route, app id and app name constants are
 * exposed through mapping(), appId() and appName(), and the route is also passed on by
 * createResponseBody.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class RetUpgradNnotify extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;


	/**
	 * Shared by mapping() and both createResponseBody calls, so those stay on the same route.
	 */
	public static final String mapping_  = "/api/iotca/business/upgradNnotify";
	
	public static final String appId_   = "44";
	public static final String appName_ = "iotca";

	private String retcode;
	private String retmsg;
	private String failId;


	/**
	 * 
	 * IN: (void)
	 */
	public RetUpgradNnotify(){

	}


	/**
	 *
	 * IN: VisitSource
	 * OUT:retcode
	 * OUT:retmsg
	 * OUT:failId
	 */
	public RetUpgradNnotify(VisitSource source, Map<String, SecureKey> keys) {
		super();

		// Keys here are lowercase retcode and retmsg, the same spelling encode writes, unlike the
		// retCode/retMsg keys of RetUpdateCamera and RetUploadPicture.
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.failId = source.getValue("failId");
	}


	@Override
	public String encode() {
		// Uses the context's visitor and full key map; the single-key overloads build a fresh
		// one-entry HashMap keyed by key.getName() and keep the context visitor unless one is
		// passed.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> keyMap = new java.util.HashMap<>();
		keyMap.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> keyMap = new java.util.HashMap<>();
		keyMap.put(key.getName(), key);
		return encode(1,1,visitor,keyMap);
	}

	public String encode(int nLevel, int nArray, VisitObject visitor, Map<String,SecureKey> keyMap){
		String rRetCode = this.retcode;
		String rRetMsg = this.retmsg;
		String rFailId = this.failId;

		// Each field call carries level 1, its 1-based position and the total of 3: retcode is
		// (1,1,3), retmsg (1,2,3), failId (1,3,3). The outer onObjectBegin/onObjectEnd use the
		// caller's nLevel and nArray, and the returned string is every fragment joined in call
		// order.
		return new StringBuffer()
		.append(visitor.onObjectBegin(nLevel,nArray,"RetUpgradNnotify",this))
		.append(visitor.onFieldBegin(1,1,3,"retcode",this)).append(visitor.onFieldValue(1,1,3,rRetCode,this)).append(visitor.onFieldEnd(1,1,3,"retcode",this))
		.append(visitor.onFieldBegin(1,2,3,"retmsg",this)).append(visitor.onFieldValue(1,2,3,rRetMsg,this)).append(visitor.onFieldEnd(1,2,3,"retmsg",this))
		.append(visitor.onFieldBegin(1,3,3,"failId",this)).append(visitor.onFieldValue(1,3,3,rFailId,this)).append(visitor.onFieldEnd(1,3,3,"failId",this))
		.append(visitor.onObjectEnd(nLevel,nArray,"RetUpgradNnotify",this))
		.toString();
	}


	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is false here, so both createResponseBody methods throw RuntimeException
		// at this check.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T) context.createResponseBody(mapping_);
	}


	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String fieldName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T) context.createResponseBody(mapping_,fieldName);
	}


	@Override
	public String getRetcode() {
		return this.retcode;
	}

	@Override
	public void setRetcode(String value) {
		this.retcode = value;
	}

	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	@Override
	public void setRetmsg(String value) {
		this.retmsg = value;
	}

	public String getFailId() {
		return this.failId;
	}

	public void setFailId(String value) {
		this.failId = value;
	}


	@Override
	public String toString() {
		// Null fields print as the text null, e.g. {retcode:0,retmsg:null,failId:null}.
		return String.format("{retcode:%s,retmsg:%s,failId:%s}", retcode,retmsg,failId);
	}


	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}


	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}
}
