/*
 * Carries the filter and paging strings for a coupon list query and serializes them through a
 * visitor. The VisitSource constructor checks sign, copies couponType, usedCity, devType,
 * beginindex and retcount, and then validates the token against the authorizeKey entry. Each
 * encode overload delegates to the four-argument encode at level 1, index 1, which wraps the five
 * fields between the object callbacks. The inherited context must be set before encode() or
 * createResponseBody is called, because both read it.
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
*【获取券列表】请求
*/
public class PostCouponList extends AbstractWebAPIBody 
{
	private static final long serialVersionUID 	= 1L;
	public static final String mapping_			= "/api/coupon/business/getcouponlist";
	public static final String appId_ 			= "40";
	public static final String appName_			= "bizcoup";
	
	/**	消费券类型	*/
	private String couponType;
	
	/**	城市代码	*/
	private String usedCity;
	
	/**	设备类型	*/
	private String devType;
	
	/**	起始位置	*/
	private String beginindex;
	
	/**	查询数量	*/
	private String retcount;

	public PostCouponList()
	{

	}

	/**
	 * sign is checked before the fields are read, and the token check runs only after all five are
	 * assigned. A map without authorizeKey hands null to accessTokenIsValid.
	 */
	public PostCouponList(VisitSource source, Map<String,SecureKey> keys)
	{
	   this.isEmpty(source.getValue("sign"));
		
		this.couponType = source.getValue("couponType");
		this.usedCity = source.getValue("usedCity");
		this.devType = source.getValue("devType");
		// beginindex and retcount are stored as strings without parsing, so a non-numeric value is
		// kept and encoded unchanged.
		this.beginindex = source.getValue("beginindex");
		this.retcount = source.getValue("retcount");
		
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
		// The single key goes into a new map under its name, which is the only entry the encode
		// call receives.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(securekey.getName(),securekey);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	@Override
	public String encode(VisitObject vo,SecureKey securekey)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(securekey.getName(),securekey);
		return this.encode(1,1,vo,keys);
	}

	/**
	 * Five triples are emitted with a count of 5, positions 1 to 5 following declaration order,
	 * and a literal 1 in place of the caller's level. Adding or removing a field means changing
	 * every count so the visitor sees a consistent total.
	 */
	public String encode(int level, int idx, VisitObject vo,Map<String, SecureKey> keys)
	{
		String couponType = this.couponType;
		
		String usedCity = this.usedCity;
		
		String devType = this.devType;
		
		String beginindex = this.beginindex;
		
		String retcount = this.retcount;
		
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(level, idx, "PostCouponList",this));
	    sb.append(vo.onFieldBegin(1, 1, 5, "couponType", this)).append(vo.onFieldValue(1, 1, 5, couponType, this)).append(vo.onFieldEnd(1, 1, 5, "couponType", this));
    
	    sb.append(vo.onFieldBegin(1, 2, 5, "usedCity", this)).append(vo.onFieldValue(1, 2, 5, usedCity, this)).append(vo.onFieldEnd(1, 2, 5, "usedCity", this));
          
	    sb.append(vo.onFieldBegin(1, 3, 5, "devType", this)).append(vo.onFieldValue(1, 3, 5, devType, this)).append(vo.onFieldEnd(1, 3, 5, "devType", this));
    
	    sb.append(vo.onFieldBegin(1, 4, 5, "beginindex", this)).append(vo.onFieldValue(1, 4, 5, beginindex, this)).append(vo.onFieldEnd(1, 4, 5, "beginindex", this));
          
	    // retcount is field 5 of 5, the last triple before the closing object callback.
	    sb.append(vo.onFieldBegin(1, 5, 5, "retcount", this)).append(vo.onFieldValue(1, 5, 5, retcount, this)).append(vo.onFieldEnd(1, 5, 5, "retcount", this));
          
	    sb.append(vo.onObjectEnd(level, idx, "PostCouponList",this));
		return sb.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody returns true in this class, so this throws only under a subclass that
		// overrides it to return false.
		if( !this.isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.<T>createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) 
	{
		if( !this.isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.<T>createResponseBody(mapping_,mapping);
	}
	

	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public String getUsedCity() {
		return usedCity;
	}

	public void setUsedCity(String usedCity) {
		this.usedCity = usedCity;
	}

	public String getDevType() {
		return devType;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}

	public String getBeginindex() {
		return beginindex;
	}

	public void setBeginindex(String beginindex) {
		this.beginindex = beginindex;
	}

	public String getRetcount() {
		return retcount;
	}

	public void setRetcount(String retcount) {
		this.retcount = retcount;
	}

	@Override
	public String toString()
	{
		// Prints all five fields in declaration order, with a null field shown as null, for
		// example {couponType:null,usedCity:null,devType:null,beginindex:0,retcount:10}.
		return String.format("{couponType:%s,usedCity:%s,devType:%s,beginindex:%s,retcount:%s}",this.couponType,this.usedCity,this.devType,this.beginindex,this.retcount);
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
		// Returns 3, as the pay request does, while the wallet and QR code requests return 0.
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
