/*
 * Carries an accessToken and a qrCode for a coupon-code check and serializes them through a
 * visitor. Built from a VisitSource, it checks sign first, copies both values, and then validates
 * the token with the authorizeKey entry. The encode overloads all reduce to the four-argument
 * form, which emits the two fields between the object begin and end callbacks. Responses are
 * created through the inherited context using mapping_.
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
*【消费券券码验证】根据accessToken和qrCode校验消费券券码的请求
*/
public class PostCheckQrCodeMadeCoupons extends AbstractWebAPIBody 
{
	private static final long serialVersionUID 	= 1L;
	public static final String mapping_			= "/api/coupon/checkQrCodeMadeCoupons";
	public static final String appId_ 			= "40";
	public static final String appName_			= "bizcoup";
	private String accessToken;
	private String qrCode;

	public PostCheckQrCodeMadeCoupons()
	{

	}

	/**
	 * sign is checked before any field is read. The token check comes last, once accessToken holds
	 * the source value.
	 */
	public PostCheckQrCodeMadeCoupons(VisitSource source, Map<String,SecureKey> keys)
	{
	   this.isEmpty(source.getValue("sign"));
		
		this.accessToken = source.getValue("accessToken");
		this.qrCode = source.getValue("qrCode");
		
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

	/**
	 * A lone key is placed in a fresh map under its getName() value. The visitor is taken from the
	 * context's visit pair.
	 */
	@Override
	public String encode(SecureKey securekey)
	{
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
	 * With two fields the count argument is 2: accessToken gets position 1 and qrCode gets
	 * position 2. Only onObjectBegin and onObjectEnd see the caller's level and idx; the field
	 * callbacks get a literal 1.
	 */
	public String encode(int level, int idx, VisitObject vo,Map<String, SecureKey> keys)
	{
		String accessToken = this.accessToken;
		
		String qrCode = this.qrCode;
		
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(level, idx, "PostCheckQrCodeMadeCoupons",this));
	    sb.append(vo.onFieldBegin(1, 1, 2, "accessToken", this)).append(vo.onFieldValue(1, 1, 2, accessToken, this)).append(vo.onFieldEnd(1, 1, 2, "accessToken", this));
    
	    sb.append(vo.onFieldBegin(1, 2, 2, "qrCode", this)).append(vo.onFieldValue(1, 2, 2, qrCode, this)).append(vo.onFieldEnd(1, 2, 2, "qrCode", this));
          
	    sb.append(vo.onObjectEnd(level, idx, "PostCheckQrCodeMadeCoupons",this));
		return sb.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody returns true here, so this throws only if a subclass overrides it to
		// return false.
		if( !this.isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.<T>createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) 
	{
		if( !this.isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.<T>createResponseBody(mapping_,mapping);
	}
	

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	@Override
	public String toString()
	{
		return String.format("{accessToken:%s,qrCode:%s}",this.accessToken,this.qrCode);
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
     * Returns 0, the same as the wallet check and wallet create requests, while the pay and coupon
     * list requests return 3.
     */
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
