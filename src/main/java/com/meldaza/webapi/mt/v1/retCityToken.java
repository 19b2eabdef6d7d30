/*
 * Holds the reply of the city-token service: status code, message, city id and access token. The
 * constructor reads the values from a VisitSource, and the encode overloads lead to one private
 * encode that passes the fields to a VisitObject in a fixed order. The city id and access token
 * are decrypted on the way in and encrypted on the way out, but only when the key map holds an
 * entry under "AES"; the other fields always pass through unchanged.
 */
package com.meldaza.webapi.mt.v1;

public class retCityToken extends com.meldaza.webapi.AbstractWebAPIBody
{
	public final static String appId_ = "27";
	public final static String appName_ = "mt";
	public final static String mapping_ = "/bikemt/security/getcitytoken";
	private static final long serialVersionUID = 1L;

	public retCityToken()
	{
	}

	/**
	 * When the map has an "AES" key, cityid and accesstoken are set to its decrypt() of the
	 * incoming text; when it does not, the raw text is kept.
	 */
	public retCityToken(com.meldaza.webapi.VisitSource visitSource,java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys)
	{
		String sign_ = visitSource.getValue("sign");
		isEmpty(sign_);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.cityid = secureKeys.get("AES")==null?visitSource.getValue("cityid"):secureKeys.get("AES").decrypt(visitSource.getValue("cityid"));
		this.accesstoken = secureKeys.get("AES")==null?visitSource.getValue("accesstoken"):secureKeys.get("AES").decrypt(visitSource.getValue("accesstoken"));
	}


	@Override
	public String encode()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
	public String encode(com.meldaza.webapi.VisitObject visitObject)
	{
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	/**
	 * The single key goes into a map under its own name, so only a key whose getName() returns
	 * "AES" turns on encryption; for example, a key named "RSA" leaves cityid and accesstoken in
	 * plain form.
	 */
	@Override
	public String encode(com.meldaza.webapi.SecureKey secureKey_)
	{
		java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys_ = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
		secureKeys_.put(secureKey_.getName(), secureKey_);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys_);
	}
	
	@Override
	public String encode(com.meldaza.webapi.VisitObject visitObject,com.meldaza.webapi.SecureKey secureKey_)
	{
		java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys_ = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
		secureKeys_.put(secureKey_.getName(), secureKey_);
		return encode(1,1,visitObject,secureKeys_);
	}
	
	/**
	 * Encrypts cityid and accesstoken with the "AES" key when the map has one, the same pair the
	 * constructor decrypts, and then writes five fields as (kind 1, position, total 5) triples,
	 * with sign last.
	 */
	private String encode(int beginOrder,int endOrder,com.meldaza.webapi.VisitObject visitObject,java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys)
	{
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String cityid_ = secureKeys.get("AES")==null?this.cityid:secureKeys.get("AES").encrypt(this.cityid);
		String accesstoken_ = secureKeys.get("AES")==null?this.accesstoken:secureKeys.get("AES").encrypt(this.accesstoken);
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(beginOrder,endOrder,"retCityToken",this));
		buffer.append(visitObject.onFieldBegin(1,1,5,"retcode",this)).append(visitObject.onFieldValue(1,1,5,retcode_,this)).append(visitObject.onFieldEnd(1,1,5,"retcode",this));
		buffer.append(visitObject.onFieldBegin(1,2,5,"retmsg",this)).append(visitObject.onFieldValue(1,2,5,retmsg_,this)).append(visitObject.onFieldEnd(1,2,5,"retmsg",this));
		buffer.append(visitObject.onFieldBegin(1,3,5,"cityid",this)).append(visitObject.onFieldValue(1,3,5,cityid_,this)).append(visitObject.onFieldEnd(1,3,5,"cityid",this));
		buffer.append(visitObject.onFieldBegin(1,4,5,"accesstoken",this)).append(visitObject.onFieldValue(1,4,5,accesstoken_,this)).append(visitObject.onFieldEnd(1,4,5,"accesstoken",this));
		buffer.append(visitObject.onFieldBegin(1,5,5,"sign",this)).append(visitObject.onFieldValue(1,5,5,sign,this)).append(visitObject.onFieldEnd(1,5,5,"sign",this));
		buffer.append(visitObject.onObjectEnd(beginOrder,endOrder,"retCityToken",this));
		return buffer.toString();
	}

	/**
	 * isRequestBody() always returns false, so this always throws.
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(){
		if(isRequestBody()==false) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/bikemt/security/getcitytoken");
	}
	
	@SuppressWarnings({ "unchecked" })
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String version){
		if(isRequestBody()==false) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/bikemt/security/getcitytoken",version);
	}
	
	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/**获取cityid*/
	public String getCityid() {
		return cityid;
	}
	
	/**设置cityid*/
	public void setCityid(String cityid) {
		this.cityid = cityid;
	}
	
	/**获取访问票据*/
	public String getAccesstoken() {
		return accesstoken;
	}
	
	/**设置访问票据*/
	public void setAccesstoken(String accesstoken) {
		this.accesstoken = accesstoken;
	}


	private String retcode;
	private String retmsg;
	private String cityid;
	private String accesstoken;

	/**
	 * True for null, for blank text, or for "null" in any case after trimming.
	 */
	protected boolean isEmpty(Object obj_)
	{
		if(obj_ == null) return true;
		String null_ = obj_.toString();
		boolean result_ = null_==null||null_.trim().length()==0||"null".equalsIgnoreCase(null_.trim())?true:false;
		return result_;
	}

	public String mapping() {
		return mapping_;
	}
	
	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}
		
	public boolean isRequestBody() {
		return false;
	}
	
	/**
	 * Returns 0, unlike the other two reply classes, which return 1.
	 */
	public int getServerMode() {
		return 0;
	}
	
}
