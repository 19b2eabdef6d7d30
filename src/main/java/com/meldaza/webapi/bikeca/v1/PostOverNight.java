/*
 * Models the overNight request, which carries only accessToken and bizType as strings. The
 * VisitSource constructor reads both values by name and stores them unchanged. It then gives the
 * inherited accessTokenIsValid the "authorizeKey" key. Every encode overload ends in the
 * four-argument version, which reports the object and its two fields to a VisitObject and joins
 * the strings it returns.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostOverNight extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bikeca/business/overNight";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
		
		private String accessToken;
		private String bizType;
		




		public PostOverNight() {
			super();
		}
		
		/**
		 * Both values are stored as given, and a NullPointerException follows if securekeys is
		 * null.
		 */
		public PostOverNight(VisitSource src, Map<String, SecureKey> securekeys) {
			super();
			isEmpty(src.getValue("sign"));
			this.accessToken = src.getValue("accessToken");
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
		 * The key goes into a new map under its getName(), and the visitor comes from the
		 * context's visit pair.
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
		 * Emits object begin, accessToken (position 1 of 2), bizType (position 2 of 2), then
		 * object end, appending the visitor's return values in that order.
		 */
		public String encode(int depth, int i, VisitObject visitor, Map<String,SecureKey> securekeys) 
		{
			StringBuffer sb = new StringBuffer();
				String accessTokenValue = null;
				accessTokenValue = this.accessToken;
				
				
				String bizTypeValue = null;
				bizTypeValue = this.bizType;
				
				
			sb.append(visitor.onObjectBegin(depth, i, "PostOverNight",this));
				sb.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this));
				sb.append(visitor.onFieldValue(1, 1, 2, accessTokenValue, this));
				sb.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));
				
				sb.append(visitor.onFieldBegin(1, 2, 2, "bizType", this));
				sb.append(visitor.onFieldValue(1, 2, 2, bizTypeValue, this));
				sb.append(visitor.onFieldEnd(1, 2, 2, "bizType", this));
				
			sb.append(visitor.onObjectEnd(depth, i, "PostOverNight",this));
			return sb.toString();
		}
		/**
		 * Looks up the reply by mapping_. The exception needs a subclass that returns false from
		 * isRequestBody.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public <T extends WebAPIBody> T createResponseBody() {
			if (isRequestBody ()) {
				return (T)context.createResponseBody(mapping_);
			}
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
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
		public String getBizType() {
			return this.bizType;
		}
		
		public void setBizType(String bizType) {
			this.bizType = bizType;
		}
		
		/**
		 * Prints {accessToken:…,bizType:…} with raw values, and a null field shows as null.
		 */
		@Override
		public String toString() {
			String strFmt = "{accessToken:%s,bizType:%s}";
			return String.format(strFmt,this.accessToken , this.bizType );
		}
		
		/**
		 * Always true, so createResponseBody never throws for this class itself.
		 */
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
		
		@Override
		public String appId() {
			return appId_;
		}
		
		@Override
		public String appName() {
			return appName_;
		}
	}
