/*
 * Holds the two-string result (retCode, retMsg) of the ai uploadPicture call and converts it to
 * and from the framework's visitor format. The VisitSource constructor reads the fields by key
 * name. Every encode overload delegates to the four-argument encode, which has the visitor emit an
 * object frame around a begin/value/end triple per field. Route, app id and app name come from the
 * constants through mapping(), appId() and appName(). getServerMode() returns 0 here, where
 * RetUpdateCamera and RetUpgradNnotify return 3.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class RetUploadPicture extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;


	/**
	 * Used by mapping() and by both createResponseBody calls, so a change here moves all of them
	 * together.
	 */
	public static final String mapping_  = "/api/iotca/ai/uploadPicture";
	
	public static final String appId_   = "44";
	public static final String appName_ = "iotca";

	private String retCode;
	private String retMsg;


	/**
	 * 
	 * IN: (void)
	 */
	public RetUploadPicture(){

	}


	/**
	 *
	 * IN: VisitSource
	 * OUT:retCode
	 * OUT:retMsg
	 */
	public RetUploadPicture(VisitSource source, Map<String, SecureKey> keys) {
		super();

		// Field keys retCode and retMsg match the names encode emits for this class.
		isEmpty(source.getValue("sign"));
		this.retCode = source.getValue("retCode");
		this.retMsg = source.getValue("retMsg");
	}


	@Override
	public String encode() {
		// Draws visitor and full key map from the shared context; the one-key overloads put their
		// key in a new one-entry HashMap under key.getName().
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

		// Field calls pass level 1, the field's 1-based position and the total of 2. For example,
		// retCode "0" and retMsg "done" yield onObjectBegin, then (1,1,2,"retCode"), then
		// (1,2,2,"retMsg"), then onObjectEnd, joined in that order.
		return new StringBuffer()
		.append(visitor.onObjectBegin(nLevel,nArray,"RetUploadPicture",this))
		.append(visitor.onFieldBegin(1,1,2,"retCode",this)).append(visitor.onFieldValue(1,1,2,rRetCode,this)).append(visitor.onFieldEnd(1,1,2,"retCode",this))
		.append(visitor.onFieldBegin(1,2,2,"retMsg",this)).append(visitor.onFieldValue(1,2,2,rRetMsg,this)).append(visitor.onFieldEnd(1,2,2,"retMsg",this))
		.append(visitor.onObjectEnd(nLevel,nArray,"RetUploadPicture",this))
		.toString();
	}


	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody() returning false, this check throws RuntimeException before context
		// is reached.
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
		// A null field appears as the text null, e.g. {retCode:0,retMsg:null}.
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
		return 0;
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
