/*
 * Carries couponId, money, hireDate and restoreDate for a coupon deduction and serializes them
 * through a visitor. The VisitSource constructor checks sign, copies the four values, and then
 * calls accessTokenIsValid with the authorizeKey entry of the key map. Encoding emits the four
 * fields in declaration order between the object callbacks. createResponseBody resolves the
 * response through the inherited context using mapping_.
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
*【消费券扣款】请求
*/
public class PostCoupPayMoney extends AbstractWebAPIBody 
{
	private static final long serialVersionUID 	= 1L;
	public static final String mapping_			= "/api/coupon/business/payMoney";
	public static final String appId_ 			= "40";
	public static final String appName_			= "bizcoup";
	/**
	 * All four values stay strings exactly as read from the source. Nothing in this class parses
	 * or range-checks money or the two dates.
	 */
	private String couponId;
	
	private String money;
		
	private String hireDate;
	
	private String restoreDate;

	public PostCoupPayMoney()
	{

	}

	/**
	 * sign is checked first and the four fields are filled next. accessTokenIsValid runs last,
	 * with null if the map lacks an authorizeKey entry.
	 */
	public PostCoupPayMoney(VisitSource source, Map<String,SecureKey> keys)
	{
	   this.isEmpty(source.getValue("sign"));
		
		this.couponId = source.getValue("couponId");
		this.money = source.getValue("money");
		this.hireDate = source.getValue("hireDate");
		this.restoreDate = source.getValue("restoreDate");
		
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}   

    @Override
	public String encode()
	{
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo)
	{
		return this.encode(1,1,vo,this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey securekey)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(securekey.getName(),securekey);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	/**
	 * Builds a one-entry map keyed by the key's name and passes it on together with the caller's
	 * visitor.
	 */
	@Override
	public String encode(VisitObject vo,SecureKey securekey)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(securekey.getName(),securekey);
		return this.encode(1,1,vo,keys);
	}

	/**
	 * Four triples follow in the order couponId, money, hireDate, restoreDate, each with a fixed
	 * first argument of 1, its position and a count of 4. Reordering these lines changes the
	 * output order, since the visitor results are appended in call order.
	 */
	public String encode(int level, int idx, VisitObject vo,Map<String, SecureKey> keys)
	{
		String couponId = this.couponId;
		
		String money = this.money;
		
		String hireDate = this.hireDate;
		
		String restoreDate = this.restoreDate;
		
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(level, idx, "PostCoupPayMoney",this));
	    sb.append(vo.onFieldBegin(1, 1, 4, "couponId", this)).append(vo.onFieldValue(1, 1, 4, couponId, this)).append(vo.onFieldEnd(1, 1, 4, "couponId", this));
    
	    sb.append(vo.onFieldBegin(1, 2, 4, "money", this)).append(vo.onFieldValue(1, 2, 4, money, this)).append(vo.onFieldEnd(1, 2, 4, "money", this));
          
	    sb.append(vo.onFieldBegin(1, 3, 4, "hireDate", this)).append(vo.onFieldValue(1, 3, 4, hireDate, this)).append(vo.onFieldEnd(1, 3, 4, "hireDate", this));
    
	    sb.append(vo.onFieldBegin(1, 4, 4, "restoreDate", this)).append(vo.onFieldValue(1, 4, 4, restoreDate, this)).append(vo.onFieldEnd(1, 4, 4, "restoreDate", this));
          
	    sb.append(vo.onObjectEnd(level, idx, "PostCoupPayMoney",this));
		return sb.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// Reached only if a subclass makes isRequestBody return false, because it returns true
		// here.
		if( !this.isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.<T>createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) 
	{
		if( !this.isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.<T>createResponseBody(mapping_,mapping);
	}
	

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getHireDate() {
		return hireDate;
	}

	public void setHireDate(String hireDate) {
		this.hireDate = hireDate;
	}

	public String getRestoreDate() {
		return restoreDate;
	}

	public void setRestoreDate(String restoreDate) {
		this.restoreDate = restoreDate;
	}

	@Override
	public String toString()
	{
		// Null fields appear as null in the text, for example
		// {couponId:null,money:5,hireDate:null,restoreDate:null}.
		return String.format("{couponId:%s,money:%s,hireDate:%s,restoreDate:%s}",this.couponId,this.money,this.hireDate,this.restoreDate);
	}

    public String appId()
	{
		return appId_;
	}
	
    public String appName()
	{
		return appName_;
	}
	
    /**
     * Returns 3, matching the coupon list request and differing from the 0 returned by the wallet
     * requests.
     */
    public int getServerMode()
	{
		return 3;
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
