/*
 * Represents the request body for inserting a bizpay IDC order, carrying userId and transNo. The
 * VisitSource constructor copies both values as received and calls accessTokenIsValid with the
 * "authorizeKey" entry. It performs no signature check and no decryption. encode emits the two
 * fields in order through VisitObject callbacks without computing a sign. createResponseBody
 * resolves the response via the inherited context and mapping_.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInsertIdcOrder extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public PostInsertIdcOrder(){
	      //do nothing
	}

	public PostInsertIdcOrder(VisitSource visitSource, Map<String, SecureKey> map){
		// this body carries no signature, the result is not used
		isEmpty(visitSource.getValue("sign"));
		// Values are copied unchanged; an "AES" entry in the key map has no effect in this class.
		this.userId = visitSource.getValue("userId");
		this.transNo = visitSource.getValue("transNo");
		// This always runs, because no signature step can return early. It receives null when
		// "authorizeKey" is missing.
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
     * userId is emitted at position 1 of 2 and transNo at 2 of 2. The result is the same whatever
     * keys are passed, and this.sign is not set.
     */
    public String encode(int __idx,int __mno,VisitObject visitor,Map<String,SecureKey> secureKeys){
    	String _userId = this.userId;/*userId：userId -> string*/
    	String _transNo = this.transNo;/*transNo：订单号 -> string*/
    	
		StringBuffer _o_ = new StringBuffer();
		_o_.append(visitor.onObjectBegin(__idx, __mno, "PostInsertIdcOrder", this));
		_o_.append(visitor.onFieldBegin(1, 1,2, "userId", this)).append(visitor.onFieldValue(1, 1, 2,_userId, this)).append(visitor.onFieldEnd(1, 1, 2, "userId", this));
_o_.append(visitor.onFieldBegin(1, 2,2, "transNo", this)).append(visitor.onFieldValue(1, 2, 2,_transNo, this)).append(visitor.onFieldEnd(1, 2, 2, "transNo", this));
		_o_.append(visitor.onObjectEnd(__idx, __mno, "PostInsertIdcOrder", this));
		return _o_.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			// isRequestBody returns true in this class, so the response is looked up by
			// "/api/bizpay/idc/insertIdcOrder".
			return this.context.<T>createResponseBody(PostInsertIdcOrder.mapping_);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody()) {
			return this.context.<T>createResponseBody(PostInsertIdcOrder.mapping_,version);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String getUserId() {return userId;}

	public void setUserId(String value) {this.userId = value;}

	public String getTransNo() {return transNo;}

	public void setTransNo(String value) {this.transNo = value;}

    @Override
    public String toString(){
        // toString shows the two fields in the same order encode emits them.
        return String.format("{userId:%s,transNo:%s}"
        		,userId,transNo);
    }

	@Override
	public String appId() {
		return PostInsertIdcOrder.appId_;
	}

	@Override
	public String appName() {
		return PostInsertIdcOrder.appName_;
	}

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
		return PostInsertIdcOrder.mapping_;
    }
	
	/*properties*/
	private String userId;
	private String transNo;

	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/idc/insertIdcOrder";
}
