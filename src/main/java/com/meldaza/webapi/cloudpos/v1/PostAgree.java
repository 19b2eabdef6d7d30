/*
 * Request body for the cloudpos agree mapping, carrying an access token and an agree value. When
 * built from a VisitSource it checks an MD5 sign computed over the access token alone. encode
 * recomputes that sign and emits it as a third field after the two data fields. createResponseBody
 * asks the bound context for the response type of this mapping.
 */
package com.meldaza.webapi.cloudpos.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostAgree extends AbstractWebAPIBody
{
	public static final String appName_ = "cloudpos";
	public static final String appId_ = "49";
	public static final String mapping_ = "/api/cloudpos/business/agree";
	private static final long serialVersionUID = 1L;
		
	
	private String accessToken;
	private String agree;


	public PostAgree() {
		
	}

	public PostAgree(VisitSource visitSource, Map<String,SecureKey> securKeys)
	{
		String sign = visitSource.getValue("sign");
		// Verification runs only when isEmpty reports a sign present; otherwise both fields are
		// copied with no check.
		if(!isEmpty(sign))
		{
		    StringBuffer sign_sb = new StringBuffer();
		    
			// The signed text is just accessToken=<value>, and agree is not part of it. A missing
			// token appends as accessToken=null.
			sign_sb.append("accessToken=").append(visitSource.getValue("accessToken"));


			// Hex.encodeHex yields 32 lowercase hex characters and equals is case-sensitive, so a
			// sign sent in uppercase hex does not match.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(sign_sb.toString()))).equals(visitSource.getValue("sign"));
			if(!isValid)
			{
				// On a mismatch isValid stays false and both fields keep their null defaults.
				return;
			}
		}
		
		
		accessToken = visitSource.getValue("accessToken");
		agree = visitSource.getValue("agree");

	}
	
	@Override
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1, 1, visitObject,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Stores the computed value in the inherited sign field before emitting, so after encode that
	 * field holds the sign just sent.
	 */
	public String encode(int depth, int index, VisitObject os, Map<String,SecureKey> secureKeys)
	{
		 String accessToken_ = accessToken;
		 String agree_ = this.agree;

		 {
		    StringBuffer sign_sb = new StringBuffer();
		    
			// Must build the same text as the constructor's check, or a body encoded here would
			// fail verification when parsed back.
			sign_sb.append("accessToken=").append(accessToken_);


			sign = new String(Hex.encodeHex(DigestUtils.md5(sign_sb.toString())));
		}
		
		StringBuffer sb = new StringBuffer();
		sb.append(os.onObjectBegin(depth,index,"PostAgree",this));
		// Field callbacks receive level 1, the position and a total of 3, with sign counted as the
		// last field.
		sb.append(os.onFieldBegin(1 , 1, 3 , "accessToken",this));
		sb.append(os.onFieldValue(1 , 1, 3 , accessToken_,this));
		sb.append(os.onFieldEnd(1 , 1, 3 , "accessToken",this));
		sb.append(os.onFieldBegin(1 , 2, 3 , "agree",this));
		sb.append(os.onFieldValue(1 , 2, 3 , agree_,this));
		sb.append(os.onFieldEnd(1 , 2, 3 , "agree",this));
		sb.append(os.onFieldBegin(1 , 3, 3 , "sign",this));
		sb.append(os.onFieldValue(1 , 3, 3 , sign,this));
		sb.append(os.onFieldEnd(1 , 3, 3 , "sign",this));
		sb.append(os.onObjectEnd(depth,index,"PostAgree",this));		
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		//check current is request body
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String version)
	{
		//check current is request body
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_,version);
	}
	
		@Override
		public String getAccessToken()
		{
			return accessToken;
		}

		@Override
		public void setAccessToken(String accessToken)
		{
			this.accessToken= accessToken;
		}	

			public String getAgree()
		{
			return agree;
		}

		public void setAgree(String agree)
		{
			this.agree= agree;
		}	

		
	
		@Override
		public String appId() 
		{
			return appId_;
		}
		
		@Override
		public String appName()
		{
			return appName_;
		}	
		  
		@Override
		public int getServerMode()
		{
			return 0;
		}
		
		@Override
		public boolean isRequestBody()
		{
			// True lets both createResponseBody methods pass their check.
			return true;
		}
		
		@Override
		public String mapping()
		{
			return mapping_;
		}	

		@Override
		public String toString() 
		{
			return String.format( "{accessToken:%s,agree:%s}" , accessToken,agree);
		}

}
