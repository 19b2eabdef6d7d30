/*
 * Carries the six values for the dingd request at /api/dingd/redpac/redpacWdraw: accessToken,
 * serviceId, money, withdrawAccount, userName and accountFalg. Each is a String, including money,
 * which is passed through as text with no numeric parsing. The VisitSource constructor checks
 * sign, reads the six entries by name, then checks the access token with the authorizeKey key.
 * Encoding sends the fields through visitor callbacks indexed 1 to 6. The response body comes from
 * the context via the mapping.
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
 * [入口字段]serviceId,accountFalg,accessToken,money,userName,withdrawAccount
 */
public class PostRedpacWdraw extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "53";
	public static final String mapping_ = "/api/dingd/redpac/redpacWdraw";
	/**
	 * Same app name and app id as the other bodies in this package; only the mapping path tells
	 * them apart.
	 */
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
	 *提现金额
	 */
	private String money;
	/**
	 *提现账户
	 */
	private String withdrawAccount;
	private String userName;
	/**
	 *提现账户类型
	 */
	private String accountFalg;

		
	
	public PostRedpacWdraw()
	{
	}
	
	/**
	 * Reads all six fields before the token check, and accessToken is set first of them.
	 */
	public PostRedpacWdraw(VisitSource in, Map<String,SecureKey> keys)
	{
		isEmpty(in.getValue("sign"));
		accessToken = in.getValue("accessToken");
		serviceId = in.getValue("serviceId");
		// money stays a String, for example "10.50", and no range or format check is done on it
		// here.
		money = in.getValue("money");
		withdrawAccount = in.getValue("withdrawAccount");
		userName = in.getValue("userName");
		accountFalg = in.getValue("accountFalg");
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
		// Wraps one key in a new map under its own name before going to the four-argument encode.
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
	 * Emits object begin, then begin, value and end for each of the six fields, indexed 1 to 6
	 * against BSIZE 6, then object end. All results are joined in call order. layerNo and position
	 * appear only in the object callbacks.
	 */
	public String encode(int layerNo, int position, VisitObject visitor, Map<String,SecureKey> keys)
	{
		final int BSIZE = 6;
		final String BNAME = "PostRedpacWdraw";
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
		// money is field 3 of 6, between serviceId and withdrawAccount. Reordering these blocks
		// changes both the index the visitor sees and the output order.
		value_ = money;
		buf.append(visitor.onFieldBegin(1, 3, BSIZE, "money", this));
		buf.append(visitor.onFieldValue(1, 3, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 3, BSIZE, "money", this));
		value_ = withdrawAccount;
		buf.append(visitor.onFieldBegin(1, 4, BSIZE, "withdrawAccount", this));
		buf.append(visitor.onFieldValue(1, 4, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 4, BSIZE, "withdrawAccount", this));
		value_ = userName;
		buf.append(visitor.onFieldBegin(1, 5, BSIZE, "userName", this));
		buf.append(visitor.onFieldValue(1, 5, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 5, BSIZE, "userName", this));
		value_ = accountFalg;
		buf.append(visitor.onFieldBegin(1, 6, BSIZE, "accountFalg", this));
		buf.append(visitor.onFieldValue(1, 6, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 6, BSIZE, "accountFalg", this));
		buf.append(visitor.onObjectEnd(layerNo, position, BNAME, this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true, so this check passes for this class.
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
		// Overrides the inherited accessor, so inherited code calling getAccessToken gets the
		// value read from the accessToken entry.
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
	 *提现金额
	 */
	public String getMoney()
	{
		return money;
	}

	/**
	 *提现金额
	 * @param value 
	 */
	public void setMoney(String value)
	{
		this.money = value;
	}

	/**
	 *提现账户
	 */
	public String getWithdrawAccount()
	{
		return withdrawAccount;
	}

	/**
	 *提现账户
	 * @param value 
	 */
	public void setWithdrawAccount(String value)
	{
		this.withdrawAccount = value;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String value)
	{
		this.userName = value;
	}

	/**
	 *提现账户类型
	 */
	public String getAccountFalg()
	{
		return accountFalg;
	}

	/**
	 *提现账户类型
	 * @param value 
	 */
	public void setAccountFalg(String value)
	{
		this.accountFalg = value;
	}

	@Override
	public String toString()
	{
		// Uses the same field order as the constructor and encode; unset fields print as null.
		return String.format("{accessToken:%s,serviceId:%s,money:%s,withdrawAccount:%s,userName:%s,accountFalg:%s}",this.accessToken,this.serviceId,this.money,this.withdrawAccount,this.userName,this.accountFalg);
	}

	@Override
	public String appName()
	{
		return PostRedpacWdraw.appName_;
	}
	
	@Override
	public String appId()
	{
		return PostRedpacWdraw.appId_;
	}

	@Override
	public String mapping()
	{
		return PostRedpacWdraw.mapping_;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public int getServerMode()
	{
		// Returns 0, matching PostNewUserRecCoupon; the other bodies here return 3.
		return 0;
	}
	

}
