/*
 * Carries the two string parameters of a new-user verification-code request, activityType and
 * userPhone, between a VisitSource and visitor-built text. The decoding constructor reads both by
 * name, passes sign to isEmpty and passes the authorizeKey entry to accessTokenIsValid. Every
 * encode overload funnels into the four-argument encode, and createResponseBody hands off to the
 * context with this class's mapping path.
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
 * PostnewUserGtVcode-- 新用户获取验证码
 */
public class PostnewUserGtVcode extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	/**
     * 服务映射路径
     */
    public final static String mapping_ = "/api/dingd/coup/newUserGtVcode";
    public final static String appId_   = "53";
    public final static String appName_ = "dingd";
      
    private String activityType;
    private String userPhone;
    
  


	public PostnewUserGtVcode() {
	}

	/**
	 * 解码函数
	 */
    public PostnewUserGtVcode(VisitSource urlparams,Map<String,SecureKey> keys) {
    	// sign is read only to be passed to isEmpty and is not stored, so it does not appear in
    	// encode output.
    	String sign=urlparams.getValue("sign");
		isEmpty(sign);
    	this.activityType = urlparams.getValue("activityType");
    	this.userPhone = urlparams.getValue("userPhone");
    	

		// Runs after both fields are set; if the map has no authorizeKey entry, Map.get passes
		// null.
		accessTokenIsValid(keys.get("authorizeKey"));
	}
    
   	/**
	 * 编码函数
	 */
	@Override
    public String encode() {
		

		return encode(1,1,this.context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
    public String encode(VisitObject visitor){
		return encode(1,1,visitor,context.getSecureKeys());
		
		
	}
	@Override
    public String encode(SecureKey key) {
		
		// The map built here has exactly one entry, keyed by key.getName().
		Map<String,SecureKey> keys=new HashMap<>();
		keys.put(key.getName(), key);

		return encode(1,1,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	@Override
    public String encode(VisitObject visitor,SecureKey key) {
		Map<String,SecureKey> keys=new HashMap<>();
		keys.put(key.getName(), key);
		
		return encode(1,1,visitor,keys);
	}
	
	/**
	 * Writes activityType as field 1 of 2 and userPhone as field 2 of 2. Each field is wrapped in
	 * onFieldBegin and onFieldEnd, and both sit between onObjectBegin and onObjectEnd. The strings
	 * the visitor returns are joined in that order.
	 */
	public String encode(int domain,int level,VisitObject visitor,Map<String,SecureKey> keys){
		
		String activityType_=this.activityType;
		   
	    String userPhone_=this.userPhone;
	    

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(domain,level,"PostnewUserGtVcode",this));
		sb.append(visitor.onFieldBegin(1,1,2,"activityType",this)).append(visitor.onFieldValue(1,1,2,activityType_,this)).append(visitor.onFieldEnd(1,1,2,"activityType",this));

		sb.append(visitor.onFieldBegin(1,2,2,"userPhone",this)).append(visitor.onFieldValue(1,2,2,userPhone_,this)).append(visitor.onFieldEnd(1,2,2,"userPhone",this));

		sb.append(visitor.onObjectEnd(domain,level,"PostnewUserGtVcode",this));
		return sb.toString();
	}
   	

	/**
	 * 创建与该请求对象对应的响应对象
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Always true in this class, so the exception below is reached only if isRequestBody is
		// changed to return false.
		if(isRequestBody()){
		
	     return (T) this.context.createResponseBody(mapping_);
	 
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
    /**
	 * 创建与该请求对象对应的响应对象（指定其className）
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String className) {
		if(isRequestBody()){
			
	     return (T) this.context.createResponseBody(mapping_,className);
	 
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	   

	public String getActivityType(){
		return activityType;
	}
   
   	public void setActivityType(String activityType){
   		this.activityType=activityType;
   	}

	public String getUserPhone(){
		return userPhone;
	}
   
   	public void setUserPhone(String userPhone){
   		this.userPhone=userPhone;
   	}

   	

	@Override
	public String toString(){
		String format="{activityType:%s,userPhone:%s}";
		return String.format(format,activityType,userPhone);
	}

    @Override
	public int getServerMode() {
		// This body reports server mode 3, unlike the 0 returned by PostWinterActivity and
		// RetBizInfo.
		return 3;
	}


	@Override
	public String mapping() {
		return PostnewUserGtVcode.mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String appId() {
		return PostnewUserGtVcode.appId_;
	}

	@Override
	public String appName() {
		return PostnewUserGtVcode.appName_;
	}


}
