/*
 * Maps the bikeca deleteReletRecord request body, whose only field is accessToken, to and from its
 * wire form. Construction from a VisitSource reads the token as received, with no signature check
 * and no decryption, and then passes the "authorizeKey" entry to the inherited token check. encode
 * has a VisitObject render just that field, with no encryption and no sign. Overloads without a
 * visitor or keys take them from the inherited context, so context must be set first.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body carrying only the access token. Nothing is encrypted and no sign is emitted.
 */
public class PostDeleteReletRecord extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";

	/**
	 * Route key used by mapping() and by createResponseBody to look up the response body.
	 */
	public static final String mapping_ = "/api/bikeca/business/deleteReletRecord";
	
	private String accessToken;

	
	public PostDeleteReletRecord(){
		super();
	}
	
	/**
	 * Only the "authorizeKey" entry of secureKeys is read. An "AES" key is ignored for this body.
	 */
	public PostDeleteReletRecord(VisitSource visitSource,Map<String,SecureKey> secureKeys) {
		super();
		// 该报文不做签名校验
		isEmpty(visitSource.getValue("sign"));
		
		// 报文值处理
		accessToken = visitSource.getValue("accessToken");
		// Always reached, because this constructor has no early return.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map that the four-argument encode never reads.
	 */
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	public String encode(VisitObject visitObject,SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,secureKeys);
	}

	/**
	 * secureKeys is not read. The result is the object begin callback, the single accessToken
	 * field, and the object end callback, in that order.
	 */
	public String encode(int depth, int index,VisitObject visitObject,Map<String,SecureKey> secureKeys) {
		String _accessToken = accessToken;
		int visitDepth = 1; // 字段所在层级
		int jdx = 1; // 字段序号，从1开始
		StringBuffer valueOfThis = new StringBuffer();
		valueOfThis.append(visitObject.onObjectBegin(depth,index,"PostDeleteReletRecord",this));
		// 1 is the field total. jdx stays 1 because there is no following field to advance to.
		valueOfThis.append(visitObject.onFieldBegin(visitDepth,jdx,1,"accessToken",this));
		valueOfThis.append(visitObject.onFieldValue(visitDepth,jdx,1,_accessToken,this));
		valueOfThis.append(visitObject.onFieldEnd(visitDepth,jdx,1,"accessToken",this));
		valueOfThis.append(visitObject.onObjectEnd(depth,index,"PostDeleteReletRecord",this));
		return valueOfThis.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to true, so this check never throws for this class.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody(String queryString) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_,queryString);
	}

	public String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public String toString(){
		return String.format("{accessToken:%s}",
			accessToken
		);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	/**
	 * Fixed at 0 for this body.
	 */
	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}	
}
