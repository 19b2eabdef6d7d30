/*
 * Holds a coupon response body for the bizcoup app: two status fields, retcode and retmsg, plus
 * eleven coupon fields, all kept as plain strings. It is filled either through its setters or by
 * the constructor that pulls each field by name from a VisitSource. encode turns it back into text
 * by walking the fields in a fixed order through a VisitObject's begin, value and end callbacks
 * and joining the strings they return. Every encode overload ends in the four-argument form, with
 * this body as object 1 of 1. The static constants give the app id, app name and request path this
 * body is tied to.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends AbstractWebAPIBody, whose inherited context supplies the default visitor and key map
 * used by the shorter encode overloads.
 */
public class RetAlipayCodeCoupon extends AbstractWebAPIBody 
{

	private static final long serialVersionUID = 1L;

	 
	/**
	 * Leaves every field null until the setters fill it, so encode would pass those nulls straight
	 * to onFieldValue.
	 */
	public RetAlipayCodeCoupon ()
	{
	 
	}
	
	/**
	 * Fills the body from a decoded message: each field is read under the same name that encode
	 * later writes, so decoding and then encoding keeps the same keys.
	 */
	public RetAlipayCodeCoupon (VisitSource visitor,Map<String,SecureKey> mapSecureKey)
	{
		
		// The sign entry is read first and handed to the inherited isEmpty check before any field
		// is copied.
		String sign = visitor.getValue("sign");
		isEmpty(sign);
			//父类
        	this.retcode = visitor.getValue("retcode"); 
			this.retmsg = visitor.getValue("retmsg"); 
			//当前类
        	this.id = visitor.getValue("id"); 
			this.title = visitor.getValue("title"); 
			this.coupType = visitor.getValue("coupType"); 
			this.validStartDate = visitor.getValue("validStartDate"); 
			this.validEndDate = visitor.getValue("validEndDate"); 
			this.usedCity = visitor.getValue("usedCity"); 
			this.devType = visitor.getValue("devType"); 
			this.remarks = visitor.getValue("remarks"); 
			this.imagePath = visitor.getValue("imagePath"); 
			this.money = visitor.getValue("money"); 
			this.useStatus = visitor.getValue("useStatus"); 
	}
	
	 
	/**
	 * Takes both the visitor and the secure keys from the inherited context, so context must be
	 * set before this is called; the body is encoded as the only top-level object (sum 1, index
	 * 1).
	 */
	public String encode () 
	{
		return encode (1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		 
	}

	@Override
	public String encode(VisitObject visitObject) 
	{
		
		// Uses the caller's visitor but still takes the key map from context.
		return encode (1,1,visitObject,context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a one-entry map keyed by its getName(), which gives the map shape
	 * the four-argument encode takes; the visitor still comes from context.
	 */
	@Override
	public String encode(SecureKey sk) 
	{
		Map<String,SecureKey> mapSecureKey=new HashMap<String,SecureKey>();
		mapSecureKey.put(sk.getName(), sk);
		return encode (1,1,context.getVisitPair().getVisitorObject(),mapSecureKey);
	}

	/**
	 * Same one-entry map as above, but both the visitor and the key come from the caller, so
	 * context is not read here.
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey sk) 
	{
		Map<String,SecureKey> mapSecureKey=new HashMap<String,SecureKey>();
		mapSecureKey.put(sk.getName(), sk);
		return encode (1,1,visitObject,mapSecureKey);
	}

	/**
	 * Core encoder. objectSum and objectIndex reach only onObjectBegin and onObjectEnd, which lets
	 * the visitor place this object among its siblings. Each field call instead carries its own
	 * (1, position, 13) triple. The result is every callback's output joined in call order, so the
	 * order of the steps here is the order of the output.
	 */
	public String encode(int objectSum, int objectIndex, VisitObject visitObject, Map<String, SecureKey> mapSecureKey) 
	{
		
		// All thirteen field values are read into locals before the first callback runs.
		String s_retcode = this.retcode;
		String s_retmsg = this.retmsg;
        
		String s_id = this.id;
		String s_title = this.title;
		String s_coupType = this.coupType;
		String s_validStartDate = this.validStartDate;
		String s_validEndDate = this.validEndDate;
		String s_usedCity = this.usedCity;
		String s_devType = this.devType;
		String s_remarks = this.remarks;
		String s_imagePath = this.imagePath;
		String s_money = this.money;
		String s_useStatus = this.useStatus;

		// onObjectBegin goes first and onObjectEnd last, so the visitor's output opens and closes
		// around the fields between them.
		StringBuffer sb=new StringBuffer();
			sb.append(visitObject.onObjectBegin( objectSum,objectIndex,"RetAlipayCodeCoupon" ,this));
				// Each field emits begin, value and end in that order, with numbers (1, position,
				// count): retcode is position 1 of 13, and useStatus at the end is 13 of 13.
				// Adding a field means raising the count 13 in every call and shifting the
				// positions.
				sb.append(visitObject.onFieldBegin ( 1,1, 13,"retcode",this));
	sb.append(visitObject.onFieldValue (1,1, 13,s_retcode,this));
	sb.append(visitObject.onFieldEnd ( 1,1, 13,"retcode",this));
				sb.append(visitObject.onFieldBegin ( 1,2, 13,"retmsg",this));
	sb.append(visitObject.onFieldValue (1,2, 13,s_retmsg,this));
	sb.append(visitObject.onFieldEnd ( 1,2, 13,"retmsg",this));
				sb.append(visitObject.onFieldBegin ( 1,3, 13,"id",this));
	sb.append(visitObject.onFieldValue (1,3, 13,s_id,this));
	sb.append(visitObject.onFieldEnd ( 1,3, 13,"id",this));
				sb.append(visitObject.onFieldBegin ( 1,4, 13,"title",this));
	sb.append(visitObject.onFieldValue (1,4, 13,s_title,this));
	sb.append(visitObject.onFieldEnd ( 1,4, 13,"title",this));
				sb.append(visitObject.onFieldBegin ( 1,5, 13,"coupType",this));
	sb.append(visitObject.onFieldValue (1,5, 13,s_coupType,this));
	sb.append(visitObject.onFieldEnd ( 1,5, 13,"coupType",this));
				sb.append(visitObject.onFieldBegin ( 1,6, 13,"validStartDate",this));
	sb.append(visitObject.onFieldValue (1,6, 13,s_validStartDate,this));
	sb.append(visitObject.onFieldEnd ( 1,6, 13,"validStartDate",this));
				sb.append(visitObject.onFieldBegin ( 1,7, 13,"validEndDate",this));
	sb.append(visitObject.onFieldValue (1,7, 13,s_validEndDate,this));
	sb.append(visitObject.onFieldEnd ( 1,7, 13,"validEndDate",this));
				sb.append(visitObject.onFieldBegin ( 1,8, 13,"usedCity",this));
	sb.append(visitObject.onFieldValue (1,8, 13,s_usedCity,this));
	sb.append(visitObject.onFieldEnd ( 1,8, 13,"usedCity",this));
				sb.append(visitObject.onFieldBegin ( 1,9, 13,"devType",this));
	sb.append(visitObject.onFieldValue (1,9, 13,s_devType,this));
	sb.append(visitObject.onFieldEnd ( 1,9, 13,"devType",this));
				sb.append(visitObject.onFieldBegin ( 1,10, 13,"remarks",this));
	sb.append(visitObject.onFieldValue (1,10, 13,s_remarks,this));
	sb.append(visitObject.onFieldEnd ( 1,10, 13,"remarks",this));
				sb.append(visitObject.onFieldBegin ( 1,11, 13,"imagePath",this));
	sb.append(visitObject.onFieldValue (1,11, 13,s_imagePath,this));
	sb.append(visitObject.onFieldEnd ( 1,11, 13,"imagePath",this));
				sb.append(visitObject.onFieldBegin ( 1,12, 13,"money",this));
	sb.append(visitObject.onFieldValue (1,12, 13,s_money,this));
	sb.append(visitObject.onFieldEnd ( 1,12, 13,"money",this));
				sb.append(visitObject.onFieldBegin ( 1,13, 13,"useStatus",this));
	sb.append(visitObject.onFieldValue (1,13, 13,s_useStatus,this));
	sb.append(visitObject.onFieldEnd ( 1,13, 13,"useStatus",this));
			sb.append(visitObject.onObjectEnd( objectSum,objectIndex,"RetAlipayCodeCoupon",this));
		return sb.toString();
		 
	}

	/**
	 * isRequestBody returns false in this class, so on an instance of this class the guard throws
	 * a RuntimeException before context is asked for the body registered under mapping_.
	 */
	public <T extends WebAPIBody > T createResponseBody()
	{
		if (isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return  context.createResponseBody (mapping_);
	}
	
	/**
	 * Same guard as the no-argument form; otherwise sServer is passed to context together with
	 * mapping_.
	 */
	public <T extends WebAPIBody > T createResponseBody(String sServer)
	{
		if (isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return  context.createResponseBody (mapping_,sServer );
	}
	 

	//父类的属性
 	//1
    private String retcode;
	/**
	 * Overrides the parent's accessor, backed by this class's own retcode field, which the
	 * constructor or setRetcode fills.
	 */
	@Override
	public  String getRetcode() 
	{
		return this.retcode;
	}
	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}
 	//2
    private String retmsg;
	@Override
	public  String getRetmsg() 
	{
		return this.retmsg;
	}
	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}
	
	//当前对象的属性
	 	//1
    private String id;
	public String getId()
	{
		return this.id;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	 	//2
    private String title;
	public String getTitle()
	{
		return this.title;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	 	//3
    private String coupType;
	public String getCoupType()
	{
		return this.coupType;
	}
	public void setCoupType(String coupType)
	{
		this.coupType = coupType;
	}
	 	//4
    private String validStartDate;
	public String getValidStartDate()
	{
		return this.validStartDate;
	}
	public void setValidStartDate(String validStartDate)
	{
		this.validStartDate = validStartDate;
	}
	 	//5
    private String validEndDate;
	public String getValidEndDate()
	{
		return this.validEndDate;
	}
	public void setValidEndDate(String validEndDate)
	{
		this.validEndDate = validEndDate;
	}
	 	//6
    private String usedCity;
	public String getUsedCity()
	{
		return this.usedCity;
	}
	public void setUsedCity(String usedCity)
	{
		this.usedCity = usedCity;
	}
	 	//7
    private String devType;
	public String getDevType()
	{
		return this.devType;
	}
	public void setDevType(String devType)
	{
		this.devType = devType;
	}
	 	//8
    private String remarks;
	public String getRemarks()
	{
		return this.remarks;
	}
	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}
	 	//9
    private String imagePath;
	public String getImagePath()
	{
		return this.imagePath;
	}
	public void setImagePath(String imagePath)
	{
		this.imagePath = imagePath;
	}
	 	//10
    private String money;
	public String getMoney()
	{
		return this.money;
	}
	public void setMoney(String money)
	{
		this.money = money;
	}
	 	//11
    private String useStatus;
	public String getUseStatus()
	{
		return this.useStatus;
	}
	public void setUseStatus(String useStatus)
	{
		this.useStatus = useStatus;
	}
	
	/**
	 * Prints all thirteen fields in the same order encode uses; null fields appear as the text
	 * null through String.format.
	 */
	public String toString() 
	{
 		return String.format("{retcode:%s,retmsg:%s,id:%s,title:%s,coupType:%s,validStartDate:%s,validEndDate:%s,usedCity:%s,devType:%s,remarks:%s,imagePath:%s,money:%s,useStatus:%s}",retcode,retmsg,id,title,coupType,validStartDate,validEndDate,usedCity,devType,remarks,imagePath,money,useStatus);
	}

	@Override
	public String appId() 
	{
		return appId_ ;
	}

	@Override
	public String appName() 
	{
		return appName_ ;
	}

	@Override
	public String mapping() 
	{
		return mapping_ ;
	}

	/**
	 * Marks this as a response body; both createResponseBody overloads test this flag.
	 */
	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public int getServerMode() 
	{
		return 0;
	}

	/**
	 * appId_, appName_ and mapping_ are returned by appId(), appName() and mapping(), and mapping_
	 * is also the key passed to context.createResponseBody.
	 */
	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";

	public static final String mapping_ = "/api/coupon/business/alipayCodeCoupon";

	
}
