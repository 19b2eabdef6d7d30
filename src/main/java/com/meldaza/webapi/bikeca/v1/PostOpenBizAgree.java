/*
 * Holds the five string parameters of the openBizAgree request and turns them into text through a
 * VisitObject. The second constructor rebuilds a request from a VisitSource: it copies each named
 * value as is, then passes the "authorizeKey" entry of the key map to the inherited
 * accessTokenIsValid. Every encode overload picks a visitor and a key map, from its arguments or
 * from the shared context, and then calls the four-argument encode. The mapping_, appId_ and
 * appName_ constants are what mapping(), appId() and appName() return. createResponseBody uses
 * mapping_ to ask the context for the matching reply.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostOpenBizAgree extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bikeca/business/openBizAgree";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
		
		/**
		 * Each request parameter is held as raw text, and this class neither converts nor checks
		 * any of them.
		 */
		private String accessToken;
		private String bizType;
		private String version;
		private String terminalType;
		private String pamrams;
		




		/**
		 * Leaves every field null until the setters fill them.
		 */
		public PostOpenBizAgree() {
			super();
		}
		
		/**
		 * Values are stored exactly as getValue returns them, with no key applied. The map lookup
		 * at the end throws NullPointerException if securekeys is null.
		 */
		public PostOpenBizAgree(VisitSource src, Map<String, SecureKey> securekeys) {
			super();
			isEmpty(src.getValue("sign"));
			this.accessToken = src.getValue("accessToken");
			this.bizType = src.getValue("bizType");
			this.version = src.getValue("version");
			this.terminalType = src.getValue("terminalType");
			this.pamrams = src.getValue("pamrams");
			
			// This runs only after all five fields are set, and a missing "authorizeKey" entry is
			// passed as null.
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
		 * Wraps the single key in a fresh one-entry map under its own getName(), and takes the
		 * visitor from the context's visit pair.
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
		 * Emits onObjectBegin, then a begin/value/end triple for each field in fixed order, then
		 * onObjectEnd, and joins the strings the visitor returns. In each field call the second
		 * argument is the field's 1-based position and the third is the total, 5, so adding or
		 * removing a field means renumbering every call. depth and i reach only the object begin
		 * and end calls.
		 */
		public String encode(int depth, int i, VisitObject visitor, Map<String,SecureKey> securekeys) 
		{
			StringBuffer sb = new StringBuffer();
				String accessTokenValue = null;
				accessTokenValue = this.accessToken;
				
				
				String bizTypeValue = null;
				bizTypeValue = this.bizType;
				
				
				String versionValue = null;
				versionValue = this.version;
				
				
				String terminalTypeValue = null;
				terminalTypeValue = this.terminalType;
				
				
				String pamramsValue = null;
				pamramsValue = this.pamrams;
				
				
			sb.append(visitor.onObjectBegin(depth, i, "PostOpenBizAgree",this));
				sb.append(visitor.onFieldBegin(1, 1, 5, "accessToken", this));
				sb.append(visitor.onFieldValue(1, 1, 5, accessTokenValue, this));
				sb.append(visitor.onFieldEnd(1, 1, 5, "accessToken", this));
				
				sb.append(visitor.onFieldBegin(1, 2, 5, "bizType", this));
				sb.append(visitor.onFieldValue(1, 2, 5, bizTypeValue, this));
				sb.append(visitor.onFieldEnd(1, 2, 5, "bizType", this));
				
				sb.append(visitor.onFieldBegin(1, 3, 5, "version", this));
				sb.append(visitor.onFieldValue(1, 3, 5, versionValue, this));
				sb.append(visitor.onFieldEnd(1, 3, 5, "version", this));
				
				sb.append(visitor.onFieldBegin(1, 4, 5, "terminalType", this));
				sb.append(visitor.onFieldValue(1, 4, 5, terminalTypeValue, this));
				sb.append(visitor.onFieldEnd(1, 4, 5, "terminalType", this));
				
				sb.append(visitor.onFieldBegin(1, 5, 5, "pamrams", this));
				sb.append(visitor.onFieldValue(1, 5, 5, pamramsValue, this));
				sb.append(visitor.onFieldEnd(1, 5, 5, "pamrams", this));
				
			sb.append(visitor.onObjectEnd(depth, i, "PostOpenBizAgree",this));
			return sb.toString();
		}
		/**
		 * Returns the reply body registered under mapping_. The exception is reached only if a
		 * subclass makes isRequestBody return false.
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
				
		/**
		 * Reads and writes the same field that the constructor fills and that encode emits first.
		 */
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
		public String getVersion() {
			return this.version;
		}
		
		public void setVersion(String version) {
			this.version = version;
		}
		public String getTerminalType() {
			return this.terminalType;
		}
		
		public void setTerminalType(String terminalType) {
			this.terminalType = terminalType;
		}
		public String getPamrams() {
			return this.pamrams;
		}
		
		public void setPamrams(String pamrams) {
			this.pamrams = pamrams;
		}
		
		/**
		 * The output is a brace-wrapped key:value list, not JSON: values are unquoted and a null
		 * prints as null, for example {accessToken:t,bizType:null,...}.
		 */
		@Override
		public String toString() {
			String strFmt = "{accessToken:%s,bizType:%s,version:%s,terminalType:%s,pamrams:%s}";
			return String.format(strFmt,this.accessToken , this.bizType , this.version , this.terminalType , this.pamrams );
		}
		
		/**
		 * Always true, which marks every instance as a request and lets createResponseBody
		 * proceed.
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
