/*
 * Carries a login coupon reply made of retcode, retmsg, dataCount and a list of LoginSendCoupList
 * entries, each a twelve-field coupon record. The parsing constructor reads the three scalar
 * values from a VisitSource and builds one entry per nested source under "data". encode emits the
 * three scalar fields and then the list field; the list's content is each entry's own encode
 * output, tagged with its 1-based position and the list size. No value here is encrypted or
 * decrypted; the key maps are only handed on to the entries. Because isRequestBody returns false,
 * both createResponseBody methods always throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetLoginSendCoup extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/activity/loginSendCoup";
	
	private String retcode;
	
	private String retmsg;
	
	/**
	 * dataCount is an independent string read from and written to the wire. Nothing in this class
	 * sets it from data.size() or checks it against the list.
	 */
	private String dataCount;
	
	/**
	 * Both constructors set this to a new empty ArrayList, so addData and getData can be used
	 * right after construction.
	 */
	private List<LoginSendCoupList> data;
	
	/**
	 * A non-static inner class, so every entry belongs to an enclosing RetLoginSendCoup instance.
	 * The parsing constructor below creates entries bound to the object being built. The class
	 * repeats the parent's app name, id and mapping constants.
	 */
	public class LoginSendCoupList extends AbstractWebAPIBody 
	{
		private static final long serialVersionUID = 1L;
		public static final String appName_ = "bizcoup";
		public static final String appId_ = "40";
		public static final String mapping_ = "/api/coupon/activity/loginSendCoup";
		
		private String title;
		
		private String couponType;
		
		private String vaildStatTime;
		
		private String vaildEndTime;
		
		private String usedCity;
		
		private String devType;
		
		private String remarks;
		
		private String imagePath;
		
		private String money;
		
		private String discount;
		
		private String quantity;
		
		private String status;
		
		public LoginSendCoupList()
		{
		}
		
		/**
		 * Copies the twelve values by name straight from the nested source. secureKeys is accepted
		 * but not consulted, so values stay exactly as sent even when an "AES" key is present.
		 */
		public LoginSendCoupList(VisitSource visitSource,Map<String,SecureKey> secureKeys) 
		{
			isEmpty(visitSource.getValue("sign"));
			title = visitSource.getValue("title");
			couponType = visitSource.getValue("couponType");
			vaildStatTime = visitSource.getValue("vaildStatTime");
			vaildEndTime = visitSource.getValue("vaildEndTime");
			usedCity = visitSource.getValue("usedCity");
			devType = visitSource.getValue("devType");
			remarks = visitSource.getValue("remarks");
			imagePath = visitSource.getValue("imagePath");
			money = visitSource.getValue("money");
			discount = visitSource.getValue("discount");
			quantity = visitSource.getValue("quantity");
			status = visitSource.getValue("status");
		}
		
		@Override
		public String encode() 
		{
			// Called on its own, an entry encodes as position 1 of 1 rather than at its place in
			// the parent's list. Only the parent's loop passes real positions.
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
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(),secureKey);
			return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
		}

		@Override
		public String encode(VisitObject visitObject,SecureKey secureKey) 
		{
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(),secureKey);
			return encode(1,1,visitObject,secureKeys);
		} 
		
		/**
		 * The parent calls this with num running from 1 to n and count equal to n. For example,
		 * with three entries the second is encoded as encode(2,3,...). Field events use 1 as their
		 * first argument and ordinals 1 to 12, each with size 12, the entry's field count.
		 */
		public String encode(final int num,final int count,VisitObject visitObject,Map<String,SecureKey> secureKeys)
		{
			// Values are used as stored. No encrypt step runs here, whatever the key map holds.
			String p1title = title;
			String p2couponType = couponType;
			String p3vaildStatTime = vaildStatTime;
			String p4vaildEndTime = vaildEndTime;
			String p5usedCity = usedCity;
			String p6devType = devType;
			String p7remarks = remarks;
			String p8imagePath = imagePath;
			String p9money = money;
			String p10discount = discount;
			String p11quantity = quantity;
			String p12status = status;
			
			StringBuffer stringBuffer = new StringBuffer();
			
			// The object name "LoginSendCoupList" and the num/count pair opened here are repeated
			// unchanged by onObjectEnd below.
			stringBuffer.append(visitObject.onObjectBegin(num,count,"LoginSendCoupList",this));

			int p1titleSize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,1,p1titleSize,"title",this));
			stringBuffer.append(visitObject.onFieldValue(1,1,p1titleSize,p1title,this));
			stringBuffer.append(visitObject.onFieldEnd(1,1,p1titleSize,"title",this));

			int p2couponTypeSize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,2,p2couponTypeSize,"couponType",this));
			stringBuffer.append(visitObject.onFieldValue(1,2,p2couponTypeSize,p2couponType,this));
			stringBuffer.append(visitObject.onFieldEnd(1,2,p2couponTypeSize,"couponType",this));

			int p3vaildStatTimeSize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,3,p3vaildStatTimeSize,"vaildStatTime",this));
			stringBuffer.append(visitObject.onFieldValue(1,3,p3vaildStatTimeSize,p3vaildStatTime,this));
			stringBuffer.append(visitObject.onFieldEnd(1,3,p3vaildStatTimeSize,"vaildStatTime",this));

			int p4vaildEndTimeSize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,4,p4vaildEndTimeSize,"vaildEndTime",this));
			stringBuffer.append(visitObject.onFieldValue(1,4,p4vaildEndTimeSize,p4vaildEndTime,this));
			stringBuffer.append(visitObject.onFieldEnd(1,4,p4vaildEndTimeSize,"vaildEndTime",this));

			int p5usedCitySize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,5,p5usedCitySize,"usedCity",this));
			stringBuffer.append(visitObject.onFieldValue(1,5,p5usedCitySize,p5usedCity,this));
			stringBuffer.append(visitObject.onFieldEnd(1,5,p5usedCitySize,"usedCity",this));

			int p6devTypeSize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,6,p6devTypeSize,"devType",this));
			stringBuffer.append(visitObject.onFieldValue(1,6,p6devTypeSize,p6devType,this));
			stringBuffer.append(visitObject.onFieldEnd(1,6,p6devTypeSize,"devType",this));

			int p7remarksSize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,7,p7remarksSize,"remarks",this));
			stringBuffer.append(visitObject.onFieldValue(1,7,p7remarksSize,p7remarks,this));
			stringBuffer.append(visitObject.onFieldEnd(1,7,p7remarksSize,"remarks",this));

			int p8imagePathSize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,8,p8imagePathSize,"imagePath",this));
			stringBuffer.append(visitObject.onFieldValue(1,8,p8imagePathSize,p8imagePath,this));
			stringBuffer.append(visitObject.onFieldEnd(1,8,p8imagePathSize,"imagePath",this));

			int p9moneySize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,9,p9moneySize,"money",this));
			stringBuffer.append(visitObject.onFieldValue(1,9,p9moneySize,p9money,this));
			stringBuffer.append(visitObject.onFieldEnd(1,9,p9moneySize,"money",this));

			int p10discountSize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,10,p10discountSize,"discount",this));
			stringBuffer.append(visitObject.onFieldValue(1,10,p10discountSize,p10discount,this));
			stringBuffer.append(visitObject.onFieldEnd(1,10,p10discountSize,"discount",this));

			int p11quantitySize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,11,p11quantitySize,"quantity",this));
			stringBuffer.append(visitObject.onFieldValue(1,11,p11quantitySize,p11quantity,this));
			stringBuffer.append(visitObject.onFieldEnd(1,11,p11quantitySize,"quantity",this));

			int p12statusSize = 12;
			stringBuffer.append(visitObject.onFieldBegin(1,12,p12statusSize,"status",this));
			stringBuffer.append(visitObject.onFieldValue(1,12,p12statusSize,p12status,this));
			stringBuffer.append(visitObject.onFieldEnd(1,12,p12statusSize,"status",this));
			
			stringBuffer.append(visitObject.onObjectEnd(num,count,"LoginSendCoupList",this));

			return stringBuffer.toString();
		}
		
		public String getTitle() 
		{
			return title;
		}

		public void setTitle(String title) 
		{
			this.title = title;
		}

		public String getCouponType() 
		{
			return couponType;
		}

		public void setCouponType(String couponType) 
		{
			this.couponType = couponType;
		}

		public String getVaildStatTime() 
		{
			return vaildStatTime;
		}

		public void setVaildStatTime(String vaildStatTime) 
		{
			this.vaildStatTime = vaildStatTime;
		}

		public String getVaildEndTime() 
		{
			return vaildEndTime;
		}

		public void setVaildEndTime(String vaildEndTime) 
		{
			this.vaildEndTime = vaildEndTime;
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

		public String getDiscount() 
		{
			return discount;
		}

		public void setDiscount(String discount) 
		{
			this.discount = discount;
		}

		public String getQuantity() 
		{
			return quantity;
		}

		public void setQuantity(String quantity) 
		{
			this.quantity = quantity;
		}

		public String getStatus() 
		{
			return status;
		}

		public void setStatus(String status) 
		{
			this.status = status;
		}

		@Override
		public String toString() 
		{
			// The parent's toString calls this for each list element, so this format appears
			// nested inside the parent's "data:[...]" text.
			return String.format("{title:%s,couponType:%s,vaildStatTime:%s,vaildEndTime:%s,usedCity:%s,devType:%s,remarks:%s,imagePath:%s,money:%s,discount:%s,quantity:%s,status:%s}",title,couponType,vaildStatTime,vaildEndTime,usedCity,devType,remarks,imagePath,money,discount,quantity,status);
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
		
		@Override
		public boolean isRequestBody() 
		{
			return false;
		}
		
		@Override
		public int getServerMode()
		{
			// Returns 0, the same server mode as the parent.
			return 0;
		}
	}
	
	/**
	 * Only data is initialised. retcode, retmsg and dataCount stay null until set.
	 */
	public RetLoginSendCoup()
	{
		data = new ArrayList<LoginSendCoupList>();
	}
	
	/**
	 * The list is filled in the order getNestVisitSources returns the nested sources. For example,
	 * two nested "data" sources give a two-entry list in that order, whatever dataCount says.
	 */
	public RetLoginSendCoup(VisitSource visitSource,Map<String,SecureKey> secureKeys) 
	{
		isEmpty(visitSource.getValue("sign"));
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		dataCount = visitSource.getValue("dataCount");
		
		data = new ArrayList<LoginSendCoupList>();
		for (VisitSource nestVisitSource_0:visitSource.getNestVisitSources("data"))
		{
			// Passes the parent's key map on unchanged. Entries ignore it when parsing.
			data.add(new LoginSendCoupList(nestVisitSource_0,secureKeys));
		}
	}
	
	@Override
	public String encode() 
	{
		// Uses the context's visitor and keys, and encodes this body as position 1 of 1.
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
		// Builds a one-entry map keyed by the key's own name. No field in this class or its
		// entries is encrypted, so the key only travels along to the entries' encode calls.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey) 
	{
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,visitObject,secureKeys);
	} 
	
	public String encode(final int num,final int count,VisitObject visitObject,Map<String,SecureKey> secureKeys)
	{
		String p1rCode = retcode;
		String p2rMsg = retmsg;
		// All three scalar values are copied as stored. Unlike RetInvitedCoupon, the key map is
		// never consulted for them.
		String p3dataCount = dataCount;
		
		StringBuffer stringBuffer = new StringBuffer();
		
		stringBuffer.append(visitObject.onObjectBegin(num,count,"RetLoginSendCoup",this));

		// Each of the four fields (three scalars plus data) passes 4 as its size, matching the
		// field count, with ordinals 1 to 4 in declaration order.
		int p1rCodeSize = 4;
		stringBuffer.append(visitObject.onFieldBegin(1,1,p1rCodeSize,"retcode",this));
		stringBuffer.append(visitObject.onFieldValue(1,1,p1rCodeSize,p1rCode,this));
		stringBuffer.append(visitObject.onFieldEnd(1,1,p1rCodeSize,"retcode",this));

		int p2rMsgSize = 4;
		stringBuffer.append(visitObject.onFieldBegin(1,2,p2rMsgSize,"retmsg",this));
		stringBuffer.append(visitObject.onFieldValue(1,2,p2rMsgSize,p2rMsg,this));
		stringBuffer.append(visitObject.onFieldEnd(1,2,p2rMsgSize,"retmsg",this));

		int p3dataCountSize = 4;
		stringBuffer.append(visitObject.onFieldBegin(1,3,p3dataCountSize,"dataCount",this));
		stringBuffer.append(visitObject.onFieldValue(1,3,p3dataCountSize,p3dataCount,this));
		stringBuffer.append(visitObject.onFieldEnd(1,3,p3dataCountSize,"dataCount",this));

		int p4dataSize = 4;
		// The list field uses 2 as its first argument where the scalar fields use 1, and it has no
		// onFieldValue call. The entries' own object events sit between this begin and the
		// matching end.
		stringBuffer.append(visitObject.onFieldBegin(2,4,p4dataSize,"data",this));
		// The counter is incremented before each call, so positions are 1-based, and the count is
		// the list size read once. For example, a list of size 3 yields encode(1,3), encode(2,3)
		// and encode(3,3); an empty list emits only the field's begin and end.
		int nestSubObject_0 = 0;
		int nestCount_0 = data.size();
		if (data!=null)
		{
			for (LoginSendCoupList loginSendCoupList:data) 
			{
				nestSubObject_0++;
				stringBuffer.append(loginSendCoupList.encode(nestSubObject_0,nestCount_0,visitObject,secureKeys));
			}
		}
		stringBuffer.append(visitObject.onFieldEnd(2,4,p4dataSize,"data",this));
		
		stringBuffer.append(visitObject.onObjectEnd(num,count,"RetLoginSendCoup",this));

		return stringBuffer.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody returns false, so this always throws before the context is asked for a
		// response.
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody("/api/coupon/activity/loginSendCoup");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String baseURI) 
	{
		// Throws on every call, like the no-argument form, before baseURI is used.
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody("/api/coupon/activity/loginSendCoup",baseURI);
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

	public String getDataCount() 
	{
		return dataCount;
	}

	public void setDataCount(String dataCount) 
	{
		this.dataCount = dataCount;
	}

	/**
	 * Appends to the same list that encode walks. It does not change dataCount.
	 */
	public void addData(LoginSendCoupList loginSendCoupList)
	{
		this.data.add(loginSendCoupList);
	}

	/**
	 * Returns the live list rather than a copy, so changes made through it appear in later encode
	 * and toString output.
	 */
	public List<LoginSendCoupList> getData() 
	{
		return this.data;
	}

	@Override
	public String toString() 
	{
		// data is formatted through the list's own toString, which prints each entry's toString
		// inside square brackets, separated by commas.
		return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}",retcode,retmsg,dataCount,data);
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
	
	@Override
	public boolean isRequestBody() 
	{
		// Returning false marks this as a response body, and that is what makes both
		// createResponseBody methods throw.
		return false;
	}
	
	@Override
	public int getServerMode()
	{
		return 0;
	}
}
