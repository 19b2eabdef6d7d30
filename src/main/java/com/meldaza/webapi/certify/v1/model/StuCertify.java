/*
 * Holds ten string attributes of a student certification record, fills them from a VisitSource by
 * key name and writes them out in a fixed order through a VisitObject's begin, value and end
 * callbacks. The shorter encode overloads take the visitor object and key map from the bound
 * context, so setContext must have run before they are called. Unlike the cloudpos bodies, the
 * constructor copies every field without any sign comparison, and encode adds no sign field and no
 * encryption. isRequestBody reports false, so this body acts as a response and cannot create a
 * further response body.
 */
package com.meldaza.webapi.certify.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class StuCertify extends AbstractWebAPIBody
{
	/**
	 * These constants are what appName, appId and mapping return, and mapping_ is also the key
	 * handed to the context when a response body is requested.
	 */
	public static final String appName_ = "certify";
	public static final String appId_ = "42";
	public static final String mapping_ = "/api/object";
	private static final long serialVersionUID = 1L;
	
	private String id;
	private String stuId;
	private String userPhone;
	private String userId;
	private String name;
	private String idCard;
	private String univ;
	private String activeStatus;
	private String idPhoto;
	private String idCardPhoto;
	

	
	public StuCertify() {
		
	}

	public StuCertify(VisitSource visitSource, Map<String,SecureKey> securKeys)
	{
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		
		
		// Each field is copied unchanged from the source key spelled the same as the field, with
		// no decryption applied.
		id = visitSource.getValue("id");
		stuId = visitSource.getValue("stuId");
		userPhone = visitSource.getValue("userPhone");
		userId = visitSource.getValue("userId");
		name = visitSource.getValue("name");
		idCard = visitSource.getValue("idCard");
		univ = visitSource.getValue("univ");
		activeStatus = visitSource.getValue("activeStatus");
		idPhoto = visitSource.getValue("idPhoto");
		idCardPhoto = visitSource.getValue("idCardPhoto");
		

	}
	
	@Override
	public String encode()
	{
		// Uses the visitor object from the context's visit pair and the context's full key map,
		// starting at depth 1 and index 1.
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
		// Wraps the single key in a new map under its own name, so the main encode can look it up
		// the same way it would in a context map.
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
	 * Snapshots each field into a local, then joins the visitor results in order: object begin,
	 * then begin, value and end for each field, then object end. Field callbacks receive level 1,
	 * the field's 1-based position and the total of 10, so idCardPhoto is passed as (1, 10, 10).
	 * Adding or removing a field means changing every position and total.
	 */
	public String encode(int depth, int index, VisitObject os, Map<String,SecureKey> secureKeys)
	{
		String id_ = id;
		String stuId_ = stuId;
		String userPhone_ = userPhone;
		String userId_ = userId;
		String name_ = name;
		String idCard_ = idCard;
		String univ_ = univ;
		String activeStatus_ = activeStatus;
		String idPhoto_ = idPhoto;
		String idCardPhoto_ = idCardPhoto;

		
		StringBuffer sb = new StringBuffer();
		sb.append(os.onObjectBegin(depth,index,"StuCertify",this));
		sb.append(os.onFieldBegin(1 , 1, 10 , "id",this));
		sb.append(os.onFieldValue(1 , 1, 10 , id_,this));
		sb.append(os.onFieldEnd(1 , 1, 10 , "id",this));
		sb.append(os.onFieldBegin(1 , 2, 10 , "stuId",this));
		sb.append(os.onFieldValue(1 , 2, 10 , stuId_,this));
		sb.append(os.onFieldEnd(1 , 2, 10 , "stuId",this));
		sb.append(os.onFieldBegin(1 , 3, 10 , "userPhone",this));
		sb.append(os.onFieldValue(1 , 3, 10 , userPhone_,this));
		sb.append(os.onFieldEnd(1 , 3, 10 , "userPhone",this));
		sb.append(os.onFieldBegin(1 , 4, 10 , "userId",this));
		sb.append(os.onFieldValue(1 , 4, 10 , userId_,this));
		sb.append(os.onFieldEnd(1 , 4, 10 , "userId",this));
		sb.append(os.onFieldBegin(1 , 5, 10 , "name",this));
		sb.append(os.onFieldValue(1 , 5, 10 , name_,this));
		sb.append(os.onFieldEnd(1 , 5, 10 , "name",this));
		sb.append(os.onFieldBegin(1 , 6, 10 , "idCard",this));
		sb.append(os.onFieldValue(1 , 6, 10 , idCard_,this));
		sb.append(os.onFieldEnd(1 , 6, 10 , "idCard",this));
		sb.append(os.onFieldBegin(1 , 7, 10 , "univ",this));
		sb.append(os.onFieldValue(1 , 7, 10 , univ_,this));
		sb.append(os.onFieldEnd(1 , 7, 10 , "univ",this));
		sb.append(os.onFieldBegin(1 , 8, 10 , "activeStatus",this));
		sb.append(os.onFieldValue(1 , 8, 10 , activeStatus_,this));
		sb.append(os.onFieldEnd(1 , 8, 10 , "activeStatus",this));
		sb.append(os.onFieldBegin(1 , 9, 10 , "idPhoto",this));
		sb.append(os.onFieldValue(1 , 9, 10 , idPhoto_,this));
		sb.append(os.onFieldEnd(1 , 9, 10 , "idPhoto",this));
		sb.append(os.onFieldBegin(1 , 10, 10 , "idCardPhoto",this));
		sb.append(os.onFieldValue(1 , 10, 10 , idCardPhoto_,this));
		sb.append(os.onFieldEnd(1 , 10, 10 , "idCardPhoto",this));
		sb.append(os.onObjectEnd(depth,index,"StuCertify",this));		
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		//check current is request body
		if(!isRequestBody())
		{
			// isRequestBody is false for this class, so both response-creating methods end at this
			// exception.
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		// Asks the context for the response type registered under this body's mapping.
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
	

	
			public String getId()
		{
			return id;
		}

		public void setId(String id)
		{
			this.id=id;
		}

		public String getStuId()
		{
			return stuId;
		}

		public void setStuId(String stuId)
		{
			this.stuId=stuId;
		}

		public String getUserPhone()
		{
			return userPhone;
		}

		public void setUserPhone(String userPhone)
		{
			this.userPhone=userPhone;
		}

		public String getUserId()
		{
			return userId;
		}

		public void setUserId(String userId)
		{
			this.userId=userId;
		}

		public String getName()
		{
			return name;
		}

		public void setName(String name)
		{
			this.name=name;
		}

		public String getIdCard()
		{
			return idCard;
		}

		public void setIdCard(String idCard)
		{
			this.idCard=idCard;
		}

		public String getUniv()
		{
			return univ;
		}

		public void setUniv(String univ)
		{
			this.univ=univ;
		}

		public String getActiveStatus()
		{
			return activeStatus;
		}

		public void setActiveStatus(String activeStatus)
		{
			this.activeStatus=activeStatus;
		}

		public String getIdPhoto()
		{
			return idPhoto;
		}

		public void setIdPhoto(String idPhoto)
		{
			this.idPhoto=idPhoto;
		}

		public String getIdCardPhoto()
		{
			return idCardPhoto;
		}

		public void setIdCardPhoto(String idCardPhoto)
		{
			this.idCardPhoto=idCardPhoto;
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
			// False marks this as a response body, which is what the createResponseBody checks
			// test.
			return false;
		}
		
		@Override
		public String mapping()
		{
			return mapping_;
		}	

		@Override
		public String toString() 
		{
			// Any field still null prints as the text null.
			return String.format( "{id:%s,stuId:%s,userPhone:%s,userId:%s,name:%s,idCard:%s,univ:%s,activeStatus:%s,idPhoto:%s,idCardPhoto:%s}" ,id,stuId,userPhone,userId,name,idCard,univ,activeStatus,idPhoto,idCardPhoto);
		}

}
