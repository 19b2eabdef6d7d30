/*
 * Holds the fourteen string fields of a coupon reply and converts them to and from the
 * visitor-based wire form. The parsing constructor reads each value by name from a VisitSource.
 * When the key map has an "AES" entry, it decrypts every field except retcode and retmsg. The
 * four-argument encode reverses this: it encrypts the same twelve fields, then emits an
 * object-begin event, one begin/value/end triple per field, and an object-end event through a
 * VisitObject. The shorter encode overloads only pick the visitor and key map, from the shared
 * context or their arguments, before delegating. Because isRequestBody returns false, both
 * createResponseBody methods always throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetInvitedCoupon extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1L;
	/**
	 * These three constants are what appName(), appId() and mapping() return. mapping_ holds the
	 * same path string that createResponseBody passes to the context.
	 */
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/business/invitedCoupon";
	
	/**
	 * retcode and retmsg are never run through the AES key, either when parsing or when encoding;
	 * only the twelve fields from id to total are.
	 */
	private String retcode;
	
	private String retmsg;
	
	private String id;
	
	private String title;
	
	private String coupType;
	
	private String validStartDate;
	
	private String validEndDate;
	
	private String usedCity;
	
	private String devType;
	
	private String remarks;
	
	private String imagePath;
	
	private String money;
	
	private String useStatus;
	
	private String total;
	
	/**
	 * Leaves every field null until the setters assign them, so encoding such an object hands null
	 * values to the visitor and the key.
	 */
	public RetInvitedCoupon()
	{
	}
	
	/**
	 * Each field is read by its wire name, and secureKeys.get("AES") is checked again for each
	 * one. A map without an entry of exactly that name yields the raw strings. A map that has one
	 * decrypts id through total, while retcode and retmsg stay as received.
	 */
	public RetInvitedCoupon(VisitSource visitSource,Map<String,SecureKey> secureKeys) 
	{
		isEmpty(visitSource.getValue("sign"));
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		id = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("id")):visitSource.getValue("id");
		title = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("title")):visitSource.getValue("title");
		coupType = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("coupType")):visitSource.getValue("coupType");
		validStartDate = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("validStartDate")):visitSource.getValue("validStartDate");
		validEndDate = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("validEndDate")):visitSource.getValue("validEndDate");
		usedCity = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("usedCity")):visitSource.getValue("usedCity");
		devType = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("devType")):visitSource.getValue("devType");
		remarks = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("remarks")):visitSource.getValue("remarks");
		imagePath = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("imagePath")):visitSource.getValue("imagePath");
		money = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("money")):visitSource.getValue("money");
		useStatus = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("useStatus")):visitSource.getValue("useStatus");
		total = (secureKeys.get("AES")!=null)?secureKeys.get("AES").decrypt(visitSource.getValue("total")):visitSource.getValue("total");
	}
	
	@Override
	public String encode() 
	{
		// Takes both the visitor and the key map from the inherited context. The arguments 1,1
		// mark this body as position 1 of 1, a single top-level object.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) 
	{
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) 
	{
		// Builds a one-entry map keyed by the key's own name. The encrypt step only looks up
		// "AES", so a key registered under any other name leaves every field in plain text.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey) 
	{
		// Works like encode(SecureKey), but with a caller-supplied visitor instead of the
		// context's.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,visitObject,secureKeys);
	} 
	
	/**
	 * num and count give this object's position among its siblings and reach only onObjectBegin
	 * and onObjectEnd. Every field event uses 1 as its first argument and the field's ordinal as
	 * its second.
	 */
	public String encode(final int num,final int count,VisitObject visitObject,Map<String,SecureKey> secureKeys)
	{
		// Encryption goes into local copies only. The object's own fields keep their plain values
		// after encode returns, so encoding twice with an "AES" key encrypts the same plain text
		// each time.
		String p1rCode = retcode;
		String p2rMsg = retmsg;
		String p3id = (secureKeys.get("AES")==null)?id:secureKeys.get("AES").encrypt(id);
		String p4title = (secureKeys.get("AES")==null)?title:secureKeys.get("AES").encrypt(title);
		String p5coupType = (secureKeys.get("AES")==null)?coupType:secureKeys.get("AES").encrypt(coupType);
		String p6validStartDate = (secureKeys.get("AES")==null)?validStartDate:secureKeys.get("AES").encrypt(validStartDate);
		String p7validEndDate = (secureKeys.get("AES")==null)?validEndDate:secureKeys.get("AES").encrypt(validEndDate);
		String p8usedCity = (secureKeys.get("AES")==null)?usedCity:secureKeys.get("AES").encrypt(usedCity);
		String p9devType = (secureKeys.get("AES")==null)?devType:secureKeys.get("AES").encrypt(devType);
		String p10remarks = (secureKeys.get("AES")==null)?remarks:secureKeys.get("AES").encrypt(remarks);
		String p11imagePath = (secureKeys.get("AES")==null)?imagePath:secureKeys.get("AES").encrypt(imagePath);
		String p12money = (secureKeys.get("AES")==null)?money:secureKeys.get("AES").encrypt(money);
		String p13useStatus = (secureKeys.get("AES")==null)?useStatus:secureKeys.get("AES").encrypt(useStatus);
		String p14total = (secureKeys.get("AES")==null)?total:secureKeys.get("AES").encrypt(total);
		
		// Each visitor callback returns a fragment, and the result is those fragments joined in
		// call order. The field order here is therefore the order on the wire.
		StringBuffer stringBuffer = new StringBuffer();
		
		stringBuffer.append(visitObject.onObjectBegin(num,count,"RetInvitedCoupon",this));

		// Every field passes 14 as its size, which equals the number of fields this object emits.
		// The ordinals run 1 to 14 in declaration order, so adding or moving a field changes both
		// the ordinals after it and every size value.
		int p1rCodeSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,1,p1rCodeSize,"retcode",this));
		stringBuffer.append(visitObject.onFieldValue(1,1,p1rCodeSize,p1rCode,this));
		stringBuffer.append(visitObject.onFieldEnd(1,1,p1rCodeSize,"retcode",this));

		int p2rMsgSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,2,p2rMsgSize,"retmsg",this));
		stringBuffer.append(visitObject.onFieldValue(1,2,p2rMsgSize,p2rMsg,this));
		stringBuffer.append(visitObject.onFieldEnd(1,2,p2rMsgSize,"retmsg",this));

		int p3idSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,3,p3idSize,"id",this));
		stringBuffer.append(visitObject.onFieldValue(1,3,p3idSize,p3id,this));
		stringBuffer.append(visitObject.onFieldEnd(1,3,p3idSize,"id",this));

		int p4titleSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,4,p4titleSize,"title",this));
		stringBuffer.append(visitObject.onFieldValue(1,4,p4titleSize,p4title,this));
		stringBuffer.append(visitObject.onFieldEnd(1,4,p4titleSize,"title",this));

		int p5coupTypeSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,5,p5coupTypeSize,"coupType",this));
		stringBuffer.append(visitObject.onFieldValue(1,5,p5coupTypeSize,p5coupType,this));
		stringBuffer.append(visitObject.onFieldEnd(1,5,p5coupTypeSize,"coupType",this));

		int p6validStartDateSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,6,p6validStartDateSize,"validStartDate",this));
		stringBuffer.append(visitObject.onFieldValue(1,6,p6validStartDateSize,p6validStartDate,this));
		stringBuffer.append(visitObject.onFieldEnd(1,6,p6validStartDateSize,"validStartDate",this));

		int p7validEndDateSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,7,p7validEndDateSize,"validEndDate",this));
		stringBuffer.append(visitObject.onFieldValue(1,7,p7validEndDateSize,p7validEndDate,this));
		stringBuffer.append(visitObject.onFieldEnd(1,7,p7validEndDateSize,"validEndDate",this));

		int p8usedCitySize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,8,p8usedCitySize,"usedCity",this));
		stringBuffer.append(visitObject.onFieldValue(1,8,p8usedCitySize,p8usedCity,this));
		stringBuffer.append(visitObject.onFieldEnd(1,8,p8usedCitySize,"usedCity",this));

		int p9devTypeSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,9,p9devTypeSize,"devType",this));
		stringBuffer.append(visitObject.onFieldValue(1,9,p9devTypeSize,p9devType,this));
		stringBuffer.append(visitObject.onFieldEnd(1,9,p9devTypeSize,"devType",this));

		int p10remarksSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,10,p10remarksSize,"remarks",this));
		stringBuffer.append(visitObject.onFieldValue(1,10,p10remarksSize,p10remarks,this));
		stringBuffer.append(visitObject.onFieldEnd(1,10,p10remarksSize,"remarks",this));

		int p11imagePathSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,11,p11imagePathSize,"imagePath",this));
		stringBuffer.append(visitObject.onFieldValue(1,11,p11imagePathSize,p11imagePath,this));
		stringBuffer.append(visitObject.onFieldEnd(1,11,p11imagePathSize,"imagePath",this));

		int p12moneySize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,12,p12moneySize,"money",this));
		stringBuffer.append(visitObject.onFieldValue(1,12,p12moneySize,p12money,this));
		stringBuffer.append(visitObject.onFieldEnd(1,12,p12moneySize,"money",this));

		int p13useStatusSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,13,p13useStatusSize,"useStatus",this));
		stringBuffer.append(visitObject.onFieldValue(1,13,p13useStatusSize,p13useStatus,this));
		stringBuffer.append(visitObject.onFieldEnd(1,13,p13useStatusSize,"useStatus",this));

		int p14totalSize = 14;
		stringBuffer.append(visitObject.onFieldBegin(1,14,p14totalSize,"total",this));
		stringBuffer.append(visitObject.onFieldValue(1,14,p14totalSize,p14total,this));
		stringBuffer.append(visitObject.onFieldEnd(1,14,p14totalSize,"total",this));
		
		// Mirrors onObjectBegin with the same num, count and object name "RetInvitedCoupon".
		stringBuffer.append(visitObject.onObjectEnd(num,count,"RetInvitedCoupon",this));

		return stringBuffer.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody below always returns false, so this check throws on every call and the
		// context call is never reached.
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody("/api/coupon/business/invitedCoupon");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String baseURI) 
	{
		// Throws for the same reason as the no-argument form. baseURI would only be used after the
		// check passed.
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody("/api/coupon/business/invitedCoupon",baseURI);
	}
	
	@Override
	public String getRetcode() 
	{
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) 
	{
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() 
	{
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) 
	{
		this.retmsg = retmsg;
	}

	public String getId() 
	{
		return id;
	}

	public void setId(String id) 
	{
		this.id = id;
	}

	public String getTitle() 
	{
		return title;
	}

	public void setTitle(String title) 
	{
		this.title = title;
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

	public String getUsedCity() 
	{
		return usedCity;
	}

	public void setUsedCity(String usedCity) 
	{
		this.usedCity = usedCity;
	}

	public String getDevType() 
	{
		return devType;
	}

	public void setDevType(String devType) 
	{
		this.devType = devType;
	}

	public String getRemarks() 
	{
		return remarks;
	}

	public void setRemarks(String remarks) 
	{
		this.remarks = remarks;
	}

	public String getImagePath() 
	{
		return imagePath;
	}

	public void setImagePath(String imagePath) 
	{
		this.imagePath = imagePath;
	}

	public String getMoney() 
	{
		return money;
	}

	public void setMoney(String money) 
	{
		this.money = money;
	}

	public String getUseStatus() 
	{
		return useStatus;
	}

	public void setUseStatus(String useStatus) 
	{
		this.useStatus = useStatus;
	}

	public String getTotal() 
	{
		return total;
	}

	public void setTotal(String total) 
	{
		this.total = total;
	}

	@Override
	public String toString() 
	{
		// Prints the stored plain values, never encrypted ones. String.format shows unset fields
		// as "null".
		return String.format("{retcode:%s,retmsg:%s,id:%s,title:%s,coupType:%s,validStartDate:%s,validEndDate:%s,usedCity:%s,devType:%s,remarks:%s,imagePath:%s,money:%s,useStatus:%s,total:%s}",retcode,retmsg,id,title,coupType,validStartDate,validEndDate,usedCity,devType,remarks,imagePath,money,useStatus,total);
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
	public String mapping() 
	{
		return mapping_;
	}
	
	/**
	 * Returning false marks this as a response body, and that is what makes both
	 * createResponseBody methods throw.
	 */
	@Override
	public boolean isRequestBody() 
	{
		return false;
	}
	
	/**
	 * Returns a fixed 3. RetLoginSendCoup and its entry class return 0.
	 */
	@Override
	public int getServerMode()
	{
		return 3;
	}
}
