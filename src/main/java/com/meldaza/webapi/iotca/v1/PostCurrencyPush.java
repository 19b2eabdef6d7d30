/*
 * Request body for the currencyPush path, holding a deviceId and a pushContent string. A
 * VisitSource constructor or the setters fill the two fields. Every encode overload ends in the
 * four-argument encode, which places the two fields between object-begin and object-end events
 * from a VisitObject. The inherited context provides the default visitor, the secure keys and the
 * response body for mapping_.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCurrencyPush extends AbstractWebAPIBody {

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	public static final String mapping_ = "/api/iotca/business/currencyPush";

	private static final long serialVersionUID = 1L;

	public PostCurrencyPush() {

	}

	public PostCurrencyPush(final VisitSource visitSource, Map<String, SecureKey> props) {
		// Only the deviceId and pushContent entries become fields; sign is handed to isEmpty
		// without being stored.
		isEmpty(visitSource.getValue("sign"));
		deviceId = visitSource.getValue("deviceId");
		pushContent = visitSource.getValue("pushContent");
		// The token check is last, so both fields are already set when accessTokenIsValid runs.
		accessTokenIsValid(props.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		// Keeps the context's full key map but lets the caller choose the visitor that shapes the
		// text.
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(final SecureKey secureKey) {
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int objectIndex, int objectCount,
			VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		  // Each field is read once, so every callback uses the same snapshot.
		  final String deviceId = this.deviceId;
		  final String pushContent = this.pushContent;
		  // pushContent goes to onFieldValue unchanged, so any escaping is left to the
		  // VisitObject. Positions run 1 and 2 out of 2; for example, pushContent goes out as (1,
		  // 2, 2).
		  return new StringBuffer()
          .append(visitObject.onObjectBegin(objectIndex, objectCount, "PostCurrencyPush", this))
          .append(visitObject.onFieldBegin(1, 1, 2, "deviceId", this))
          .append(visitObject.onFieldValue(1, 1, 2, deviceId, this))
          .append(visitObject.onFieldEnd(1, 1, 2, "deviceId", this))
          .append(visitObject.onFieldBegin(1, 2, 2, "pushContent", this))
          .append(visitObject.onFieldValue(1, 2, 2, pushContent, this))
          .append(visitObject.onFieldEnd(1, 2, 2, "pushContent", this))
          .append(visitObject.onObjectEnd(objectIndex, objectCount, "PostCurrencyPush", this)).toString();
	}


	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		// Differs from the no-argument form only in the extra mapping handed to the context along
		// with mapping_.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, mapping);
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String value) {
		this.deviceId = value;
	}

	private String deviceId;

	public String getPushContent() {
		return pushContent;
	}

	public void setPushContent(String value) {
		this.pushContent = value;
	}

	private String pushContent;

    @Override
    public String toString(){
        // Output is unquoted, and pushContent is printed in full however long it is.
        return String.format("{deviceId:%s,pushContent:%s}", deviceId, pushContent);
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
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
