/*
 * Request body for the isCertified path of the certify app, carrying an accessToken and a channel
 * plus an MD5 sign. The VisitSource constructor checks a non-empty sign against an MD5 of
 * accessToken and channel as received and stops on a mismatch. Otherwise it decrypts channel when
 * an AES key is present, then runs the token check. encode encrypts channel under the same rule,
 * signs the encrypted form and emits three fields through the visitor.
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

public class PostIsCertified extends AbstractWebAPIBody
{

	public PostIsCertified()
	{
	}

	public PostIsCertified(VisitSource souce, Map<String, SecureKey> keys)
	{
		// The message format is accessToken=<token>&channel=<channel>. For token t1 and channel
		// web, the hashed text is accessToken=t1&channel=web, and its 32-digit lowercase hex MD5
		// is compared with the sent sign.
		if (!isEmpty(souce.getValue("sign"))) {
			StringBuffer message = new StringBuffer("accessToken=");
			message.append(souce.getValue("accessToken"));
			message.append("&channel=").append(souce.getValue("channel"));

			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(message.toString())))
					.equals(souce.getValue("sign"));
			// A failed check leaves accessToken and channel null, skips accessTokenIsValid, and
			// leaves the inherited isValid false.
			if (!this.isValid)
				return;
		}

		this.accessToken = souce.getValue("accessToken");
		// Only channel is decrypted; accessToken is used as sent, both in the sign message and in
		// the field.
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
		// Channel is encrypted before the message is built, so the sign covers the encrypted text
		// the receiver hashes. Reordering these steps would break verification in the constructor.
		String channel = keys.get("AES") == null ? this.channel : keys.get("AES").encrypt(
				this.channel);
		StringBuffer message = new StringBuffer("accessToken=");
		message.append(accessToken);
		message.append("&channel=").append(channel);
		// A null field is appended as the text null, so a sign is still computed when values are
		// missing.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(message.toString())));
		StringBuffer body = new StringBuffer();
		body.append(visitor.onObjectBegin(major, minor, PostIsCertified.class.getSimpleName(), this));
		// Field positions run from 1 to 3 of a total of 3. sign is emitted from the inherited
		// field set just above.
		body.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this));
		body.append(visitor.onFieldValue(1, 1, 3, accessToken, this));
		body.append(visitor.onFieldEnd(1, 1, 3, "accessToken", this));
		body.append(visitor.onFieldBegin(1, 2, 3, "channel", this));
		body.append(visitor.onFieldValue(1, 2, 3, channel, this));
		body.append(visitor.onFieldEnd(1, 2, 3, "channel", this));
		body.append(visitor.onFieldBegin(1, 3, 3, "sign", this));
		body.append(visitor.onFieldValue(1, 3, 3, this.sign, this));
		body.append(visitor.onFieldEnd(1, 3, 3, "sign", this));
		body.append(visitor.onObjectEnd(major, minor, PostIsCertified.class.getSimpleName(), this));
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
		// The sign is left out of this string.
		return String.format("{accessToken:%s,channel:%s}", this.accessToken, this.channel);
	}

	private String	accessToken;
	private String	channel;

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
	public static final String	mapping_	= "/api/certification/user/isCertified";

	private static final long	serialVersionUID	= 1L;

}
