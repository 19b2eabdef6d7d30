/*
 * Request body for the bizpay refund call, carrying accessToken, orderId and remark plus an MD5
 * signature, with optional encryption of orderId and remark under the key named "AES". The
 * constructor verifies the signature over the values exactly as received, still encrypted, and
 * only then decrypts them when an "AES" key is present. encode works in the mirror order: it
 * encrypts first and signs the encrypted text, so both sides hash the same wire values. The
 * signature becomes the fourth field after the three data fields.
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

/**
 * 
 * <p>Description: 退款
 */
public class PostRefund extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	// 退款
	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/payment/refund";

	private String accessToken;
	private String orderId;
	private String remark;


	
	public PostRefund(){
		super();
	};
	
	public PostRefund(VisitSource vs, Map<String, SecureKey> keys){
		super();
		String sign = vs.getValue("sign");
		// the signature must be supplied and match the request data
		if (isEmpty(sign)){
			// Marking the body invalid and returning early leaves every field null and skips the
			// token check.
			isValid = false;
			return;
		}
		// Pairs are joined in a fixed order: token t, orderId 42 and remark ok give
		// "accessToken=t&orderId=42&remark=ok", and a null value appears as null.
		StringBuffer signData = new StringBuffer("accessToken=").append(vs.getValue("accessToken"));
		signData.append("&orderId=").append(vs.getValue("orderId"));
		signData.append("&remark=").append(vs.getValue("remark"));
		
		isValid = new String(Hex.encodeHex(DigestUtils.md5(signData.toString()))).equals(sign);

		if (!isValid){
			return;
		}
		
		accessToken = vs.getValue("accessToken");
		// Each field does its own "AES" lookup; without that key the received text is stored
		// unchanged.
		orderId = keys.get("AES") == null ? vs.getValue("orderId") : keys.get("AES").decrypt(vs.getValue("orderId"));
		remark = keys.get("AES") == null ? vs.getValue("remark") : keys.get("AES").decrypt(vs.getValue("remark"));
		
		accessTokenIsValid(keys.get("authorizeKey"));

	};
	
	@Override
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	};
	
	@Override
	public String encode(com.meldaza.webapi.VisitObject vo){
		return encode(1, 1, vo, context.getSecureKeys());
	}
	

	
	@Override
	public String encode(SecureKey sk){
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	


	@Override
	public String encode(com.meldaza.webapi.VisitObject vo, SecureKey sk){
		// Keyed by the key's own name, so it is used for encryption only if getName returns "AES".
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, vo, keys);
	}
	
	/**
	 * Only orderId and remark are encrypted; accessToken stays plain in both the digest and the
	 * output. The local copies hold the wire form, leaving this object's fields untouched.
	 */
	@SuppressWarnings("unused")
	public String encode(int layer, int pos, VisitObject visitTo, Map<String, SecureKey> keys){	
		String accessToken = this.accessToken;			
		String orderId = keys.get("AES") == null ? this.orderId : keys.get("AES").encrypt(this.orderId);			
		String remark = keys.get("AES") == null ? this.remark : keys.get("AES").encrypt(this.remark);			
			
		// sign
		StringBuffer data = new StringBuffer("accessToken=").append(accessToken);
		
		data.append("&orderId=").append(orderId);

		data.append("&remark=").append(remark);

		// Overwrites the inherited sign on every call, so it always matches the last encoding.
		sign = new String(Hex.encodeHex(DigestUtils.md5(data.toString())));
		
		StringBuffer result = new StringBuffer();
				
		result.append(visitTo.onObjectBegin(layer, pos, "PostRefund", this));

				 		
		// accessToken
		result.append(visitTo.onFieldBegin(1, 1, 4, "accessToken", this));
		result.append(visitTo.onFieldValue(1, 1, 4, accessToken, this));
		result.append(visitTo.onFieldEnd(1, 1, 4, "accessToken", this));
				 		
		// orderId
		result.append(visitTo.onFieldBegin(1, 2, 4, "orderId", this));
		result.append(visitTo.onFieldValue(1, 2, 4, orderId, this));
		result.append(visitTo.onFieldEnd(1, 2, 4, "orderId", this));
				 		
		// remark
		result.append(visitTo.onFieldBegin(1, 3, 4, "remark", this));
		result.append(visitTo.onFieldValue(1, 3, 4, remark, this));
		result.append(visitTo.onFieldEnd(1, 3, 4, "remark", this));
				 		
		// Sign is announced as 4 of 4, and the other fields take positions 1 to 3 with the same
		// count.
		result.append(visitTo.onFieldBegin(1, 4, 4, "sign", this))
		.append(visitTo.onFieldValue(1, 4, 4, sign, this)).append(visitTo.onFieldEnd(1, 4, 4, "sign", this));
									
		result.append(visitTo.onObjectEnd(layer, pos, "PostRefund", this));
		
		return result.toString();
	}
		
	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody is fixed at true, so the throw needs a subclass override.
		if (!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String className){
		if (!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, className);
	}
 	

	
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOrderId() {
		return orderId;
	}

	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getRemark() {
		return remark;
	}

	
	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
	public String toString(){
		// Shows the stored fields, which encode leaves unencrypted.
		return String.format("{accessToken:%s,orderId:%s,remark:%s}",
			accessToken,orderId,remark);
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
	public String mapping() {
		return mapping_;
	};
	
	
	@Override
	
	public int getServerMode() {
		return 0;
	}
	
	   
}
