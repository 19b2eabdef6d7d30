/*
 * Models the response for the newUserRecCoupon mapping and carries only retcode and retmsg. The
 * VisitSource constructor passes sign to isEmpty and then fills both fields by wire name. encode
 * walks a VisitObject through the object begin, two field triples and the object end, joining each
 * callback's output in call order.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetNewUserRecCoupon extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    public static final String appId_  = "53";
    public static final String appName_  = "dingd";
    public static final String mapping_  = "/api/dingd/business/newUserRecCoupon";

    private String retcode;
    private String retmsg;
    
    
    public RetNewUserRecCoupon()
    {
    }
    
//ctor RetNewUserRecCoupon
    public RetNewUserRecCoupon(VisitSource visitSource,Map<String,SecureKey> secureKeys)
    {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        retcode = visitSource.getValue("retcode");
        retmsg = visitSource.getValue("retmsg");
    }
    
    @Override
    public String encode()
    {
        // Encodes as index 1 of 1 with the visitor and key map from the inherited context; the
        // other overloads substitute a given visitor, a single-key map, or both.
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
        // The map holds just this key under its own name, so only this key is passed down for this
        // call.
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
    
    public  String encode(int index,int count,VisitObject visitor,Map<String,SecureKey>  secureKeys)
    {
        // Values are read once into locals, so the emitted values match the object's state at the
        // start of the call.
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        
        StringBuffer out_ = new StringBuffer();
        // Fields are numbered 1 and 2 of 2 with marker 1; adding a field means a new triple and
        // raising the total on the existing calls.
        out_.append (visitor.onObjectBegin( index,  count ,  "RetNewUserRecCoupon" ,  this));
        
    {
//field retcode
        out_.append (visitor.onFieldBegin( 1,  1 ,  2 ,  "retcode" ,  this));
        out_.append (visitor.onFieldValue( 1,  1 ,  2 ,  retcode_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  1 ,  2 ,  "retcode" ,  this));
//field retmsg
        out_.append (visitor.onFieldBegin( 1,  2 ,  2 ,  "retmsg" ,  this));
        out_.append (visitor.onFieldValue( 1,  2 ,  2 ,  retmsg_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  2 ,  2 ,  "retmsg" ,  this));
        }
        
        out_.append (visitor.onObjectEnd( index,  count ,  "RetNewUserRecCoupon" ,  this));
        return out_.toString();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Since isRequestBody returns false here, this throws on an instance of this class before
        // reaching the context.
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
        // Returns 0, unlike RetIbikeLogOff, RetGetTwentyData and RetNewUserVcodeLogin, which
        // return 3.
        return 0;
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

    @Override
    public String toString()
    {
        // Formats both fields; null values print as null.
        return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg
                );
    }
    
    
}
