/*
 * Carries the four string parameters of the openZhiMaXY request and writes them out field by field
 * through a VisitObject. The VisitSource constructor copies accessToken, serviceId, appId and
 * bizType verbatim. It then calls the inherited accessTokenIsValid with the key map's
 * "authorizeKey" entry. All encode overloads lead into the four-argument one, which takes the
 * visitor and keys from the shared context when they are not passed. The appId field is a request
 * parameter and is not the appId_ constant that appId() returns.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通芝麻信用
 */
public class PostOpenZhiMaXY extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bikeca/business/openZhiMaXY";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
		
		/**
		 * These are kept as plain strings, and serviceId and appId are stored exactly as received,
		 * with no key applied to them.
		 */
		private String accessToken;
		private String serviceId;
		private String appId;
		private String bizType;
		




		public PostOpenZhiMaXY() {
			super();
		}
		
		/**
		 * securekeys must not be null, because get is called on it after all four fields are
		 * copied.
		 */
		public PostOpenZhiMaXY(VisitSource src, Map<String, SecureKey> securekeys) {
			super();
			isEmpty(src.getValue("sign"));
			this.accessToken = src.getValue("accessToken");
			this.serviceId = src.getValue("serviceId");
			this.appId = src.getValue("appId");
			this.bizType = src.getValue("bizType");
			
			accessTokenIsValid( securekeys.get("authorizeKey"));
		}
		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
		@Override
		public String encode(VisitObject visitor) {
			return encode(1, 1, visitor, context.getSecureKeys());
		}
		
		/**
		 * Builds a one-entry map keyed by the key's getName() and encodes with the visitor held by
		 * the context.
		 */
		@Override
		public String encode(SecureKey securekey) {
			Map<String,SecureKey> securekeys = new HashMap<String,SecureKey>();
			securekeys.put(securekey.getName(), securekey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), securekeys);
		}
		@Override
		public String encode(VisitObject visitor, SecureKey securekey) {
			Map<String,SecureKey> securekeys = new HashMap<String,SecureKey>();
			securekeys.put(securekey.getName(), securekey);
			return encode(1, 1, visitor, securekeys);
		}
		
		/**
		 * The output order is accessToken, serviceId, appId, bizType. Each field call carries its
		 * 1-based position and the total 4, so that 4 must change whenever the field list does.
		 */
		public String encode(int depth, int i, VisitObject visitor, Map<String,SecureKey> securekeys) 
		{
			StringBuffer sb = new StringBuffer();
				String accessTokenValue = null;
				accessTokenValue = this.accessToken;
				
				
				String serviceIdValue = null;
				serviceIdValue = this.serviceId;
				
				
				String appIdValue = null;
				appIdValue = this.appId;
				
				
				String bizTypeValue = null;
				bizTypeValue = this.bizType;
				
				
			sb.append(visitor.onObjectBegin(depth, i, "PostOpenZhiMaXY",this));
				sb.append(visitor.onFieldBegin(1, 1, 4, "accessToken", this));
				sb.append(visitor.onFieldValue(1, 1, 4, accessTokenValue, this));
				sb.append(visitor.onFieldEnd(1, 1, 4, "accessToken", this));
				
				sb.append(visitor.onFieldBegin(1, 2, 4, "serviceId", this));
				sb.append(visitor.onFieldValue(1, 2, 4, serviceIdValue, this));
				sb.append(visitor.onFieldEnd(1, 2, 4, "serviceId", this));
				
				sb.append(visitor.onFieldBegin(1, 3, 4, "appId", this));
				sb.append(visitor.onFieldValue(1, 3, 4, appIdValue, this));
				sb.append(visitor.onFieldEnd(1, 3, 4, "appId", this));
				
				sb.append(visitor.onFieldBegin(1, 4, 4, "bizType", this));
				sb.append(visitor.onFieldValue(1, 4, 4, bizTypeValue, this));
				sb.append(visitor.onFieldEnd(1, 4, 4, "bizType", this));
				
			sb.append(visitor.onObjectEnd(depth, i, "PostOpenZhiMaXY",this));
			return sb.toString();
		}
		/**
		 * Looks up the reply body by mapping_. Since isRequestBody returns true here, the throw is
		 * reached only through a subclass override.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public <T extends WebAPIBody> T createResponseBody() {
			if (isRequestBody ()) {
				return (T)context.createResponseBody(mapping_);
			}
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		/**
		 * Same lookup as the no-argument form, with ack also handed to the context.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public <T extends WebAPIBody> T createResponseBody(String ack) {
			if (isRequestBody ()) {
				return (T)context.createResponseBody(mapping_,ack);
			}
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
				
		@Override
		public String getAccessToken() {
			return this.accessToken;
		}
		@Override
		public void setAccessToken(String accessToken) {
			this.accessToken = accessToken;
		}
		public String getServiceId() {
			return this.serviceId;
		}
		
		public void setServiceId(String serviceId) {
			this.serviceId = serviceId;
		}
		/**
		 * Returns the request field, not the class identifier; appId() gives the appId_ constant.
		 */
		public String getAppId() {
			return this.appId;
		}
		
		public void setAppId(String appId) {
			this.appId = appId;
		}
		public String getBizType() {
			return this.bizType;
		}
		
		public void setBizType(String bizType) {
			this.bizType = bizType;
		}
		
		/**
		 * Values are unquoted and a null shows as null, for example
		 * {accessToken:t,serviceId:s,appId:a,bizType:null}.
		 */
		@Override
		public String toString() {
			String strFmt = "{accessToken:%s,serviceId:%s,appId:%s,bizType:%s}";
			return String.format(strFmt,this.accessToken , this.serviceId , this.appId , this.bizType );
		}
		
		@Override
		public boolean isRequestBody() {
			return true;
		}
	
		@Override
		public int getServerMode() {
			return 0;
		}
		
		@Override
		public String mapping() {
			return mapping_;
		}
		
		/**
		 * Returns the constant appId_, never the appId field set from the request.
		 */
		@Override
		public String appId() {
			return appId_;
		}
		
		@Override
		public String appName() {
			return appName_;
		}
	}
