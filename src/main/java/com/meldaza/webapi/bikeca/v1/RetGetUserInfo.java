/*
 * Holds the reply of the user-info endpoint as four strings: a result code, a message, a phone and
 * a user id. An instance is filled through setters or from a VisitSource read by key. encode hands
 * the fields in a fixed order to a VisitObject visitor and joins the strings it returns. Because
 * isRequestBody returns false, both createResponseBody methods always throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class RetGetUserInfo extends com.meldaza.webapi.AbstractWebAPIBody
{    
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/business/getUserInfo";

    private static final long serialVersionUID = 1L;
    
	private java.lang.String retcode;

	private java.lang.String retmsg;

	private java.lang.String phone;

	private java.lang.String userId;

	public RetGetUserInfo()
    {
    }

    /**
     * Reads each field by the key that matches its name, in declaration order.
     */
    public RetGetUserInfo(com.meldaza.webapi.VisitSource v, Map<String, com.meldaza.webapi.SecureKey> secureKeys)
    {
        this();

        isEmpty(v.getValue("sign"));
		
		this.retcode = v.getValue("retcode");
		this.retmsg = v.getValue("retmsg");
		this.phone = v.getValue("phone");
		this.userId = v.getValue("userId");

    }

    /**
     * Encodes as object 1 of 1 with the visitor and keys from the inherited context, which must be
     * set first.
     */
    public String encode()
    {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    public String encode(com.meldaza.webapi.VisitObject v)
    {
        return encode(1, 1, v, this.context.getSecureKeys());
    }

    /**
     * Puts the one key in a new map under its own name and encodes with the context's visitor.
     */
    public String encode(com.meldaza.webapi.SecureKey secureKey)
    {
        Map<String, com.meldaza.webapi.SecureKey> secureKeys = new HashMap<String, com.meldaza.webapi.SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    public String encode(com.meldaza.webapi.VisitObject v, com.meldaza.webapi.SecureKey secureKey)
    {
        Map<String, com.meldaza.webapi.SecureKey> secureKeys = new HashMap<String, com.meldaza.webapi.SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return encode(1, 1, v, secureKeys);
    }

    /**
     * Calls onObjectBegin, then a begin, value and end call for each field, then onObjectEnd,
     * concatenating each returned string in that order. Each field call passes a leading 1, the
     * field's position and the total of 4; for example, userId is field 4 of 4.
     */
    public String encode(int objIndex, int objCount, com.meldaza.webapi.VisitObject v, Map<String, com.meldaza.webapi.SecureKey> secureKeys)
    {
		java.lang.String vretcode = retcode;
		java.lang.String vretmsg = retmsg;
		java.lang.String vphone = phone;
		java.lang.String vuserId = userId;

        StringBuffer b = new StringBuffer();
        b.append(v.onObjectBegin(objIndex, objCount, "RetGetUserInfo", this));
		
			b.append(v.onFieldBegin(1, 1, 4, "retcode", this));
		b.append(v.onFieldValue(1, 1, 4, vretcode, this));
		b.append(v.onFieldEnd(1, 1, 4, "retcode", this));

			b.append(v.onFieldBegin(1, 2, 4, "retmsg", this));
		b.append(v.onFieldValue(1, 2, 4, vretmsg, this));
		b.append(v.onFieldEnd(1, 2, 4, "retmsg", this));

			b.append(v.onFieldBegin(1, 3, 4, "phone", this));
		b.append(v.onFieldValue(1, 3, 4, vphone, this));
		b.append(v.onFieldEnd(1, 3, 4, "phone", this));

			b.append(v.onFieldBegin(1, 4, 4, "userId", this));
		b.append(v.onFieldValue(1, 4, 4, vuserId, this));
		b.append(v.onFieldEnd(1, 4, 4, "userId", this));

        b.append(v.onObjectEnd(objIndex, objCount, "RetGetUserInfo", this));
        return b.toString();
    }
	 /**
	  * Always throws here, since isRequestBody returns false and the check runs before the context
	  * is consulted.
	  */
	 @SuppressWarnings("unchecked")
	 @Override
    public <T extends WebAPIBody> T createResponseBody() {
    	 if (!isRequestBody())
    		 throw new RuntimeException("this object is not a WebAPI RequestBody");
     	return (T)this.context.createResponseBody(mapping());
    }
    
	 /**
	  * Same guard as above, so the mapping path argument is never reached.
	  */
	 @SuppressWarnings("unchecked")
	 @Override
    public <T extends WebAPIBody> T createResponseBody(String webApiMappingPath) {
    	 if (!isRequestBody())
    		 throw new RuntimeException("this object is not a WebAPI RequestBody");
     	return (T)this.context.createResponseBody(mapping(), webApiMappingPath);
    }

    @Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * Returns 3, unlike the 0 returned by RetHealthCode and RetGetUserBuyCardList.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

    public java.lang.String getRetcode()
    {
        return retcode;
    }

    public void setRetcode(java.lang.String retcode)
    {
        this.retcode = retcode;
    }

    public java.lang.String getRetmsg()
    {
        return retmsg;
    }

    public void setRetmsg(java.lang.String retmsg)
    {
        this.retmsg = retmsg;
    }

    public java.lang.String getPhone()
    {
        return phone;
    }

    public void setPhone(java.lang.String phone)
    {
        this.phone = phone;
    }

    public java.lang.String getUserId()
    {
        return userId;
    }

    public void setUserId(java.lang.String userId)
    {
        this.userId = userId;
    }

    /**
     * Formats every field with %s, so unset fields print as null.
     */
    @Override
    public String toString()
    {
        return String.format("{retcode:%s,retmsg:%s,phone:%s,userId:%s}",
		retcode,
		retmsg,
		phone,
		userId);
    }
}
