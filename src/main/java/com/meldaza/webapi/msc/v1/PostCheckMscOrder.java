/*
 * A check-order request body that can be built from incoming values or filled through setters and
 * then encoded. The constructor can check an MD5 signature over eight fields. encode computes the
 * same signature from the current fields and writes all nine values, signature last, through a
 * VisitObject. The encode overloads differ only in where the visitor and keys come from.
 * createResponseBody asks the shared context for the reply type registered under this route.
 */
package com.meldaza.webapi.msc.v1;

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
 * Request that checks the state of a cloud payment order; the reply is RetCheckMscOrder.
 */
public class PostCheckMscOrder extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	/**
	 * Route that createResponseBody hands to the context to pick the reply type.
	 */
	public static final String mapping_ = "/api/msc/business/checkMscOrder";

	private String accessToken;
	private String appId;
	private String serviceId;
	private String orderId;
	private String version;
	private String terminalType;
	private String isNew;
	private String type;

	public PostCheckMscOrder() {
	}

	/**
	 * When the source carries a sign, the eight values are joined as "name=value" pairs with "&",
	 * in the same order encode uses, and the lowercase hex MD5 of that string must equal sign. On
	 * a mismatch the constructor stops with isValid false and every field left null. With no sign
	 * the values are copied without any check.
	 */
	public PostCheckMscOrder(VisitSource source, Map<String, SecureKey> secureKeys) {
		if (!isEmpty(source.getValue("sign"))) {
			StringBuffer signSb = new StringBuffer();
			signSb.append("accessToken=").append(source.getValue("accessToken"));
			signSb.append("&appId=").append(source.getValue("appId"));
			signSb.append("&serviceId=").append(source.getValue("serviceId"));
			signSb.append("&orderId=").append(source.getValue("orderId"));
			signSb.append("&version=").append(source.getValue("version"));
			signSb.append("&terminalType=").append(source.getValue("terminalType"));
			signSb.append("&isNew=").append(source.getValue("isNew"));
			signSb.append("&type=").append(source.getValue("type"));
			// Hex.encodeHex returns lowercase digits, so an uppercase sign fails this comparison.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString()))).equals(source.getValue("sign"));
			if (!this.isValid) return;
		}
		accessToken = source.getValue("accessToken");
		appId = source.getValue("appId");
		serviceId = source.getValue("serviceId");
		orderId = source.getValue("orderId");
		version = source.getValue("version");
		terminalType = source.getValue("terminalType");
		isNew = source.getValue("isNew");
		type = source.getValue("type");
		// Passes the key named "authorizeKey" to the access-token check, so the map needs an entry
		// under that name.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Uses the context's visitor and keys and encodes this body as object 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A single key is wrapped in a one-entry map under its own name, so it reaches encode in
		// the same shape as the context's keys.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Recomputes and stores sign before writing, so the encoded sign always matches the current
	 * field values. Each visitor call receives level 1, the field's position from 1 to 9, the
	 * total of 9, and the name or value. The strings the calls return are concatenated between the
	 * object-begin and object-end markers. A null field is appended to the signature string as the
	 * text "null".
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer signSb = new StringBuffer();
		signSb.append("accessToken=").append(accessToken);
		signSb.append("&appId=").append(appId);
		signSb.append("&serviceId=").append(serviceId);
		signSb.append("&orderId=").append(orderId);
		signSb.append("&version=").append(version);
		signSb.append("&terminalType=").append(terminalType);
		signSb.append("&isNew=").append(isNew);
		signSb.append("&type=").append(type);
		// Same field order and pair format as the check in the constructor, so a body encoded here
		// passes that check on the other side.
		sign = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "PostCheckMscOrder", this));
		sb.append(visitor.onFieldBegin(1, 1, 9, "accessToken", this)).append(visitor.onFieldValue(1, 1, 9, accessToken, this)).append(visitor.onFieldEnd(1, 1, 9, "accessToken", this));
		sb.append(visitor.onFieldBegin(1, 2, 9, "appId", this)).append(visitor.onFieldValue(1, 2, 9, appId, this)).append(visitor.onFieldEnd(1, 2, 9, "appId", this));
		sb.append(visitor.onFieldBegin(1, 3, 9, "serviceId", this)).append(visitor.onFieldValue(1, 3, 9, serviceId, this)).append(visitor.onFieldEnd(1, 3, 9, "serviceId", this));
		sb.append(visitor.onFieldBegin(1, 4, 9, "orderId", this)).append(visitor.onFieldValue(1, 4, 9, orderId, this)).append(visitor.onFieldEnd(1, 4, 9, "orderId", this));
		sb.append(visitor.onFieldBegin(1, 5, 9, "version", this)).append(visitor.onFieldValue(1, 5, 9, version, this)).append(visitor.onFieldEnd(1, 5, 9, "version", this));
		sb.append(visitor.onFieldBegin(1, 6, 9, "terminalType", this)).append(visitor.onFieldValue(1, 6, 9, terminalType, this)).append(visitor.onFieldEnd(1, 6, 9, "terminalType", this));
		sb.append(visitor.onFieldBegin(1, 7, 9, "isNew", this)).append(visitor.onFieldValue(1, 7, 9, isNew, this)).append(visitor.onFieldEnd(1, 7, 9, "isNew", this));
		sb.append(visitor.onFieldBegin(1, 8, 9, "type", this)).append(visitor.onFieldValue(1, 8, 9, type, this)).append(visitor.onFieldEnd(1, 8, 9, "type", this));
		// sign is written last, at position 9, after the eight fields it covers.
		sb.append(visitor.onFieldBegin(1, 9, 9, "sign", this)).append(visitor.onFieldValue(1, 9, 9, sign, this)).append(visitor.onFieldEnd(1, 9, 9, "sign", this));
		sb.append(visitor.onObjectEnd(index, count, "PostCheckMscOrder", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the throw only matters for a subclass that
		// overrides it.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String data) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, data);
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
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Marks this body as a request, which createResponseBody requires.
		return true;
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String getIsNew() {
		return isNew;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Leaves sign out and prints the eight plain fields.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,orderId:%s,version:%s,terminalType:%s,isNew:%s,type:%s}", accessToken, appId, serviceId, orderId, version, terminalType, isNew, type);
	}
}
