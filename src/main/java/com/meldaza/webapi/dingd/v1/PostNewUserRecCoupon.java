/*
 * Carries accessToken, serviceId and couponType for the dingd request at
 * /api/dingd/business/newUserRecCoupon. The VisitSource constructor checks sign, reads the three
 * fields by name, then checks the access token with the authorizeKey key. Encoding walks the
 * fields in one fixed order, accessToken, serviceId, couponType, through visitor callbacks, and
 * every overload ends in the four-argument encode. The constructor, encode and toString use the
 * same order. createResponseBody resolves the reply through the context by mapping.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * [入口字段]serviceId,accessToken,couponType
 */
public class PostNewUserRecCoupon extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "53";
	public static final String mapping_ = "/api/dingd/business/newUserRecCoupon";
	public static final String appName_ = "dingd";
	
	/**
	 *用户令牌
	 */
	private String accessToken;
	/**
	 *城市服务标识
	 */
	private String serviceId;
	/**
	 *推送优惠券类型
	 */
	private String couponType;

		
	
	public PostNewUserRecCoupon()
	{
	}
	
	/**
	 * Sets accessToken before accessTokenIsValid runs, so the token check comes after the token
	 * field is in place.
	 */
	public PostNewUserRecCoupon(VisitSource in, Map<String,SecureKey> keys)
	{
		isEmpty(in.getValue("sign"));
		accessToken = in.getValue("accessToken");
		serviceId = in.getValue("serviceId");
		couponType = in.getValue("couponType");
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	

	@Override
	public String encode()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject in)
	{
		return encode(1,1,in,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key)
	{
		// A new map is built on each call, so the key map held in the context is left unchanged.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,visitor, keys);
	}

	/**
	 * BSIZE is the field count, and each field gets an index from 1 up to it. For example,
	 * serviceId is sent as index 2 of 3. Adding a field means raising BSIZE and giving the new
	 * field the next index in all three callbacks.
	 */
	public String encode(int layerNo, int position, VisitObject visitor, Map<String,SecureKey> keys)
	{
		final int BSIZE = 3;
		final String BNAME = "PostNewUserRecCoupon";
		String value_;
		
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(layerNo, position, BNAME, this));
		value_ = accessToken;
		buf.append(visitor.onFieldBegin(1, 1, BSIZE, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 1, BSIZE, "accessToken", this));
		value_ = serviceId;
		buf.append(visitor.onFieldBegin(1, 2, BSIZE, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 2, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 2, BSIZE, "serviceId", this));
		// couponType is last, so its index 3 equals BSIZE.
		value_ = couponType;
		buf.append(visitor.onFieldBegin(1, 3, BSIZE, "couponType", this));
		buf.append(visitor.onFieldValue(1, 3, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 3, BSIZE, "couponType", this));
		buf.append(visitor.onObjectEnd(layerNo, position, BNAME, this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is true here, so the exception is not reached for this class.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String errorCode)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping(),errorCode);
	}

	/**
	 *用户令牌
	 */
	@Override
	public String getAccessToken()
	{
		// Overrides the inherited accessor, so inherited code that calls getAccessToken reads this
		// field.
		return accessToken;
	}

	/**
	 *用户令牌
	 * @param value 
	 */
	@Override
	public void setAccessToken(String value)
	{
		this.accessToken = value;
	}

	/**
	 *城市服务标识
	 */
	public String getServiceId()
	{
		return serviceId;
	}

	/**
	 *城市服务标识
	 * @param value 
	 */
	public void setServiceId(String value)
	{
		this.serviceId = value;
	}

	/**
	 *推送优惠券类型
	 */
	public String getCouponType()
	{
		return couponType;
	}

	/**
	 *推送优惠券类型
	 * @param value 
	 */
	public void setCouponType(String value)
	{
		this.couponType = value;
	}

	@Override
	public String toString()
	{
		// Lists the fields in the same order as encode; a null field shows as null.
		return String.format("{accessToken:%s,serviceId:%s,couponType:%s}",this.accessToken,this.serviceId,this.couponType);
	}

	@Override
	public String appName()
	{
		return PostNewUserRecCoupon.appName_;
	}
	
	@Override
	public String appId()
	{
		return PostNewUserRecCoupon.appId_;
	}

	@Override
	public String mapping()
	{
		return PostNewUserRecCoupon.mapping_;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public int getServerMode()
	{
		// Returns 0, as PostRedpacWdraw does, while the other bodies here return 3.
		return 0;
	}
	

}
