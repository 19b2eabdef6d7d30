/*
 * Holds the two-field reply (retcode, retmsg) for the bizpay updateOrderMoney path and turns it
 * into text through a VisitObject. A body is built empty and filled with setters, or parsed from a
 * VisitSource by the two-argument constructor. All encode overloads end in the four-argument
 * encode, which wraps the two field callbacks in object-begin and object-end callbacks. The
 * overloads without a visitor or key take them from the inherited context, which must be attached
 * first.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateOrderMoney extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    public final static String appName_ = "bizpay";
    public final static String appId_ = "26";
    /**
     * The path that ties this reply to its request; createResponseBody hands it to the context.
     */
    public final static String mapping_ = "/api/bizpay/payment/updateOrderMoney";

    private String retcode;
    private String retmsg;

    public RetUpdateOrderMoney()
    {
        super();
    }

    /**
     * parse from server
     * @param source
     * @param keys
     */
    public RetUpdateOrderMoney(VisitSource source, Map<String, SecureKey> keys)
    {
        super();
        
        // The source is read by field name; retcode and retmsg land under the names encode later
        // writes.
        String sign = source.getValue("sign");
        isEmpty(sign);

        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
    }

    @Override
    public String encode()
    {
        // Starts encoding at level 1, position 1 with the context's visitor and key map.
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
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey)
    {
        // A one-entry map keyed by the key's name stands in for the context's key map when a
        // caller supplies one key.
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
        // Fields go out in a fixed order, each as begin, value, end with numbers (1, index, 2), so
        // retcode is field 1 of 2 and retmsg field 2 of 2; the visitor's returned strings are
        // joined in that order.
        return new StringBuffer()
            .append(visitObject.onObjectBegin(level, num, "RetUpdateOrderMoney", this))

                // retcode
                .append(visitObject.onFieldBegin(1, 1, 2, "retcode", this))
                .append(visitObject.onFieldValue(1, 1, 2, retcode, this))
                .append(visitObject.onFieldEnd(1, 1, 2, "retcode", this))

                // retmsg
                .append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this))
                .append(visitObject.onFieldValue(1, 2, 2, retmsg, this))
                .append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this))

            .append(visitObject.onObjectEnd(level, num, "RetUpdateOrderMoney", this))
        .toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Because isRequestBody returns false here, this overload always throws.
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
        // Same guard as the no-argument overload, so passing a token does not get past it.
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
        // With retcode "1" and retmsg "fail" the result is {retcode:1,retmsg:fail}.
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
        // This reply reports server mode 3, unlike the updateOrderCTime reply, which reports 0.
        return 3;
    }

    @Override
    public boolean isRequestBody()
    {
        // Declares the body a reply; the createResponseBody guards read this.
        return false;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }
}
