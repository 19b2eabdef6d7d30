/*
 * Parses and builds the finishOrder payment request of the bizpay service. The parsing constructor
 * copies three plain-text fields from a VisitSource, then passes the "authorizeKey" entry to
 * accessTokenIsValid. Every encode overload ends in the four-argument encode, which walks the same
 * three fields through a VisitObject. Unlike the other bodies in this package, neither direction
 * verifies or computes an MD5 sign and no field is encrypted, so the inherited sign and isValid
 * are not touched here.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostFinishOrder extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	/*string*/
	private String accessToken;

	private String orderId;

	private String payChannel;

	/**
	* service appId
	*/
	public static final String appId_ = "26";
	/**
	* service name
	*/
	public static final String appName_ = "bizpay";
	/**
	*  request mapping
	*/
	public static final String mapping_ = "/api/bizpay/payment/finishOrder";

	/**
	 * No-argument constructor for building an outgoing request: set the fields, then call encode.
	 */
	public PostFinishOrder(){
	}
	public PostFinishOrder(VisitSource source, final Map<String, SecureKey> secureKeys) {

		// this request carries no signed fields
		if (!isEmpty(source.getValue("sign"))) {
		}

		// Values are copied as sent, even when the map holds an "AES" key.
		this.accessToken = source.getValue("accessToken");

		this.orderId = source.getValue("orderId");

		this.payChannel = source.getValue("payChannel");

		// Runs after all three fields are set; a missing "authorizeKey" entry passes null.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Takes both the visitor and the keys from the inherited context, which must be set first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}	
	
	@Override
	public String encode(SecureKey secureKey) {
		// The four-argument encode applies no key from this map, so the output does not depend on
		// which key is passed.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}	
	
	@Override
	public String encode(VisitObject visit, SecureKey secureKey) {

		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, visit, secureKeys);
	}	
	
	public String encode(int fieldNo, int level, VisitObject visit, final Map<String, SecureKey> secureKeys) {
		/*string*/ 
		String accessToken = this.accessToken;

		/*string*/ 
		String orderId = this.orderId;

		/*string*/ 
		String payChannel = this.payChannel;

		StringBuffer buffer = new StringBuffer();

		// Each field call passes 1, its position from 1 to 3, and 3, the number of fields emitted;
		// no sign field follows.
		buffer.append(visit.onObjectBegin(fieldNo, level, "PostFinishOrder", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 1, 3, "accessToken", this));
		buffer.append(visit.onFieldValue(1, 1, 3, accessToken, this));
		buffer.append(visit.onFieldEnd(1, 1, 3, "accessToken", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 2, 3, "orderId", this));
		buffer.append(visit.onFieldValue(1, 2, 3, orderId, this));
		buffer.append(visit.onFieldEnd(1, 2, 3, "orderId", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 3, 3, "payChannel", this));
		buffer.append(visit.onFieldValue(1, 3, 3, payChannel, this));
		buffer.append(visit.onFieldEnd(1, 3, 3, "payChannel", this));

		buffer.append(visit.onObjectEnd(fieldNo, level, "PostFinishOrder", this));

		return buffer.toString();
	}

	@Override
	public < T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so the exception is reached only through an override.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String versionId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, versionId);
	}

	/*string*/
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(final String accessToken) {
		this.accessToken = accessToken;
	}

	/*string*/
	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(final String orderId) {
		this.orderId = orderId;
	}

	/*string*/
	public String getPayChannel() {
		return this.payChannel;
	}

	public void setPayChannel(final String payChannel) {
		this.payChannel = payChannel;
	}

	@Override
	public String toString() {
		// Lists the three fields in declaration order.
		return String.format("{accessToken:%s,orderId:%s,payChannel:%s}",
				accessToken,
				orderId,
				payChannel);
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
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
