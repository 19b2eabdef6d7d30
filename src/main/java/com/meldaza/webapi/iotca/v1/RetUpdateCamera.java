/*
 * Holds the two-string result (retCode, retMsg) of the updateCamera call and converts it to and
 * from the framework's visitor format. The VisitSource constructor fills the fields by key name.
 * Every encode overload funnels into the four-argument encode, which has the visitor emit an
 * object frame around one begin/value/end triple per field. The constants tie the body to its
 * route, app id and app name through mapping(), appId() and appName().
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class RetUpdateCamera extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;


	/**
	 * Read by both mapping() and the createResponseBody calls, so those always agree on the route.
	 */
	public static final String mapping_  = "/api/iotca/business/updateCamera";
	
	public static final String appId_   = "44";
	public static final String appName_ = "iotca";

	private String retCode;
	private String retMsg;


	/**
	 * 
	 * IN: (void)
	 */
	public RetUpdateCamera(){

	}


	/**
	 *
	 * IN: VisitSource
	 * OUT:retCode
	 * OUT:retMsg
	 */
	public RetUpdateCamera(VisitSource source, Map<String, SecureKey> keys) {
		super();

		// The keys read here, retCode and retMsg, are the same names encode emits for the two
		// fields.
		isEmpty(source.getValue("sign"));
		this.retCode = source.getValue("retCode");
		this.retMsg = source.getValue("retMsg");
	}


	@Override
	public String encode() {
		// Takes the visitor and the full key map from the shared context; the single-key overloads
		// below instead wrap their key in a fresh one-entry HashMap keyed by getName().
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
		String rRetCode = this.retCode;
		String rRetMsg = this.retMsg;

		// Fields are emitted with a fixed level of 1 and their 1-based position out of 2. For
		// example, with retCode "0" and retMsg "ok" the visitor sees onObjectBegin(nLevel,nArray),
		// then (1,1,2,"retCode") and (1,2,2,"retMsg"), then onObjectEnd, and the fragments are
		// joined in that order.
		return new StringBuffer()
		.append(visitor.onObjectBegin(nLevel,nArray,"RetUpdateCamera",this))
		.append(visitor.onFieldBegin(1,1,2,"retCode",this)).append(visitor.onFieldValue(1,1,2,rRetCode,this)).append(visitor.onFieldEnd(1,1,2,"retCode",this))
		.append(visitor.onFieldBegin(1,2,2,"retMsg",this)).append(visitor.onFieldValue(1,2,2,rRetMsg,this)).append(visitor.onFieldEnd(1,2,2,"retMsg",this))
		.append(visitor.onObjectEnd(nLevel,nArray,"RetUpdateCamera",this))
		.toString();
	}


	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false in this class, so this check throws RuntimeException
		// before context is used.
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


	public String getRetCode() {
		return this.retCode;
	}

	public void setRetCode(String value) {
		this.retCode = value;
	}

	public String getRetMsg() {
		return this.retMsg;
	}

	public void setRetMsg(String value) {
		this.retMsg = value;
	}


	@Override
	public String toString() {
		// %s prints a null field as the text null, e.g. {retCode:null,retMsg:ok}.
		return String.format("{retCode:%s,retMsg:%s}", retCode,retMsg);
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
