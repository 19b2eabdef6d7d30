/*
 * Carries the six login values for the dingd request at /api/dingd/coup/NewUserVcodeLogin:
 * loginName, vcode, userToken, password, activityType and registerChannel. The VisitSource
 * constructor checks sign, reads each value under its own entry name, then checks the access token
 * with the authorizeKey key. Encoding emits the six fields through visitor callbacks in that same
 * order, indexed 1 to 6. All overloads funnel into the four-argument encode. The response body for
 * a request is obtained from the context by mapping, after the guard confirms this is a request
 * body.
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
 * [入口字段]vcode,loginName,registerChannel,activityType,userToken,password
 */
public class PostNewUserVcodeLogin extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "53";
	public static final String mapping_ = "/api/dingd/coup/NewUserVcodeLogin";
	public static final String appName_ = "dingd";
	
	/**
	 *用户登录名
	 */
	private String loginName;
	/**
	 *验证码
	 */
	private String vcode;
	/**
	 *授权码
	 */
	private String userToken;
	/**
	 *用户密码
	 */
	private String password;
	/**
	 *活动类型
	 */
	private String activityType;
	/**
	 *注册渠道
	 */
	private String registerChannel;

		
	
	public PostNewUserVcodeLogin()
	{
	}
	
	/**
	 * Each field takes the entry of the same name, so renaming a field here means changing the
	 * entry name read from the source too. The token check is called after all six fields are
	 * read.
	 */
	public PostNewUserVcodeLogin(VisitSource in, Map<String,SecureKey> keys)
	{
		isEmpty(in.getValue("sign"));
		loginName = in.getValue("loginName");
		vcode = in.getValue("vcode");
		userToken = in.getValue("userToken");
		password = in.getValue("password");
		activityType = in.getValue("activityType");
		registerChannel = in.getValue("registerChannel");
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	

	@Override
	public String encode()
	{
		// Both the visitor and the key map come from the context, so context must be set before
		// this call.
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
		// The single key goes into a new map under key.getName(); the context's own key map is not
		// consulted on this path.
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
	 * Builds the output as object begin, then for each of the six fields a begin, value and end
	 * callback with index 1 to 6 of BSIZE 6, then object end. Field callbacks pass layer 1 fixed;
	 * layerNo and position go only to the object callbacks.
	 */
	public String encode(int layerNo, int position, VisitObject visitor, Map<String,SecureKey> keys)
	{
		final int BSIZE = 6;
		final String BNAME = "PostNewUserVcodeLogin";
		String value_;
		
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(layerNo, position, BNAME, this));
		value_ = loginName;
		buf.append(visitor.onFieldBegin(1, 1, BSIZE, "loginName", this));
		buf.append(visitor.onFieldValue(1, 1, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 1, BSIZE, "loginName", this));
		value_ = vcode;
		buf.append(visitor.onFieldBegin(1, 2, BSIZE, "vcode", this));
		buf.append(visitor.onFieldValue(1, 2, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 2, BSIZE, "vcode", this));
		value_ = userToken;
		buf.append(visitor.onFieldBegin(1, 3, BSIZE, "userToken", this));
		buf.append(visitor.onFieldValue(1, 3, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 3, BSIZE, "userToken", this));
		value_ = password;
		buf.append(visitor.onFieldBegin(1, 4, BSIZE, "password", this));
		buf.append(visitor.onFieldValue(1, 4, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 4, BSIZE, "password", this));
		value_ = activityType;
		buf.append(visitor.onFieldBegin(1, 5, BSIZE, "activityType", this));
		buf.append(visitor.onFieldValue(1, 5, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 5, BSIZE, "activityType", this));
		// registerChannel is sixth, so its index matches BSIZE. A new field would need index 7 and
		// BSIZE 7.
		value_ = registerChannel;
		buf.append(visitor.onFieldBegin(1, 6, BSIZE, "registerChannel", this));
		buf.append(visitor.onFieldValue(1, 6, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 6, BSIZE, "registerChannel", this));
		buf.append(visitor.onObjectEnd(layerNo, position, BNAME, this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Never throws here, because isRequestBody returns true.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String errorCode)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		// Passes the error code along with the mapping, so the context can build an error reply
		// for this request path.
		return context.createResponseBody(mapping(),errorCode);
	}

	/**
	 *用户登录名
	 */
	public String getLoginName()
	{
		return loginName;
	}

	/**
	 *用户登录名
	 * @param value 
	 */
	public void setLoginName(String value)
	{
		this.loginName = value;
	}

	/**
	 *验证码
	 */
	public String getVcode()
	{
		return vcode;
	}

	/**
	 *验证码
	 * @param value 
	 */
	public void setVcode(String value)
	{
		this.vcode = value;
	}

	/**
	 *授权码
	 */
	public String getUserToken()
	{
		return userToken;
	}

	/**
	 *授权码
	 * @param value 
	 */
	public void setUserToken(String value)
	{
		this.userToken = value;
	}

	/**
	 *用户密码
	 */
	public String getPassword()
	{
		return password;
	}

	/**
	 *用户密码
	 * @param value 
	 */
	public void setPassword(String value)
	{
		this.password = value;
	}

	/**
	 *活动类型
	 */
	public String getActivityType()
	{
		return activityType;
	}

	/**
	 *活动类型
	 * @param value 
	 */
	public void setActivityType(String value)
	{
		this.activityType = value;
	}

	/**
	 *注册渠道
	 */
	public String getRegisterChannel()
	{
		return registerChannel;
	}

	/**
	 *注册渠道
	 * @param value 
	 */
	public void setRegisterChannel(String value)
	{
		this.registerChannel = value;
	}

	@Override
	public String toString()
	{
		// Prints all six fields in encode order; any unset field prints as null.
		return String.format("{loginName:%s,vcode:%s,userToken:%s,password:%s,activityType:%s,registerChannel:%s}",this.loginName,this.vcode,this.userToken,this.password,this.activityType,this.registerChannel);
	}

	@Override
	public String appName()
	{
		return PostNewUserVcodeLogin.appName_;
	}
	
	@Override
	public String appId()
	{
		return PostNewUserVcodeLogin.appId_;
	}

	@Override
	public String mapping()
	{
		return PostNewUserVcodeLogin.mapping_;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public int getServerMode()
	{
		// Same fixed value as PostGetTwentyData and PostIbikeLogOff.
		return 3;
	}
	

}
