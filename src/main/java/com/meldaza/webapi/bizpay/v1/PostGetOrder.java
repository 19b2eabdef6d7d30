/*
 * Represents the request body that fetches a single bizpay order by access token and order id. The
 * VisitSource constructor runs in this order: it checks the md5 sign if one was sent, copies
 * accessToken, decrypts orderId when an "AES" key is supplied, and finally calls
 * accessTokenIsValid. The encode overloads all funnel into the four-argument encode. That method
 * re-encrypts orderId, recomputes sign over the outgoing values and renders three fields through
 * VisitObject callbacks. createResponseBody asks the inherited context for the response registered
 * under mapping_.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostGetOrder extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public PostGetOrder(){
	      //do nothing
	}

	public PostGetOrder(VisitSource visitSource, Map<String, SecureKey> map){
		// verify the md5 signature over the raw field values when one is present
		if (!isEmpty(visitSource.getValue("sign"))) {
			StringBuffer s2__ = new StringBuffer();
			s2__.append("accessToken=").append(visitSource.getValue("accessToken"));
			s2__.append("&orderId=").append(visitSource.getValue("orderId"));
			// The hashed text is built from the values exactly as received, before any decryption,
			// so sign covers the encrypted orderId when AES is in use. For accessToken "t" and
			// orderId "42" the digest input is "accessToken=t&orderId=42". A null value would be
			// appended as the text "null". When sign is absent this check is skipped and isValid
			// keeps whatever the base class set.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(s2__.toString()))).equals(visitSource.getValue("sign"));
			// On a mismatch the constructor stops here: accessToken and orderId stay null and
			// accessTokenIsValid is never called.
			if (!this.isValid) {
				return;
			}
		}
		this.accessToken = visitSource.getValue("accessToken");
		// Decryption happens only when the key map holds an entry named "AES"; otherwise the
		// received orderId is stored unchanged.
		if (map.get("AES") != null) {
			this.orderId = map.get("AES").decrypt(visitSource.getValue("orderId"));
		} else {
			this.orderId = visitSource.getValue("orderId");
		}
		// This is passed the entry named "authorizeKey", which is null when the map has no such
		// key.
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

	/**
	 * The single key goes into a fresh map under its own getName(), so orderId is encrypted only
	 * if that name is exactly "AES".
	 */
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
     * __idx and __mno are forwarded only to onObjectBegin/onObjectEnd. orderId is encrypted with
     * the "AES" key when present, mirroring the constructor's decryption, and sign is hashed over
     * that encrypted form so a receiver's constructor check yields the same digest. Each call
     * overwrites this.sign.
     */
    public String encode(int __idx,int __mno,VisitObject visitor,Map<String,SecureKey> secureKeys){
    	String _accessToken = this.accessToken;/*accessToken：accessToken -> string*/
    	String _orderId;/*orderId：订单号 -> string*/
    	if (secureKeys.get("AES") == null) {
    		_orderId = this.orderId;
		} else  {
			_orderId = secureKeys.get("AES").encrypt(this.orderId);
		}
    	
		StringBuffer s2__ = new StringBuffer();
		s2__.append("accessToken=").append(_accessToken);
		s2__.append("&orderId=").append(_orderId);
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(s2__.toString())));
		StringBuffer _o_ = new StringBuffer();
		// The visitor output is concatenated in a fixed order: accessToken, orderId, then sign.
		// The field callbacks receive position i of total 3.
		_o_.append(visitor.onObjectBegin(__idx, __mno, "PostGetOrder", this));
		_o_.append(visitor.onFieldBegin(1, 1,3, "accessToken", this)).append(visitor.onFieldValue(1, 1, 3,_accessToken, this)).append(visitor.onFieldEnd(1, 1, 3, "accessToken", this));
_o_.append(visitor.onFieldBegin(1, 2,3, "orderId", this)).append(visitor.onFieldValue(1, 2, 3,_orderId, this)).append(visitor.onFieldEnd(1, 2, 3, "orderId", this));
_o_.append(visitor.onFieldBegin(1, 3,3, "sign", this)).append(visitor.onFieldValue(1, 3, 3,sign, this)).append(visitor.onFieldEnd(1, 3, 3, "sign", this));
		_o_.append(visitor.onObjectEnd(__idx, __mno, "PostGetOrder", this));
		return _o_.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the response is looked up by this body's
		// mapping_ and the exception branch is not taken.
		if (isRequestBody()) {
			return this.context.<T>createResponseBody(PostGetOrder.mapping_);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody()) {
			return this.context.<T>createResponseBody(PostGetOrder.mapping_,version);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String getAccessToken() {return accessToken;}

	@Override
	public void setAccessToken(String value) {this.accessToken = value;}

	public String getOrderId() {return orderId;}

	public void setOrderId(String value) {this.orderId = value;}

    /**
     * sign is left out of the string; only the two data fields appear.
     */
    @Override
    public String toString(){
        return String.format("{accessToken:%s,orderId:%s}",accessToken,orderId);
    }

	@Override
	public String appId() {
		return PostGetOrder.appId_;
	}

	@Override
	public String appName() {
		return PostGetOrder.appName_;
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
		return PostGetOrder.mapping_;
    }
	
	/*properties*/
	private String accessToken;
	private String orderId;

	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/payment/getOrder";
}
