/*
 * Holds the reply of the client-key service: status code, message, client id and a key value. The
 * constructor reads these from a VisitSource, and the public encode overloads lead to one private
 * encode that hands each field to a VisitObject in a fixed order. Only the key field is protected:
 * it is decrypted on input and encrypted on output with the map entry named "RSA" when one exists,
 * and otherwise passed through as it is.
 */
package com.meldaza.webapi.mt.v1;

public class retClientKey extends com.meldaza.webapi.AbstractWebAPIBody
{
	public final static String appId_ = "27";
	public final static String appName_ = "mt";
	public final static String mapping_ = "/bikemt/security/getclientkey";
	private static final long serialVersionUID = 1L;

	public retClientKey()
	{
	}

	/**
	 * clientid is read as plain text; key is passed through the "RSA" key's decrypt() when the map
	 * holds one, and is kept raw when it does not.
	 */
	public retClientKey(com.meldaza.webapi.VisitSource visitSource,java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys)
	{
		String sign_ = visitSource.getValue("sign");
		isEmpty(sign_);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.clientid = visitSource.getValue("clientid");
		this.key = secureKeys.get("RSA")==null?visitSource.getValue("key"):secureKeys.get("RSA").decrypt(visitSource.getValue("key"));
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
	 * Because the one-entry map uses the key's own name, encryption only happens when that name is
	 * "RSA"; a key under any other name leaves the key field unencrypted.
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
	 * key is encrypted with the "RSA" key when one is present before the five fields are written
	 * in order, with sign last at position 5 of 5.
	 */
	private String encode(int beginOrder,int endOrder,com.meldaza.webapi.VisitObject visitObject,java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys)
	{
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String clientid_ = this.clientid;
		String key_ = secureKeys.get("RSA")==null?this.key:secureKeys.get("RSA").encrypt(this.key);
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(beginOrder,endOrder,"retClientKey",this));
		buffer.append(visitObject.onFieldBegin(1,1,5,"retcode",this)).append(visitObject.onFieldValue(1,1,5,retcode_,this)).append(visitObject.onFieldEnd(1,1,5,"retcode",this));
		buffer.append(visitObject.onFieldBegin(1,2,5,"retmsg",this)).append(visitObject.onFieldValue(1,2,5,retmsg_,this)).append(visitObject.onFieldEnd(1,2,5,"retmsg",this));
		buffer.append(visitObject.onFieldBegin(1,3,5,"clientid",this)).append(visitObject.onFieldValue(1,3,5,clientid_,this)).append(visitObject.onFieldEnd(1,3,5,"clientid",this));
		buffer.append(visitObject.onFieldBegin(1,4,5,"key",this)).append(visitObject.onFieldValue(1,4,5,key_,this)).append(visitObject.onFieldEnd(1,4,5,"key",this));
		buffer.append(visitObject.onFieldBegin(1,5,5,"sign",this)).append(visitObject.onFieldValue(1,5,5,sign,this)).append(visitObject.onFieldEnd(1,5,5,"sign",this));
		buffer.append(visitObject.onObjectEnd(beginOrder,endOrder,"retClientKey",this));
		return buffer.toString();
	}

	/**
	 * isRequestBody() always returns false, so this always throws.
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(){
		if(isRequestBody()==false) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/bikemt/security/getclientkey");
	}
	
	@SuppressWarnings({ "unchecked" })
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String version){
		if(isRequestBody()==false) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/bikemt/security/getclientkey",version);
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
	
	/**获取唯一值*/
	public String getClientid() {
		return clientid;
	}
	
	/**设置唯一值*/
	@Override
	public void setClientid(String clientid) {
		this.clientid = clientid;
	}
	
	/**获取密钥*/
	public String getKey() {
		return key;
	}
	
	/**设置密钥*/
	public void setKey(String key) {
		this.key = key;
	}


	private String retcode;
	private String retmsg;
	private String clientid;
	private String key;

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
	 * Fixed mode of 1, the same as the city-list reply.
	 */
	public int getServerMode() {
		return 1;
	}
	
}
