/*
 * Represents the request body for the bizpay order check that sends only an access token. The
 * VisitSource constructor copies accessToken unchanged and then calls accessTokenIsValid with the
 * "authorizeKey" entry. It performs no signature verification or decryption. encode emits that
 * single field through VisitObject callbacks, with no sign. createResponseBody resolves the
 * response through the inherited context using mapping_.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostHasUserCertifyOrder extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public PostHasUserCertifyOrder(){
	      //do nothing
	}

	public PostHasUserCertifyOrder(VisitSource visitSource, Map<String, SecureKey> map){
		// this body carries no signature, the result is not used
		isEmpty(visitSource.getValue("sign"));
		// The token is stored before accessTokenIsValid runs, so that check can see this value
		// through the overridden getAccessToken.
		this.accessToken = visitSource.getValue("accessToken");
		// The argument is null when the map has no "authorizeKey" entry.
		accessTokenIsValid(map.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}
	
    /**
     * Exactly one field is emitted, at position 1 of 1. No key from secureKeys is consulted and no
     * sign is computed.
     */
    public String encode(int __idx,int __mno,VisitObject visitor,Map<String,SecureKey> secureKeys){
    	String _accessToken = this.accessToken;/*accessToken：accessToken -> string*/
    	
		StringBuffer _o_ = new StringBuffer();
		_o_.append(visitor.onObjectBegin(__idx, __mno, "PostHasUserCertifyOrder", this));
		_o_.append(visitor.onFieldBegin(1, 1,1, "accessToken", this)).append(visitor.onFieldValue(1, 1, 1,_accessToken, this)).append(visitor.onFieldEnd(1, 1, 1, "accessToken", this));
		_o_.append(visitor.onObjectEnd(__idx, __mno, "PostHasUserCertifyOrder", this));
		return _o_.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			// isRequestBody is true here, so the response body is created for
			// "/api/bizpay/order/hasUserCertifyOrder".
			return this.context.<T>createResponseBody(PostHasUserCertifyOrder.mapping_);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody()) {
			return this.context.<T>createResponseBody(PostHasUserCertifyOrder.mapping_,version);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String getAccessToken() {return accessToken;}

	@Override
	public void setAccessToken(String value) {this.accessToken = value;}

    @Override
    public String toString(){
        return String.format("{accessToken:%s}"
        		,accessToken);
    }

	@Override
	public String appId() {
		return PostHasUserCertifyOrder.appId_;
	}

	@Override
	public String appName() {
		return PostHasUserCertifyOrder.appName_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping(){
		return PostHasUserCertifyOrder.mapping_;
    }
	
	/*properties*/
	private String accessToken;

	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/order/hasUserCertifyOrder";
}
