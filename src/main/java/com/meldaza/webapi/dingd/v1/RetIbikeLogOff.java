/*
 * Models the response for the IbikeLogOff mapping with three string fields: retcode, retmsg and
 * bizStatus. An instance is filled either through the setters or from a VisitSource by wire name.
 * It is encoded by walking a VisitObject through an object begin, three field triples and an
 * object end, and the outputs are joined in call order. The shorter encode overloads differ only
 * in where the visitor and key map come from.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIbikeLogOff extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    public static final String appId_  = "53";
    public static final String appName_  = "dingd";
    public static final String mapping_  = "/api/dingd/business/IbikeLogOff";

    private String retcode;
    private String retmsg;
    private String bizStatus;
    
    
    public RetIbikeLogOff()
    {
    }
    
//ctor RetIbikeLogOff
    public RetIbikeLogOff(VisitSource visitSource,Map<String,SecureKey> secureKeys)
    {
        // sign is read and handed to the inherited isEmpty before the three fields are read.
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        retcode = visitSource.getValue("retcode");
        retmsg = visitSource.getValue("retmsg");
        bizStatus = visitSource.getValue("bizStatus");
    }
    
    @Override
    public String encode()
    {
        // Takes both the visitor and the key map from the inherited context and encodes this
        // object as the only element, index 1 of 1.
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
        // A one-entry map keyed by the key's own name is used instead of the context's keys for
        // this call.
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
        // Values are copied to locals first, so setters called from visitor callbacks do not
        // change this call's output.
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        String bizStatus_ = bizStatus;
        
        StringBuffer out_ = new StringBuffer();
        // Each field passes marker 1, its position and the total 3; a field added here needs its
        // own triple, and the total on every existing call must be raised to match.
        out_.append (visitor.onObjectBegin( index,  count ,  "RetIbikeLogOff" ,  this));
        
    {
//field retcode
        out_.append (visitor.onFieldBegin( 1,  1 ,  3 ,  "retcode" ,  this));
        out_.append (visitor.onFieldValue( 1,  1 ,  3 ,  retcode_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  1 ,  3 ,  "retcode" ,  this));
//field retmsg
        out_.append (visitor.onFieldBegin( 1,  2 ,  3 ,  "retmsg" ,  this));
        out_.append (visitor.onFieldValue( 1,  2 ,  3 ,  retmsg_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  2 ,  3 ,  "retmsg" ,  this));
//field bizStatus
        out_.append (visitor.onFieldBegin( 1,  3 ,  3 ,  "bizStatus" ,  this));
        out_.append (visitor.onFieldValue( 1,  3 ,  3 ,  bizStatus_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  3 ,  3 ,  "bizStatus" ,  this));
        }
        
        out_.append (visitor.onObjectEnd( index,  count ,  "RetIbikeLogOff" ,  this));
        return out_.toString();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns false in this class, so on an instance of this class this throws
        // without touching the context.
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
        // Returns 3, the same as RetGetTwentyData and RetNewUserVcodeLogin, while
        // RetNewUserRecCoupon returns 0.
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

//getter/setter bizStatus
    public String getBizStatus()
    {
        return bizStatus;
    }
    public void setBizStatus(String bizStatus)
    {
        this.bizStatus = bizStatus;
    }

    @Override
    public String toString()
    {
        // Prints the three fields in declaration order; a null field prints as null.
        return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}",retcode,retmsg,bizStatus
                );
    }
    
    
}
