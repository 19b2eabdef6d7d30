/*
 * Carries a real-name certification request on the certify route and either checks or produces its
 * sign value. Decoding from a VisitSource rebuilds a fixed key=value string from nine keys and
 * compares its lowercase hex MD5 with the incoming sign; on a mismatch it stops before any field
 * is set. Encode builds the same string from the current fields, stores the digest in the
 * inherited sign field and writes it as the tenth field. Both sides join the same keys in the same
 * order, so a change to one string needs the same change in the other. As a request body, it can
 * ask the context to create the reply for its route.
 */
package com.meldaza.webapi.certify.v1;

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
 * Request of the real-name certification; the reply is RetCertify.
 */
public class PostCertify extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	/**
	 * Route used both by mapping() and for creating the reply through the context.
	 */
	public static final String mapping_ = "/api/certification/user/certify";

	private String accessToken;
	private String appId;
	private String serviceId;
	private String userId;
	private String realName;
	private String idCard;
	private String phoneNo;
	private String params;
	private String channel;

	public PostCertify() {
	}

	public PostCertify(VisitSource source, Map<String, SecureKey> secureKeys) {
		// An empty sign skips the digest check entirely, and the fields are copied without it;
		// only a present sign is compared.
		if (!isEmpty(source.getValue("sign"))) {
			StringBuffer signSb = new StringBuffer();
			// Key order and spelling must match encode exactly, giving accessToken=a&appId=b and
			// so on up to &channel=i. A key the source lacks adds whatever getValue returns,
			// appended as text.
			signSb.append("accessToken=").append(source.getValue("accessToken"));
			signSb.append("&appId=").append(source.getValue("appId"));
			signSb.append("&serviceId=").append(source.getValue("serviceId"));
			signSb.append("&userId=").append(source.getValue("userId"));
			signSb.append("&realName=").append(source.getValue("realName"));
			signSb.append("&idCard=").append(source.getValue("idCard"));
			signSb.append("&phoneNo=").append(source.getValue("phoneNo"));
			signSb.append("&params=").append(source.getValue("params"));
			signSb.append("&channel=").append(source.getValue("channel"));
			// Hex.encodeHex turns the 16-byte MD5 into 32 lowercase hex characters, and equals is
			// case-sensitive, so a sign in uppercase does not match.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString()))).equals(source.getValue("sign"));
			// On a mismatch all fields stay null and accessTokenIsValid is never reached, so
			// isValid being false is the only trace of the failure.
			if (!this.isValid) return;
		}
		accessToken = source.getValue("accessToken");
		appId = source.getValue("appId");
		serviceId = source.getValue("serviceId");
		userId = source.getValue("userId");
		realName = source.getValue("realName");
		idCard = source.getValue("idCard");
		phoneNo = source.getValue("phoneNo");
		params = source.getValue("params");
		channel = source.getValue("channel");
		// Runs only after the fields are set. It looks up the authorizeKey entry, so secureKeys
		// must not be null here.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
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
	 * Recomputes sign from the current fields on every call, so values set through the setters
	 * before encode are covered. A null field is joined as the text null.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer signSb = new StringBuffer();
		signSb.append("accessToken=").append(accessToken);
		signSb.append("&appId=").append(appId);
		signSb.append("&serviceId=").append(serviceId);
		signSb.append("&userId=").append(userId);
		signSb.append("&realName=").append(realName);
		signSb.append("&idCard=").append(idCard);
		signSb.append("&phoneNo=").append(phoneNo);
		signSb.append("&params=").append(params);
		signSb.append("&channel=").append(channel);
		// Overwrites the inherited sign field as a side effect of encoding.
		sign = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "PostCertify", this));
		sb.append(visitor.onFieldBegin(1, 1, 10, "accessToken", this)).append(visitor.onFieldValue(1, 1, 10, accessToken, this)).append(visitor.onFieldEnd(1, 1, 10, "accessToken", this));
		sb.append(visitor.onFieldBegin(1, 2, 10, "appId", this)).append(visitor.onFieldValue(1, 2, 10, appId, this)).append(visitor.onFieldEnd(1, 2, 10, "appId", this));
		sb.append(visitor.onFieldBegin(1, 3, 10, "serviceId", this)).append(visitor.onFieldValue(1, 3, 10, serviceId, this)).append(visitor.onFieldEnd(1, 3, 10, "serviceId", this));
		sb.append(visitor.onFieldBegin(1, 4, 10, "userId", this)).append(visitor.onFieldValue(1, 4, 10, userId, this)).append(visitor.onFieldEnd(1, 4, 10, "userId", this));
		sb.append(visitor.onFieldBegin(1, 5, 10, "realName", this)).append(visitor.onFieldValue(1, 5, 10, realName, this)).append(visitor.onFieldEnd(1, 5, 10, "realName", this));
		sb.append(visitor.onFieldBegin(1, 6, 10, "idCard", this)).append(visitor.onFieldValue(1, 6, 10, idCard, this)).append(visitor.onFieldEnd(1, 6, 10, "idCard", this));
		sb.append(visitor.onFieldBegin(1, 7, 10, "phoneNo", this)).append(visitor.onFieldValue(1, 7, 10, phoneNo, this)).append(visitor.onFieldEnd(1, 7, 10, "phoneNo", this));
		sb.append(visitor.onFieldBegin(1, 8, 10, "params", this)).append(visitor.onFieldValue(1, 8, 10, params, this)).append(visitor.onFieldEnd(1, 8, 10, "params", this));
		sb.append(visitor.onFieldBegin(1, 9, 10, "channel", this)).append(visitor.onFieldValue(1, 9, 10, channel, this)).append(visitor.onFieldEnd(1, 9, 10, "channel", this));
		// sign is the tenth of ten fields and is not part of the string it is computed from.
		sb.append(visitor.onFieldBegin(1, 10, 10, "sign", this)).append(visitor.onFieldValue(1, 10, 10, sign, this)).append(visitor.onFieldEnd(1, 10, 10, "sign", this));
		sb.append(visitor.onObjectEnd(index, count, "PostCertify", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The context creates the reply from this request's route string rather than from a reply
		// class named here.
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String data) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Decodes the raw reply text data for this route, the same call on the context that
		// BaseServiceClient.getMessage makes.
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
		// Returning true lets both createResponseBody methods pass their guard.
		return true;
	}

	/**
	 * accessToken overrides an inherited accessor, unlike the other getters here.
	 */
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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	@Override
	public String toString() {
		// Lists the nine request fields but not sign.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,userId:%s,realName:%s,idCard:%s,phoneNo:%s,params:%s,channel:%s}", accessToken, appId, serviceId, userId, realName, idCard, phoneNo, params, channel);
	}
}
