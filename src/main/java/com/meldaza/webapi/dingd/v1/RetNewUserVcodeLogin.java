/*
 * Models the response for the NewUserVcodeLogin mapping. Besides retcode and retmsg it carries six
 * string fields: userId, phoneNO, avatarURL, userToken, exchangeKey and accessToken. The
 * VisitSource constructor reads each field by its wire name. encode walks a VisitObject through an
 * object begin, eight field triples in declaration order and an object end, joining each
 * callback's output in call order. The shorter encode overloads only choose the visitor and key
 * map before delegating.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetNewUserVcodeLogin extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    public static final String appId_  = "53";
    public static final String appName_  = "dingd";
    public static final String mapping_  = "/api/dingd/coup/NewUserVcodeLogin";

    private String retcode;
    private String retmsg;
    /**
     * Held as plain strings with no conversion; encode and toString output them unchanged, token
     * values included.
     */
    private String userId;
    private String phoneNO;
    private String avatarURL;
    private String userToken;
    private String exchangeKey;
    private String accessToken;
    
    
    public RetNewUserVcodeLogin()
    {
    }
    
//ctor RetNewUserVcodeLogin
    public RetNewUserVcodeLogin(VisitSource visitSource,Map<String,SecureKey> secureKeys)
    {
        // sign is read and passed to the inherited isEmpty before the eight fields are read.
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        retcode = visitSource.getValue("retcode");
        retmsg = visitSource.getValue("retmsg");
        userId = visitSource.getValue("userId");
        phoneNO = visitSource.getValue("phoneNO");
        avatarURL = visitSource.getValue("avatarURL");
        userToken = visitSource.getValue("userToken");
        exchangeKey = visitSource.getValue("exchangeKey");
        accessToken = visitSource.getValue("accessToken");
    }
    
    @Override
    public String encode()
    {
        // Encodes as index 1 of 1 using the context's visitor and keys.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    
    @Override
    public String encode(VisitObject visitor)
    {
        return encode(1,1,visitor,context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey secureKey)
    {
        // A one-entry map keyed by the key's name replaces the context's keys for this call.
        Map<String,SecureKey>  extSecureKeys = new HashMap<String,SecureKey>();
        extSecureKeys.put(secureKey.getName(), secureKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),extSecureKeys);
    }
    
    @Override
    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String,SecureKey>  extSecureKeys = new HashMap<String,SecureKey>();
        extSecureKeys.put(secureKey.getName(), secureKey);
        return encode(1,1,visitor,extSecureKeys);
    }
    
    /**
     * Index and count come from the caller; the overloads above pass 1 and 1.
     */
    public  String encode(int index,int count,VisitObject visitor,Map<String,SecureKey>  secureKeys)
    {
        // Values are read once into locals, so a visitor callback that calls a setter does not
        // alter this call's output.
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        String userId_ = userId;
        String phoneNO_ = phoneNO;
        String avatarURL_ = avatarURL;
        String userToken_ = userToken;
        String exchangeKey_ = exchangeKey;
        String accessToken_ = accessToken;
        
        StringBuffer out_ = new StringBuffer();
        // Fields are numbered 1 to 8 of 8, each with marker 1; inserting a field means renumbering
        // the positions after it and raising the total on every call.
        out_.append (visitor.onObjectBegin( index,  count ,  "RetNewUserVcodeLogin" ,  this));
        
    {
//field retcode
        out_.append (visitor.onFieldBegin( 1,  1 ,  8 ,  "retcode" ,  this));
        out_.append (visitor.onFieldValue( 1,  1 ,  8 ,  retcode_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  1 ,  8 ,  "retcode" ,  this));
//field retmsg
        out_.append (visitor.onFieldBegin( 1,  2 ,  8 ,  "retmsg" ,  this));
        out_.append (visitor.onFieldValue( 1,  2 ,  8 ,  retmsg_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  2 ,  8 ,  "retmsg" ,  this));
//field userId
        out_.append (visitor.onFieldBegin( 1,  3 ,  8 ,  "userId" ,  this));
        out_.append (visitor.onFieldValue( 1,  3 ,  8 ,  userId_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  3 ,  8 ,  "userId" ,  this));
//field phoneNO
        out_.append (visitor.onFieldBegin( 1,  4 ,  8 ,  "phoneNO" ,  this));
        out_.append (visitor.onFieldValue( 1,  4 ,  8 ,  phoneNO_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  4 ,  8 ,  "phoneNO" ,  this));
//field avatarURL
        out_.append (visitor.onFieldBegin( 1,  5 ,  8 ,  "avatarURL" ,  this));
        out_.append (visitor.onFieldValue( 1,  5 ,  8 ,  avatarURL_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  5 ,  8 ,  "avatarURL" ,  this));
//field userToken
        out_.append (visitor.onFieldBegin( 1,  6 ,  8 ,  "userToken" ,  this));
        out_.append (visitor.onFieldValue( 1,  6 ,  8 ,  userToken_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  6 ,  8 ,  "userToken" ,  this));
//field exchangeKey
        out_.append (visitor.onFieldBegin( 1,  7 ,  8 ,  "exchangeKey" ,  this));
        out_.append (visitor.onFieldValue( 1,  7 ,  8 ,  exchangeKey_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  7 ,  8 ,  "exchangeKey" ,  this));
//field accessToken
        out_.append (visitor.onFieldBegin( 1,  8 ,  8 ,  "accessToken" ,  this));
        out_.append (visitor.onFieldValue( 1,  8 ,  8 ,  accessToken_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  8 ,  8 ,  "accessToken" ,  this));
        }
        
        // Closes with the same index, count and name as the opening call.
        out_.append (visitor.onObjectEnd( index,  count ,  "RetNewUserVcodeLogin" ,  this));
        return out_.toString();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns false in this class, so on an instance of this class this throws
        // before reaching the context.
        if(!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        
        return (T)context.createResponseBody(mapping_);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String dateFormatter)
    {
        if(!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");

        // Same check; the date format is passed only to the context along with the mapping.
        return (T)context.createResponseBody(mapping_,dateFormatter);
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
        // Returns 3, as RetIbikeLogOff and RetGetTwentyData do.
        return 3;
    }

    @Override
    public boolean isRequestBody()
    {
        return false;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }
    
    @Override
//getter/setter retcode
    public String getRetcode()
    {
        return retcode;
    }
    @Override
    public void setRetcode(String retcode)
    {
        this.retcode = retcode;
    }

    @Override
//getter/setter retmsg
    public String getRetmsg()
    {
        return retmsg;
    }
    @Override
    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

//getter/setter userId
    public String getUserId()
    {
        return userId;
    }
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

//getter/setter phoneNO
    public String getPhoneNO()
    {
        return phoneNO;
    }
    public void setPhoneNO(String phoneNO)
    {
        this.phoneNO = phoneNO;
    }

//getter/setter avatarURL
    public String getAvatarURL()
    {
        return avatarURL;
    }
    public void setAvatarURL(String avatarURL)
    {
        this.avatarURL = avatarURL;
    }

//getter/setter userToken
    public String getUserToken()
    {
        return userToken;
    }
    public void setUserToken(String userToken)
    {
        this.userToken = userToken;
    }

//getter/setter exchangeKey
    public String getExchangeKey()
    {
        return exchangeKey;
    }
    public void setExchangeKey(String exchangeKey)
    {
        this.exchangeKey = exchangeKey;
    }

    @Override
//getter/setter accessToken
    public String getAccessToken()
    {
        return accessToken;
    }
    @Override
    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    @Override
    public String toString()
    {
        // Prints all eight fields in declaration order, token values included; null fields print
        // as null.
        return String.format("{retcode:%s,retmsg:%s,userId:%s,phoneNO:%s,avatarURL:%s,userToken:%s,exchangeKey:%s,accessToken:%s}",retcode,retmsg,userId,phoneNO,avatarURL,userToken,exchangeKey,accessToken
                );
    }
    
    
}
