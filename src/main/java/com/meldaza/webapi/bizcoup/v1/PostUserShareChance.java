/*
 * Request body for the endpoint at mapping_, carrying five string fields that are filled either
 * through setters or from a VisitSource. The source constructor copies all five by name and then
 * runs the inherited access-token check with the authorizeKey entry of the key map. Every encode
 * overload funnels into the four-argument encode. That method walks the fields in declaration
 * order and concatenates the fragments a VisitObject returns for each, so the chosen visitor fixes
 * the format. createResponseBody has the inherited context build the matching response body for
 * the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserShareChance extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/userShareChance";

	private String accessToken;
	private String activityType;
	private String channel;
	private String userId;
	private String userPhone;


	public PostUserShareChance()
	{
	}

	public PostUserShareChance(VisitSource source,Map<String,SecureKey> keys)
	{
		//check sign
					
				isEmpty(source.getValue("sign"));
					

				// Values are stored as the source returns them, with no format check on userId or
				// userPhone.
				this.accessToken = source.getValue("accessToken");
				this.activityType = source.getValue("activityType");
				this.channel = source.getValue("channel");
				this.userId = source.getValue("userId");
				this.userPhone = source.getValue("userPhone");


				// Runs last, after all five fields are set; a key map without authorizeKey passes
				// null.
				this.accessTokenIsValid(keys.get("authorizeKey"));
			
	}


	public String encode()
	{
		// Depends on the inherited context for the visitor and keys, and starts at level 1, index
		// 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visiter)
	{
		return encode(1,1,visiter,context.getSecureKeys());
	}

	public String encode(SecureKey key)
	{
		// The single key is filed under its own name; a null key throws NullPointerException at
		// getName.
		HashMap<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
	
	public String encode(VisitObject visiter,SecureKey key)
	{
		HashMap<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,visiter,keys);
	}

	/**
	 * Each field contributes begin, value and end fragments with the same arguments: a fixed 1,
	 * its 1-based position and the total 5. userPhone is last, at (1,5,5). Adding, removing or
	 * reordering a field means updating both the name strings and these position and total numbers
	 * by hand.
	 */
	public String encode(int level,int index, VisitObject visiter,Map<String,SecureKey> keys)
	{
		// Snapshots keep all fragments of this call consistent with one another.
		final String accessToken = this.accessToken;
		final String activityType = this.activityType;
		final String channel = this.channel;
		final String userId = this.userId;
		final String userPhone = this.userPhone;

		//start encode

		StringBuffer buf = new StringBuffer();
		// Only the object begin and end calls carry the caller's level and index.
		buf.append(visiter.onObjectBegin(level,index,"PostUserShareChance",this));
		buf.append(visiter.onFieldBegin(1,1,5,"accessToken",this))
				.append(visiter.onFieldValue(1,1,5,accessToken,this))
				.append(visiter.onFieldEnd(1,1,5,"accessToken",this));
		buf.append(visiter.onFieldBegin(1,2,5,"activityType",this))
				.append(visiter.onFieldValue(1,2,5,activityType,this))
				.append(visiter.onFieldEnd(1,2,5,"activityType",this));
		buf.append(visiter.onFieldBegin(1,3,5,"channel",this))
				.append(visiter.onFieldValue(1,3,5,channel,this))
				.append(visiter.onFieldEnd(1,3,5,"channel",this));
		buf.append(visiter.onFieldBegin(1,4,5,"userId",this))
				.append(visiter.onFieldValue(1,4,5,userId,this))
				.append(visiter.onFieldEnd(1,4,5,"userId",this));
		buf.append(visiter.onFieldBegin(1,5,5,"userPhone",this))
				.append(visiter.onFieldValue(1,5,5,userPhone,this))
				.append(visiter.onFieldEnd(1,5,5,"userPhone",this));
		buf.append(visiter.onObjectEnd(level,index,"PostUserShareChance",this));
		return buf.toString();
	}

	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody is fixed to true here, so the exception can come only from a subclass
		// override; the response path matches mapping_.
		return (T)context.createResponseBody("/api/coupon/activity/userShareChance");
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String path)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Passes the caller's path along with the fixed endpoint path.
		return (T)context.createResponseBody("/api/coupon/activity/userShareChance",path);
	}
	

	public String getAccessToken(){return this.accessToken;}
	public void setAccessToken(String accessToken){this.accessToken = accessToken;}


	public String getActivityType(){return this.activityType;}
	public void setActivityType(String activityType){this.activityType = activityType;}


	public String getChannel(){return this.channel;}
	public void setChannel(String channel){this.channel = channel;}


	public String getUserId(){return this.userId;}
	public void setUserId(String userId){this.userId = userId;}


	public String getUserPhone(){return this.userPhone;}
	public void setUserPhone(String userPhone){this.userPhone = userPhone;}


	
	public String toString()
	{
		// Unquoted debug form, with null fields shown as null, e.g.
		// {accessToken:t,activityType:1,channel:app,userId:42,userPhone:null}.
		StringBuffer buf = new StringBuffer("{");
		buf.append("accessToken").append(":").append(accessToken).append(",");
		buf.append("activityType").append(":").append(activityType).append(",");
		buf.append("channel").append(":").append(channel).append(",");
		buf.append("userId").append(":").append(userId).append(",");
		buf.append("userPhone").append(":").append(userPhone);

		buf.append("}");
		return buf.toString();
	}

	
	public String appId()
	{
		return appId_;
	}
	
	public String appName()
	{
		return appName_;
	}
	
	public int getServerMode()
	{
		return 0;
	}

	public boolean isRequestBody()
	{
		return true;
	}
	
	public String mapping()
	{
		return mapping_;
	}

	

}
