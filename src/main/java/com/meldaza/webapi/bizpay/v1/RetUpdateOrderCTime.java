/*
 * Holds the two-field reply (retcode, retmsg) for the bizpay updateOrderCTime path and turns it
 * into text through a VisitObject. An instance is either built empty and filled through the
 * setters, or parsed from a VisitSource. Every encode overload ends in the four-argument encode,
 * which calls begin, value and end callbacks for each field between the object-begin and
 * object-end callbacks. The shorter overloads read the visitor and keys from the inherited
 * context, so a context must be attached before they are called.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateOrderCTime extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    /**
     * App name, app id and path identify this body; mapping_ is also what createResponseBody
     * passes to the context.
     */
    public final static String appName_ = "bizpay";
    public final static String appId_ = "26";
    public final static String mapping_ = "/api/bizpay/payment/updateOrderCTime";

    private String retcode;
    private String retmsg;

    public RetUpdateOrderCTime()
    {
        super();
    }

    /**
     * parse from server
     * @param source
     * @param keys
     */
    public RetUpdateOrderCTime(VisitSource source, Map<String, SecureKey> keys)
    {
        super();
        
        // The fields are read from the source by the same names that encode writes, so a parsed
        // reply encodes back under those names.
        String sign = source.getValue("sign");
        isEmpty(sign);

        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
    }

    @Override
    public String encode()
    {
        // Top-level encoding starts at level 1, position 1, with the context's visitor and all of
        // its keys.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject)
    {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // The single key is wrapped in a new map keyed by its name, so the four-argument encode
        // gets the same shape of key map as the context supplies.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey)
    {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, keys);
    }

    /**
     * generate
     * @param level
     * @param num
     * @param visitObject
     * @param keys
     * @return
     */
    public String encode(int level, int num, VisitObject visitObject, Map<String, SecureKey> keys)
    {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        // Each field is sent as begin, value and end with the numbers (1, index, 2), where index
        // counts fields from 1 and 2 is the field total, so retcode is 1 of 2 and retmsg 2 of 2;
        // the visitor's strings are joined in call order.
        return new StringBuffer()
            .append(visitObject.onObjectBegin(level, num, "RetUpdateOrderCTime", this))

                // retcode
                .append(visitObject.onFieldBegin(1, 1, 2, "retcode", this))
                .append(visitObject.onFieldValue(1, 1, 2, retcode, this))
                .append(visitObject.onFieldEnd(1, 1, 2, "retcode", this))

                // retmsg
                .append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this))
                .append(visitObject.onFieldValue(1, 2, 2, retmsg, this))
                .append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this))

            .append(visitObject.onObjectEnd(level, num, "RetUpdateOrderCTime", this))
        .toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns false for this class, so this check always throws and no response
        // body is built from a reply.
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)(context.createResponseBody(mapping_));
    }

    /**
     * 建立响应body，不从特定的HttpRequest获取accessToken
     * @param accessToken
     * @return
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String accessToken)
    {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)(context.createResponseBody(mapping_, accessToken));
    }

    @Override
    public String getRetcode()
    {
        return retcode;
    }

    @Override
    public void setRetcode(String val)
    {
        this.retcode = val;
    }

    @Override
    public String getRetmsg()
    {
        return retmsg;
    }

    @Override
    public void setRetmsg(String val)
    {
        this.retmsg = val;
    }

    @Override
    public String toString()
    {
        // For retcode "0" and retmsg "ok" this gives {retcode:0,retmsg:ok}.
        return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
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
        // This reply reports server mode 0, while the updateOrderMoney reply reports 3.
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        // Marks the body as a reply, which makes both createResponseBody overloads throw.
        return false;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }
}
