/*
 * Carries a tag and a message for a sendOutMqReq request and renders them through a visitor. The
 * constructor copies both values from a VisitSource as text and then runs the inherited token
 * check with the authorizeKey entry. Each encode overload ends in the four-argument encode at
 * level 1, index 1, which emits tag and then message. The response-body factories pass mapping_ to
 * the shared context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostSendOutMqReq extends AbstractWebAPIBody {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/iotca/business/sendOutMqReq";
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";

	/**
	 * Both fields are plain strings, taken and encoded without any conversion.
	 */
	private String tag;
	private String message;
		

	public PostSendOutMqReq(){
	}
		
	public PostSendOutMqReq(VisitSource visited, Map<String, SecureKey> secureKeys) {
		String sign = visited.getValue("sign");
		if (isEmpty(sign) == true) {
			// check reserved field
		}
		// Both values are read before the token check, so they are already set when it runs.
		this.tag = visited.getValue("tag");
		this.message = visited.getValue("message");

		// A missing authorizeKey entry in the map makes Map.get pass null to the check.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	/**
		@param visitObject - encode in target level
	*/
	@Override
	public String encode(VisitObject visitObject) {
		// Takes the key map from the inherited context, which therefore must be non-null here.
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a one-entry map under its own name; a null key throws at
		// getName().
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
		@param visitObject - encode in target level
	*/
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * The fields go out as (1, 1, 2) for tag and (1, 2, 2) for message. The final 2 is the field
	 * total that every field call repeats.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String tag = this.tag;
		String message = this.message;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, index, "PostSendOutMqReq", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 2, "tag", this));
		buffer.append(visitObject.onFieldValue(1, 1, 2, tag, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 2, "tag", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 2, "message", this));
		buffer.append(visitObject.onFieldValue(1, 2, 2, message, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 2, "message", this));
		buffer.append(visitObject.onObjectEnd(level, index, "PostSendOutMqReq", this));
		return buffer.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The result is cast to the caller's T without a check, so a mismatch shows up at the
		// caller's assignment.
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Passes this body's mapping_ first and the caller's mapping second.
		return (T)context.createResponseBody(mapping_, mapping);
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
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	/**
	tag
	
	*/
	public String getTag() {
		return this.tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	消息内容
	
	*/
	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// For example, tag A with message hi prints as {tag:A,message:hi}, and null fields print
		// as null.
		return String.format("{tag:%s,message:%s}",tag,message);
	}
}
