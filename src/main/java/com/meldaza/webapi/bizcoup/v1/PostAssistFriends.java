/*
 * Request body for a coupon assist endpoint at mapping_, holding five strings: accessToken,
 * activityType, serviceId, channel and a second token, neededAccessToken. Values arrive through
 * setters or through the parsing constructor, which reads each field from a VisitSource under its
 * own name. encode turns them back into text: a VisitObject supplies the fragments for the object
 * tags and for each field, and encode joins them in a fixed order. The shorter encode overloads
 * only pick where the visitor and the key map come from, with the inherited context as default.
 * createResponseBody asks that context for the response type matching mapping().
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
 * 券助力实现
 */
public class PostAssistFriends extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/activity/assistFriends";

    public PostAssistFriends(){
    }

    /**
     * Copies all five values as received, none decoded, and only then passes the key stored under
     * "authorizeKey" to the inherited accessTokenIsValid; a null keys map throws
     * NullPointerException at that lookup after the fields are already assigned.
     */
    public PostAssistFriends(VisitSource vs,Map<String,SecureKey> keys){
	    	isEmpty(vs.getValue("sign"));

	    	accessToken = vs.getValue("accessToken");
	    	activityType = vs.getValue("activityType");
	    	serviceId = vs.getValue("serviceId");
	    	channel = vs.getValue("channel");
	    	neededAccessToken = vs.getValue("neededAccessToken");
	    	
			accessTokenIsValid(keys.get("authorizeKey"));
    }

    /**
     * user access token
     *
     */
    private String accessToken;
    
    /**
     * 券活动类型
     *
     */
    private String activityType;
    
    /**
     * 权益ID
     *
     */
    private String serviceId;
    
    /**
     * 渠道
     *
     */
    private String channel;
    
    /**
     * 需要助力用户的token
     *
     */
    private String neededAccessToken;
    
    /**
     * Takes both the visitor and the secure key map from the inherited context and passes 1 for
     * objBeg and objEnd; context must be set before this is called.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject obj) {
        return encode(1, 1, obj,context.getSecureKeys());
    }

    /**
     * Wraps the one key in a new single-entry map under key.getName(), so any lookup by name finds
     * it only under that exact name; the visitor still comes from the context's visit pair.
     */
    public String encode(SecureKey key) {
    		Map<String,SecureKey> keys = new HashMap<String,SecureKey>(); 
    		keys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(),keys);
    }

    public String encode(VisitObject obj,SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>(); 
		keys.put(key.getName(), key);
        return encode(1, 1, obj,keys);
    }

    /**
     * Emits object begin, then accessToken, activityType, serviceId, channel and neededAccessToken
     * as fields 1 to 5 of 5, then object end. For example, serviceId goes out as onFieldBegin(1,
     * 3, 5, "serviceId", this) followed by its value and end fragments. Adding or reordering a
     * field means updating both the position and the total of 5 in every call.
     */
    public String encode(int objBeg, int objEnd, VisitObject vo,Map<String,SecureKey> keys) {
	    	String token = accessToken;
	    	String activityTypeStr = activityType;

	    	String serviceIdStr = serviceId;

	    	String channelStr = channel;

	    	String needTokenStr = neededAccessToken;

    		StringBuffer body = new StringBuffer();
    		
    		// object begin tag
    		body.append(vo.onObjectBegin(objBeg, objEnd, "PostAssistFriends", this));
    
    			   		
   		// {accessToken}
    		body.append(vo.onFieldBegin(1, 1, 5, "accessToken", this)).append(vo.onFieldValue(1, 1, 5, token, this)).append(vo.onFieldEnd(1, 1, 5, "accessToken", this));
			
		
   		// {activityType}
    		body.append(vo.onFieldBegin(1, 2, 5, "activityType", this)).append(vo.onFieldValue(1, 2, 5, activityTypeStr, this)).append(vo.onFieldEnd(1, 2, 5, "activityType", this));
			
		
   		// {serviceId}
    		body.append(vo.onFieldBegin(1, 3, 5, "serviceId", this)).append(vo.onFieldValue(1, 3, 5, serviceIdStr, this)).append(vo.onFieldEnd(1, 3, 5, "serviceId", this));
			
		
   		// {channel}
    		body.append(vo.onFieldBegin(1, 4, 5, "channel", this)).append(vo.onFieldValue(1, 4, 5, channelStr, this)).append(vo.onFieldEnd(1, 4, 5, "channel", this));
			
		
   		// {neededAccessToken}
    		body.append(vo.onFieldBegin(1, 5, 5, "neededAccessToken", this)).append(vo.onFieldValue(1, 5, 5, needTokenStr, this)).append(vo.onFieldEnd(1, 5, 5, "neededAccessToken", this));
			
		
    		// object end tag
    		body.append(vo.onObjectEnd(objBeg, objEnd, "PostAssistFriends", this));
    
        return body.toString();
    }
    
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so this guard throws only if a subclass overrides it;
		// the unchecked cast means a mismatched T surfaces only where the result is used.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping(),version);
	}

	/**
     * get Access Token
     *
     */
    public String getAccessToken(){
    		return accessToken;
    }
    /**
     * set Access Token
     *
     */
    public void setAccessToken(String accessToken){
    		this.accessToken = accessToken;
    }
    
    /**
     * get 券活动类型
     *
     */
    public String getActivityType(){
    		return activityType;
    }
    /**
     * set 券活动类型
     *
     */
    public void setActivityType(String activityType){
    		this.activityType = activityType;
    }
    
    
    /**
     * get 权益ID
     *
     */
    public String getServiceId(){
    		return serviceId;
    }
    /**
     * set 权益ID
     *
     */
    public void setServiceId(String serviceId){
    		this.serviceId = serviceId;
    }
    
    
    /**
     * get 渠道
     *
     */
    public String getChannel(){
    		return channel;
    }
    /**
     * set 渠道
     *
     */
    public void setChannel(String channel){
    		this.channel = channel;
    }
    
    
    /**
     * get 需要助力用户的token
     *
     */
    public String getNeededAccessToken(){
    		return neededAccessToken;
    }
    /**
     * set 需要助力用户的token
     *
     */
    public void setNeededAccessToken(String neededAccessToken){
    		this.neededAccessToken = neededAccessToken;
    }
    

    
    
    /**
     * Formats "{accessToken:%s,activityType:%s,serviceId:%s,channel:%s,neededAccessToken:%s}" with
     * the five fields in that order; null fields print as null, so with only channel "c1" set the
     * text contains "channel:c1" and "null" everywhere else.
     */
    public String toString(){
        StringBuffer buf = new StringBuffer("{");
        buf.append("accessToken:").append("%s,");        		buf.append("activityType:").append("%s,");        		buf.append("serviceId:").append("%s,");        		buf.append("channel:").append("%s,");        		buf.append("neededAccessToken:").append("%s");        		

        buf.append("}");        return String.format(buf.toString(), accessToken,activityType,serviceId,channel,neededAccessToken);    }

    
    /**
     * WebAPI的接入应用ID
     *
     */
     public String appId(){
    		return appId_;
     }
     /**
      * WebAPI的接入应用名称
      *
      */
     public String appName(){
    		return appName_;
     }

	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
