/*
 * Holds the seven string parameters of a winter-activity request and moves them between a
 * VisitSource and visitor-built text. The decoding constructor reads each parameter by name from
 * the VisitSource. It then passes the sign value to isEmpty and the authorizeKey entry of the key
 * map to accessTokenIsValid. Every encode overload ends in the four-argument encode, which walks
 * the fields in a fixed order and joins what the visitor returns. Because isRequestBody returns
 * true, createResponseBody hands off to the shared context with this class's mapping path.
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
 * PostWinterActivity-- 冬季活动请求
 */
public class PostWinterActivity extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	/**
     * 服务映射路径
     */
    public final static String mapping_ = "/api/dingd/coup/WinterActivity";
    /**
     * appId_ and appName_ are what appId() and appName() return; the instance field appId below is
     * a separate request parameter and does not affect them.
     */
    public final static String appId_   = "53";
    public final static String appName_ = "dingd";
      
    /**
     * Each of these fields holds the raw string read from the VisitSource, or whatever a setter
     * stored; none is converted in this class.
     */
    private String accessToken;
    private String drawChannel;
    private String activityType;
    private String appId;
    private String serviceId;
    private String bizType;
    private String terminalType;
    
  


	public PostWinterActivity() {
	}

	/**
	 * 解码函数
	 */
    public PostWinterActivity(VisitSource urlparams,Map<String,SecureKey> keys) {
    	// The sign value is only passed to isEmpty and is not kept in a field, so encode never
    	// writes it back out.
    	String sign=urlparams.getValue("sign");
		isEmpty(sign);
    	this.accessToken = urlparams.getValue("accessToken");
    	this.drawChannel = urlparams.getValue("drawChannel");
    	this.activityType = urlparams.getValue("activityType");
    	this.appId = urlparams.getValue("appId");
    	this.serviceId = urlparams.getValue("serviceId");
    	this.bizType = urlparams.getValue("bizType");
    	this.terminalType = urlparams.getValue("terminalType");
    	

		// Runs after all seven fields are assigned, so accessToken is already set when it is
		// called; if the map has no authorizeKey entry, Map.get yields null and null is what gets
		// passed.
		accessTokenIsValid(keys.get("authorizeKey"));
	}
    
   	/**
	 * 编码函数
	 */
	@Override
    public String encode() {
		

		// Takes the visitor and keys from the inherited context, so context must be set before
		// this is called, or the chained calls throw NullPointerException.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
    public String encode(VisitObject visitor){
		return encode(1,1,visitor,context.getSecureKeys());
		
		
	}
	@Override
    public String encode(SecureKey key) {
		
		// Wraps the single key in a new map under its own name, so a key named authorizeKey
		// becomes the map's only entry, authorizeKey.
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
	 * Emits onObjectBegin, then for each field the triple onFieldBegin, onFieldValue, onFieldEnd,
	 * then onObjectEnd, joining the returned strings in that order. In the field calls the second
	 * argument is the 1-based position and the third is the total of 7, so bizType goes out as
	 * field 6 of 7. The domain and level arguments reach only the object begin and end calls;
	 * every field call passes 1.
	 */
	public String encode(int domain,int level,VisitObject visitor,Map<String,SecureKey> keys){
		
		String accessToken_=this.accessToken;
		   
	    String drawChannel_=this.drawChannel;
		   
	    String activityType_=this.activityType;
		   
	    String appId_=this.appId;
		   
	    String serviceId_=this.serviceId;
		   
	    String bizType_=this.bizType;
		   
	    String terminalType_=this.terminalType;
	    

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(domain,level,"PostWinterActivity",this));
		sb.append(visitor.onFieldBegin(1,1,7,"accessToken",this)).append(visitor.onFieldValue(1,1,7,accessToken_,this)).append(visitor.onFieldEnd(1,1,7,"accessToken",this));

		sb.append(visitor.onFieldBegin(1,2,7,"drawChannel",this)).append(visitor.onFieldValue(1,2,7,drawChannel_,this)).append(visitor.onFieldEnd(1,2,7,"drawChannel",this));

		sb.append(visitor.onFieldBegin(1,3,7,"activityType",this)).append(visitor.onFieldValue(1,3,7,activityType_,this)).append(visitor.onFieldEnd(1,3,7,"activityType",this));

		sb.append(visitor.onFieldBegin(1,4,7,"appId",this)).append(visitor.onFieldValue(1,4,7,appId_,this)).append(visitor.onFieldEnd(1,4,7,"appId",this));

		sb.append(visitor.onFieldBegin(1,5,7,"serviceId",this)).append(visitor.onFieldValue(1,5,7,serviceId_,this)).append(visitor.onFieldEnd(1,5,7,"serviceId",this));

		sb.append(visitor.onFieldBegin(1,6,7,"bizType",this)).append(visitor.onFieldValue(1,6,7,bizType_,this)).append(visitor.onFieldEnd(1,6,7,"bizType",this));

		sb.append(visitor.onFieldBegin(1,7,7,"terminalType",this)).append(visitor.onFieldValue(1,7,7,terminalType_,this)).append(visitor.onFieldEnd(1,7,7,"terminalType",this));

		sb.append(visitor.onObjectEnd(domain,level,"PostWinterActivity",this));
		return sb.toString();
	}
   	

	/**
	 * 创建与该请求对象对应的响应对象
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true here, so this always delegates; because the cast is
		// unchecked, a caller expecting the wrong subtype gets a ClassCastException where the
		// result is assigned.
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

	   

	public String getAccessToken(){
		return accessToken;
	}
   
   	public void setAccessToken(String accessToken){
   		this.accessToken=accessToken;
   	}

	public String getDrawChannel(){
		return drawChannel;
	}
   
   	public void setDrawChannel(String drawChannel){
   		this.drawChannel=drawChannel;
   	}

	public String getActivityType(){
		return activityType;
	}
   
   	public void setActivityType(String activityType){
   		this.activityType=activityType;
   	}

	public String getAppId(){
		return appId;
	}
   
   	public void setAppId(String appId){
   		this.appId=appId;
   	}

	public String getServiceId(){
		return serviceId;
	}
   
   	public void setServiceId(String serviceId){
   		this.serviceId=serviceId;
   	}

	public String getBizType(){
		return bizType;
	}
   
   	public void setBizType(String bizType){
   		this.bizType=bizType;
   	}

	public String getTerminalType(){
		return terminalType;
	}
   
   	public void setTerminalType(String terminalType){
   		this.terminalType=terminalType;
   	}

   	

	@Override
	public String toString(){
		// A null field appears as the text null, since %s formats a null argument that way.
		String format="{accessToken:%s,drawChannel:%s,activityType:%s,appId:%s,serviceId:%s,bizType:%s,terminalType:%s}";
		return String.format(format,accessToken,drawChannel,activityType,appId,serviceId,bizType,terminalType);
	}

    @Override
	public int getServerMode() {
		return 0;
	}


	@Override
	public String mapping() {
		return PostWinterActivity.mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String appId() {
		return PostWinterActivity.appId_;
	}

	@Override
	public String appName() {
		return PostWinterActivity.appName_;
	}


}
