/*
 * Request body for the path in mapping_, holding four strings that are turned into text through a
 * caller-supplied VisitObject. Instances are built either empty and filled by setters, or from a
 * VisitSource, which reads each field by name and then passes the "authorizeKey" entry of the key
 * map to accessTokenIsValid. Every encode overload ends in the four-argument encode, and
 * createResponseBody asks the inherited context for the body registered under the same path.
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
 * 兑换券
 */
public class PostExchangeCoupon extends AbstractWebAPIBody {

	/**
	 * Leaves every field null; encode and toString pass or print null unless setters run first.
	 */
	public PostExchangeCoupon(){}
	
	/**
	 * sign is fetched and checked with isEmpty but never stored, so neither encode nor toString
	 * includes it.
	 */
	public PostExchangeCoupon(VisitSource visitSource,Map<String,SecureKey> verifyKeys){
		String sign=visitSource.getValue("sign");
		isEmpty(sign);
		accessToken=visitSource.getValue("accessToken");
		serviceId=visitSource.getValue("serviceId");
		command=visitSource.getValue("command");
		channel=visitSource.getValue("channel");

		// Runs after the fields are set; a key map without "authorizeKey" makes this argument
		// null.
		accessTokenIsValid(verifyKeys.get("authorizeKey"));
	}
	
	/**
	 * Also the key handed to context.createResponseBody, so changing it changes which response
	 * body is created.
	 */
	public static final String mapping_ = "/api/coupon/wallet/exchangeCoupon";

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Always true, so the guards in both createResponseBody overloads never throw here.
		return true;
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey signKey) {
		// Wraps the single key in a fresh map under its own name to fit the map-taking encode.
		java.util.Map<String,SecureKey> signKeys=new HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),signKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey signKey) {
		java.util.Map<String,SecureKey> signKeys=new java.util.HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return encode(1, 1, visitor,signKeys);
	}

	/**
	 * Concatenates the visitor's return strings: object begin, a begin/value/end triple per field,
	 * then object end. Field calls get 1, the 1-based position and the count 4, so channel is (1,
	 * 4, 4); order and hitLevel reach only the object begin and end calls.
	 */
	public String encode(int order,int hitLevel,VisitObject visitor,Map<String,SecureKey> signKeys) {
		// Values are read once here, so setters called by the visitor mid-walk do not change what
		// is emitted for later fields.
		String _accessToken=accessToken;
		String _serviceId=serviceId;
		String _command=command;
		String _channel=channel;

		StringBuffer buf=new StringBuffer();
		buf.append(visitor.onObjectBegin(order,hitLevel,"PostExchangeCoupon", this));
			// accessToken:授权登录码
			buf.append(visitor.onFieldBegin(1, 1, 4,"accessToken", this));
				buf.append(visitor.onFieldValue(1, 1, 4, _accessToken, this));
			buf.append(visitor.onFieldEnd(1, 1, 4,"accessToken", this));
			// serviceId:服务id
			buf.append(visitor.onFieldBegin(1, 2, 4,"serviceId", this));
				buf.append(visitor.onFieldValue(1, 2, 4, _serviceId, this));
			buf.append(visitor.onFieldEnd(1, 2, 4,"serviceId", this));
			// command:命令指令
			buf.append(visitor.onFieldBegin(1, 3, 4,"command", this));
				buf.append(visitor.onFieldValue(1, 3, 4, _command, this));
			buf.append(visitor.onFieldEnd(1, 3, 4,"command", this));
			// channel:渠道
			buf.append(visitor.onFieldBegin(1, 4, 4,"channel", this));
				buf.append(visitor.onFieldValue(1, 4, 4, _channel, this));
			buf.append(visitor.onFieldEnd(1, 4, 4,"channel", this));
		buf.append(visitor.onObjectEnd(order,hitLevel,"PostExchangeCoupon", this));
		return buf.toString();
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!this.isRequestBody()) throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		// Unchecked cast: a caller expecting the wrong body type gets ClassCastException where it
		// assigns the result.
		return (T)context.createResponseBody(PostExchangeCoupon.mapping_);
	}
	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverMode){
		if(!this.isRequestBody()) throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(PostExchangeCoupon.mapping_, serverMode);
	}

	 public static final String appId_ = "40";

	 public static final String appName_ ="bizcoup";

	 @Override
	 public String appId() {
		 return appId_;
	 }

	 @Override
	 public String appName() {
		 return appName_;
	}

	
	 private String accessToken;
	
	 public String getAccessToken(){
			 return this.accessToken;
	 }

	 public void setAccessToken(String value){
			 this.accessToken=value;
	 }

	 private String serviceId;
	
	 public String getServiceId(){
			 return this.serviceId;
	 }

	 public void setServiceId(String value){
			 this.serviceId=value;
	 }

	 private String command;
	
	 public String getCommand(){
			 return this.command;
	 }

	 public void setCommand(String value){
			 this.command=value;
	 }

	 private String channel;
	
	 public String getChannel(){
			 return this.channel;
	 }

	 public void setChannel(String value){
			 this.channel=value;
	 }

	@Override
	public String toString(){
		// Same field order as encode inside braces, e.g. all null gives
		// {accessToken:null,serviceId:null,command:null,channel:null}; values are not quoted or
		// escaped.
		StringBuffer buf=new StringBuffer();
		buf.append("{");
			// accessToken:授权登录码
			buf.append("accessToken").append(":").append(this.accessToken);
			// serviceId:服务id
			buf.append(",").append("serviceId").append(":").append(this.serviceId);
			// command:命令指令
			buf.append(",").append("command").append(":").append(this.command);
			// channel:渠道
			buf.append(",").append("channel").append(":").append(this.channel);
		buf.append("}");
		return buf.toString();
	}

	private static final long serialVersionUID = 1L;
	
}
