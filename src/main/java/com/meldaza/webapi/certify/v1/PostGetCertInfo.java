/*
 * Request body for the getCertInfo path of the certify app, carrying accessToken, appId, serviceId
 * and channel plus an MD5 sign. On decode, the constructor first checks a non-empty sign against
 * an MD5 over the fields as received. It then decrypts appId, serviceId and channel when an AES
 * key is present. Encoding runs the other way: those three are encrypted with the AES key if one
 * is supplied, the sign is computed over the encrypted values, and five fields go through the
 * visitor. The sign therefore covers the wire form, so encrypting and signing must keep this
 * order.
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

public class PostGetCertInfo extends AbstractWebAPIBody
{

	public PostGetCertInfo()
	{
	}

	public PostGetCertInfo(VisitSource souce, Map<String, SecureKey> keys)
	{
		// Verification is skipped when isEmpty reports the sign as empty, and the fields are then
		// read without any sign check. The message joins the raw wire values, and a value missing
		// from the source is appended as the text null.
		if (!isEmpty(souce.getValue("sign"))) {
			StringBuffer message = new StringBuffer("accessToken=");
			message.append(souce.getValue("accessToken"));
			message.append("&appId=").append(souce.getValue("appId"));
			message.append("&serviceId=").append(souce.getValue("serviceId"));
			message.append("&channel=").append(souce.getValue("channel"));

			// Hex.encodeHex yields 32 lowercase hex digits and equals is case-sensitive, so an
			// uppercase sign fails. For example, the text
			// accessToken=t&appId=a&serviceId=s&channel=c is hashed and compared with the sent
			// sign.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(message.toString())))
					.equals(souce.getValue("sign"));
			// On a mismatch the constructor returns with every field still null and without
			// running the token check, leaving the inherited isValid false for the caller.
			if (!this.isValid)
				return;
		}

		this.accessToken = souce.getValue("accessToken");
		// Each of the three values is decrypted only when the map holds a key named AES;
		// accessToken is never decrypted.
		this.appId = keys.get("AES") != null ? keys.get("AES").decrypt(souce.getValue("appId"))
				: souce.getValue("appId");
		this.serviceId = keys.get("AES") != null ? keys.get("AES").decrypt(souce.getValue(
				"serviceId")) : souce.getValue("serviceId");
		this.channel = keys.get("AES") != null ? keys.get("AES").decrypt(souce.getValue("channel"))
				: souce.getValue("channel");

		this.accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode()
	{
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1, 1, visitor, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	public String encode(int major, int minor, VisitObject visitor, Map<String, SecureKey> keys)
	{
		String accessToken = this.accessToken;
		// Encryption applies only when the map has an entry named AES, so encode(SecureKey)
		// encrypts only if that key's name is AES.
		String appId = keys.get("AES") == null ? this.appId : keys.get("AES").encrypt(this.appId);
		String serviceId = keys.get("AES") == null ? this.serviceId : keys.get("AES").encrypt(
				this.serviceId);
		String channel = keys.get("AES") == null ? this.channel : keys.get("AES").encrypt(
				this.channel);

		StringBuffer message = new StringBuffer("accessToken=");
		message.append(accessToken);
		message.append("&appId=").append(appId);
		message.append("&serviceId=").append(serviceId);
		message.append("&channel=").append(channel);
		// The sign is stored in the inherited sign field as well as emitted. It is computed after
		// encryption so that it matches the check in the constructor.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(message.toString())));
		StringBuffer body = new StringBuffer();
		body.append(visitor.onObjectBegin(major, minor, PostGetCertInfo.class.getSimpleName(), this));
		// Positions run from 1 to 5 out of a total of 5, with sign last.
		body.append(visitor.onFieldBegin(1, 1, 5, "accessToken", this));
		body.append(visitor.onFieldValue(1, 1, 5, accessToken, this));
		body.append(visitor.onFieldEnd(1, 1, 5, "accessToken", this));
		body.append(visitor.onFieldBegin(1, 2, 5, "appId", this));
		body.append(visitor.onFieldValue(1, 2, 5, appId, this));
		body.append(visitor.onFieldEnd(1, 2, 5, "appId", this));
		body.append(visitor.onFieldBegin(1, 3, 5, "serviceId", this));
		body.append(visitor.onFieldValue(1, 3, 5, serviceId, this));
		body.append(visitor.onFieldEnd(1, 3, 5, "serviceId", this));
		body.append(visitor.onFieldBegin(1, 4, 5, "channel", this));
		body.append(visitor.onFieldValue(1, 4, 5, channel, this));
		body.append(visitor.onFieldEnd(1, 4, 5, "channel", this));
		body.append(visitor.onFieldBegin(1, 5, 5, "sign", this));
		body.append(visitor.onFieldValue(1, 5, 5, this.sign, this));
		body.append(visitor.onFieldEnd(1, 5, 5, "sign", this));
		body.append(visitor.onObjectEnd(major, minor, PostGetCertInfo.class.getSimpleName(), this));
		return body.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appointClassname)
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(mapping_, appointClassname);
	}

	@Override
	public String getAccessToken()
	{
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	/**
	 * @return the appId
	 */
	public String getAppId()
	{
		return this.appId;
	}

	/**
	 * @param appId
	 *            the appId to set
	 */
	public void setAppId(String appId)
	{
		this.appId = appId;
	}

	/**
	 * @return the serviceId
	 */
	public String getServiceId()
	{
		return this.serviceId;
	}

	/**
	 * @param serviceId
	 *            the serviceId to set
	 */
	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	/**
	 * @return the channel
	 */
	public String getChannel()
	{
		return this.channel;
	}

	/**
	 * @param channel
	 *            the channel to set
	 */
	public void setChannel(String channel)
	{
		this.channel = channel;
	}

	@Override
	public String toString()
	{
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,channel:%s}", this.accessToken,
				this.appId, this.serviceId, this.channel);
	}

	private String	accessToken;
	private String	appId;
	private String	serviceId;
	private String	channel;

	/**
	 * Returns the class constant appId_, not the request's appId field, which getAppId returns.
	 */
	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public int getServerMode()
	{
		return 0;
	}

	public static final String	appId_		= "42";
	public static final String	appName_	= "certify";
	public static final String	mapping_	= "/api/certification/user/getCertInfo";

	private static final long	serialVersionUID	= 1L;

}
