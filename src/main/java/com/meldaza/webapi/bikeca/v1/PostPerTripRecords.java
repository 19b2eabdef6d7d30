/*
 * Carries the paged trip-list request and checks and applies an MD5 sign and an optional AES key
 * to its values. When a sign is sent, the VisitSource constructor first recomputes it and stops
 * early on a mismatch. It then decrypts serviceId, appId, beginindex and retcount with the key
 * map's "AES" entry if there is one, leaving accessToken as sent. On output, the four-argument
 * encode encrypts the same four fields with the same "AES" entry, signs the encrypted text, and
 * emits six fields with sign last. Both sides sign the wire values, so a sender matches only if it
 * orders and encodes the parameters identically.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 获取个人行程列表(分页)
 */
public class PostPerTripRecords extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bikeca/business/pertrips";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
		
		/**
		 * The fields hold decrypted values, and beginindex and retcount stay as text, not parsed
		 * or range-checked here.
		 */
		private String accessToken;
		private String serviceId;
		private String appId;
		private String beginindex;
		private String retcount;
		




		public PostPerTripRecords() {
			super();
		}
		
		/**
		 * The sign is checked only when isEmpty reports it as not empty. Without a sign, the
		 * fields are read and decrypted with no comparison at all.
		 */
		public PostPerTripRecords(VisitSource src, Map<String, SecureKey> securekeys) {
			super();
			if(!isEmpty(src.getValue("sign"))){
				// The signed text is the raw, still-encrypted values in fixed order, for example
				// accessToken=t&serviceId=s&appId=a&beginindex=0&retcount=10. A missing value is
				// appended as the four letters null.
				StringBuffer sb = new StringBuffer("accessToken=");
				sb.append(src.getValue("accessToken"));
				sb.append("&serviceId=").append(src.getValue("serviceId"));
				sb.append("&appId=").append(src.getValue("appId"));
				sb.append("&beginindex=").append(src.getValue("beginindex"));
				sb.append("&retcount=").append(src.getValue("retcount"));
				
				// Hex.encodeHex yields lowercase digits and equals is case-sensitive, so a sign
				// sent in uppercase does not match.
				this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(src.getValue("sign"));
				// On a mismatch every field stays null and accessTokenIsValid is never called.
				if (!isValid) {return;}
			}
			
			this.accessToken = src.getValue("accessToken");
			// With no "AES" entry each value is stored exactly as received, and the lookup is
			// repeated for every field.
			this.serviceId = (securekeys.get("AES") != null) ? securekeys.get("AES").decrypt(src.getValue("serviceId")) : src.getValue("serviceId");
			this.appId = (securekeys.get("AES") != null) ? securekeys.get("AES").decrypt(src.getValue("appId")) : src.getValue("appId");
			this.beginindex = (securekeys.get("AES") != null) ? securekeys.get("AES").decrypt(src.getValue("beginindex")) : src.getValue("beginindex");
			this.retcount = (securekeys.get("AES") != null) ? securekeys.get("AES").decrypt(src.getValue("retcount")) : src.getValue("retcount");
			
			// This runs only once all five fields hold their decoded values.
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
		 * The key must be named "AES" for the four-argument encode to find it and encrypt; under
		 * any other name the values go out in plain form.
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
		 * Computes the sign and stores it in the inherited sign field before emitting, so each
		 * call changes this object. The fields are reported as positions 1 to 6 of 6.
		 */
		public String encode(int depth, int i, VisitObject visitor, Map<String,SecureKey> securekeys) 
		{
			StringBuffer sb = new StringBuffer();
					String accessTokenValue = null;
					accessTokenValue = this.accessToken;
				
				
					String serviceIdValue = null;
					// accessToken is never encrypted, while the other four are whenever an "AES"
					// key is present.
					serviceIdValue = (securekeys.get("AES") == null) ? this.serviceId : securekeys.get("AES").encrypt(this.serviceId);
				
				
					String appIdValue = null;
					appIdValue = (securekeys.get("AES") == null) ? this.appId : securekeys.get("AES").encrypt(this.appId);
				
				
				String beginindexValue = null;
				beginindexValue = (securekeys.get("AES") == null) ? this.beginindex : securekeys.get("AES").encrypt(this.beginindex);
				
				
				String retcountValue = null;
				retcountValue = (securekeys.get("AES") == null) ? this.retcount : securekeys.get("AES").encrypt(this.retcount);
				
				// Uses the same order as the constructor's check, over the values about to be
				// sent, so a receiver holding the same key recomputes a matching sign.
				StringBuffer tmp = new StringBuffer("accessToken=");
				tmp.append(accessTokenValue);
				tmp.append("&serviceId=").append(serviceIdValue);
				tmp.append("&appId=").append(appIdValue);
				tmp.append("&beginindex=").append(beginindexValue);
				tmp.append("&retcount=").append(retcountValue);
				this.sign = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString())));
				
			sb.append(visitor.onObjectBegin(depth, i, "PostPerTripRecords",this));
				sb.append(visitor.onFieldBegin(1, 1, 6, "accessToken", this));
				sb.append(visitor.onFieldValue(1, 1, 6, accessTokenValue, this));
				sb.append(visitor.onFieldEnd(1, 1, 6, "accessToken", this));
				
				sb.append(visitor.onFieldBegin(1, 2, 6, "serviceId", this));
				sb.append(visitor.onFieldValue(1, 2, 6, serviceIdValue, this));
				sb.append(visitor.onFieldEnd(1, 2, 6, "serviceId", this));
				
				sb.append(visitor.onFieldBegin(1, 3, 6, "appId", this));
				sb.append(visitor.onFieldValue(1, 3, 6, appIdValue, this));
				sb.append(visitor.onFieldEnd(1, 3, 6, "appId", this));
				
				sb.append(visitor.onFieldBegin(1, 4, 6, "beginindex", this));
				sb.append(visitor.onFieldValue(1, 4, 6, beginindexValue, this));
				sb.append(visitor.onFieldEnd(1, 4, 6, "beginindex", this));
				
				sb.append(visitor.onFieldBegin(1, 5, 6, "retcount", this));
				sb.append(visitor.onFieldValue(1, 5, 6, retcountValue, this));
				sb.append(visitor.onFieldEnd(1, 5, 6, "retcount", this));
				
				// sign is emitted last and is not part of the text it signs.
				sb.append(visitor.onFieldBegin(1, 6, 6, "sign", this));
				sb.append(visitor.onFieldValue(1, 6, 6, sign, this));
				sb.append(visitor.onFieldEnd(1, 6, 6, "sign", this));
				
			sb.append(visitor.onObjectEnd(depth, i, "PostPerTripRecords",this));
			return sb.toString();
		}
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
		public String getServiceId() {
			return this.serviceId;
		}
		
		public void setServiceId(String serviceId) {
			this.serviceId = serviceId;
		}
		public String getAppId() {
			return this.appId;
		}
		
		public void setAppId(String appId) {
			this.appId = appId;
		}
		public String getBeginindex() {
			return this.beginindex;
		}
		
		public void setBeginindex(String beginindex) {
			this.beginindex = beginindex;
		}
		public String getRetcount() {
			return this.retcount;
		}
		
		public void setRetcount(String retcount) {
			this.retcount = retcount;
		}
		
		/**
		 * Shows the decrypted values rather than the wire form, and leaves out sign.
		 */
		@Override
		public String toString() {
			String strFmt = "{accessToken:%s,serviceId:%s,appId:%s,beginindex:%s,retcount:%s}";
			return String.format(strFmt,this.accessToken , this.serviceId , this.appId , this.beginindex , this.retcount );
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
		 * Returns appId_, not the appId request field.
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
