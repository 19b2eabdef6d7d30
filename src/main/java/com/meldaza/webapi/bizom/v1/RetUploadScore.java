/*
 * Carries the reply to the score-upload mapping as ten string fields, from retcode and retmsg
 * through nickName and avatar. The source constructor copies each field by its own key. The four
 * encode overloads converge on one method that reports the fields to a VisitObject in declaration
 * order. Adding a field therefore means updating the constructor, the encode sequence (its
 * position and the total count) and toString together. Unlike the other two reply classes,
 * getServerMode returns 0 here rather than 3.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUploadScore extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/games/uploadScore";
	
	private String retcode;
	private String retmsg;
	private String bizStatus;
	private String userId;
	private String phoneNum;
	private String rank;
	private String score;
	private String scoreMark;
	private String nickName;
	private String avatar;
	
	public RetUploadScore(){}
	
	/**
	 * Every field is read as a plain string, including rank and score; nothing is parsed, so a
	 * value such as "12" stays text.
	 */
	public RetUploadScore(VisitSource visitSource, Map<String,SecureKey> secureKeys)
	{
		String x_sign = visitSource.getValue("sign");
		isEmpty(x_sign);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.bizStatus = visitSource.getValue("bizStatus");
		this.userId = visitSource.getValue("userId");
		this.phoneNum = visitSource.getValue("phoneNum");
		this.rank = visitSource.getValue("rank");
		this.score = visitSource.getValue("score");
		this.scoreMark = visitSource.getValue("scoreMark");
		this.nickName = visitSource.getValue("nickName");
		this.avatar = visitSource.getValue("avatar");
	}
	
	@Override
	public String encode()
	{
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
		// Wraps the given key in a one-entry map keyed by its name, so it reaches the same
		// four-argument encode as the context's map.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,keys);
	}
	
	/**
	 * Each field contributes begin, value and end calls with its position out of 10; for example,
	 * score is (1,7,10) and avatar is (1,10,10). The leading 1 is used for every field here, since
	 * none is a list. The fragments sit between onObjectBegin and onObjectEnd, which use the
	 * caller's index and size.
	 */
	public String encode(int index,int size,VisitObject o,Map<String,SecureKey> secureKeys)
	{
		String _retcode = retcode;
		String _retmsg = retmsg;
		String _bizStatus = bizStatus;
		String _userId = userId;
		String _phoneNum = phoneNum;
		String _rank = rank;
		String _score = score;
		String _scoreMark = scoreMark;
		String _nickName = nickName;
		String _avatar = avatar;
		StringBuffer buf = new StringBuffer();
		buf.append(o.onObjectBegin(index,size,"RetUploadScore",this));
		buf.append(o.onFieldBegin(1,1,10,"retcode",this));
		buf.append(o.onFieldValue(1,1,10,_retcode,this));
		buf.append(o.onFieldEnd(1,1,10,"retcode",this));
		buf.append(o.onFieldBegin(1,2,10,"retmsg",this));
		buf.append(o.onFieldValue(1,2,10,_retmsg,this));
		buf.append(o.onFieldEnd(1,2,10,"retmsg",this));
		buf.append(o.onFieldBegin(1,3,10,"bizStatus",this));
		buf.append(o.onFieldValue(1,3,10,_bizStatus,this));
		buf.append(o.onFieldEnd(1,3,10,"bizStatus",this));
		buf.append(o.onFieldBegin(1,4,10,"userId",this));
		buf.append(o.onFieldValue(1,4,10,_userId,this));
		buf.append(o.onFieldEnd(1,4,10,"userId",this));
		buf.append(o.onFieldBegin(1,5,10,"phoneNum",this));
		buf.append(o.onFieldValue(1,5,10,_phoneNum,this));
		buf.append(o.onFieldEnd(1,5,10,"phoneNum",this));
		buf.append(o.onFieldBegin(1,6,10,"rank",this));
		buf.append(o.onFieldValue(1,6,10,_rank,this));
		buf.append(o.onFieldEnd(1,6,10,"rank",this));
		buf.append(o.onFieldBegin(1,7,10,"score",this));
		buf.append(o.onFieldValue(1,7,10,_score,this));
		buf.append(o.onFieldEnd(1,7,10,"score",this));
		buf.append(o.onFieldBegin(1,8,10,"scoreMark",this));
		buf.append(o.onFieldValue(1,8,10,_scoreMark,this));
		buf.append(o.onFieldEnd(1,8,10,"scoreMark",this));
		buf.append(o.onFieldBegin(1,9,10,"nickName",this));
		buf.append(o.onFieldValue(1,9,10,_nickName,this));
		buf.append(o.onFieldEnd(1,9,10,"nickName",this));
		// avatar is the last field, so its position equals the total count of 10; a field appended
		// after it would need every count raised to 11.
		buf.append(o.onFieldBegin(1,10,10,"avatar",this));
		buf.append(o.onFieldValue(1,10,10,_avatar,this));
		buf.append(o.onFieldEnd(1,10,10,"avatar",this));
		buf.append(o.onObjectEnd(index,size,"RetUploadScore",this));
		return (buf.toString());
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Always throws, because isRequestBody returns false, so the context is never asked for a
		// response body from this object.
		if(!isRequestBody())
		{
			throw (new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		return (context.<T>createResponseBody(mapping_));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId)
	{
		if(!isRequestBody())
		{
			throw (new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		return (context.<T>createResponseBody(mapping_,appId));
	}
	
	@Override
	public String appId()
	{
		return (appId_);
	}

	@Override
	public String appName()
	{
		return (appName_);
	}

	@Override
	public boolean isRequestBody()
	{
		return (false);
	}

	@Override
	public String mapping()
	{
		return (mapping_);
	}
	
	@Override
	public String getRetcode()
	{
		return (retcode);
	}
	
	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg()
	{
		return (retmsg);
	}

	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}
	
	public String getBizStatus()
	{
		return (bizStatus);
	}

	public void setBizStatus(String bizStatus)
	{
		this.bizStatus = bizStatus;
	}

	public String getUserId()
	{
		return (userId);
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getPhoneNum()
	{
		return (phoneNum);
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public String getRank()
	{
		return (rank);
	}

	public void setRank(String rank)
	{
		this.rank = rank;
	}

	public String getScore()
	{
		return (score);
	}

	public void setScore(String score)
	{
		this.score = score;
	}

	public String getScoreMark()
	{
		return (scoreMark);
	}

	public void setScoreMark(String scoreMark)
	{
		this.scoreMark = scoreMark;
	}

	public String getNickName()
	{
		return (nickName);
	}

	public void setNickName(String nickName)
	{
		this.nickName = nickName;
	}

	public String getAvatar()
	{
		return (avatar);
	}

	public void setAvatar(String avatar)
	{
		this.avatar = avatar;
	}
	
	@Override
	public int getServerMode()
	{
		return (0);
	}

	@Override
	public String toString()
	{
		// Arguments follow the field order used in encode, and a null field prints as "null".
		return (String.format(
			"{retcode:%s,retmsg:%s,bizStatus:%s,userId:%s,phoneNum:%s,rank:%s,score:%s,scoreMark:%s,nickName:%s,avatar:%s}",
			retcode,
			retmsg,
			bizStatus,
			userId,
			phoneNum,
			rank,
			score,
			scoreMark,
			nickName,
			avatar));
	}
}
