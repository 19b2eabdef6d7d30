/*
 * Represents the request body for a bizpay refund-progress lookup with userId and orderId. The
 * VisitSource constructor copies both values as received and checks the access token with the
 * "authorizeKey" entry. It performs no signature check and no decryption. encode emits just the
 * two fields through VisitObject callbacks, computing no sign and using no keys.
 * createResponseBody resolves the response via the inherited context and this class's mapping_.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetUserRefundProgress extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public PostGetUserRefundProgress(){
	      //do nothing
	}

	public PostGetUserRefundProgress(VisitSource visitSource, Map<String, SecureKey> map){
		// this body carries no signature, the result is not used
		isEmpty(visitSource.getValue("sign"));
		// Both values are stored unchanged, even when the key map contains an "AES" entry.
		this.userId = visitSource.getValue("userId");
		this.orderId = visitSource.getValue("orderId");
		// This runs unconditionally, since no signature check can abort the constructor early. The
		// argument is null when "authorizeKey" is absent.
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
     * The output holds userId at position 1 of 2 and orderId at 2 of 2. The secureKeys argument
     * does not affect the result, and this.sign is left untouched.
     */
    public String encode(int __idx,int __mno,VisitObject visitor,Map<String,SecureKey> secureKeys){
    	String _userId = this.userId;/*userId：用户Id -> string*/
    	String _orderId = this.orderId;/*orderId：订单号 -> string*/
    	
		StringBuffer _o_ = new StringBuffer();
		_o_.append(visitor.onObjectBegin(__idx, __mno, "PostGetUserRefundProgress", this));
		_o_.append(visitor.onFieldBegin(1, 1,2, "userId", this)).append(visitor.onFieldValue(1, 1, 2,_userId, this)).append(visitor.onFieldEnd(1, 1, 2, "userId", this));
_o_.append(visitor.onFieldBegin(1, 2,2, "orderId", this)).append(visitor.onFieldValue(1, 2, 2,_orderId, this)).append(visitor.onFieldEnd(1, 2, 2, "orderId", this));
		_o_.append(visitor.onObjectEnd(__idx, __mno, "PostGetUserRefundProgress", this));
		return _o_.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			// isRequestBody returns true here, so the response is looked up by this body's
			// mapping_.
			return this.context.<T>createResponseBody(PostGetUserRefundProgress.mapping_);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody()) {
			return this.context.<T>createResponseBody(PostGetUserRefundProgress.mapping_,version);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String getUserId() {return userId;}

	public void setUserId(String value) {this.userId = value;}

	public String getOrderId() {return orderId;}

	public void setOrderId(String value) {this.orderId = value;}

    @Override
    public String toString(){
        // toString lists the same two fields that encode emits.
        return String.format("{userId:%s,orderId:%s}"
        		,userId,orderId);
    }

	@Override
	public String appId() {
		return PostGetUserRefundProgress.appId_;
	}

	@Override
	public String appName() {
		return PostGetUserRefundProgress.appName_;
	}

	/**
	 * This returns 3, whereas PostGetOrder and PostGetOrders return 0.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping(){
		return PostGetUserRefundProgress.mapping_;
    }
	
	/*properties*/
	private String userId;
	private String orderId;

	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/payment/getUserRefundProgress";
}
