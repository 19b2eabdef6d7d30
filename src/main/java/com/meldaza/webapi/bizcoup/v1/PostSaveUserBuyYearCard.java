/*
 * Holds the request body for the /api/coupon/purchase/saveUserBuyYearCard mapping as twelve string
 * fields. The fields are filled either from a VisitSource by the two-argument constructor or
 * through the setters. Every encode overload ends in the four-argument encode with version 1 and
 * sub-version 1. That method walks the fields in a fixed order through a VisitObject's begin,
 * value and end hooks and joins the returned strings. The overloads that take no visitor, or no
 * key, read the inherited context, so context must be non-null before they run.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

public class PostSaveUserBuyYearCard extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * mapping() returns this path, and both createResponseBody methods repeat it as a literal, so
	 * changing the path means editing all three places.
	 */
	public static final String mapping_ = "/api/coupon/purchase/saveUserBuyYearCard";
	/**
	 * Every field is a raw string with no parsing or range checks here, and each stays null until
	 * the constructor or a setter assigns it.
	 */
	private String accessToken;
	private String yearCardId;
	private String yearCardName;
	private String yearCardRentPrice;
	private String returnCurrency;
	private String depositTime;
	private String yearCardDiscount;
	private String createTime;
	private String serviceId;
	private String buyChannel;
	private String orderId;
	private String rechargeChannel;

	/**
	 * Leaves all twelve fields null, so callers must use the setters before encoding if any values
	 * are to be sent.
	 */
	public PostSaveUserBuyYearCard()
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
		// Always true in this class, which is why both createResponseBody guards pass.
		return true;
	}

	/**
	 * Reads sign and then each field by the exact key matching its field name, so renaming a field
	 * without renaming its key stops it from being read. The authorize key is always looked up
	 * under the literal authorizeKey. A missing entry makes Map.get hand null to the check, and a
	 * null map throws NullPointerException.
	 */
	public PostSaveUserBuyYearCard(VisitSource src, java.util.Map<String,SecureKey> authorizeKeys)
	{
		String sign = src.getValue("sign");
		
		isEmpty(sign);
		
		accessToken = src.getValue("accessToken");
		yearCardId = src.getValue("yearCardId");
		yearCardName = src.getValue("yearCardName");
		yearCardRentPrice = src.getValue("yearCardRentPrice");
		returnCurrency = src.getValue("returnCurrency");
		depositTime = src.getValue("depositTime");
		yearCardDiscount = src.getValue("yearCardDiscount");
		createTime = src.getValue("createTime");
		serviceId = src.getValue("serviceId");
		buyChannel = src.getValue("buyChannel");
		orderId = src.getValue("orderId");
		rechargeChannel = src.getValue("rechargeChannel");
		
		// Comes after every assignment, so the check runs only once accessToken and the other
		// fields are already set on this object.
		accessTokenIsValid(authorizeKeys.get("authorizeKey"));
	}

	@Override
	public String encode()
	{
		// Takes both the visitor and the key map from the shared context, so context and its visit
		// pair must be non-null here.
		return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	    
	@Override
	public String encode(com.meldaza.webapi.VisitObject visitorObject)
	{
		return encode(1,1,visitorObject, context.getSecureKeys());
	}
	    
	@Override
	public String encode(com.meldaza.webapi.SecureKey secureKey)
	{
		// Wraps the one key in a fresh single-entry map keyed by its own getName(), matching the
		// map shape the context supplies. A null secureKey throws NullPointerException at
		// getName().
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
	 * Appends, in call order, the strings returned by onObjectBegin, then onFieldBegin,
	 * onFieldValue and onFieldEnd for each field, then onObjectEnd. version and subVersion reach
	 * only the two object-level hooks. The field hooks always get 1 as their first argument.
	 */
	public String encode(int version, int subVersion, com.meldaza.webapi.VisitObject visitObject, java.util.Map<String,SecureKey> secureKeys)
	{
		// Copies each field to a local before the first visitor call, so a setter invoked on this
		// object during the visit does not change the values being encoded.
		java.lang.String accessToken  = this.accessToken;
		java.lang.String yearCardId  = this.yearCardId;
		java.lang.String yearCardName  = this.yearCardName;
		java.lang.String yearCardRentPrice  = this.yearCardRentPrice;
		java.lang.String returnCurrency  = this.returnCurrency;
		java.lang.String depositTime  = this.depositTime;
		java.lang.String yearCardDiscount  = this.yearCardDiscount;
		java.lang.String createTime  = this.createTime;
		java.lang.String serviceId  = this.serviceId;
		java.lang.String buyChannel  = this.buyChannel;
		java.lang.String orderId  = this.orderId;
		java.lang.String rechargeChannel  = this.rechargeChannel;
		
		// 12 = number of encoded fields
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(version, subVersion, "PostSaveUserBuyYearCard", this));
		// Each field call passes its 1-based position and the total 12; for example
		// rechargeChannel goes out as position 12 of 12. Adding or removing a field means
		// renumbering the positions and updating every total.
		sb.append(visitObject.onFieldBegin(1, 1, 12, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 12, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 12, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 12, "yearCardId", this));
		sb.append(visitObject.onFieldValue(1, 2, 12, yearCardId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 12, "yearCardId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 12, "yearCardName", this));
		sb.append(visitObject.onFieldValue(1, 3, 12, yearCardName, this));
		sb.append(visitObject.onFieldEnd(1, 3, 12, "yearCardName", this));
		sb.append(visitObject.onFieldBegin(1, 4, 12, "yearCardRentPrice", this));
		sb.append(visitObject.onFieldValue(1, 4, 12, yearCardRentPrice, this));
		sb.append(visitObject.onFieldEnd(1, 4, 12, "yearCardRentPrice", this));
		sb.append(visitObject.onFieldBegin(1, 5, 12, "returnCurrency", this));
		sb.append(visitObject.onFieldValue(1, 5, 12, returnCurrency, this));
		sb.append(visitObject.onFieldEnd(1, 5, 12, "returnCurrency", this));
		sb.append(visitObject.onFieldBegin(1, 6, 12, "depositTime", this));
		sb.append(visitObject.onFieldValue(1, 6, 12, depositTime, this));
		sb.append(visitObject.onFieldEnd(1, 6, 12, "depositTime", this));
		sb.append(visitObject.onFieldBegin(1, 7, 12, "yearCardDiscount", this));
		sb.append(visitObject.onFieldValue(1, 7, 12, yearCardDiscount, this));
		sb.append(visitObject.onFieldEnd(1, 7, 12, "yearCardDiscount", this));
		sb.append(visitObject.onFieldBegin(1, 8, 12, "createTime", this));
		sb.append(visitObject.onFieldValue(1, 8, 12, createTime, this));
		sb.append(visitObject.onFieldEnd(1, 8, 12, "createTime", this));
		sb.append(visitObject.onFieldBegin(1, 9, 12, "serviceId", this));
		sb.append(visitObject.onFieldValue(1, 9, 12, serviceId, this));
		sb.append(visitObject.onFieldEnd(1, 9, 12, "serviceId", this));
		sb.append(visitObject.onFieldBegin(1, 10, 12, "buyChannel", this));
		sb.append(visitObject.onFieldValue(1, 10, 12, buyChannel, this));
		sb.append(visitObject.onFieldEnd(1, 10, 12, "buyChannel", this));
		sb.append(visitObject.onFieldBegin(1, 11, 12, "orderId", this));
		sb.append(visitObject.onFieldValue(1, 11, 12, orderId, this));
		sb.append(visitObject.onFieldEnd(1, 11, 12, "orderId", this));
		sb.append(visitObject.onFieldBegin(1, 12, 12, "rechargeChannel", this));
		sb.append(visitObject.onFieldValue(1, 12, 12, rechargeChannel, this));
		sb.append(visitObject.onFieldEnd(1, 12, 12, "rechargeChannel", this));
		// Repeats the arguments given to onObjectBegin. The result is the concatenation of every
		// visitor return value, in call order.
		sb.append(visitObject.onObjectEnd(version, subVersion, "PostSaveUserBuyYearCard", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true here, so this exception can only be reached if a subclass
		// overrides it to return false.
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		// The literal equals mapping_, so the context builds the response for the same mapping
		// this request uses.
		return context.createResponseBody("/api/coupon/purchase/saveUserBuyYearCard");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String errorMessage)
	{
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		// Same guard and path as the plain variant, and errorMessage is also passed to the
		// context.
		return context.createResponseBody("/api/coupon/purchase/saveUserBuyYearCard", errorMessage);
	}

	/**
	 * Overrides the base accessor, so base-class code that calls getAccessToken reads this class's
	 * field.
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

	public String getYearCardId()
	{
		return yearCardId;
	}

	public void setYearCardId(String yearCardId)
	{
		this.yearCardId = yearCardId;
	}

	public String getYearCardName()
	{
		return yearCardName;
	}

	public void setYearCardName(String yearCardName)
	{
		this.yearCardName = yearCardName;
	}

	public String getYearCardRentPrice()
	{
		return yearCardRentPrice;
	}

	public void setYearCardRentPrice(String yearCardRentPrice)
	{
		this.yearCardRentPrice = yearCardRentPrice;
	}

	public String getReturnCurrency()
	{
		return returnCurrency;
	}

	public void setReturnCurrency(String returnCurrency)
	{
		this.returnCurrency = returnCurrency;
	}

	public String getDepositTime()
	{
		return depositTime;
	}

	public void setDepositTime(String depositTime)
	{
		this.depositTime = depositTime;
	}

	public String getYearCardDiscount()
	{
		return yearCardDiscount;
	}

	public void setYearCardDiscount(String yearCardDiscount)
	{
		this.yearCardDiscount = yearCardDiscount;
	}

	public String getCreateTime()
	{
		return createTime;
	}

	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}

	public String getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	public String getBuyChannel()
	{
		return buyChannel;
	}

	public void setBuyChannel(String buyChannel)
	{
		this.buyChannel = buyChannel;
	}

	public String getOrderId()
	{
		return orderId;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public String getRechargeChannel()
	{
		return rechargeChannel;
	}

	public void setRechargeChannel(String rechargeChannel)
	{
		this.rechargeChannel = rechargeChannel;
	}
	
	public String toString()
	{
		// Prints all twelve fields in declaration order. String.format shows a null field as the
		// text null, and the access token is printed in full.
		return String.format("{accessToken:%s,yearCardId:%s,yearCardName:%s,yearCardRentPrice:%s,returnCurrency:%s,depositTime:%s,yearCardDiscount:%s,createTime:%s,serviceId:%s,buyChannel:%s,orderId:%s,rechargeChannel:%s}", this.accessToken,this.yearCardId,this.yearCardName,this.yearCardRentPrice,this.returnCurrency,this.depositTime,this.yearCardDiscount,this.createTime,this.serviceId,this.buyChannel,this.orderId,this.rechargeChannel);
	}
}
