/*
 * Holds the request body for the /api/coupon/business/saveUserCoupUse mapping as fifteen string
 * fields. The fields are read from a VisitSource by the two-argument constructor or assigned
 * through setters. Each encode overload fills in the missing visitor or key map, from the
 * inherited context or by wrapping a single key, and then calls the four-argument encode at
 * version 1, sub-version 1. That method emits the fields through the visitor's hooks in a fixed
 * order and returns the joined output. createResponseBody asks the same context for the response
 * tied to this body's mapping.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

public class PostSaveUserCoupUse extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * Returned by mapping() and repeated as a literal in both createResponseBody methods, so the
	 * three must be kept equal by hand.
	 */
	public static final String mapping_ = "/api/coupon/business/saveUserCoupUse";
	/**
	 * All fifteen values are opaque strings with no parsing or validation here. Even date, time
	 * and status fields are not checked, and each stays null until assigned.
	 */
	private String accessToken;
	private String userId;
	private String coupId;
	private String receiveTime;
	private String useStatus;
	private String coupStatus;
	private String usedTime;
	private String orderId;
	private String coupType;
	private String validStartDate;
	private String validEndDate;
	private String coupClass;
	private String qrCode;
	private String couponChannel;
	private String extra;

	/**
	 * Produces an instance with every field null, meant to be filled through the setters before
	 * encode is called.
	 */
	public PostSaveUserCoupUse()
	{
		
	}
	
	@Override
	public String mapping()
	{
		return mapping_;
	}
	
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
	public int getServerMode()
	{
		return 0;
	}

	@Override
	public boolean isRequestBody()
	{
		// Fixed at true, which lets the guards in both createResponseBody methods pass for this
		// class.
		return true;
	}

	/**
	 * Pulls sign and then every field from src under a key spelled exactly like the field name, so
	 * renaming a field also requires renaming its key. The authorize key always comes from the
	 * literal entry authorizeKey. An absent entry passes null to the check, and a null map throws
	 * NullPointerException.
	 */
	public PostSaveUserCoupUse(VisitSource src, java.util.Map<String,SecureKey> authorizeKeys)
	{
		String sign = src.getValue("sign");
		
		isEmpty(sign);
		
		accessToken = src.getValue("accessToken");
		userId = src.getValue("userId");
		coupId = src.getValue("coupId");
		receiveTime = src.getValue("receiveTime");
		useStatus = src.getValue("useStatus");
		coupStatus = src.getValue("coupStatus");
		usedTime = src.getValue("usedTime");
		orderId = src.getValue("orderId");
		coupType = src.getValue("coupType");
		validStartDate = src.getValue("validStartDate");
		validEndDate = src.getValue("validEndDate");
		coupClass = src.getValue("coupClass");
		qrCode = src.getValue("qrCode");
		couponChannel = src.getValue("couponChannel");
		extra = src.getValue("extra");
		
		// Placed after all fifteen assignments, so the check sees an object whose accessToken and
		// other fields are already populated.
		accessTokenIsValid(authorizeKeys.get("authorizeKey"));
	}

	@Override
	public String encode()
	{
		// Both the visitor and the keys come from the inherited context, so this call fails with
		// NullPointerException if context or its visit pair is null.
		return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	    
	@Override
	public String encode(com.meldaza.webapi.VisitObject visitorObject)
	{
		// The caller's visitor replaces the context's one, but the key map still comes from
		// context.
		return encode(1,1,visitorObject, context.getSecureKeys());
	}
	    
	@Override
	public String encode(com.meldaza.webapi.SecureKey secureKey)
	{
		// Builds a new one-entry map keyed by secureKey.getName(), so a single key reaches encode
		// in the same map form the context provides. A null key fails at getName().
		java.util.Map<String,SecureKey> secureKeys = new java.util.HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),  secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(), secureKeys);
	}
	        
	@Override
	public String encode(com.meldaza.webapi.VisitObject visitorObject, com.meldaza.webapi.SecureKey secureKey)
	{
		java.util.Map<String,SecureKey> secureKeys = new java.util.HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitorObject, secureKeys);
	}
	
	
	/**
	 * Output is the concatenation, in call order, of onObjectBegin, the three field hooks for each
	 * of the fifteen fields, and onObjectEnd. Only the object hooks receive version and
	 * subVersion. Every field hook is given 1 as its first argument regardless of them.
	 */
	public String encode(int version, int subVersion, com.meldaza.webapi.VisitObject visitObject, java.util.Map<String,SecureKey> secureKeys)
	{
		// Snapshotting the fields into locals before any visitor call means the visitor, which
		// receives this, cannot alter the values being written mid-encode by calling setters.
		java.lang.String accessToken  = this.accessToken;
		java.lang.String userId  = this.userId;
		java.lang.String coupId  = this.coupId;
		java.lang.String receiveTime  = this.receiveTime;
		java.lang.String useStatus  = this.useStatus;
		java.lang.String coupStatus  = this.coupStatus;
		java.lang.String usedTime  = this.usedTime;
		java.lang.String orderId  = this.orderId;
		java.lang.String coupType  = this.coupType;
		java.lang.String validStartDate  = this.validStartDate;
		java.lang.String validEndDate  = this.validEndDate;
		java.lang.String coupClass  = this.coupClass;
		java.lang.String qrCode  = this.qrCode;
		java.lang.String couponChannel  = this.couponChannel;
		java.lang.String extra  = this.extra;
		
		// 15 = number of encoded fields
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(version, subVersion, "PostSaveUserCoupUse", this));
		// Each field call carries its 1-based position and the total 15; for example coupId is
		// position 3 of 15 and extra is 15 of 15. Inserting a field means shifting the later
		// positions and raising every total so position and count stay consistent.
		sb.append(visitObject.onFieldBegin(1, 1, 15, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 15, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 15, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 15, "userId", this));
		sb.append(visitObject.onFieldValue(1, 2, 15, userId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 15, "userId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 15, "coupId", this));
		sb.append(visitObject.onFieldValue(1, 3, 15, coupId, this));
		sb.append(visitObject.onFieldEnd(1, 3, 15, "coupId", this));
		sb.append(visitObject.onFieldBegin(1, 4, 15, "receiveTime", this));
		sb.append(visitObject.onFieldValue(1, 4, 15, receiveTime, this));
		sb.append(visitObject.onFieldEnd(1, 4, 15, "receiveTime", this));
		sb.append(visitObject.onFieldBegin(1, 5, 15, "useStatus", this));
		sb.append(visitObject.onFieldValue(1, 5, 15, useStatus, this));
		sb.append(visitObject.onFieldEnd(1, 5, 15, "useStatus", this));
		sb.append(visitObject.onFieldBegin(1, 6, 15, "coupStatus", this));
		sb.append(visitObject.onFieldValue(1, 6, 15, coupStatus, this));
		sb.append(visitObject.onFieldEnd(1, 6, 15, "coupStatus", this));
		sb.append(visitObject.onFieldBegin(1, 7, 15, "usedTime", this));
		sb.append(visitObject.onFieldValue(1, 7, 15, usedTime, this));
		sb.append(visitObject.onFieldEnd(1, 7, 15, "usedTime", this));
		sb.append(visitObject.onFieldBegin(1, 8, 15, "orderId", this));
		sb.append(visitObject.onFieldValue(1, 8, 15, orderId, this));
		sb.append(visitObject.onFieldEnd(1, 8, 15, "orderId", this));
		sb.append(visitObject.onFieldBegin(1, 9, 15, "coupType", this));
		sb.append(visitObject.onFieldValue(1, 9, 15, coupType, this));
		sb.append(visitObject.onFieldEnd(1, 9, 15, "coupType", this));
		sb.append(visitObject.onFieldBegin(1, 10, 15, "validStartDate", this));
		sb.append(visitObject.onFieldValue(1, 10, 15, validStartDate, this));
		sb.append(visitObject.onFieldEnd(1, 10, 15, "validStartDate", this));
		sb.append(visitObject.onFieldBegin(1, 11, 15, "validEndDate", this));
		sb.append(visitObject.onFieldValue(1, 11, 15, validEndDate, this));
		sb.append(visitObject.onFieldEnd(1, 11, 15, "validEndDate", this));
		sb.append(visitObject.onFieldBegin(1, 12, 15, "coupClass", this));
		sb.append(visitObject.onFieldValue(1, 12, 15, coupClass, this));
		sb.append(visitObject.onFieldEnd(1, 12, 15, "coupClass", this));
		sb.append(visitObject.onFieldBegin(1, 13, 15, "qrCode", this));
		sb.append(visitObject.onFieldValue(1, 13, 15, qrCode, this));
		sb.append(visitObject.onFieldEnd(1, 13, 15, "qrCode", this));
		sb.append(visitObject.onFieldBegin(1, 14, 15, "couponChannel", this));
		sb.append(visitObject.onFieldValue(1, 14, 15, couponChannel, this));
		sb.append(visitObject.onFieldEnd(1, 14, 15, "couponChannel", this));
		sb.append(visitObject.onFieldBegin(1, 15, 15, "extra", this));
		sb.append(visitObject.onFieldValue(1, 15, 15, extra, this));
		sb.append(visitObject.onFieldEnd(1, 15, 15, "extra", this));
		// Uses the same version, subVersion and type name that onObjectBegin received, closing the
		// sequence it opened.
		sb.append(visitObject.onObjectEnd(version, subVersion, "PostSaveUserCoupUse", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Only a subclass that makes isRequestBody return false can reach this throw, since this
		// class always returns true.
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		// The path literal matches mapping_, so the response the context creates belongs to the
		// same mapping as this request.
		return context.createResponseBody("/api/coupon/business/saveUserCoupUse");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String errorMessage)
	{
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		// Like the plain variant, and it also forwards errorMessage to the context.
		return context.createResponseBody("/api/coupon/business/saveUserCoupUse", errorMessage);
	}

	/**
	 * Marked as an override, so base-class code asking for the token through getAccessToken gets
	 * this class's field.
	 */
	@Override
	public String getAccessToken()
	{
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getCoupId()
	{
		return coupId;
	}

	public void setCoupId(String coupId)
	{
		this.coupId = coupId;
	}

	public String getReceiveTime()
	{
		return receiveTime;
	}

	public void setReceiveTime(String receiveTime)
	{
		this.receiveTime = receiveTime;
	}

	public String getUseStatus()
	{
		return useStatus;
	}

	public void setUseStatus(String useStatus)
	{
		this.useStatus = useStatus;
	}

	public String getCoupStatus()
	{
		return coupStatus;
	}

	public void setCoupStatus(String coupStatus)
	{
		this.coupStatus = coupStatus;
	}

	public String getUsedTime()
	{
		return usedTime;
	}

	public void setUsedTime(String usedTime)
	{
		this.usedTime = usedTime;
	}

	public String getOrderId()
	{
		return orderId;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public String getCoupType()
	{
		return coupType;
	}

	public void setCoupType(String coupType)
	{
		this.coupType = coupType;
	}

	public String getValidStartDate()
	{
		return validStartDate;
	}

	public void setValidStartDate(String validStartDate)
	{
		this.validStartDate = validStartDate;
	}

	public String getValidEndDate()
	{
		return validEndDate;
	}

	public void setValidEndDate(String validEndDate)
	{
		this.validEndDate = validEndDate;
	}

	public String getCoupClass()
	{
		return coupClass;
	}

	public void setCoupClass(String coupClass)
	{
		this.coupClass = coupClass;
	}

	public String getQrCode()
	{
		return qrCode;
	}

	public void setQrCode(String qrCode)
	{
		this.qrCode = qrCode;
	}

	public String getCouponChannel()
	{
		return couponChannel;
	}

	public void setCouponChannel(String couponChannel)
	{
		this.couponChannel = couponChannel;
	}

	public String getExtra()
	{
		return extra;
	}

	public void setExtra(String extra)
	{
		this.extra = extra;
	}
	
	public String toString()
	{
		// Formats all fifteen fields in declaration order. A null field appears as the text null
		// through String.format, and the access token and qrCode are printed as stored.
		return String.format("{accessToken:%s,userId:%s,coupId:%s,receiveTime:%s,useStatus:%s,coupStatus:%s,usedTime:%s,orderId:%s,coupType:%s,validStartDate:%s,validEndDate:%s,coupClass:%s,qrCode:%s,couponChannel:%s,extra:%s}", this.accessToken,this.userId,this.coupId,this.receiveTime,this.useStatus,this.coupStatus,this.usedTime,this.orderId,this.coupType,this.validStartDate,this.validEndDate,this.coupClass,this.qrCode,this.couponChannel,this.extra);
	}
}
