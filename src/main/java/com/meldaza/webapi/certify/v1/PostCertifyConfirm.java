/*
 * Request body for the certifyConfirm path of the certify app, carrying an accessToken and a
 * bizType. The VisitSource constructor copies both values as sent, with no sign check and no
 * decryption, then passes the authorizeKey entry to the inherited token check. Every encode
 * overload runs into encode(int, int, VisitObject, Map), which emits the two fields in a fixed
 * order through the visitor. The key map reaches that method, but no value is encrypted or signed.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCertifyConfirm extends AbstractWebAPIBody
{

	public PostCertifyConfirm()
	{
	}

	/**
	 * A missing bizType stays null here and is later handed to onFieldValue as null. The token
	 * check runs last, after both fields are set.
	 */
	public PostCertifyConfirm(VisitSource souce, Map<String, SecureKey> keys)
	{
		isEmpty(souce.getValue("sign"));

		this.accessToken = souce.getValue("accessToken");
		this.bizType = souce.getValue("bizType");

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
		// The fields are read into locals once, so all three events for a field see the same
		// value.
		String accessToken = this.accessToken;
		String bizType = this.bizType;
		StringBuffer body = new StringBuffer();
		body.append(visitor.onObjectBegin(major, minor, PostCertifyConfirm.class.getSimpleName(),
				this));
		// Field events number positions 1 and 2 out of a total of 2. Adding a field means raising
		// the total in every call and giving the new field the next position.
		body.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this));
		body.append(visitor.onFieldValue(1, 1, 2, accessToken, this));
		body.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));
		body.append(visitor.onFieldBegin(1, 2, 2, "bizType", this));
		body.append(visitor.onFieldValue(1, 2, 2, bizType, this));
		body.append(visitor.onFieldEnd(1, 2, 2, "bizType", this));

		body.append(visitor.onObjectEnd(major, minor, PostCertifyConfirm.class.getSimpleName(),
				this));
		return body.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is hard-wired to true below, so this throw is reached only through an
		// overriding subclass.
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
	 * @return the bizType
	 */
	public String getBizType()
	{
		return this.bizType;
	}

	/**
	 * @param bizType
	 *            the bizType to set
	 */
	public void setBizType(String bizType)
	{
		this.bizType = bizType;
	}

	@Override
	public String toString()
	{
		// The string lists the two request fields only and does not go through the visitor.
		return String.format("{accessToken:%s,bizType:%s}", this.accessToken, this.bizType);
	}

	private String	accessToken;
	private String	bizType;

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
	public static final String	mapping_	= "/api/certification/user/certifyConfirm";

	private static final long	serialVersionUID	= 1L;

}
